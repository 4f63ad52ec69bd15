/*
 * Gives the fra_editable layout typed access to its one list view, supplied by
 * FraEditableBindingImpl.
 */
package com.prilania.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.brarefen.common.databinding.ViewsOnlyBinding;

/**
 * Views of the fra_editable layout.
 */
public abstract class FraEditableBinding extends ViewsOnlyBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * The recycler argument comes from slot 1 of the Impl's mapped array.
   */
  protected FraEditableBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
