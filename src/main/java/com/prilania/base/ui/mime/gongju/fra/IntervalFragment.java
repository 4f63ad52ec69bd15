/*
 * Counts the whole days between a picked start and end date. Each date has its own wheel picker
 * and Calendar; a picker callback updates its label and its Calendar, and the calculate tap
 * subtracts the two Calendars' millisecond times. bindEvent uses the pickers and Calendars made in
 * initView, so initView must run first.
 */
package com.prilania.base.ui.mime.gongju.fra;

import android.view.View;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.phone.bjhjljjiu.R;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.prilania.base.databinding.VbstFraIntervalBinding;

import java.util.Calendar;

public class IntervalFragment extends BaseFragment<VbstFraIntervalBinding, BasePresenter> {
    private DatePicker startDatePicker;
    private DatePicker endDatePicker;
    private Calendar startCalender;
    private Calendar endCalender;

    /**
     * Shared by both pickers so they start with the same mode and the same fifty-years-either-way
     * range.
     */
    private void setWheelLayout(DateWheelLayout wheelLayout) {
        wheelLayout.setDateMode(0);
        wheelLayout.setRange(DateEntity.yearOnFuture(-50), DateEntity.yearOnFuture(50));
    }

    @Override
    public void bindEvent() {
        binding.startDatePick.setOnClickListener(this);
        binding.endDatePick.setOnClickListener(this);
        binding.calculate.setOnClickListener(this);
        startDatePicker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                binding.txtStartDate.setText(String.format(getString(R.string.str_year_month_day_sprit), year, month, day));
                // The picker's months run 1 to 12 and Calendar's 0 to 11, hence the minus one.
                startCalender.set(year, month - 1, day);
                // Once a start is picked, the end picker's lower bound moves to that day so an
                // earlier end cannot be chosen; the upper bound stays at
                // DateEntity.yearOnFuture(50) as in setWheelLayout.
                endDatePicker.getWheelLayout().setRange(DateEntity.target(year, month, day), DateEntity.yearOnFuture(50));
            }
        });
        endDatePicker.setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(int year, int month, int day) {
                binding.txtEndDate.setText(String.format(getString(R.string.str_year_month_day_sprit), year, month, day));
                // Only the date changes; the start picker's callback is what narrows this picker's
                // range.
                endCalender.set(year, month - 1, day);
            }
        });
    }

    @Override
    public void initView() {
        startDatePicker = new DatePicker(mContext);
        endDatePicker = new DatePicker(mContext);
        // Both Calendars start at the current moment; set(year, month, day) later changes only the
        // date fields, so each keeps the time of day it was created with.
        startCalender = Calendar.getInstance();
        endCalender = Calendar.getInstance();
        setWheelLayout(startDatePicker.getWheelLayout());
        setWheelLayout(endDatePicker.getWheelLayout());
    }

    @Override
    public void onClickCallback(View v) {
        int clickId = v.getId();
        if (clickId == R.id.start_date_pick) {
            startDatePicker.show();
        } else if (clickId == R.id.end_date_pick) {
            endDatePicker.show();
        } else if (clickId == R.id.calculate) {
            long startMill = startCalender.getTimeInMillis();
            long endMill = endCalender.getTimeInMillis();
            // One day is 86,400,000 ms, which fits in an int. Integer division truncates: a start
            // on the 1st and an end on the 3rd give 172,800,000 / 86,400,000 = 2, and an end
            // before the start gives a negative count.
            long intervalDay = (endMill - startMill) / (1000 * 3600 * 24);
            binding.txtResultDate.setText(getString(R.string.str_number_day, intervalDay));
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vbst_fra_interval;
    }
}
