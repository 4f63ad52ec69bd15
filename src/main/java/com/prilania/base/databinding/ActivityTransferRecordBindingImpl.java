/*
 * Builds an ActivityTransferRecordBinding from an inflated activity_transfer_record root. One tree
 * walk collects the root and five id'd views into an array by slot. The private constructor casts
 * each slot to its view type, passes them up in order and registers this binding on the root.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.flyco.tablayout.CommonTabLayout;

import com.phone.bjhjljjiu.R;

/**
 * Maps the activity_transfer_record layout's views by id.
 */
public class ActivityTransferRecordBindingImpl extends ActivityTransferRecordBinding {

    /**
     * Slot numbers follow the superclass argument order. R.id.recycler and R.id.container are also
     * mapped by other bindings, but each class keeps its own map, so slot numbers do not clash.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_back_container, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.container, 5);
    }

    public ActivityTransferRecordBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 6 slots: the root at 0 plus five ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private ActivityTransferRecordBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // A view whose layout type no longer matches its cast throws ClassCastException here,
        // while the binding is being built.
        super(component, view, 0, (LinearLayout) bindings[1], (CommonTabLayout) bindings[2], (RecyclerView) bindings[3], (LinearLayout) bindings[4], (FrameLayout) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag, then records this binding as the root's tag.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
