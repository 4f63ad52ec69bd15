/*
 * Builds an ActivityMoneyBinding from an inflated activity_money view. The static table maps three
 * ids to slots 1 to 3, mapBindings collects those views with the root in slot 0, and the private
 * constructor casts each one to its field type.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.flyco.tablayout.CommonTabLayout;

import com.phone.bjhjljjiu.R;

/**
 * Maps the activity_money layout's views by id.
 */
public class ActivityMoneyBindingImpl extends ActivityMoneyBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Slot 0 is kept for the root, so the mapped ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_back_container, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public ActivityMoneyBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The array size is 4: the root plus three mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ActivityMoneyBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (LinearLayout) bindings[1], (CommonTabLayout) bindings[2], (ViewPager2) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag, then links this binding to the view with setRootTag.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
