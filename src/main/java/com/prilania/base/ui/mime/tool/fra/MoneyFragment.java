/*
 * Provides the bill-entry form shared by both pages; each subclass supplies its category list and
 * bill type. initView gives each category a selection color and lays the categories out in a
 * five-column grid. bindEvent makes a tap select a category and sends the confirm button through
 * CoreManager.runAfterCheck to onConfirm. onConfirm checks the amount, builds a Bill from the
 * type, amount, remark and first selected category, inserts it and closes the hosting activity.
 */
package com.prilania.base.ui.mime.tool.fra;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.util.text.check.TextCheck;

import com.phone.bjhjljjiu.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.brarefen.common.permission.ToastUtil;
import com.prilania.base.adapter.IconLabelAdapter;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.FraMoneyBinding;
import com.prilania.base.entitys.Bill;
import com.prilania.base.entitys.IconLabel;
import com.prilania.base.utils.DimenUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class MoneyFragment extends BaseFragment<FraMoneyBinding, BasePresenter> {

    private IconLabelAdapter iconLabelAdapter;
    private List<IconLabel> iconLabelList = new ArrayList<>();
    //图标选中底色
    private int[] activeBackgrounds = new int[]{
            Color.parseColor("#ffe7c2"),
            Color.parseColor("#dbebfa"),
            Color.parseColor("#fecbc3"),
            Color.parseColor("#a9eadb"),
            Color.parseColor("#baf4bb"),
            Color.parseColor("#b6e9dd"),
            Color.parseColor("#c3e0fd"),
            Color.parseColor("#f8c8e5"),
            Color.parseColor("#d6d1fd"),
            Color.parseColor("#fddcc6"),
    };


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_money;
    }

    @Override
    public void onClickCallback(View view) {
    }

    public abstract List<IconLabel> getIconLabelList();


    @Override
    public void initView() {
        iconLabelList = getIconLabelList();
        for (int i = 0; i < iconLabelList.size(); i++) {
            IconLabel iconLabel = iconLabelList.get(i);
            // Index wraps by modulo: with OutFragment's 14 categories, item 12 gets 12 % 10 = 2,
            // the third color.
            iconLabel.activeBackground = activeBackgrounds[i % activeBackgrounds.length];
        }
        // The column count of 5 must match the span passed to GridSpacingItemDecoration so the gaps line
        // up.
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 5));
        binding.recycler.addItemDecoration(new GridSpacingItemDecoration(5, DimenUtil.dp2px(mContext, 30f), false));
        iconLabelAdapter = new IconLabelAdapter(iconLabelList);
        binding.recycler.setAdapter(iconLabelAdapter);
    }

    public abstract int getBillType();

    /**
     * Empty text and text that Double.valueOf rejects both show the same prompt and save nothing.
     */
    private void onConfirm() {
        String money = binding.moneyValue.getText().toString();
        if (TextCheck.isEmpty(money)) {
            ToastUtil.show("请输入金额");
            return;
        }
        Double amount;
        try {
            amount = Double.valueOf(money);
        } catch (NumberFormatException e) {
            // A lone "." or "-" is no amount either.
            ToastUtil.show("请输入金额");
            return;
        }

        // The category is the first entry of the adapter's selection, which selectItem fills when
        // a category is tapped.
        IconLabel iconLabel = iconLabelAdapter.selectedList.get(0);
        String remark = binding.remarks.getText().toString();
        Bill bill = new Bill(getBillType(), amount, remark, iconLabel);
        DatabaseManager.getInstance(mContext).getBillDao().insert(bill);
        ToastUtil.show("保存成功");
        // The hosting activity is closed half a second after the save, not right away. It is taken
        // now: once the user has left, the fragment has no activity any more.
        new Handler().postDelayed(requireActivity()::finish, 500);
    }

    @Override
    public void bindEvent() {
        iconLabelAdapter.setOnItemClick((iconLabel, view) -> {
            iconLabelAdapter.selectItem(iconLabel);
        });

        binding.btnConfirm.setOnClickListener(v -> {
            // The save only runs from this callback, so onConfirm happens only once CoreManager
            // lets the action through.
            CoreManager.getInstance().runAfterCheck(getActivity(), new CoreManager.ActionCallback() {
                @Override
                public void onAction() {
                    onConfirm();
                }
            });

        });
    }
}
