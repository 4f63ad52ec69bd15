package com.prilania.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the fra_editable layout.
 */
public abstract class FraEditableBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected FraEditableBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
