/*
 * Builds an ActivityBirthdayListBinding from an inflated activity_birthday_list view. The static
 * table maps four view ids to slots 1 to 4. mapBindings collects those views with the root in slot
 * 0, and the private constructor casts them to their field types.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
 * Maps the activity_birthday_list layout's views by id.
 */
public class ActivityBirthdayListBindingImpl extends ActivityBirthdayListBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Slot 0 is kept for the root, so the mapped ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_nav_bar, 1);
        sViewsWithIds.put(R.id.btn_start, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    public ActivityBirthdayListBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The array size is 5: the root plus four mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private ActivityBirthdayListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TopNavBar) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3], (LinearLayout) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the binding exists, then links this binding to the
        // view with setRootTag.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
