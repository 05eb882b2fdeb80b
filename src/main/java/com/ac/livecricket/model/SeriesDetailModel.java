/*
 * Holds one series fixture entry as six Strings: descreption, series, ddt, venue, time and
 * mnth_yr. The only constructor takes all six, and the setters can change each of them later.
 */
package com.ac.livecricket.model;

public class SeriesDetailModel {
    String descreption, series, ddt, venue, time, mnth_yr;

    /**
     * Stores each argument as given, without checks, so any of them may be null.
     */
    public SeriesDetailModel(String descreption, String series, String ddt, String venue, String time, String mnth_yr) {
        this.descreption = descreption;
        this.series = series;
        this.ddt = ddt;
        this.venue = venue;
        this.time = time;
        this.mnth_yr = mnth_yr;
    }

    public String getDescreption() {
        return descreption;
    }

    public void setDescreption(String descreption) {
        this.descreption = descreption;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getDdt() {
        return ddt;
    }

    public void setDdt(String ddt) {
        this.ddt = ddt;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMnth_yr() {
        return mnth_yr;
    }

    public void setMnth_yr(String mnth_yr) {
        this.mnth_yr = mnth_yr;
    }
}
