/*
 * Binds a list of schedule match beans to RecyclerView rows built from sch_row_detailitem_new, one
 * row per bean, and also holds a calendar-event helper and a date-parse helper. onCreateViewHolder
 * inflates a row, and Holder looks up its four text views once. onBindViewHolder then fills those
 * views from the bean at the same position. addCalenderEvent takes a Date such as the one
 * setDateFormate returns, but this adapter's own binding calls neither of them.
 */
package com.ac.livecricket.adapter;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ac.livecricket.R;
import com.ac.livecricket.model.ScheduleModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class ScedualDetailAdapter extends RecyclerView.Adapter<ScedualDetailAdapter.Holder> {
    String[] MaterialColor = new String[]{"#aaf44336", "#aaE91E63", "#9C27B0", "#673AB7", "#3F51B5", "#03A9F4", "#009688", "#4CAF50", "#FF9800"};
    List<String> colorArrayList = Arrays.asList(MaterialColor);
    /**
     * Backs both getItemCount and onBindViewHolder. The field keeps the caller's list rather than
     * a copy, so changes to that list reach the view only after a notify call on the adapter.
     */
    List<ScheduleModel.MatchesBean> SeriesList;
    Context context;

    public ScedualDetailAdapter(List<ScheduleModel.MatchesBean> SeriesList, Context context) {
        this.SeriesList = SeriesList;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sch_row_detailitem_new, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        final ScheduleModel.MatchesBean smbean = SeriesList.get(position);

        // Desc is split on commas: part 0 is the title and part 1 the date. With no comma,
        // titleDate[1] throws and is caught, after the title has already been set, and the date
        // is cleared.
        final String[] titleDate = SeriesList.get(position).getDesc().split(",");
        try {
            holder.title.setText(titleDate[0]);
            holder.date.setText( titleDate[1]);
        } catch (Exception e) {
            holder.date.setText("");
            e.printStackTrace();
        }
        holder.venue.setText( smbean.getVnu());
        // The time text is plain concatenation with a fixed "  00:00" suffix, so parts "A" and "B"
        // give "AB  00:00", and a null part shows as the word null.
        holder.time.setText(smbean.getDdt()+smbean.getMnth_yr() + "  00:00");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    // Picks a pseudo-random index into the colour list
    public int setRandomColor() {
        String[] array = new String[]{"#f44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#03A9F4", "#009688", "#4CAF50", "#FF9800"};
        int max = array.length;
        int min = 0;
        // With min at 0 this is nextInt(9), which gives a value from 0 to 8.
        int score = (new Random().nextInt(max - min) + min);
        // The second draw runs from 0 to score, and adding max (9) leaves the remainder unchanged.
        // For example, score 4 and a draw of 2 give (4 + 9 + 2) % 9 = 6, so the result always
        // lands in 0..8 and indexes one of the nine colours.
        score = (score + max + (int) (new Random().nextInt((score - min) + 1) + min)) % array.length;
        Log.d("Random", "=>" + score);
        return score;
    }

    @Override
    public int getItemCount() {
        return SeriesList.size();
    }


    public class Holder extends RecyclerView.ViewHolder {
        TextView title, date, time, venue;
        LinearLayout advertise;
        LinearLayout maincard;
        View rectview;

        public Holder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.teamTitle_txt);
            date = (TextView) itemView.findViewById(R.id.teamDate_txt);
            venue = (TextView) itemView.findViewById(R.id.venue_txt);
            time = (TextView) itemView.findViewById(R.id.time_txt);
            maincard = (LinearLayout) itemView.findViewById(R.id.maincard);
        }
    }


    /**
     * Opens the calendar app's insert screen prefilled for a match. The part of the title after
     * its first comma becomes the description; without a comma there is none.
     */
    public void addCalenderEvent(Date date, String desc, String title, String vnu) {
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setType("vnd.android.cursor.item/event");

        Calendar beginTime = Calendar.getInstance();
        // Date.getYear counts from 1900, and getMonth is zero-based like Calendar's month field,
        // so a 2016 date with getYear 116 is rebuilt correctly.
        beginTime.set(date.getYear() + 1900, date.getMonth(), date.getDate(), date.getHours(), date.getMinutes(), 0);
        Calendar endTime = Calendar.getInstance();
        // The end is the same clock time one day later. Calendar is lenient by default, so day 31
        // + 1 rolls into the next month.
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
        // The held Context need not be an Activity, and starting an activity from any other
        // Context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // Falls back to the current time when the text cannot be parsed
    public Date setDateFormate(String dateStr, String month, String time) {
        // Locale.US keeps English day and month names parseable whatever the device language. The
        // joined text must match the pattern exactly, as in "Sat 12 Mar,2016 00:00".
        DateFormat formatter = new SimpleDateFormat("EEE dd MMM,yyyy HH:mm", Locale.US);
        Date dateObj = Calendar.getInstance().getTime();
        try {
            // The parts are joined with no separator, so the spaces and the comma must already be
            // inside them. A null part becomes the text null and simply fails to parse.
            dateObj = formatter.parse(dateStr + month + time);
            return dateObj;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateObj;
    }
}
