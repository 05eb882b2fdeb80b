/*
 * Holds a series entry with an id, a name and an optional Desc. The two-argument constructor
 * leaves Desc null, and the fields are public as well as having accessors.
 */
package com.ac.livecricket.model;

public class SeriesModel {
    public String SeriesId, SeriesName, Desc;

    public SeriesModel(String seriesId, String seriesName, String desc) {
        SeriesId = seriesId;
        SeriesName = seriesName;
        Desc = desc;
    }

    /**
     * Desc is left null here, so getDesc returns null until setDesc is called.
     */
    public SeriesModel(String seriesId, String seriesName) {
        SeriesId = seriesId;
        SeriesName = seriesName;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public String getSeriesId() {
        return SeriesId;
    }

    public void setSeriesId(String seriesId) {
        SeriesId = seriesId;
    }

    public String getSeriesName() {
        return SeriesName;
    }

    public void setSeriesName(String seriesName) {
        SeriesName = seriesName;
    }
}
