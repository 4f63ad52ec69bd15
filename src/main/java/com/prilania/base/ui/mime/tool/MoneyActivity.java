/*
 * Hosts the two bill-entry pages, expense first and income second, in a ViewPager2 that stays in
 * step with a tab bar. Tab index i and pager page i are the same fragmentList entry: 0 is
 * OutFragment (type 0) and 1 is InFragment (type 1). A tab tap moves the pager through
 * onTabSelect, and a swipe moves the tab through the page callback. The back container finishes
 * the activity, and a fragment also finishes it shortly after a save.
 */
package com.prilania.base.ui.mime.tool;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.phone.bjhjljjiu.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.base.databinding.ActivityMoneyBinding;
import com.prilania.base.entitys.TabEntity;
import com.prilania.base.ui.mime.tool.fra.InFragment;
import com.prilania.base.ui.mime.tool.fra.OutFragment;

import java.util.ArrayList;
import java.util.List;

public class MoneyActivity extends BaseActivity<ActivityMoneyBinding, BasePresenter> implements OnTabSelectListener {

    /**
     * Its order must match the tab titles added in initView: expense at 0, income at 1.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_money);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void initView() {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity("支出"));
        tabs.add(new TabEntity("收入"));
        binding.tabLayout.setTabData(tabs);

        fragmentList.add(new OutFragment());
        fragmentList.add(new InFragment());
        // Returns the instances built just above by position, so the page count is 2.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.navBackContainer.setOnClickListener(v -> {
            finish();
        });
        binding.tabLayout.setOnTabSelectListener(this);
        // A swiped page moves the tab, as a tab selection moves the pager.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
            }
        });
    }

    @Override
    public void onTabSelect(int position) {
        // The tab position is used directly as the page index, which holds because both lists have
        // the same order.
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * Tapping the current tab again does nothing.
     */
    @Override
    public void onTabReselect(int position) {

    }
}
