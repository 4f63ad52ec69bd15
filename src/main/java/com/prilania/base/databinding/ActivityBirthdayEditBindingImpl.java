/*
 * Builds an ActivityBirthdayEditBinding from an inflated activity_birthday_edit view. The static
 * table maps eight view ids to slots 1 to 8, and mapBindings returns those views with the root in
 * slot 0. The private constructor then casts each slot and hands the views to the base constructor
 * in slot order.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phone.bjhjljjiu.R;

/**
 * Maps the activity_birthday_edit layout's views by id.
 */
public class ActivityBirthdayEditBindingImpl extends ActivityBirthdayEditBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Slot 0 stays free for the root, so the ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_container, 1);
        sViewsWithIds.put(R.id.tv_choose, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.tv_remarks, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
        sViewsWithIds.put(R.id.tv_save, 8);
    }

    public ActivityBirthdayEditBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The array size is 9: the root plus eight mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private ActivityBirthdayEditBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 6 is cast to EditText, so the view with id tv_remarks in the layout must be an
        // EditText.
        super(component, view, 0, (FrameLayout) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (EditText) bindings[4], (TextView) bindings[5], (EditText) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the binding exists; setRootTag then links this binding
        // to the view, and invalidateAll requests a first binding pass.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
