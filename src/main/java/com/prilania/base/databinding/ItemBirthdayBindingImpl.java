/*
 * Concrete binding for item_birthday with a LinearLayout root. The static block maps four view ids
 * to slots 1 to 4, and mapBindings fills a five-slot array with the root at 0. The private
 * constructor passes the slots to ItemBirthdayBinding, tags the root and calls invalidateAll. No
 * variables are held, so rebinding only clears mDirtyFlags.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.phone.bjhjljjiu.R;

public class ItemBirthdayBindingImpl extends ItemBirthdayBinding {
    /**
     * -1L sets every bit, so a fresh binding reports pending work.
     */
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
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Nullable
    private static final  IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    @Override
    protected boolean onFieldChange(int fieldId, @Nullable Object object, int mDirtyFlags)
    {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any id and keeps nothing.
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
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_gap, 4);
    }

    public ItemBirthdayBindingImpl(@Nullable DataBindingComponent component, @NonNull  View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemBirthdayBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 1, 3, 4, 2 give ivAvatar, tvDate, tvGap and tvName in the base constructor's
        // order.
        super(component, view, 0, (RoundedImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[2]);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the inflater's tag on the root before setRootTag stores this binding on the view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
