/*
 * Binds a layout whose only mapped view is its NestedScrollView root. The public constructor has
 * mapBindings fill a one-slot array. The private constructor takes the root from slot 0, tags it
 * and calls invalidateAll, which sets mDirtyFlags and requests a rebind; executeBindings answers
 * that rebind by clearing the flags. Variable id 1 carries a click listener, which is stored in
 * mOnClickListener.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FraMainOneCopyBindingImpl extends FraMainOneCopyBinding {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final  SparseIntArray sViewsWithIds;

    @NonNull

    private final  NestedScrollView rootScrollView;

    private long mDirtyFlags;

    {
        // -1L sets every bit, so the binding reports pending work from the moment it exists.
        mDirtyFlags = -1L;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FraMainOneCopyBindingImpl(@Nullable DataBindingComponent component, @NonNull  View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    private FraMainOneCopyBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        this.rootScrollView = (NestedScrollView)bindings[0];
        // Clears the tag the inflater put on the root; setRootTag then records this binding on the
        // view.
        this.rootScrollView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    protected void executeBindings()
    {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }


    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;

            return false;
        }
    }

    public void invalidateAll()
    {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    protected boolean onFieldChange(int fieldId, Object object, int fieldType) {
        return false;
    }

    public boolean setVariable(int fieldId, @Nullable Object object)
    {
        boolean handled = true;
        // Any id but 1 leaves handled false, telling the caller the variable is not part of this
        // layout.
        if (fieldId == 1)
        {
            setOnClickListener((View.OnClickListener)object);
        }
        else {
            handled = false;
        }

        return handled;
    }

    public void setOnClickListener(@Nullable View.OnClickListener mOnClickListener)
    {
      this.mOnClickListener = mOnClickListener;
    }
}
