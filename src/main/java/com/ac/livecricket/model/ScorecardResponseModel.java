/*
 * Maps a match scorecard JSON into nested beans: up to four innings keyed "1" to "4", each with
 * its total, batsmen, bowlers and fall of wickets, plus the match's player list and the first
 * umpire. Batsmen, bowlers and fallen wickets carry only player ids; the only names are in
 * players, where each id is paired with fName. Every class here implements Serializable, so the
 * whole tree can be written into a Bundle. A new nested field whose type is not Serializable would
 * make that write throw at runtime.
 */
package com.ac.livecricket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A match's scorecard.json, read by Gson. Serializable with every nested bean, since each innings
 * page gets the whole model in its arguments.
 */
public class ScorecardResponseModel implements Serializable {

    /**
     * innings is null if the JSON has no innings key at all, so callers check it before reaching
     * any single innings.
     */
    private InningsBean innings;
    private List<PlayersBean> players;
    private OfficialBean official;

    public InningsBean getInnings() {
        return innings;
    }

    public List<PlayersBean> getPlayers() {
        return players;
    }

    public OfficialBean getOfficial() {
        return official;
    }

    /**
     * Innings "1" to "4"; each is absent until it has started.
     */
    public static class InningsBean implements Serializable {
        /**
         * SerializedName is required because "1" to "4" are not legal Java identifiers. The four
         * fields are named _$1 to _$4 and all share the type _$1Bean.
         */
        @SerializedName("1")
        private _$1Bean _$1;
        @SerializedName("2")
        private _$1Bean _$2;
        @SerializedName("3")
        private _$1Bean _$3;
        @SerializedName("4")
        private _$1Bean _$4;

        /**
         * Returns null for an innings whose key the JSON lacks, since Gson leaves the field unset.
         * For example, during a first innings get_$2 to get_$4 all return null.
         */
        public _$1Bean get_$1() {
            return _$1;
        }

        public _$1Bean get_$2() {
            return _$2;
        }

        public _$1Bean get_$3() {
            return _$3;
        }

        public _$1Bean get_$4() {
            return _$4;
        }

        /**
         * One innings. Runs, wickets and overs are kept as the JSON's strings; battingteam and
         * nextbatsman are read as given.
         */
        public static class _$1Bean implements Serializable {
            private String battingteam;
            private String nextbatsman;
            private String runs;
            private String wickets;
            private String overs;
            /**
             * Each list is in the JSON array's order and is null, not empty, when its key is
             * absent.
             */
            private List<BatsmenBeanX> batsmen;
            private List<BowlersBeanX> bowlers;
            /**
             * Each fall-of-wicket entry gives the dismissed batsman's id with the run, wicket
             * number and over as text.
             */
            private List<FowBeanX> fow;

            public String getBattingteam() {
                return battingteam;
            }

            public String getNextbatsman() {
                return nextbatsman;
            }

            public String getRuns() {
                return runs;
            }

            public String getWickets() {
                return wickets;
            }

            public String getOvers() {
                return overs;
            }

            public List<BatsmenBeanX> getBatsmen() {
                return batsmen;
            }

            public List<BowlersBeanX> getBowlers() {
                return bowlers;
            }

            public List<FowBeanX> getFow() {
                return fow;
            }

            public static class BatsmenBeanX implements Serializable {
                private String batsmanId;
                private String run;
                private String ball;
                private String four;
                private String six;
                private String sr;
                /**
                 * outdescription is read as text, as are all the other batting figures, with no
                 * parsing.
                 */
                private String outdescription;

                public String getBatsmanId() {
                    return batsmanId;
                }

                public String getRun() {
                    return run;
                }

                public String getBall() {
                    return ball;
                }

                public String getFour() {
                    return four;
                }

                public String getSix() {
                    return six;
                }

                public String getSr() {
                    return sr;
                }

                public String getOutdescription() {
                    return outdescription;
                }
            }

            /**
             * A bowler row: overs, maidens, runs, wickets, no-balls and the sr figure, all as
             * text, keyed by bowlerId.
             */
            public static class BowlersBeanX implements Serializable {
                private String bowlerId;
                private String over;
                private String maiden;
                private String run;
                private String wicket;
                private String noball;
                private String sr;

                public String getBowlerId() {
                    return bowlerId;
                }

                public String getOver() {
                    return over;
                }

                public String getMaiden() {
                    return maiden;
                }

                public String getRun() {
                    return run;
                }

                public String getWicket() {
                    return wicket;
                }

                public String getNoball() {
                    return noball;
                }

                public String getSr() {
                    return sr;
                }
            }

            public static class FowBeanX implements Serializable {
                private String outBatsmanId;
                private String run;
                private String wicketnbr;
                private String overnbr;

                public String getOutBatsmanId() {
                    return outBatsmanId;
                }

                public String getRun() {
                    return run;
                }

                public String getWicketnbr() {
                    return wicketnbr;
                }

                public String getOvernbr() {
                    return overnbr;
                }
            }
        }
    }

    /**
     * Gson fills fName from the JSON key of the same name; keys that no field names are skipped by
     * Gson's default handling.
     */
    public static class PlayersBean implements Serializable {
        private String id;
        private String fName;

        public String getId() {
            return id;
        }

        public String getFName() {
            return fName;
        }
    }

    /**
     * Only umpire1 is read; Gson drops any other keys of the official object, since no field names
     * them.
     */
    public static class OfficialBean implements Serializable {
        private Umpire1Bean umpire1;

        public Umpire1Bean getUmpire1() {
            return umpire1;
        }

        public static class Umpire1Bean implements Serializable {
            private String umpirename;

            public String getUmpirename() {
                return umpirename;
            }
        }
    }
}
