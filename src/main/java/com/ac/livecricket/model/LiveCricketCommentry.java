/*
 * Holds one match's live-score snapshot as a mutable bean. It covers match details, InnBt and
 * InnBlg innings totals, two btsmn slots, two blrs slots, run rates, awards and a list of
 * commentary lines. Every value is kept as a String exactly as it was set, and all fields start
 * null except Comments, which starts as an empty list. Setters never clean their input. Instead,
 * some getters pass the stored value through checkNullorNot when it is read, so one object can
 * return null from one getter and "" from another.
 */
package com.ac.livecricket.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveCricketCommentry {
    /**
     * These fields are package-private, so other classes in com.ac.livecricket.model can read or
     * write them directly and skip the normalizing that some getters apply.
     */
    String id, splStatus,
            Tme, city, blrs1mdns, blrs2mdns, InnBtDesc, InnBtRun, InnBtDecl, InnBtFollowOn, InnBtOvers, InnBtWkts, InnBtsName, InnBlgDesc,
            InnBlgRun, InnBlgDecl, InnBlgFollowOn, InnBlgOvers, InnBlgWkts, InnBlgsName;

    String mchDesc, mNum, vConuntry, ground, inngCnnt,
            matchState, matchStatus, manofthematch, tossWin, decisn, addstatus, over, wicket, decl, srs, noOfOver;
    String rrr/*required run rate*/, crr/*current run rate*/, currentparship,
            btsmn1frs;

    /**
     * The InnBt getters return the stored value as is, so they can return null or the literal text
     * "null". Only InnBlgRun, InnBlgOvers and InnBlgWkts on the InnBlg side are normalized.
     */
    public String getInnBtDesc() {
        return InnBtDesc;
    }

    public void setInnBtDesc(String innBtDesc) {
        InnBtDesc = innBtDesc;
    }

    public String getInnBtRun() {
        return InnBtRun;
    }

    public void setInnBtRun(String innBtRun) {
        InnBtRun = innBtRun;
    }

    public String getInnBtDecl() {
        return InnBtDecl;
    }

    public void setInnBtDecl(String innBtDecl) {
        InnBtDecl = innBtDecl;
    }

    public String getInnBtFollowOn() {
        return InnBtFollowOn;
    }

    public void setInnBtFollowOn(String innBtFollowOn) {
        InnBtFollowOn = innBtFollowOn;
    }

    public String getInnBtOvers() {
        return InnBtOvers;
    }

    public void setInnBtOvers(String innBtOvers) {
        InnBtOvers = innBtOvers;
    }

    public String getInnBtWkts() {
        return InnBtWkts;
    }

    public void setInnBtWkts(String innBtWkts) {
        InnBtWkts = innBtWkts;
    }

    public String getInnBtsName() {
        return InnBtsName;
    }

    public void setInnBtsName(String innBtsName) {
        InnBtsName = innBtsName;
    }

    public String getInnBlgDesc() {
        return InnBlgDesc;
    }

    public void setInnBlgDesc(String innBlgDesc) {
        InnBlgDesc = innBlgDesc;
    }

    /**
     * Normalized on read, so null, "" or "NULL" all come back as "", while "245" comes back
     * unchanged.
     */
    public String getInnBlgRun() {
        return checkNullorNot(InnBlgRun);
    }

    public void setInnBlgRun(String innBlgRun) {
        InnBlgRun = innBlgRun;
    }

    public String getInnBlgDecl() {
        return InnBlgDecl;
    }

    public void setInnBlgDecl(String innBlgDecl) {
        InnBlgDecl = innBlgDecl;
    }

    public String getInnBlgFollowOn() {
        return InnBlgFollowOn;
    }

    public void setInnBlgFollowOn(String innBlgFollowOn) {
        InnBlgFollowOn = innBlgFollowOn;
    }

    /**
     * Normalized like InnBlgRun, but InnBlgDecl and InnBlgFollowOn next to it are not.
     */
    public String getInnBlgOvers() {
        return checkNullorNot(InnBlgOvers);
    }

    public void setInnBlgOvers(String innBlgOvers) {
        InnBlgOvers = innBlgOvers;
    }

    public String getInnBlgWkts() {
        return checkNullorNot(InnBlgWkts);
    }

    public void setInnBlgWkts(String innBlgWkts) {
        InnBlgWkts = innBlgWkts;
    }

    public String getInnBlgsName() {
        return InnBlgsName;
    }

    public void setInnBlgsName(String innBlgsName) {
        InnBlgsName = innBlgsName;
    }

    /**
     * Declared here, between accessors; field position does not affect the methods that use it.
     * Its getter returns the raw value.
     */
    String manoftheseries;

    public String getManoftheseries() {
        return manoftheseries;
    }

    public void setManoftheseries(String manoftheseries) {
        this.manoftheseries = manoftheseries;
    }


    /**
     * Normalized, so the field may still hold "null" while callers see "". The same holds for
     * blrs2mdns below.
     */
    public String getBlrs1mdns() {
        return checkNullorNot(blrs1mdns);
    }

    public void setBlrs1mdns(String blrs1mdns) {
        this.blrs1mdns = blrs1mdns;
    }

    public String getBlrs2mdns() {
        return checkNullorNot(blrs2mdns);
    }

    public void setBlrs2mdns(String blrs2mdns) {
        this.blrs2mdns = blrs2mdns;
    }

    /**
     * decl, over and wicket are returned raw and may be null if never set.
     */
    public String getDecl() {
        return decl;
    }

    public void setDecl(String decl) {
        this.decl = decl;
    }

    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public String getWicket() {
        return wicket;
    }

    public void setWicket(String wicket) {
        this.wicket = wicket;
    }

    String type, datapath;

    /**
     * Never returns null: an unset type gives "", so callers can compare it with equals without a
     * null check.
     */
    public String getType() {
        return checkNullorNot(type);
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getSrs() {
        return srs;
    }

    public void setSrs(String srs) {
        this.srs = srs;
    }


    public String getDatapath() {
        return datapath;
    }

    public void setDatapath(String datapath) {
        this.datapath = datapath;
    }

    /**
     * Starts as an empty list, so getComments returns a non-null list until setComments is called
     * with null.
     */
    List<String> Comments/*for Commentry*/ = new ArrayList<>();
    /**
     * In this group only blrs1Run, blrs1Wickets, blrs2Name, blrs2Run and blrs2Wickets have
     * normalizing getters. blrs1, blrs1Name, blrs1Over and blrs2Over are returned raw.
     */
    String blrs1, blrs1Name, blrs1Run, blrs1Wickets, blrs1Over, blrs2Name, blrs2Run, blrs2Wickets, blrs2Over;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMchDesc() {
        return mchDesc;
    }

    public void setMchDesc(String mchDesc) {
        this.mchDesc = mchDesc;
    }

    public String getmNum() {
        return mNum;
    }

    public void setmNum(String mNum) {
        this.mNum = mNum;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getvConuntry() {
        return vConuntry;
    }

    public void setvConuntry(String vConuntry) {
        this.vConuntry = vConuntry;
    }

    public String getGround() {
        return ground;
    }

    public void setGround(String ground) {
        this.ground = ground;
    }

    public String getInngCnnt() {
        return inngCnnt;
    }

    public void setInngCnnt(String inngCnnt) {
        this.inngCnnt = inngCnnt;
    }

    public String getMatchState() {
        return matchState;
    }

    public void setMatchState(String matchState) {
        this.matchState = matchState;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public String getTossWin() {
        return tossWin;
    }

    public void setTossWin(String tossWin) {
        this.tossWin = tossWin;
    }

    public String getDecisn() {
        return decisn;
    }

    public void setDecisn(String decisn) {
        this.decisn = decisn;
    }

    public String getAddstatus() {
        return addstatus;
    }

    public void setAddstatus(String addstatus) {
        this.addstatus = addstatus;
    }

    public String getSplStatus() {
        return splStatus;
    }

    public void setSplStatus(String splStatus) {
        this.splStatus = splStatus;
    }


    /**
     * Normalized, so a match with no award set reads as "" rather than null.
     */
    public String getManofthematch() {
        return checkNullorNot(manofthematch);
    }

    public void setManofthematch(String manofthematch) {
        this.manofthematch = manofthematch;
    }


    public String getTme() {
        return Tme;
    }

    public void setTme(String tme) {
        Tme = tme;
    }

    public String getNoOfOver() {
        return noOfOver;
    }

    public void setNoOfOver(String noOfOver) {
        this.noOfOver = noOfOver;
    }

    /**
     * rrr and crr are stored and returned as text; nothing here parses or computes them.
     */
    public String getRrr() {
        return rrr;
    }

    public void setRrr(String rrr) {
        this.rrr = rrr;
    }

    public String getCrr() {
        return crr;
    }

    public void setCrr(String crr) {
        this.crr = crr;
    }

    public String getCurrentparship() {
        return currentparship;
    }

    public void setCurrentparship(String currentparship) {
        this.currentparship = currentparship;
    }

    public String getBtsmn1frs() {
        return btsmn1frs;
    }

    public void setBtsmn1frs(String btsmn1frs) {
        this.btsmn1frs = btsmn1frs;
    }

    public String getBtsmn1six() {
        return btsmn1six;
    }

    public void setBtsmn1six(String btsmn1six) {
        this.btsmn1six = btsmn1six;
    }

    /**
     * Backed by the btsmn2Name field, both for reading and for writing.
     */
    public String getBtsmn2() {
        return btsmn2Name;
    }

    public void setBtsmn2(String btsmn2Name) {
        this.btsmn2Name = btsmn2Name;
    }

    public String getBtsmn2run() {
        return btsmn2run;
    }

    public void setBtsmn2run(String btsmn2run) {
        this.btsmn2run = btsmn2run;
    }

    public String getBtsmn2ball() {
        return btsmn2ball;
    }

    public void setBtsmn2ball(String btsmn2ball) {
        this.btsmn2ball = btsmn2ball;
    }

    public String getBtsmn2frs() {
        return btsmn2frs;
    }

    public void setBtsmn2frs(String btsmn2frs) {
        this.btsmn2frs = btsmn2frs;
    }

    public String getBtsmn2six() {
        return btsmn2six;
    }

    public void setBtsmn2six(String btsmn2six) {
        this.btsmn2six = btsmn2six;
    }


    /**
     * These fields are declared after the accessors above that use them, which Java allows for
     * instance fields used inside methods.
     */
    String btsmn1ball, btsmn1six, btsmn2, btsmn2Name, btsmn2run, btsmn2ball, btsmn2frs, btsmn2six;

    public String getBtsmn1() {
        return btsmn1;
    }

    public void setBtsmn1(String btsmn1) {
        this.btsmn1 = btsmn1;
    }

    public String getBtsmn1Name() {
        return btsmn1Name;
    }

    public void setBtsmn1Name(String btsmn1Name) {
        this.btsmn1Name = btsmn1Name;
    }

    public String getBtsmn1run() {
        return btsmn1run;
    }

    public void setBtsmn1run(String btsmn1run) {
        this.btsmn1run = btsmn1run;
    }

    public String getBtsmn1ball() {
        return btsmn1ball;
    }

    public void setBtsmn1ball(String btsmn1ball) {
        this.btsmn1ball = btsmn1ball;
    }

    String btsmn1, btsmn1Name, btsmn1run;

    public String getBlrs1() {
        return blrs1;
    }

    public void setBlrs1(String blrs1) {
        this.blrs1 = blrs1;
    }

    public String getBlrs1Name() {
        return blrs1Name;
    }

    public void setBlrs1Name(String blrs1Name) {
        this.blrs1Name = blrs1Name;
    }

    /**
     * Repeats the checkNullorNot test inline: null, "" or any casing of "null" gives "", and any
     * other text, including " ", is returned unchanged.
     */
    public String getBlrs1Run() {
        if (!TextUtils.isEmpty(blrs1Run) && !blrs1Run.equalsIgnoreCase("null"))
            return blrs1Run;
        else return "";
    }

    public void setBlrs1Run(String blrs1Run) {
        this.blrs1Run = blrs1Run;
    }

    public String getBlrs1Wickets() {
        if (!TextUtils.isEmpty(blrs1Wickets) && !blrs1Wickets.equalsIgnoreCase("null"))
            return blrs1Wickets;
        else return "";
    }

    public void setBlrs1Wickets(String blrs1Wickets) {
        this.blrs1Wickets = blrs1Wickets;
    }

    /**
     * blrs1Over is returned raw, unlike the run and wicket getters around it.
     */
    public String getBlrs1Over() {
        return blrs1Over;
    }

    public void setBlrs1Over(String blrs1Over) {
        this.blrs1Over = blrs1Over;
    }

    /**
     * Normalized, while getBlrs1Name returns its field raw, so the two bowler slots differ on null
     * handling.
     */
    public String getBlrs2Name() {
        if (!TextUtils.isEmpty(blrs2Name) && !blrs2Name.equalsIgnoreCase("null"))
            return blrs2Name;
        else return "";
    }

    public void setBlrs2Name(String blrs2Name) {
        this.blrs2Name = blrs2Name;
    }

    public String getBlrs2Run() {
        if (!TextUtils.isEmpty(blrs2Run) && !blrs2Run.equalsIgnoreCase("null"))
            return blrs2Run;
        else return "";
    }

    public void setBlrs2Run(String blrs2Run) {
        this.blrs2Run = blrs2Run;
    }

    public String getBlrs2Wickets() {
        if (!TextUtils.isEmpty(blrs2Wickets) && !blrs2Wickets.equalsIgnoreCase("null"))
            return blrs2Wickets;
        else return "";
    }

    public void setBlrs2Wickets(String blrs2Wickets) {
        this.blrs2Wickets = blrs2Wickets;
    }

    public String getBlrs2Over() {
        return blrs2Over;
    }

    public void setBlrs2Over(String blrs2Over) {
        this.blrs2Over = blrs2Over;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this object's
     * comments.
     */
    public List<String> getComments() {
        return Comments;
    }

    /**
     * Replaces the list reference rather than copying items. Passing null makes getComments return
     * null afterwards.
     */
    public void setComments(List<String> comments) {
        Comments = comments;
    }

    /**
     * Turns missing values into "": null, "" and "null" in any casing all give "". For example,
     * "Null" gives "" and "12" gives "12". Whitespace-only text such as " " is not empty for
     * TextUtils.isEmpty, so it is returned unchanged.
     */
    public String checkNullorNot(String str) {
        String value = "";
        // The isEmpty check must come first, because it short-circuits on null before
        // equalsIgnoreCase is called on str.
        if (!TextUtils.isEmpty(str) && !str.equalsIgnoreCase("null"))
            value = str;

        return value;
    }
}
