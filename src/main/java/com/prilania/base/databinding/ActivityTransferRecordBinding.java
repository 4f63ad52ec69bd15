/*
 * Exposes the five views of the transfer-record screen: a back container, a tab bar, a list, an
 * empty-state layout and a frame container. ActivityTransferRecordBindingImpl resolves them by id
 * and passes them in, and screen code reaches them through these fields.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.brarefen.common.databinding.ViewsOnlyBinding;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Views of the activity_transfer_record layout.
 */
public abstract class ActivityTransferRecordBinding extends ViewsOnlyBinding {
  @NonNull
  public final LinearLayout navBackContainer;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * emptyView and navBackContainer are both LinearLayouts, so their positions in the constructor
   * must not be swapped; the compiler would not catch it.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout container;

  /**
   * Arguments arrive in slot order 1 to 5 from the Impl's mapped array.
   */
  protected ActivityTransferRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout navBackContainer, CommonTabLayout tabLayout, RecyclerView recycler, LinearLayout emptyView, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBackContainer = navBackContainer;
    this.tabLayout = tabLayout;
    this.recycler = recycler;
    this.emptyView = emptyView;
    this.container = container;
  }
}
