/*
 * Gives typed access to the five views of the item_audio layout, a check box and four text views,
 * and provides the inflate and bind factories for it. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones. Those create the binding through
 * inflateInternal or ViewDataBinding.bind with R.layout.item_audio. A subclass passes the views
 * into the protected constructor.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.phone.bjhjljjiu.R;

public abstract class ItemAudioBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvSize;

  /**
   * Parameters are ordered by field name, and a subclass must pass its mapped views in that order.
   */
  protected ItemAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView tvDate, TextView tvDuration, TextView tvFileName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvFileName = tvFileName;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent and false, so layout params come from the parent without
    // attaching the view yet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemAudioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_audio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAudioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_audio, null, false, component);
  }

  public static ItemAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_audio for the cast to hold.
    return (ItemAudioBinding) ViewDataBinding.bind(component, view, R.layout.item_audio);
  }
}
