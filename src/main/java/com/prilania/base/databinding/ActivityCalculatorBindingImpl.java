/*
 * Builds an ActivityCalculatorBinding from an inflated activity_calculator view. No ids are
 * mapped, so mapBindings finds only the root, which the private constructor keeps as a
 * LinearLayout.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.bjhjljjiu.R;

/**
 * Maps the activity_calculator layout's views by id.
 */
public class ActivityCalculatorBindingImpl extends ActivityCalculatorBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        // The table is left empty because no child views are looked up by id.
        sViewsWithIds = new SparseIntArray();
    }

    public ActivityCalculatorBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // An array of size 1 holds only the root, in slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, sViewsWithIds));
    }

    private ActivityCalculatorBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag, then links this binding to the view with setRootTag.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
