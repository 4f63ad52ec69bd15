/*
 * Builds an ActivityLocalPlayerBinding from an inflated activity_local_player view. The id
 * player_view is mapped to slot 1 and the root takes slot 0. The private constructor casts the
 * root to a FrameLayout and the player to a PlayerView.
 */
package com.prilania.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;

import com.phone.bjhjljjiu.R;

/**
 * Maps the activity_local_player layout's views by id.
 */
public class ActivityLocalPlayerBindingImpl extends ActivityLocalPlayerBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the only mapped slot, because slot 0 is kept for the root.
        sViewsWithIds.put(R.id.player_view, 1);
    }

    public ActivityLocalPlayerBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The array size is 2: the root plus the player view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private ActivityLocalPlayerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (PlayerView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's layout tag, then links this binding to the view with setRootTag.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
