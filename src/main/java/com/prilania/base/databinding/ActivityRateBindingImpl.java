/*
 * Builds an ActivityRateBinding from an inflated activity_rate root. One pass over the view tree
 * fills an array with the root at slot 0 and each mapped id at its own slot. The private
 * constructor casts those slots to view types and hands them to the superclass in argument order.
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
 * Maps the activity_rate layout's views by id.
 */
public class ActivityRateBindingImpl extends ActivityRateBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids take 1 to 3
     * in the order the superclass constructor expects them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_text, 1);
        sViewsWithIds.put(R.id.tv_usd, 2);
        sViewsWithIds.put(R.id.tv_jpy, 3);
    }

    public ActivityRateBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The array size 4 is the root plus three mapped ids. A slot whose id is not found in the
        // tree stays null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ActivityRateBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (EditText) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, which data binding reads while mapping, then stores this binding
        // as the root's tag so it can be found again from the view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
