/*
 * Holds static base URLs that request code prefixes to its paths. The fields are public and
 * non-final.
 */
package com.ac.livecricket.model;

public class Const {

	public static String BASE_URL="http://synd.cricbuzz.com/j2me/";
	public static String BASE_URL_CRICK="http://synd.cricbuzz.com/j2me/1.0/match/";
	public static String BASE_URL_CRICK_SCORE="http://synd.cricbuzz.com/iphone/3.0/match/";
    public static String NEWS_URL="https://newsapi.org/";
}
