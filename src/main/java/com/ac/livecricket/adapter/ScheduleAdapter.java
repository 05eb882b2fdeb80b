/*
 * Shows the match schedule in a RecyclerView with native ad rows mixed in: row 7 and every seventh
 * row after it hold an ad, and all other rows hold matches. getItemViewType picks the row kind
 * from the position, and onCreateViewHolder inflates the match or ad layout to suit.
 * onBindViewHolder maps a match row back to its list index by subtracting the ad rows above it.
 * getItemCount must agree with both, so that every index stays in range and the last row is a
 * match. Tapping a match parses its start date with setDateFormate and passes the result to
 * addCalenderEvent, which opens the calendar's insert screen.
 */
package com.ac.livecricket.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ac.livecricket.R;
import com.ac.livecricket.model.ScheduleModel;
import com.ac.livecricket.utils.AdUtility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    String[] MaterialColor = new String[]{"#f44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#03A9F4", "#009688", "#4CAF50", "#FF9800"};
    List<String> colorArrayList = Arrays.asList(MaterialColor);
    List<ScheduleModel.MatchesBean> SeriesList;
    Context context;

    /**
     * These are the row kinds getItemViewType returns. onCreateViewHolder treats any other value
     * as a match row.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;

    public ScheduleAdapter(List<ScheduleModel.MatchesBean> SeriesList, Context context) {
        this.SeriesList = SeriesList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
            // default shares the match branch, so an unknown viewType still gets a Holder.
            default:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.sch_row_detailitem_new, parent, false);
                return new Holder(view);
            // Ad rows get an AdHolder, which loads its ad while it is being built.
            case NATIVE_EXPRESS_AD_VIEW_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_adview,
                        parent, false);
                return new AdHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Calls getItemViewType again, so binding follows the same position rule as
        // onCreateViewHolder.
        switch (getItemViewType(position)) {
            case MENU_ITEM_VIEW_TYPE:
                // The instanceof check stops a non-match holder from being cast. Positions 0 to 6
                // map to themselves, position 8 maps to 8 - 8/7 = 7, and position 15 maps to 15 -
                // 2 = 13.
                if (holder instanceof Holder) {
                    Holder holder1 = (Holder) holder;

                    // Each ad row before this position shifts the match index back by one.
                    final ScheduleModel.MatchesBean smbean = SeriesList.get(position - position / 7);

                    // Desc is split on commas: part 0 is the title and part 1 the date. With no
                    // comma, titleDate[1] throws and is caught, after the title has already been
                    // set, and the date is cleared.
                    final String[] titleDate = smbean.getDesc().split(",");
                    try {
                        holder1.title.setText(titleDate[0]);
                        holder1.date.setText(titleDate[1]);
                    } catch (Exception e) {
                        holder1.date.setText("");
                        e.printStackTrace();
                    }
                    holder1.venue.setText(smbean.getVnu());
                    // The time text comes straight from getDt.
                    holder1.time.setText(smbean.getDt());
                    // The result line shows only for a non-null, non-empty result. Hiding it
                    // otherwise stops a recycled row from keeping an earlier match's result.
                    if (smbean.getResult() != null && smbean.getResult().length() > 0) {
                        holder1.match_result.setVisibility(View.VISIBLE);
                        holder1.match_result.setText(smbean.getResult());
                    } else {
                        holder1.match_result.setVisibility(View.GONE);
                    }

                    holder1.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Parses the start date and month-year with a fixed 00:00 time. Text
                            // that does not parse yields the current time instead.
                            Date date = setDateFormate(smbean.getStrtdt(), smbean.getMnth_yr(), "00:00");
                            // The arguments are matched by position: the title part goes in as
                            // desc and becomes the event title, and the full Desc goes in as
                            // title, whose text after the first comma becomes the description. For
                            // example, Desc "X,Y" gives the title X and the description Y.
                            addCalenderEvent(date, titleDate[0], smbean.getDesc(), smbean.getVnu());
                        }
                    });
                }
                break;
            // Ad rows need no binding, because each AdHolder loads its ad when it is created.
            case NATIVE_EXPRESS_AD_VIEW_TYPE:
                // fall through
            default:
        }

    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView title, date, time, match_result, venue;
        TextView seriesnametxt, row_series_detail_txt, drawabletxt;
        TextView month_year;
        RelativeLayout advertise;
        LinearLayout maincard;

        public Holder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.teamTitle_txt);
            date = (TextView) itemView.findViewById(R.id.teamDate_txt);
            venue = (TextView) itemView.findViewById(R.id.venue_txt);
            time = (TextView) itemView.findViewById(R.id.time_txt);
            // The result view is looked up here so onBindViewHolder can show or hide it.
            match_result = (TextView) itemView.findViewById(R.id.mtch_status);
            maincard = (LinearLayout) itemView.findViewById(R.id.maincard);
        }
    }

    /**
     * Every match plus the ad rows placed between them: one after each further six matches.
     */
    @Override
    public int getItemCount() {
        // With 8 matches this gives 8 + 6/6 = 9 rows: the ad sits at row 7 and match 7 at row 8.
        // With 7 matches it gives 7 + 5/6 = 7 rows and no ad, since the ad would otherwise be the
        // last row. With 0 or 1 matches, max(0, negative) adds no rows.
        return SeriesList.size() + Math.max(0, SeriesList.size() - 2) / 6;
    }

    /**
     * Opens the calendar app's insert screen prefilled for a match. The part of the title after
     * its first comma becomes the description; without a comma there is none.
     */
    public void addCalenderEvent(Date date, String desc, String title, String vnu) {
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setType("vnd.android.cursor.item/event");

        Calendar beginTime = Calendar.getInstance();
        // getYear is the year minus 1900 and getMonth is zero-based, matching what Calendar.set
        // expects.
        beginTime.set(date.getYear() + 1900, date.getMonth(), date.getDate(), date.getHours(), date.getMinutes(), 0);
        Calendar endTime = Calendar.getInstance();
        // The end is one day after the start at the same time. A lenient Calendar rolls day 31 + 1
        // into the next month.
        endTime.set(date.getYear() + 1900, date.getMonth(), date.getDate() + 1, date.getHours(), date.getMinutes(), 0);
        final String[] nam = title.split(",");

        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis());
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis());
        intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true);
        intent.putExtra(CalendarContract.Events.TITLE, desc);

        intent.putExtra(CalendarContract.Events.DESCRIPTION, nam.length > 1 ? nam[1] : null);
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, vnu);
        // COUNT=1 limits the yearly rule to a single occurrence.
        intent.putExtra(CalendarContract.Events.RRULE, "FREQ=YEARLY;COUNT=1");
        // Starting an activity from a Context that is not an Activity requires this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // Falls back to the current time when the text cannot be parsed
    public Date setDateFormate(String dateStr, String month, String time) {
        // Locale.US makes day and month names parse in English whatever the device language. The
        // joined text must read like "Sat 12 Mar,2016 00:00".
        DateFormat formatter = new SimpleDateFormat("EEE dd MMM,yyyy HH:mm", Locale.US);
        Date dateObj = Calendar.getInstance().getTime();
        try {
            // The parts are joined with no separators, so the spaces and the comma must already be
            // inside them.
            dateObj = formatter.parse(dateStr + month + time);
            return dateObj;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateObj;
    }

    // Every seventh row (except the first) shows an ad
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return MENU_ITEM_VIEW_TYPE;
        }

        // Positions 7, 14, 21 and so on become ads, inserted between the matches. Position 0 is
        // excluded above even though 0 % 7 == 0.
        return position % 7 == 0 ? NATIVE_EXPRESS_AD_VIEW_TYPE : MENU_ITEM_VIEW_TYPE;
    }

    public class AdHolder extends RecyclerView.ViewHolder {
        FrameLayout mFramlayout;

        public AdHolder(View v) {
            super(v);

            mFramlayout = (FrameLayout) v.findViewById(R.id.framlayout);
            // The adapter's context must be an Activity, or this cast throws ClassCastException
            // when the first ad row is created. Each new AdHolder makes its own AdUtility and
            // refreshes once, so a recycled ad row keeps the ad it already has.
            AdUtility utility = new AdUtility((Activity) context);
            utility.refreshAd(false, true, mFramlayout, true);
        }
    }
}
