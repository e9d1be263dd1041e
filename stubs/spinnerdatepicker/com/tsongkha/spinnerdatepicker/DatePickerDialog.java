// Stand-in for SpinnerDatePicker (drawers, com.tsongkha), which no registry here serves; written
// from this app's calls. A dialog with day, month and year spinners, none later than the max
// date; OK hands the picked date (month from 0) to the OnDateSetListener.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(View view, int year, int monthOfYear, int dayOfMonth);
    }

    /**
     * The earliest year is fixed at 1900 in this stub, while the library's dialog builder also
     * takes a minimum date, which nothing here can set.
     */
    private static final int MIN_YEAR = 1900;
    private final Calendar max;
    private final NumberPicker day;
    private final NumberPicker month;
    private final NumberPicker year;

    DatePickerDialog(Context context, int spinnerTheme, OnDateSetListener callback, Calendar start, Calendar max) {
        super(context);
        this.max = max;
        Context themed = spinnerTheme != 0 ? new ContextThemeWrapper(context, spinnerTheme) : context;
        LinearLayout row = new LinearLayout(themed);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(android.view.Gravity.CENTER);
        day = new NumberPicker(themed);
        month = new NumberPicker(themed);
        year = new NumberPicker(themed);
        month.setMinValue(0);
        month.setMaxValue(11);
        month.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        year.setMinValue(MIN_YEAR);
        year.setMaxValue(max.get(Calendar.YEAR));
        for (NumberPicker picker : new NumberPicker[] {month, day, year}) {
            picker.setWrapSelectorWheel(false);
            picker.setOnValueChangedListener((p, oldValue, newValue) -> clamp());
            row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        Calendar first = start.after(max) ? max : start;
        year.setValue(first.get(Calendar.YEAR));
        month.setValue(first.get(Calendar.MONTH));
        day.setMinValue(1);
        day.setMaxValue(31);
        day.setValue(first.get(Calendar.DAY_OF_MONTH));
        clamp();
        setView(row);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            // The listener gets the row of spinners as its view, where the library passes its own
            // DatePicker.
            if (callback != null) callback.onDateSet(row, year.getValue(), month.getValue(), day.getValue());
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> cancel());
    }

    /** Keeps the month and day within the chosen year and month, and the date within the max date. */
    private void clamp() {
        boolean maxYear = year.getValue() == max.get(Calendar.YEAR);
        month.setMaxValue(maxYear ? max.get(Calendar.MONTH) : 11);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue(), 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (maxYear && month.getValue() == max.get(Calendar.MONTH)) days = max.get(Calendar.DAY_OF_MONTH);
        day.setMaxValue(days);
    }
}
