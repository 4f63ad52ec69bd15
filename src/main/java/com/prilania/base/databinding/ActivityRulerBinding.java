/*
 * Gives the ruler screen typed access to its one back image view, supplied by
 * ActivityRulerBindingImpl.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import com.brarefen.common.databinding.ViewsOnlyBinding;

/**
 * Views of the activity_ruler layout.
 */
public abstract class ActivityRulerBinding extends ViewsOnlyBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * The superclass records component, root and count before ivBack is stored.
   */
  protected ActivityRulerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }
}
