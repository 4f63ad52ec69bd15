/*
 * Gives the send screen typed access to its one list view, supplied by ActivitySendBindingImpl
 * from the inflated layout.
 */
package com.prilania.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.brarefen.common.databinding.ViewsOnlyBinding;

/**
 * Views of the activity_send layout.
 */
public abstract class ActivitySendBinding extends ViewsOnlyBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * The recycler argument comes from slot 1 of the Impl's mapped array.
   */
  protected ActivitySendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
