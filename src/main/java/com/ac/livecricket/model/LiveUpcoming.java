/*
 * Plain holder for one match read from the live, upcoming and recent XML feed.
 * LiveMatchWithCommentryActivity.parseMatches creates it and fills it through the setters, one per
 * child element of the match, and the list adapter then reads it through the getters. It holds
 * seventeen String fields and no logic, so every value is whatever text the parser returned.
 */
package com.ac.livecricket.model;

/**
 * One match of LiveUpcomingRecent.xml: its teams, the four innings with their batting teams, the
 * batsmen at the crease and the file name of its commentary and scorecard feeds.
 */
public class LiveUpcoming {

    /**
     * file is the feed name of this match; the other fields are shown as read, with no parsing
     * into numbers.
     */
    private String type, status, category, teama, teamb, venue, file, batsmen1, batsmen2;
    /**
     * The innings fields come in pairs, each innings value followed by the team that batted in it.
     * The first pair's team field is named vFITeam, although parseMatches fills it from the
     * element FITeam.
     */
    private String FI, vFITeam, SI, SITeam, TI, TITeam, FOI, FOITeam;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTeama() {
        return teama;
    }

    public void setTeama(String teama) {
        this.teama = teama;
    }

    public String getTeamb() {
        return teamb;
    }

    public void setTeamb(String teamb) {
        this.teamb = teamb;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getBatsmen1() {
        return batsmen1;
    }

    public void setBatsmen1(String batsmen1) {
        this.batsmen1 = batsmen1;
    }

    public String getBatsmen2() {
        return batsmen2;
    }

    public void setBatsmen2(String batsmen2) {
        this.batsmen2 = batsmen2;
    }

    public String getFI() {
        return FI;
    }

    public void setFI(String FI) {
        this.FI = FI;
    }

    /**
     * The accessors keep the field's v prefix, so callers must use getvFITeam and setvFITeam;
     * there is no getFITeam.
     */
    public String getvFITeam() {
        return vFITeam;
    }

    public void setvFITeam(String vFITeam) {
        this.vFITeam = vFITeam;
    }

    public String getSI() {
        return SI;
    }

    public void setSI(String SI) {
        this.SI = SI;
    }

    public String getSITeam() {
        return SITeam;
    }

    public void setSITeam(String SITeam) {
        this.SITeam = SITeam;
    }

    public String getTI() {
        return TI;
    }

    public void setTI(String TI) {
        this.TI = TI;
    }

    public String getTITeam() {
        return TITeam;
    }

    public void setTITeam(String TITeam) {
        this.TITeam = TITeam;
    }

    public String getFOI() {
        return FOI;
    }

    public void setFOI(String FOI) {
        this.FOI = FOI;
    }

    public String getFOITeam() {
        return FOITeam;
    }

    public void setFOITeam(String FOITeam) {
        this.FOITeam = FOITeam;
    }
}
