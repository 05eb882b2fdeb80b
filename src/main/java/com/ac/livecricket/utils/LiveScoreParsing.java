package com.ac.livecricket.utils;

import android.text.TextUtils;

import com.ac.livecricket.model.LiveCricket;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Parses every match element of a score response into a list of LiveCricket entries.
 */
public class LiveScoreParsing {

	String responseData;
	List<LiveCricket> listCricketScore;

	/**
	 * Parses at construction and swallows any exception. The list then holds the matches finished
	 * before the failure.
	 */
	public LiveScoreParsing(String responseData) {

		this.responseData = responseData;
		try{
		setXmlParsingData();
		}catch (Exception ex){
			ex.printStackTrace();

		}
	}

	/**
	 * The list is replaced before parsing, so the result is never null: empty for an empty
	 * response, and it drops results of earlier calls.
	 */
	public List<LiveCricket> setXmlParsingData() {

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
				// State is not guarded, so a match without it aborts the whole loop.
				Element matchState = (Element) parser.getNodeValue(e, "state");
				cricketScore.setMatchState(matchState.getAttribute("mchState"));
				cricketScore.setMatchStatus(matchState.getAttribute("status"));
				cricketScore.setTossWin(matchState.getAttribute("TW"));
				cricketScore.setDesign(matchState.getAttribute("decisn"));

				Element element2 = (Element) parser.getNodeValue(e, "Tme");

				 
				// Each time attribute has its own try block, so one failure does not skip the
				// others.
				try {
					cricketScore.setDate(element2.getAttribute("Dt"));
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				try {
					cricketScore.setStartTime(element2.getAttribute("stTme"));
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				try {
					cricketScore.setEndDate(element2.getAttribute("enddt"));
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
				// Score failures are ignored silently; the match keeps whatever fields were set
				// before the failure.
				try {
					Element element5 = (Element) innarr.item(0);
					// inngsdetail
					Element inngsdetail = (Element) parser.getNodeValue(
							element5, "inngsdetail");
					cricketScore.setCrr(inngsdetail.getAttribute("crr"));
					cricketScore.setCprtshp(inngsdetail
							.getAttribute("cprtshp"));

					// For BtTm
					Element element6 = (Element) element5
							.getElementsByTagName("btTm").item(0);
					cricketScore.setInnBtsName(element6.getAttribute("sName"));

					Element element7 = (Element) parser.getNodeValue(element6,
							"Inngs");
					cricketScore.setInnBtDesc(element7.getAttribute("desc"));
					cricketScore.setInnBtWkts(element7.getAttribute("wkts"));
					cricketScore.setInnBtRun(element7.getAttribute("r"));
					cricketScore.setInnBtDecl(element7.getAttribute("Decl"));
					cricketScore.setInnBtOvers(element7.getAttribute("ovrs"));

					// For BlgTm
					Element element8 = (Element) element5
							.getElementsByTagName("blgTm").item(0);
					cricketScore
							.setInnBlgsName(element8.getAttribute("sName"));

					Element element9 = (Element) parser.getNodeValue(element8,
							"Inngs");
					cricketScore.setInnBlgDesc(element9.getAttribute("desc"));
					cricketScore.setInnBlgWkts(element9.getAttribute("wkts"));
					cricketScore.setInnBlgRun(element9.getAttribute("r"));
					cricketScore.setInnBlgDecl(element9.getAttribute("Decl"));
					cricketScore.setInnBlgOvers(element9.getAttribute("ovrs"));

				} catch (Exception ex) {

				}

			
				// Every match is added, even when its score could not be parsed.
				listCricketScore.add(cricketScore);
			
		}

	}
		return listCricketScore;
	}

	}
