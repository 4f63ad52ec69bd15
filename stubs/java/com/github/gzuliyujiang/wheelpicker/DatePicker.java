/*
 * Uses the platform's calendar dialog rather than the library's wheel popup, and remembers each
 * pick in selected so that the next show opens on it.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.DatePickerDialog;
import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import java.util.Calendar;

/**
 * Stand-in for the wheel picker library's date picker, over android.app.DatePickerDialog. It opens
 * on the last picked day (today at first), within the wheel layout's range.
 */
public class DatePicker {
    private final Context context;
    private final DateWheelLayout wheelLayout = new DateWheelLayout();
    private final Calendar selected = Calendar.getInstance();
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Context context) {
        this.context = context;
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            selected.set(year, month, day);
            if (onDatePickedListener != null) {
                // DatePickerDialog counts months from 0, so adding one gives the listener months
                // from 1: January arrives as 0 and is passed on as 1.
                onDatePickedListener.onDatePicked(year, month + 1, day);
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        if (wheelLayout.getStartValue() != null) {
            dialog.getDatePicker().setMinDate(wheelLayout.getStartValue().toTimeInMillis());
        }
        if (wheelLayout.getEndValue() != null) {
            dialog.getDatePicker().setMaxDate(wheelLayout.getEndValue().toTimeInMillis());
        }
        dialog.show();
    }
}
