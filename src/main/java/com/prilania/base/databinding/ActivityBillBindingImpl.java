/*
 * Builds an ActivityBillBinding from an inflated activity_bill view. The static table maps six
 * view ids to slots 1 to 6. mapBindings fills an array with the matching views and puts the root
 * in slot 0, and the private constructor casts each slot to the type of its field.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brarefen.common.widget.TopNavBar;

import com.phone.bjhjljjiu.R;

/**
 * Maps the activity_bill layout's views by id.
 */
public class ActivityBillBindingImpl extends ActivityBillBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Numbering starts at 1 because slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_nav_bar, 1);
        sViewsWithIds.put(R.id.month, 2);
        sViewsWithIds.put(R.id.month_in, 3);
        sViewsWithIds.put(R.id.month_out, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    public ActivityBillBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The array size is 7: the root plus the six mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private ActivityBillBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 means no observed fields. Each cast needs the layout's view to have that type,
        // otherwise a ClassCastException is thrown.
        super(component, view, 0, (TopNavBar) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[5], (FrameLayout) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once the binding exists; setRootTag then links this
        // binding to the view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
