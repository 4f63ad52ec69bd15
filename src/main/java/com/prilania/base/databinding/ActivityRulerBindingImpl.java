/*
 * Builds an ActivityRulerBinding from an inflated activity_ruler root. The tree walk fills a
 * two-slot array with the root and the back image, which the private constructor casts and passes
 * up.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.bjhjljjiu.R;

/**
 * Maps the activity_ruler layout's views by id.
 */
public class ActivityRulerBindingImpl extends ActivityRulerBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root here is a FrameLayout, so the cast of slot 0 fails if the layout's root element
     * becomes another type.
     */
    @NonNull
    private final FrameLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
    }

    public ActivityRulerBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 2 slots: the root plus iv_back.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private ActivityRulerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's mapping tag, then stores this binding as the root's tag so the view
        // leads back to it.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
