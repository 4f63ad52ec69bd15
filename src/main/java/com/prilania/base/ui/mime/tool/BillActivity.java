/*
 * Shows the current month's income and expense totals and that month's bills grouped by day of the
 * month. On every resume, count reloads all bills from the database and keeps only those whose
 * year and month match now. It sums type 1 bills into monthIn and type 0 bills into monthOut, then
 * refills the adapter with one list per day. count relies on now, decimalFormat and
 * monthBillAdapter, which initView sets. The nav bar's right text opens MoneyActivity to add a
 * bill, and coming back resumes this screen, so the totals are recounted.
 */
package com.prilania.base.ui.mime.tool;

import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.phone.bjhjljjiu.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.base.adapter.MonthBillAdapter;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.ActivityBillBinding;
import com.prilania.base.entitys.Bill;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Monthly bill screen: income and expense totals for the current month, plus a list of that
 * month's bills grouped by day of the month.
 */
public class BillActivity extends BaseActivity<ActivityBillBinding, BasePresenter> {

    private MonthBillAdapter monthBillAdapter;
    private List<Bill> billList = new ArrayList<>();
    /**
     * This is the same list instance the adapter was built with in initView, so it is cleared and
     * refilled rather than replaced.
     */
    private List<List<Bill>> groupByDay = new ArrayList<>();

    /**
     * Set once in initView; the month title and every recount compare against this instant.
     */
    private Date now;
    private DecimalFormat decimalFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_bill);
    }

    @Override
    protected void onResume() {
        super.onResume();
        count();
    }

    /**
     * The filter checks year as well as month, so a bill from the same month of an earlier year is
     * left out.
     */
    private void count() {
        //获取本月记账数据
        billList = DatabaseManager.getInstance(mContext).getBillDao().getAll()
                .stream()
                .filter(bill -> bill.date.getYear() == now.getYear() && bill.date.getMonth() == now.getMonth())
                .collect(Collectors.toList());

        //月收入
        countByType(1, binding.monthIn);
        //月支出
        countByType(0, binding.monthOut);

        //按日期（每月第几天）分组显示
        Map<Integer, List<Bill>> billsByDay = billList.stream()
                .sorted(Comparator.comparing(o -> o.date))
                .collect(Collectors.groupingBy(o -> o.date.getDate()));
        // The sort only orders the bills inside each day's list; the day lists follow the map's
        // iteration order.
        groupByDay.clear();
        for (List<Bill> dayBills : billsByDay.values()) {
            groupByDay.add(dayBills);
        }
        monthBillAdapter.addAllAndClear(groupByDay);
    }

    /**
     * Sums money over bills of the given type and formats it with two decimals: bills of 12.5 and
     * 7.5 give "20.00", and no matching bills give "0.00".
     */
    private void countByType(int type, TextView totalView) {
        double total = billList.stream().filter(bill -> bill.type == type).mapToDouble(bill -> bill.money).sum();
        totalView.setText(decimalFormat.format(total));
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void initView() {
        binding.topNavBar.getBinding().rightText.setTextColor(Color.parseColor("#5CE6C5"));
        decimalFormat = new DecimalFormat("0.00");
        now = new Date();
        binding.month.setText(DateFormat.format("yyyy年MM月", now));
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        monthBillAdapter = new MonthBillAdapter(mContext, groupByDay, R.layout.item_day_bill);
        binding.recycler.setAdapter(monthBillAdapter);
        CoreManager.getInstance().showInContainer(this, binding.container);
    }

    @Override
    public void bindEvent() {
        binding.topNavBar.getBinding().rightText.setOnClickListener(view -> skipAct(MoneyActivity.class));
    }
}
