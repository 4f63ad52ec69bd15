/*
 * Lists all stored birthdays and reloads them from the database on every resume, so changes made
 * in the edit screen appear when the user returns. Both add buttons open the edit screen empty,
 * and tapping a row opens it with that record passed as the source. The empty view and the list
 * are shown in turn, depending on whether any records exist.
 */
package com.prilania.base.ui.mime.gongju;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.phone.bjhjljjiu.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.prilania.base.adapter.BirthdayAdapter;
import com.prilania.base.dao.BirthdayDao;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.ActivityBirthdayListBinding;
import com.prilania.base.entitys.Birthday;

import java.util.ArrayList;
import java.util.List;

public class BirthdayListActivity extends BaseActivity<ActivityBirthdayListBinding, BasePresenter> {

    private BirthdayDao birthdayDao;

    private List<Birthday> birthdayList = new ArrayList<>();

    private BirthdayAdapter birthdayAdapter;

    @Override
    public void bindEvent() {
        binding.topNavBar.getBinding().rightText.setOnClickListener(view ->skipAct(BirthdayEditActivity.class));
        binding.btnStart.setOnClickListener(view -> skipAct(BirthdayEditActivity.class));

        // Relies on initView having created the adapter before events are bound.
        birthdayAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object message) {
                Intent intent = new Intent(BirthdayListActivity.this, BirthdayEditActivity.class);
                // Reads from birthdayList, which refreshData keeps equal to the latest query
                // result, so the position matches the row the adapter shows.
                intent.putExtra(BirthdayEditActivity.EXTRA_SRC_BIRTHDAY, birthdayList.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        birthdayDao = DatabaseManager.getInstance(mContext).getBirthdayDao();
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        birthdayAdapter = new BirthdayAdapter(mContext, birthdayList, R.layout.item_birthday);
        binding.recycler.setAdapter(birthdayAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }

    private void refreshData() {
        // Replaces the list reference rather than filling the old list; the adapter receives the
        // new list in the last step.
        birthdayList = birthdayDao.getAll();
        binding.emptyView.setVisibility(birthdayList.size() == 0? View.VISIBLE: View.GONE);
        binding.recycler.setVisibility(birthdayList.size() == 0? View.GONE: View.VISIBLE);
        birthdayAdapter.addAllAndClear(birthdayList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_birthday_list);
    }

    @Override
    public void onClickCallback(View v) {

    }
}
