/*
 * Holds typed references to the four views of item_birthday, a RoundedImageView and three text
 * views, and offers the static inflate and bind factories. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those create the binding through
 * inflateInternal or ViewDataBinding.bind for R.layout.item_birthday. A subclass provides the
 * views via the protected constructor.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.phone.bjhjljjiu.R;

public abstract class ItemBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGap;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters come in the order ivAvatar, tvDate, tvGap, tvName, and a subclass must pass its
   * mapped views in that order.
   */
  protected ItemBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, TextView tvDate, TextView tvGap, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvDate = tvDate;
    this.tvGap = tvGap;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemBirthdayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_birthday, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBirthdayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_birthday, null, false, component);
  }

  public static ItemBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view; the view must have been inflated from item_birthday.
    return (ItemBirthdayBinding) ViewDataBinding.bind(component, view, R.layout.item_birthday);
  }
}
