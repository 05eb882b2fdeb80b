package com.ac.livecricket.model;

/**
 * One article of a headlines answer, read by Gson.
 */
public class NewsModel {

    private String title;
    private String description;
    private String url;
    private String urlToImage;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlToImage() {
        return urlToImage;
    }
}
