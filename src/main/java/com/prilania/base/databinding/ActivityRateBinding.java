/*
 * Holds typed references to the rate screen's input field and its two text views, so screen code
 * uses them without looking them up.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.brarefen.common.databinding.ViewsOnlyBinding;

/**
 * Views of the activity_rate layout.
 */
public abstract class ActivityRateBinding extends ViewsOnlyBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvUsd;

  @NonNull
  public final TextView tvJpy;

  /**
   * The three views come from ActivityRateBindingImpl, which pulls them by id from the inflated
   * tree; component, root and count go to the superclass unchanged.
   */
  protected ActivityRateBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, TextView tvUsd, TextView tvJpy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.tvUsd = tvUsd;
    this.tvJpy = tvJpy;
  }
}
