/*
 * A mutable data holder for one match record. It holds thirty-five String fields and one Boolean
 * notify flag, each with a plain getter and setter and no constructor logic. The fields are
 * package-private, so code in the same package can bypass the accessors. InnBt* and InnBlg* are
 * two parallel groups of seven fields each. Only getInnBtRun and getInnBtWkts clean their values;
 * every other getter returns the stored value unchanged, including null.
 */
package com.ac.livecricket.model;

public class LiveCricket {

	String mchDesc;
	String srs;
	String mNum;
	String type;
	String city;
	String vConuntry;
	String ground;
	String date;
	String endDate;
	String matchState;
	String matchStatus;
	String inngCnnt;
	String decisn;
	String splStatus;
	String startTime;
	String tossWin;
	String InnBtsName;
	String InnBtDesc;
	String InnBtRun;
	String InnBtDecl;
	String InnBtFollowOn;
	String InnBtOvers;
	String InnBtWkts;
	String InnBlgsName;
	String InnBlgDesc;
	String InnBlgRun;
	String InnBlgDecl;
	String InnBlgFollowOn;
	String InnBlgOvers;
	String InnBlgWkts;
	String addstatus;
	String manofthematch;
	String crr;
	String cprtshp;
	String id;
	String datapath;
	/**
	 * This is a boxed Boolean that starts as false. setNotify(null) stores null, and getNotify
	 * then returns it, so unboxing the result would throw.
	 */
	Boolean isNotify = false;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Boolean getNotify() {
		return isNotify;
	}

	public void setNotify(Boolean notify) {
		isNotify = notify;
	}

	public String getDatapath() {
		return datapath;
	}

	public void setDatapath(String datapath) {
		this.datapath = datapath;
	}

	public String getCrr() {
		return crr;
	}

	public void setCrr(String crr) {
		this.crr = crr;
	}

	public String getCprtshp() {
		return cprtshp;
	}

	public void setCprtshp(String cprtshp) {
		this.cprtshp = cprtshp;
	}

	public String getManofthematch() {
		return manofthematch;
	}

	public void setManofthematch(String manofthematch) {
		this.manofthematch = manofthematch;
	}

	public String getSrs() {
		return srs;
	}

	public void setSrs(String srs) {
		this.srs = srs;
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

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getInnBtDesc() {
		return InnBtDesc;
	}

	public void setInnBtDesc(String innBtDesc) {
		InnBtDesc = innBtDesc;
	}

	public String getInnBtRun() {
		// Both a real null and the literal four-character text "null" come back as an empty
		// string. This lets callers concatenate or display the result directly. Any other value,
		// including an empty string, is returned as stored.
		if(InnBtRun==null||InnBtRun.equals("null")){
			return "";
		}else{
			return InnBtRun;
		}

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
		// This uses the same rule as getInnBtRun: null or the text "null" becomes an empty string.
		// Matching the text is case-sensitive, so "NULL" passes through unchanged.
		if(InnBtWkts==null||InnBtWkts.equals("null")){
			return "";
		}else{
			return InnBtWkts;
		}

	}

	public void setInnBtWkts(String innBtWkts) {
		InnBtWkts = innBtWkts;
	}

	public String getInnBlgDesc() {
		return InnBlgDesc;
	}

	public void setInnBlgDesc(String innBlgDesc) {
		InnBlgDesc = innBlgDesc;
	}

	public String getInnBlgRun() {
		// Unlike its InnBt counterpart, this getter does no null or "null" mapping, so a caller
		// that displays it may see null.
		return InnBlgRun;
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

	public String getInnBlgOvers() {
		return InnBlgOvers;
	}

	public void setInnBlgOvers(String innBlgOvers) {
		InnBlgOvers = innBlgOvers;
	}

	public String getInnBlgWkts() {
		// This also returns the raw value with no mapping, unlike getInnBtWkts.
		return InnBlgWkts;
	}

	public void setInnBlgWkts(String innBlgWkts) {
		InnBlgWkts = innBlgWkts;
	}

	public String getInnBtsName() {
		return InnBtsName;
	}

	public void setInnBtsName(String innBtsName) {
		InnBtsName = innBtsName;
	}

	public String getInnBlgsName() {
		return InnBlgsName;
	}

	public void setInnBlgsName(String innBlgsName) {
		InnBlgsName = innBlgsName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
