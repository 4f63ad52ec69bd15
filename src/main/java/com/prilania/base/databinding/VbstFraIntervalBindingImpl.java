/*
 * Builds a VbstFraIntervalBinding from an inflated vbst_fra_interval root. One tree walk collects
 * the root and six id'd views into an array by slot. The private constructor casts each slot,
 * passes them up in order and tags the root with this binding.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.bjhjljjiu.R;

/**
 * Maps the vbst_fra_interval layout's views by id.
 */
public class VbstFraIntervalBindingImpl extends VbstFraIntervalBinding {

    /**
     * R.id.txt_start_date and R.id.calculate also appear in the calendar binding, at different
     * slots. Each class has its own map, so the slot numbers only need to match this class's
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_date_pick, 1);
        sViewsWithIds.put(R.id.txt_start_date, 2);
        sViewsWithIds.put(R.id.end_date_pick, 3);
        sViewsWithIds.put(R.id.txt_end_date, 4);
        sViewsWithIds.put(R.id.calculate, 5);
        sViewsWithIds.put(R.id.txt_result_date, 6);
    }

    public VbstFraIntervalBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 7 slots: the root at 0 plus six ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private VbstFraIntervalBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 1 and 3 are cast to LinearLayout and the rest to TextView. A layout type change
        // fails here with ClassCastException.
        super(component, view, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag, then stores this binding as the root's tag.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
