package com.ac.livecricket.model;

import java.util.List;

/**
 * The schedule, sch_calendar.json, read by Gson: every match, each naming its series.
 */
public class ScheduleModel {

    private List<MatchesBean> matches;

    public List<MatchesBean> getMatches() {
        return matches;
    }

    public static class MatchesBean {
        private String series_id;
        private String series_name;
        /** Title and date, joined by a comma: "1st Test, Jan 20". */
        private String desc;
        private String vnu;
        private String dt;
        private String ddt;
        /** Day name and day, "Sat 20 ", which mnth_yr, "Jan,2024 ", completes. */
        private String strtdt;
        private String mnth_yr;
        private String result;

        public String getSeries_id() {
            return series_id;
        }

        public String getSeries_name() {
            return series_name;
        }

        public String getDesc() {
            return desc;
        }

        public String getVnu() {
            return vnu;
        }

        public String getDt() {
            return dt;
        }

        public String getDdt() {
            return ddt;
        }

        public String getStrtdt() {
            return strtdt;
        }

        public String getMnth_yr() {
            return mnth_yr;
        }

        public String getResult() {
            return result;
        }
    }
}
