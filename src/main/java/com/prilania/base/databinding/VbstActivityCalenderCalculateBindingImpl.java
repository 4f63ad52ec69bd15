/*
 * Builds a VbstActivityCalenderCalculateBinding from an inflated root. One tree walk puts the root
 * at slot 0 and the tab bar and pager at slots 1 and 2. The private constructor casts and passes
 * them up in that order, then tags the root with this binding.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import com.phone.bjhjljjiu.R;

/**
 * Maps the vbst_activity_calender_calculate layout's views by id.
 */
public class VbstActivityCalenderCalculateBindingImpl extends VbstActivityCalenderCalculateBinding {

    /**
     * Slot 1 is the tab bar and slot 2 the pager. This order must match the superclass
     * constructor's arguments.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calender_tab_layout, 1);
        sViewsWithIds.put(R.id.calender_viewpager2, 2);
    }

    public VbstActivityCalenderCalculateBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 3 slots: root plus two mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private VbstActivityCalenderCalculateBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The two casts are to different types, so a mismatched slot fails right away with
        // ClassCastException.
        super(component, view, 0, (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag, then stores this binding as the root's tag so the view
        // leads back to it.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
