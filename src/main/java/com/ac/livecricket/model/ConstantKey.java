/*
 * Holds short key strings used as element or attribute names when reading series, country and
 * match data. It also holds static slots that any code can read or replace, shared across the
 * whole process.
 */
package com.ac.livecricket.model;

import java.util.List;

public class ConstantKey {

	public static String Series = "srs";
	public static String SeriesInfo = "info";
	public static String SeriesTotalAttr = "series";
	public static String Country = "ctry";
	public static String CountryInfo = "info";
	public static String CountryTotalAttr = "country";

	/**
	 * These lists and StringResponse start as null and stay null until some code assigns them.
	 */
	public static List<SeriesModel> seriesList;
	public static List<SeriesDetailModel> seriesDetailList;

	//match Detail
	public static String Matchsrs="srs"; 
	public static String MatchTime="tm"; 
	public static String Match="mch"; 
	public static String MatchVanue="vnu"; 
	public static String MatchDesc="desc"; 
	public static String MatchDate="ddt"; 
	public static String MatchMonthYear="mnth_yr"; 
	public static String MatchTotalAttr = "mth";
	public static String StringResponse;
	
}
