/*
 * Builds an ActivityTransferUsageBinding from an inflated activity_transfer_usage root. The tree
 * walk fills a two-slot array with the LinearLayout root and the frame container. The private
 * constructor casts both, passes the container up and tags the root with this binding.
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

import com.phone.bjhjljjiu.R;

/**
 * Maps the activity_transfer_usage layout's views by id.
 */
public class ActivityTransferUsageBindingImpl extends ActivityTransferUsageBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only R.id.container is mapped, at slot 1.
        sViewsWithIds.put(R.id.container, 1);
    }

    public ActivityTransferUsageBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Array size 2 is the root plus one id. An unfound id leaves its slot null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private ActivityTransferUsageBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (FrameLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag, then stores this binding as the root's tag.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
