/*
 * Resolves layout ids to binding classes for the data binding library. getLayoutId turns the tag
 * on a root view into a layout id, and getDataBinder uses that id to build the matching binding
 * over the inflated view. Both tables cover the same 23 layouts. An unknown id yields null and an
 * unknown tag yields 0, so any layout outside these tables gets no binding.
 */
package com.prilania.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.bjhjljjiu.R;
import com.prilania.base.databinding.*;

/**
 * Maps each layout of the app to its binding; the layouts' roots carry the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Compares the id with each layout in turn and builds the binding for the first match; the
     * view passed in must be the root of that layout. For example, R.layout.activity_bill produces
     * an ActivityBillBindingImpl over that view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_bill) {
            return new ActivityBillBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_birthday_edit) {
            return new ActivityBirthdayEditBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_birthday_list) {
            return new ActivityBirthdayListBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_calculator) {
            return new ActivityCalculatorBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_local_player) {
            return new ActivityLocalPlayerBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_main) {
            return new ActivityMainBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_media_edit) {
            return new ActivityMediaEditBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_money) {
            return new ActivityMoneyBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_rate) {
            return new ActivityRateBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_receive_wait) {
            return new ActivityReceiveWaitBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_ruler) {
            return new ActivityRulerBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_send) {
            return new ActivitySendBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_transfer_record) {
            return new ActivityTransferRecordBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_transfer_usage) {
            return new ActivityTransferUsageBindingImpl(component, view);
        }
        if (layoutId == R.layout.fra_editable) {
            return new FraEditableBindingImpl(component, view);
        }
        if (layoutId == R.layout.fra_money) {
            return new FraMoneyBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_audio) {
            return new ItemAudioBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_bill) {
            return new ItemBillBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_birthday) {
            return new ItemBirthdayBindingImpl(component, view);
        }
        if (layoutId == R.layout.vbst_activity_calender_calculate) {
            return new VbstActivityCalenderCalculateBindingImpl(component, view);
        }
        if (layoutId == R.layout.vbst_fra_calender) {
            return new VbstFraCalenderBindingImpl(component, view);
        }
        if (layoutId == R.layout.vbst_fra_interval) {
            return new VbstFraIntervalBindingImpl(component, view);
        }
        // The binding for this layout lives in the com.brarefen.common package, yet this mapper
        // resolves it too.
        if (layoutId == R.layout.widget_top_nav_bar) {
            return new com.brarefen.common.databinding.WidgetTopNavBarBindingImpl(component, view);
        }
        // Returning null tells the caller that no binding exists for this id.
        return null;
    }

    /**
     * Layouts with several roots are not resolved here: this form returns null for every id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // This check comes before the switch because switching on a null String throws a
        // NullPointerException.
        if (tag == null) {
            return 0;
        }
        // A String switch needs an exact match, including the _0 suffix. For example,
        // "layout/item_bill_0" gives R.layout.item_bill, while "layout/item_bill" falls to the
        // default and gives 0.
        switch (tag) {
            case "layout/activity_bill_0":
                return R.layout.activity_bill;
            case "layout/activity_birthday_edit_0":
                return R.layout.activity_birthday_edit;
            case "layout/activity_birthday_list_0":
                return R.layout.activity_birthday_list;
            case "layout/activity_calculator_0":
                return R.layout.activity_calculator;
            case "layout/activity_local_player_0":
                return R.layout.activity_local_player;
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/activity_media_edit_0":
                return R.layout.activity_media_edit;
            case "layout/activity_money_0":
                return R.layout.activity_money;
            case "layout/activity_rate_0":
                return R.layout.activity_rate;
            case "layout/activity_receive_wait_0":
                return R.layout.activity_receive_wait;
            case "layout/activity_ruler_0":
                return R.layout.activity_ruler;
            case "layout/activity_send_0":
                return R.layout.activity_send;
            case "layout/activity_transfer_record_0":
                return R.layout.activity_transfer_record;
            case "layout/activity_transfer_usage_0":
                return R.layout.activity_transfer_usage;
            case "layout/fra_editable_0":
                return R.layout.fra_editable;
            case "layout/fra_money_0":
                return R.layout.fra_money;
            case "layout/item_audio_0":
                return R.layout.item_audio;
            case "layout/item_bill_0":
                return R.layout.item_bill;
            case "layout/item_birthday_0":
                return R.layout.item_birthday;
            case "layout/vbst_activity_calender_calculate_0":
                return R.layout.vbst_activity_calender_calculate;
            case "layout/vbst_fra_calender_0":
                return R.layout.vbst_fra_calender;
            case "layout/vbst_fra_interval_0":
                return R.layout.vbst_fra_interval;
            case "layout/widget_top_nav_bar_0":
                return R.layout.widget_top_nav_bar;
            default:
                // Android never assigns 0 as a resource id, so callers can treat 0 as "no layout".
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 has a name, "_all"; every other id returns null.
        return id == 0 ? "_all" : null;
    }
}
