package com.valtaza.paperscollection;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Sends a GET to the web service and parses its XML answer.
 */
public class WebAPIRequest {

	// Any failure, of the connection or of the parse, gives null.
	public Document performGet(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			try {
				return DocumentBuilderFactory.newInstance().newDocumentBuilder()
						.parse(connection.getInputStream());
			} finally {
				connection.disconnect();
			}
		} catch (Exception e) {
			return null;
		}
	}

}
