/*
 * Offsets a picked date by a typed number of days and shows the result, moving back or forward
 * according to the "flag" argument given to newInstance. The picked date lives in calendar, the
 * days text in days via afterTextChanged, and calculateDate combines them on a copy each time
 * calculate is tapped. onSetLayoutId reads the flag from the arguments, and bindEvent registers on
 * the picker that initView creates, so initView must run before bindEvent.
 */
package com.prilania.base.ui.mime.gongju.fra;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.phone.bjhjljjiu.R;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.prilania.base.databinding.VbstFraCalenderBinding;

import java.util.Calendar;

/**
 * Listens to its own picker and days field, so the picker callback and the text callbacks land in
 * this fragment's methods.
 */
public class CalenderFragment extends BaseFragment<VbstFraCalenderBinding, BasePresenter> implements OnDatePickedListener, TextWatcher {
    private DatePicker datePicker;
    private Calendar calendar;
    private String strFlag;
    /**
     * Holds the raw text of the days field; it starts as "0", and an emptied field is "0" too, so a
     * calculation without a number shifts the date by zero days.
     */
    private String days = "0";


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        days = s.length() == 0 ? "0" : s.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void bindEvent() {
        binding.calculate.setOnClickListener(this);
        binding.datePick.setOnClickListener(this);
        datePicker.setOnDatePickedListener(this);
        binding.editDays.addTextChangedListener(this);
    }

    @Override
    public void initView() {
        // Starts as the current moment, so calculating before any pick offsets today's date.
        calendar = Calendar.getInstance();
        datePicker = new DatePicker(mContext);
        DateWheelLayout wheelLayout = datePicker.getWheelLayout();
        wheelLayout.setDateMode(0);
        // Lets the wheel span fifty years before and after the current year.
        wheelLayout.setRange(DateEntity.yearOnFuture(-50), DateEntity.yearOnFuture(50));
    }

    @Override
    public void onClickCallback(View v) {
        int clickId = v.getId();
        if (clickId == R.id.date_pick) {
            datePicker.show();
        } else if (clickId == R.id.calculate) {
            calculateDate();
        }
    }

    private void calculateDate() {
        // Works on a copy, so the picked date stays the start of every calculation. Any flag other
        // than "pre" or "next" leaves the date unchanged and only displays it.
        Calendar result = (Calendar) calendar.clone();
        switch (strFlag) {
            case "pre":
                // add carries across month and year: picking the 1st of a month and 1 day with
                // "pre" yields the last day of the previous month.
                result.add(Calendar.DAY_OF_MONTH, -Integer.parseInt(days));
                break;

            case "next":
                result.add(Calendar.DAY_OF_MONTH, Integer.parseInt(days));
                break;
        }
        int resultYear = result.get(Calendar.YEAR);
        int resultMonth = result.get(Calendar.MONTH);
        int resultDay = result.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so one is added for display.
        binding.txtResultDate.setText(String.format(getString(R.string.str_year_month_day), resultYear, resultMonth + 1, resultDay));
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // The picker reports months as 1 to 12 while Calendar uses 0 to 11, hence the minus one;
        // the label shows the picker's month unchanged.
        calendar.set(year, month - 1, day);
        binding.txtStartDate.setText(String.format(getString(R.string.str_year_month_day_sprit), year, month, day));
    }

    @Override
    public int onSetLayoutId() {
        // getArguments is only set when the fragment comes from newInstance, which stores the flag
        // under the same "flag" key.
        strFlag = getArguments().getString("flag");
        return R.layout.vbst_fra_calender;
    }

    public static CalenderFragment newInstance(String flag) {
        CalenderFragment fragment = new CalenderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }
}
