/*
 * Builds an ActivityReceiveWaitBinding from an inflated activity_receive_wait root. A single tree
 * walk collects the root and eight id'd views into one array. The private constructor casts each
 * slot and passes them up in order, then tags the root with this binding.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Maps the activity_receive_wait layout's views by id.
 */
public class ActivityReceiveWaitBindingImpl extends ActivityReceiveWaitBinding {

    /**
     * Slot numbers follow the superclass constructor's argument order. Adding a view needs a new
     * id entry here, a larger array size below and a new cast argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_nav_bar, 1);
        sViewsWithIds.put(R.id.qr_code_container, 2);
        sViewsWithIds.put(R.id.tv_wifi_name, 3);
        sViewsWithIds.put(R.id.tv_wifi_password, 4);
        sViewsWithIds.put(R.id.iv_qr_code, 5);
        sViewsWithIds.put(R.id.btn_refresh, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.container, 8);
    }

    public ActivityReceiveWaitBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 9 slots: the root at 0 plus the eight ids mapped above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private ActivityReceiveWaitBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Each cast checks the runtime type. If the layout changes a view's class, construction
        // throws ClassCastException here instead of failing later.
        super(component, view, 0, (TopNavBar) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (RecyclerView) bindings[7], (FrameLayout) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's mapping tag, then records this binding as the root's tag for later
        // lookup from the view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        // Runs only after every field and the root tag are set.
        this.invalidateAll();
    }
}
