/*
 * Concrete binding for fra_money with a NestedScrollView root. The static block maps six view ids
 * to slots 1 to 6 of the array that mapBindings fills, with slot 0 holding the root. The private
 * constructor hands those slots to the base class fields, tags the root and calls invalidateAll.
 * Rebinding only clears mDirtyFlags, and setVariable routes variable id 1 to setOnClickListener.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.bjhjljjiu.R;

public class FraMoneyBindingImpl extends FraMoneyBinding {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final  SparseIntArray sViewsWithIds;

    @NonNull

    private final  NestedScrollView rootScrollView;

    private long mDirtyFlags;

    {
        mDirtyFlags = -1L;
    }

    static {
        sIncludes = null;
        // Slot numbers here must match the indices read in the private constructor; for example,
        // btn_confirm goes to slot 6, which becomes btnConfirm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.money_value, 2);
        sViewsWithIds.put(R.id.remarks, 3);
        sViewsWithIds.put(R.id.tv_classify, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
    }

    public FraMoneyBindingImpl(@Nullable DataBindingComponent component, @NonNull  View view) {
        // Seven slots: the root at 0 plus the six ids put into sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private FraMoneyBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are read out of order to fit FraMoneyBinding's parameter order: 6, 1, 2, 5, 3, 4
        // give btnConfirm, label, moneyValue, recycler, remarks and tvClassify.
        super(component, view, 0, (ImageView)bindings[6], (TextView)bindings[1], (EditText)bindings[2], (RecyclerView)bindings[5], (EditText)bindings[3], (TextView)bindings[4]);
        this.rootScrollView = (NestedScrollView)bindings[0];
        this.rootScrollView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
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
            {
                return true;
            }

            return false;
        }
    }

    public void invalidateAll()
    {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs after
            // requestRebind.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, @Nullable Object object, int mDirtyFlags)
    {
        return false;
    }

    public boolean setVariable(int fieldId, @Nullable Object object) {
        boolean handled = true;
        // Only id 1 is accepted; its object must be a View.OnClickListener, or the cast throws
        // ClassCastException.
        if (fieldId == 1)
        {
            this.setOnClickListener((View.OnClickListener)object);
        }
        else
        {
            handled = false;
        }

        return handled;
    }

    public void setOnClickListener(@Nullable View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }
}
