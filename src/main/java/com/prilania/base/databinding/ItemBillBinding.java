/*
 * Exposes the six views of the item_bill layout and the factories that inflate or bind that
 * layout. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones. Those call inflateInternal or ViewDataBinding.bind with R.layout.item_bill and cast the
 * result. A subclass supplies the views through the protected constructor.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.phone.bjhjljjiu.R;

public abstract class ItemBillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView billIcon;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Assignments follow parameter order, which a subclass must keep when passing mapped views.
   */
  protected ItemBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView billIcon, CardView cardView, LinearLayout container, TextView tvClassify,
      TextView tvMoney, TextView tvRemarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billIcon = billIcon;
    this.cardView = cardView;
    this.container = container;
    this.tvClassify = tvClassify;
    this.tvMoney = tvMoney;
    this.tvRemarks = tvRemarks;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root at once; for RecyclerView rows pass false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bill, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bill, null, false, component);
  }

  public static ItemBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_bill for the cast to succeed.
    return (ItemBillBinding) ViewDataBinding.bind(component, view, R.layout.item_bill);
  }
}
