/*
 * Holds one match card's data as Gson reads it from a JSON array of matches: the match id, series
 * and feed path, a header with the match state and venue, a miniscore with both sides' scores and
 * rates, and the two teams. Every field is a String or a nested bean filled by field name. Nothing
 * here sets or checks a value, so any key missing from the answer leaves its getter returning
 * null.
 */
package com.ac.livecricket.model;

/**
 * One match of currentmatches.json or archivematches.json, read by Gson.
 */
public class ArchiveMatchesResponse {

    private String matchId;
    private String srs;
    private String datapath;
    private HeaderBean header;
    /**
     * Scores, overs and run rates stay as the text the JSON gives, so any sum or comparison needs
     * parsing by the caller.
     */
    private MiniscoreBean miniscore;
    private TeamBean team1;
    private TeamBean team2;

    public String getMatchId() {
        return matchId;
    }

    public String getSrs() {
        return srs;
    }

    public String getDatapath() {
        return datapath;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public MiniscoreBean getMiniscore() {
        return miniscore;
    }

    public TeamBean getTeam1() {
        return team1;
    }

    public TeamBean getTeam2() {
        return team2;
    }

    public static class HeaderBean {
        private String type;
        private String mchState;
        private String mchDesc;
        private String status;
        private String vcity;
        private String vcountry;

        public String getType() {
            return type;
        }

        public String getMchState() {
            return mchState;
        }

        public String getMchDesc() {
            return mchDesc;
        }

        public String getStatus() {
            return status;
        }

        public String getVcity() {
            return vcity;
        }

        public String getVcountry() {
            return vcountry;
        }
    }

    public static class MiniscoreBean {
        /**
         * The batting and bowling sides are given by id strings, not by a TeamBean.
         */
        private String batteamid;
        private String batteamscore;
        private String bowlteamid;
        private String bowlteamscore;
        private String bowlteamovers;
        private String overs;
        private String crr;
        private String rrr;

        public String getBatteamid() {
            return batteamid;
        }

        public String getBatteamscore() {
            return batteamscore;
        }

        public String getBowlteamid() {
            return bowlteamid;
        }

        public String getBowlteamscore() {
            return bowlteamscore;
        }

        public String getBowlteamovers() {
            return bowlteamovers;
        }

        public String getOvers() {
            return overs;
        }

        public String getCrr() {
            return crr;
        }

        public String getRrr() {
            return rrr;
        }
    }

    public static class TeamBean {
        private String id;
        /**
         * Gson matches the JSON key sName to this field's own name, since no SerializedName is
         * given; the getter's spelling getSName plays no part in reading.
         */
        private String sName;

        public String getId() {
            return id;
        }

        public String getSName() {
            return sName;
        }
    }
}
