/*
 * Declares the Retrofit 1 HTTP calls the app makes. A RestAdapter built with an endpoint turns
 * this interface into a client. Each method runs asynchronously, returns nothing and hands its
 * result to its Callback. Paths are appended to whatever endpoint the caller chose, so one
 * interface serves several hosts.
 */
package com.ac.livecricket.rectro;

import com.google.gson.JsonElement;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface IApiMethods {


    @GET("/1.0/livematches.xml")
    void getLiveScore(Callback<Response> response);

    /**
     * {path} is replaced by the caller's string, for example a file name built from a match id.
     */
    @GET("/downloadedXML/scorecard/quick/{path}")
    void getQuickDetail(@Path("path") String path,Callback<Response> response);

    @GET("/1.0/sch_calender.xml")
    void getSchdedul(Callback<Response> response);

    @GET("/currentmatches.json")
    void getCurrentMatchDetails(Callback<Response> response);

    @GET("/archivematches.json")
    void getUpcomingMatchDetails(Callback<Response> response);

    @GET("/scorecard.json")
    void getScorecardDetail(Callback<Response> response);

    @GET("/downloadedXML/commentary/{path}")
    void getMatchCommentry(@Path("path") String path,Callback<Response> response);

    @GET("/commentary.xml")
    void getCommentryDetail(Callback<Response> response);

    @GET("/csa")
    void getMatchList(Callback<Response> response);

    /**
     * Uses the same path as getMatchList, with ?id= added to the query.
     */
    @GET("/csa")
    void getMatchDetail(@Query("id") String id,Callback<Response> response);

    @GET("/downloadedXML/schedule/LiveUpcomingRecent.xml")
    void getFirstDetailData(Callback<Response> response);

    /**
     * Only this call asks for a JsonElement, so the adapter's converter parses the body as JSON;
     * every other call hands back the raw Response for the caller to read.
     */
    @GET("/cbzandroid/2.0/sch_calendar.json")
    void getSchedule(Callback<JsonElement> response);

    @GET("/v2/top-headlines")
    void getNewsDetails(@Query("sources") String countryCode,@Query("apiKey") String key,Callback<Response> response);

}
