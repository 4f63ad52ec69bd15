/*
 * Hosts a tabbed pager with three pages: two CalenderFragment instances created with the arguments
 * "pre" and "next", and an IntervalFragment. TabLayoutMediator links the tab strip to the
 * ViewPager2 and names each tab from a string resource chosen by its position. The activity has no
 * click handlers of its own.
 */
package com.prilania.base.ui.mime.gongju;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.phone.bjhjljjiu.R;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.baseUi.baseAdapter.MainPager2Adapter;
import com.prilania.base.databinding.VbstActivityCalenderCalculateBinding;
import com.prilania.base.ui.mime.gongju.fra.CalenderFragment;
import com.prilania.base.ui.mime.gongju.fra.IntervalFragment;

import java.util.ArrayList;

public class CalenderCalculateActivity extends WrapperBaseActivity<VbstActivityCalenderCalculateBinding, BasePresenter> {


    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // The string argument is the only thing that distinguishes the first two pages.
        CalenderFragment calenderPre = CalenderFragment.newInstance("pre");
        CalenderFragment calenderNext = CalenderFragment.newInstance("next");
        IntervalFragment intervalFragment = new IntervalFragment();
        fragmentList.add(calenderPre);
        fragmentList.add(calenderNext);
        fragmentList.add(intervalFragment);
        // List order fixes page order, and it must match the positions used for the tab titles
        // below.
        MainPager2Adapter pagerAdapter = new MainPager2Adapter(this,fragmentList);

        binding.calenderViewpager2.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive, so moving between neighbours does
        // not recreate them.
        binding.calenderViewpager2.setOffscreenPageLimit(1);

        // The arguments false and true turn off automatic tab refresh on adapter changes and turn
        // on smooth scrolling when a tab is tapped.
        new TabLayoutMediator(binding.calenderTabLayout, binding.calenderViewpager2, false, true,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // Only positions 0 to 2 exist; any other position would leave the tab
                        // without text.
                        switch (position) {
                            case 0:
                                tab.setText(getString(R.string.vbst_menu_05));
                                break;
                            case 1:
                                tab.setText(getString(R.string.vbst_menu_06));
                                break;
                            case 2:
                                tab.setText(getString(R.string.vbst_menu_07));
                                break;
                        }
                    }
                }).attach();


    }

    @Override
    public void onClickCallback(View v) {
        // The switch is empty, so no view ids are handled here.
        switch (v.getId()){

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_calender_calculate);
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }


}
