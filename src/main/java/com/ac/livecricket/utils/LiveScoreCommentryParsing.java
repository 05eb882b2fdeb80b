/*
 * Reads an XML response and builds one LiveCricketCommentry from its first match element. It
 * copies the match and state attributes, then the man of the match, the innings, team, batsman and
 * bowler scores, and the text of every c element. XML handling goes through XMLParser. Optional
 * sections are read inside try blocks, so a missing part leaves its fields unset and the rest is
 * still parsed. The result is stored in listCricketScore and also returned.
 */
package com.ac.livecricket.utils;

import android.text.TextUtils;
import android.util.Log;

import com.ac.livecricket.model.LiveCricketCommentry;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LiveScoreCommentryParsing {

	/**
	 * Raw XML given to the constructor; it is read only when setXmlParsingData is called.
	 */
	String responseData;
	/**
	 * Holds the last parsed result. If the response is empty, setXmlParsingData returns this as it
	 * is: null on a first call, or the earlier result on a repeat call.
	 */
	LiveCricketCommentry listCricketScore;

	public LiveScoreCommentryParsing(String responseData) {
		this.responseData = responseData;

	}

	/**
	 * Parses responseData on each call and overwrites listCricketScore only when the response is
	 * non-empty.
	 */
	public LiveCricketCommentry setXmlParsingData() {
		//XML PARSING
		if (!TextUtils.isEmpty(responseData)) {
			XMLParser parser = new XMLParser();
			NodeList nl = parser.getDomElement(responseData) // getting DOM element
					.getElementsByTagName("match");

			LiveCricketCommentry cricketScoreComm = new LiveCricketCommentry();
			// Only the first match is read; any further match elements are ignored.
			Element e = (Element) nl.item(0);
			cricketScoreComm.setType(e.getAttribute("type"));
			cricketScoreComm.setSrs(e.getAttribute("srs"));
			cricketScoreComm.setMchDesc(e.getAttribute("mchDesc"));
			cricketScoreComm.setmNum(e.getAttribute("mNum"));
			cricketScoreComm.setCity(e.getAttribute("vcity"));
			cricketScoreComm.setvConuntry(e.getAttribute("vcountry"));
			cricketScoreComm.setGround(e.getAttribute("grnd"));
			cricketScoreComm.setInngCnnt(e.getAttribute("inngCnnt"));
			cricketScoreComm.setDatapath(e.getAttribute("datapath"));
			cricketScoreComm.setId(e.getAttribute("id"));

			Log.i("mchState", "=>" + cricketScoreComm.getCity() + "==="
					+ cricketScoreComm.getSrs());
			// The state lookup has no try block, so an exception here or above leaves the method
			// before the commentary is built.
			Element matchState = (Element) parser.getNodeValue(e, "state");
			cricketScoreComm.setMatchState(matchState.getAttribute("mchState"));
			cricketScoreComm.setMatchStatus(matchState.getAttribute("status"));
			cricketScoreComm.setTossWin(matchState.getAttribute("TW"));
			cricketScoreComm.setDecisn(matchState.getAttribute("decisn"));

			Log.i("mchState", "=>" + cricketScoreComm.getTossWin() + "==="
					+ cricketScoreComm.toString());
			

			// A missing manofthematch or mom element throws inside this block; the stack trace is
			// printed, that field stays unset and parsing goes on.
			try {
				Element manofthematch = (Element) parser.getNodeValue(
						(Element) e.getElementsByTagName("manofthematch").item(
								0), "mom");

				cricketScoreComm.setManofthematch(manofthematch
						.getAttribute("Name"));

				Log.e("Name", "=>" + cricketScoreComm.getManofthematch() );
			
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			
			// Fetched once and used by both score blocks below, each of which reads only the first
			// mscr.
			NodeList innarr = e.getElementsByTagName("mscr");
			// Innings detail, batting team and bowling team are read in sequence. A failure
			// partway keeps the setters already applied and skips the rest of this block.
			try {
				Element mscr = (Element) innarr.item(0);
				
				Element inngsdetail = (Element) parser.getNodeValue(mscr , "inngsdetail");
				
				cricketScoreComm.setCrr(inngsdetail.getAttribute("crr"));
				cricketScoreComm.setCurrentparship(inngsdetail.getAttribute("cprtshp"));
				cricketScoreComm.setRrr(inngsdetail.getAttribute("rrr"));
				
				// For BtTm
				Element btTm = (Element) mscr
						.getElementsByTagName("btTm").item(0);
				cricketScoreComm.setInnBtsName(btTm.getAttribute("sName"));

				Element btInngs = (Element) parser.getNodeValue(btTm,
						"Inngs");
				cricketScoreComm.setInnBtDesc(btInngs.getAttribute("desc"));
				cricketScoreComm.setInnBtWkts(btInngs.getAttribute("wkts"));
				cricketScoreComm.setInnBtRun(btInngs.getAttribute("r"));
				cricketScoreComm.setInnBtDecl(btInngs.getAttribute("Decl"));
				cricketScoreComm.setInnBtOvers(btInngs.getAttribute("ovrs"));

				Log.e("mscr", "=>"+inngsdetail.getAttribute("cprtshp"));
			
				Log.e("mchState", "=>" + cricketScoreComm.getInnBtWkts()
						+ "===" + cricketScoreComm.getInnBtRun());

				// For BlgTm
				Element blgTm = (Element) mscr
						.getElementsByTagName("blgTm").item(0);
				cricketScoreComm.setInnBlgsName(blgTm.getAttribute("sName"));

				Element blgInngs = (Element) parser.getNodeValue(blgTm,
						"Inngs");
				cricketScoreComm.setInnBlgDesc(blgInngs.getAttribute("desc"));
				cricketScoreComm.setInnBlgWkts(blgInngs.getAttribute("wkts"));
				cricketScoreComm.setInnBlgRun(blgInngs.getAttribute("r"));
				cricketScoreComm.setInnBlgDecl(blgInngs.getAttribute("Decl"));
				cricketScoreComm.setInnBlgOvers(blgInngs.getAttribute("ovrs"));

				Log.e("mchState", "=>" + cricketScoreComm.getInnBlgWkts()
						+ "===" + cricketScoreComm.getInnBlgRun());
			} catch (Exception ex) {
				Log.e("mscr", "=>not availble");
			}
			// Kept apart from the block above, so batsman and bowler data are still tried when the
			// innings or team data failed.
			try {
				Element mscr = (Element) innarr.item(0);
				// For BtTm1
				NodeList btsmnList = mscr.getElementsByTagName("btsmn");

				Element btsmn1 = (Element) btsmnList.item(0);
				cricketScoreComm.setBtsmn1(btsmn1.getAttribute("sName"));
				cricketScoreComm.setBtsmn1run(btsmn1.getAttribute("r"));
				cricketScoreComm.setBtsmn1ball(btsmn1.getAttribute("b"));
				cricketScoreComm.setBtsmn1frs(btsmn1.getAttribute("frs"));
				cricketScoreComm.setBtsmn1six(btsmn1.getAttribute("sxs"));

				// For Btm2
				try {
					Element btsmn2 = (Element) btsmnList.item(1);

					cricketScoreComm.setBtsmn2(btsmn2.getAttribute("sName"));
					cricketScoreComm.setBtsmn2run(btsmn2.getAttribute("r"));
					cricketScoreComm.setBtsmn2ball(btsmn2.getAttribute("b"));
					cricketScoreComm.setBtsmn2frs(btsmn2.getAttribute("frs"));
					cricketScoreComm.setBtsmn2six(btsmn2.getAttribute("sxs"));
				} catch (Exception ex) {
					ex.printStackTrace();
				}

				// For Bowler
				NodeList blrsList = mscr.getElementsByTagName("blrs");
				Element blrs1 = (Element) blrsList.item(0);
				cricketScoreComm.setBlrs1Name(blrs1.getAttribute("sName"));
				cricketScoreComm.setBlrs1Run(blrs1.getAttribute("r"));
				cricketScoreComm.setBlrs1Over(blrs1.getAttribute("ovrs"));
				cricketScoreComm.setBlrs1Wickets(blrs1.getAttribute("wkts"));
				cricketScoreComm.setBlrs1mdns(blrs1.getAttribute("mdns"));

				// The second bowler has no inner try. If it is absent, the outer catch skips the
				// rest of the block, and the first bowler's fields remain set.
				Element blrs2 = (Element) blrsList.item(1);
				cricketScoreComm.setBlrs2Name(blrs2.getAttribute("sName"));
				cricketScoreComm.setBlrs2Run(blrs2.getAttribute("r"));
				cricketScoreComm.setBlrs2Over(blrs2.getAttribute("ovrs"));
				cricketScoreComm.setBlrs2Wickets(blrs2.getAttribute("wkts"));
				cricketScoreComm.setBlrs2mdns(blrs2.getAttribute("mdns"));
			} catch (Exception ex) {
				Log.e("mscr", "=>not availble");
			}
			// now PART OF COMMENTS
			NodeList cItem = e.getElementsByTagName("c");
			ArrayList<String> commentData = new ArrayList<String>();
			for (int j = 0; j < cItem.getLength(); j++) {
				Node node = cItem.item(j);
				Log.e("nodevalue", "=>" + node.getTextContent());
				commentData.add(node.getTextContent());

			}

			cricketScoreComm.setComments(commentData);
			listCricketScore = cricketScoreComm;

		}
		return listCricketScore;
	}
}
