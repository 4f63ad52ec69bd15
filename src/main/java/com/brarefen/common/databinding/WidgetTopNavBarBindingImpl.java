/*
 * Binding built over an already-inflated top bar view. A static table sends each view id to a slot
 * in the array that mapBindings fills. The private constructor then hands slots 1 and 2 to the
 * parent as the text views and keeps slot 0 as the root layout.
 */
package com.brarefen.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.R;

/**
 * Maps the widget_top_nav_bar layout's views by id.
 */
public class WidgetTopNavBarBindingImpl extends WidgetTopNavBarBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers match the casts in the private constructor. Changing one requires
        // changing the other.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.right_text, 2);
    }

    public WidgetTopNavBarBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Three slots: 0 is the root, and 1 and 2 are the ids in the table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private WidgetTopNavBarBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then tags the view with this binding.
        // invalidateAll only requests a rebind, which has nothing to bind here.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
