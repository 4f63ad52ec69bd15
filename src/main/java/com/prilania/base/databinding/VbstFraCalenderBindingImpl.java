/*
 * Builds a VbstFraCalenderBinding from an inflated vbst_fra_calender root. One tree walk places
 * the root at slot 0 and five id'd views at slots 1 to 5. The private constructor casts each slot
 * and passes them up in that order, then registers this binding on the root.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.bjhjljjiu.R;

/**
 * Maps the vbst_fra_calender layout's views by id.
 */
public class VbstFraCalenderBindingImpl extends VbstFraCalenderBinding {

    /**
     * The slot order mirrors the superclass arguments: date_pick 1, txt_start_date 2, edit_days 3,
     * calculate 4, txt_result_date 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_pick, 1);
        sViewsWithIds.put(R.id.txt_start_date, 2);
        sViewsWithIds.put(R.id.edit_days, 3);
        sViewsWithIds.put(R.id.calculate, 4);
        sViewsWithIds.put(R.id.txt_result_date, 5);
    }

    public VbstFraCalenderBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 6 slots: the root plus five mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private VbstFraCalenderBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (EditText) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag, then records this binding as the root's tag.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
