// Replacement of the CollapsibleCalendar library's view, written for this project.
package com.shrikanthravi.collapsiblecalendarview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/** Shows the current month as a grid of days; tapping a day marks it and tells the listener. */
public class CollapsibleCalendar extends LinearLayout {

    public interface OnDayPickedListener {
        void onDayPicked(Calendar day);
    }

    private final Calendar month = Calendar.getInstance();
    private TextView selectedDayView;
    private OnDayPickedListener onDayPickedListener;

    public CollapsibleCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Only the current month is built, and there is no way to change month or to collapse the
        // grid to one week, unlike the library's calendar, which offers both.
        month.set(Calendar.DAY_OF_MONTH, 1);
        int firstDayOfWeek = month.getFirstDayOfWeek();
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        LinearLayout row = addRow();
        for (int i = 0; i < 7; i++) {
            addCell(row, weekdays[(firstDayOfWeek - 1 + i) % 7 + 1]);
        }
        int offset = (month.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int cell = 0; cell < (offset + days + 6) / 7 * 7; cell++) {
            if (cell % 7 == 0) {
                row = addRow();
            }
            if (cell < offset || cell >= offset + days) {
                addCell(row, "");
            } else {
                final int day = cell - offset + 1;
                addCell(row, String.valueOf(day)).setOnClickListener(v -> pickDay((TextView) v, day));
            }
        }
    }

    public void setOnDayPickedListener(OnDayPickedListener onDayPickedListener) {
        this.onDayPickedListener = onDayPickedListener;
    }

    private void pickDay(TextView dayView, int day) {
        if (selectedDayView != null) {
            selectedDayView.setBackgroundColor(Color.TRANSPARENT);
        }
        selectedDayView = dayView;
        dayView.setBackgroundColor(Color.LTGRAY);
        if (onDayPickedListener != null) {
            Calendar picked = (Calendar) month.clone();
            picked.set(Calendar.DAY_OF_MONTH, day);
            onDayPickedListener.onDayPicked(picked);
        }
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView addCell(LinearLayout row, String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return cell;
    }
}
