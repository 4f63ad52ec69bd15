/*
 * Builds a FraEditableBinding from an inflated fra_editable root. The tree walk fills a two-slot
 * array with the FrameLayout root and the list. The private constructor casts both, passes the
 * list up and registers this binding on the root.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.bjhjljjiu.R;

/**
 * Maps the fra_editable layout's views by id.
 */
public class FraEditableBindingImpl extends FraEditableBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root is a FrameLayout here, so the slot-0 cast fails if the layout's root type changes.
     */
    @NonNull
    private final FrameLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
    }

    public FraEditableBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 2 slots: root plus R.id.recycler.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private FraEditableBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's mapping tag, then records this binding as the root's tag.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
