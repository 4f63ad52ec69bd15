/*
 * Builds an ActivityMainBinding from an inflated activity_main view. The id buttons takes slot 1
 * and the root takes slot 0. The private constructor casts the root to a ScrollView and the
 * buttons to a LinearLayout.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.bjhjljjiu.R;

/**
 * Maps the activity_main layout's views by id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ScrollView rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so the buttons layout takes slot 1.
        sViewsWithIds.put(R.id.buttons, 1);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The array size is 2: the root plus the buttons layout.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (LinearLayout) bindings[1]);
        this.rootLayout = (ScrollView) bindings[0];
        // Clears the root's layout tag, then links this binding to the view with setRootTag.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
