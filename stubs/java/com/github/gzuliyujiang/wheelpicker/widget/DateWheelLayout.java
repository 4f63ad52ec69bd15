package com.github.gzuliyujiang.wheelpicker.widget;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

/**
 * Stand-in for the wheel picker library's date wheels: it keeps the range that the DatePicker
 * stand-in's dialog applies.
 */
public class DateWheelLayout {
    private DateEntity startValue;
    private DateEntity endValue;

    /** The dialog always shows year, month and day, the only mode the screens ask for (0). */
    public void setDateMode(int dateMode) {
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public DateEntity getStartValue() {
        return startValue;
    }

    public DateEntity getEndValue() {
        return endValue;
    }
}
