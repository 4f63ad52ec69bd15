/*
 * Concrete binding for item_bill with a LinearLayout root, a card view, an icon and three text
 * views. The static block assigns five view ids to slots 1 to 5, and mapBindings fills six slots
 * with the root at 0. The private constructor passes the slots to ItemBillBinding, tags the root
 * and calls invalidateAll. No variables are kept, so mDirtyFlags alone tracks whether a rebind is
 * pending.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.bjhjljjiu.R;

public class ItemBillBindingImpl extends ItemBillBinding {
    private long mDirtyFlags = -1L;

    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
            else {
                return false;
            }
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // A nonzero value keeps hasPendingBindings true until executeBindings clears it after
            // the requested rebind.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }


    @Nullable
    private static final  IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Override
    protected boolean onFieldChange(int fieldId, @Nullable Object object, int mDirtyFlags)
    {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is reported as handled, and the value is dropped.
        return true;
    }


    @Override
    protected void executeBindings()
    {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.bill_icon, 2);
        sViewsWithIds.put(R.id.tv_classify, 3);
        sViewsWithIds.put(R.id.tv_remarks, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
    }

    public ItemBillBindingImpl(@Nullable DataBindingComponent component, @NonNull  View view) {
        // Six slots: the root at 0 plus five mapped ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemBillBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 goes to container; the rest map as 2 billIcon, 1 cardView, 3 tvClassify, 5
        // tvMoney and 4 tvRemarks.
        super(component, view, 0, (ImageView)bindings[2], (CardView)bindings[1], (LinearLayout)bindings[0], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[4]);
        // the root LinearLayout is also exposed as the container field
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
