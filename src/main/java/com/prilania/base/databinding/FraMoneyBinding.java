/*
 * Declares the typed view fields of the fra_money layout and the static entry points that create
 * or attach a binding for it. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call inflateInternal with
 * R.layout.fra_money. bind does the same through ViewDataBinding.bind. A subclass fills the six
 * view fields through the protected constructor and supplies setOnClickListener, while
 * getOnClickListener reads the stored listener.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.phone.bjhjljjiu.R;

public abstract class FraMoneyBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText moneyValue;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final TextView tvClassify;

  /**
   * Fields are assigned once here in parameter order, so a subclass must pass its views in exactly
   * this order.
   */
  protected FraMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnConfirm, TextView label, EditText moneyValue, RecyclerView recycler,
      EditText remarks, TextView tvClassify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.label = label;
    this.moneyValue = moneyValue;
    this.recycler = recycler;
    this.remarks = remarks;
    this.tvClassify = tvClassify;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FraMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The binding created for R.layout.fra_money is cast to this type.
    return (FraMoneyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fra_money, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FraMoneyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fra_money, null, false, component);
  }

  public static FraMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fra_money; the view must come from that layout for the
    // cast to hold.
    return (FraMoneyBinding) ViewDataBinding.bind(component, view, R.layout.fra_money);
  }
}
