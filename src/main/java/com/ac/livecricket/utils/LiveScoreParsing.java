/*
 * Parses an XML response into a list of LiveCricket, one entry for each match element. It reads
 * the match, state, time and man of the match, plus the first score block with its batting and
 * bowling teams. The constructor runs the parse at once and stores the list in listCricketScore.
 * Calling setXmlParsingData again builds a fresh list from the same response.
 */
package com.ac.livecricket.utils;

import android.text.TextUtils;

import com.ac.livecricket.model.LiveCricket;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class LiveScoreParsing {

	String responseData;
	List<LiveCricket> listCricketScore;

	/**
	 * Parses straight away. Any exception is printed and swallowed, leaving whatever matches were
	 * added before the failure.
	 */
	public LiveScoreParsing(String responseData) {

		this.responseData = responseData;
		try{
		setXmlParsingData();
		}catch (Exception ex){
			ex.printStackTrace();

		}
	}

	public List<LiveCricket> setXmlParsingData() {

		// Recreated on every call, so an empty response gives an empty list, not null or stale
		// data.
		listCricketScore = new ArrayList<LiveCricket>();

		// checking length of data
		if (!TextUtils.isEmpty(responseData)) {

			XMLParser parser = new XMLParser();
			NodeList nl = parser.getDomElement(responseData) // getting DOM element
					.getElementsByTagName("match");
			
			for (int i = 0; i < nl.getLength(); i++) {
				LiveCricket cricketScore = new LiveCricket();
				Element e = (Element) nl.item(i);
				cricketScore.setType(e.getAttribute("type"));
				cricketScore.setSrs(e.getAttribute("srs"));
				cricketScore.setMchDesc(e.getAttribute("mchDesc"));
				cricketScore.setmNum(e.getAttribute("mNum"));
				cricketScore.setCity(e.getAttribute("vcity"));
				cricketScore.setvConuntry(e.getAttribute("vcountry"));
				cricketScore.setGround(e.getAttribute("grnd"));
				cricketScore.setInngCnnt(e.getAttribute("inngCnnt"));
				cricketScore.setDatapath(e.getAttribute("datapath"));
				cricketScore.setId(e.getAttribute("id"));
				// No try here. A failure ends the method, and matches already added stay in the
				// list.
				Element matchState = (Element) parser.getNodeValue(e, "state");
				cricketScore.setMatchState(matchState.getAttribute("mchState"));
				cricketScore.setMatchStatus(matchState.getAttribute("status"));
				cricketScore.setTossWin(matchState.getAttribute("TW"));
				cricketScore.setDecisn(matchState.getAttribute("decisn"));

				Element tme = (Element) parser.getNodeValue(e, "Tme");

				 
				// Each time attribute has its own try. If Tme is missing, all three throw and are
				// caught in turn, leaving date, start time and end date unset.
				try {
					cricketScore.setDate(tme.getAttribute("Dt"));
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				try {
					cricketScore.setStartTime(tme.getAttribute("stTme"));
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				try {
					cricketScore.setEndDate(tme.getAttribute("enddt"));
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				try {
					Element manofthematch = (Element) parser.getNodeValue(
							(Element) e.getElementsByTagName("manofthematch")
									.item(0), "mom");

					cricketScore.setManofthematch(manofthematch
							.getAttribute("Name"));
				} catch (Exception ex) {
					ex.printStackTrace();
				}

				NodeList innarr = e.getElementsByTagName("mscr");
				// Any failure in the score section is dropped silently. The match is still added
				// with the fields set up to that point.
				try {
					Element mscr = (Element) innarr.item(0);
					// inngsdetail
					Element inngsdetail = (Element) parser.getNodeValue(
							mscr, "inngsdetail");
					cricketScore.setCrr(inngsdetail.getAttribute("crr"));
					cricketScore.setCprtshp(inngsdetail
							.getAttribute("cprtshp"));

					// For BtTm
					Element btTm = (Element) mscr
							.getElementsByTagName("btTm").item(0);
					cricketScore.setInnBtsName(btTm.getAttribute("sName"));

					Element btInngs = (Element) parser.getNodeValue(btTm,
							"Inngs");
					cricketScore.setInnBtDesc(btInngs.getAttribute("desc"));
					cricketScore.setInnBtWkts(btInngs.getAttribute("wkts"));
					cricketScore.setInnBtRun(btInngs.getAttribute("r"));
					cricketScore.setInnBtDecl(btInngs.getAttribute("Decl"));
					cricketScore.setInnBtOvers(btInngs.getAttribute("ovrs"));

					// For BlgTm
					Element blgTm = (Element) mscr
							.getElementsByTagName("blgTm").item(0);
					cricketScore
							.setInnBlgsName(blgTm.getAttribute("sName"));

					Element blgInngs = (Element) parser.getNodeValue(blgTm,
							"Inngs");
					cricketScore.setInnBlgDesc(blgInngs.getAttribute("desc"));
					cricketScore.setInnBlgWkts(blgInngs.getAttribute("wkts"));
					cricketScore.setInnBlgRun(blgInngs.getAttribute("r"));
					cricketScore.setInnBlgDecl(blgInngs.getAttribute("Decl"));
					cricketScore.setInnBlgOvers(blgInngs.getAttribute("ovrs"));

				} catch (Exception ex) {

				}

			
				// Added whether or not the optional sections parsed.
				listCricketScore.add(cricketScore);
			
		}

	}
		return listCricketScore;
	}

	}
