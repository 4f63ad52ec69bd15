/*
 * Gives the transfer-usage screen typed access to one frame container, supplied by
 * ActivityTransferUsageBindingImpl.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import com.brarefen.common.databinding.ViewsOnlyBinding;

/**
 * Views of the activity_transfer_usage layout.
 */
public abstract class ActivityTransferUsageBinding extends ViewsOnlyBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The container argument comes from slot 1 of the Impl's mapped array.
   */
  protected ActivityTransferUsageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
