/*
 * Holds typed references to the bill screen's views: a nav bar, three text views for the month and
 * its in and out figures, a list and a frame container. The subclass finds these views by id and
 * passes them to the protected constructor, which stores each one in a final field.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.brarefen.common.databinding.ViewsOnlyBinding;
import com.brarefen.common.widget.TopNavBar;

/**
 * Views of the activity_bill layout.
 */
public abstract class ActivityBillBinding extends ViewsOnlyBinding {
  @NonNull
  public final TopNavBar topNavBar;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView monthIn;

  @NonNull
  public final TextView monthOut;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FrameLayout container;

  /**
   * The view arguments come in the same order as id slots 1 to 6 in ActivityBillBindingImpl's
   * lookup table.
   */
  protected ActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount, TopNavBar topNavBar, TextView month, TextView monthIn, TextView monthOut, RecyclerView recycler, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topNavBar = topNavBar;
    this.month = month;
    this.monthIn = monthIn;
    this.monthOut = monthOut;
    this.recycler = recycler;
    this.container = container;
  }
}
