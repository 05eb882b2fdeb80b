package com.ac.livecricket.utils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

public class XMLParser {

	/**
	 * Parses an XML text into a DOM document, or returns null when it is not well formed.
	 */
	public Document getDomElement(String xml) {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			LogM.e("XMLParser", e.getMessage());
			return null;
		}
	}

	/**
	 * The first element named tag under item, or null when there is none.
	 */
	public Node getNodeValue(Element item, String tag) {
		return item.getElementsByTagName(tag).item(0);
	}

	/**
	 * The text inside a node, or "" for a missing node.
	 */
	public String getElementValue(Node elem) {
		return elem == null ? "" : elem.getTextContent();
	}
}
