/*
 * Holds typed references to the birthday list screen's views: a nav bar, a start button, the list
 * and an empty-state layout. The subclass passes them to the protected constructor, which stores
 * each one once in a final field.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.brarefen.common.databinding.ViewsOnlyBinding;
import com.brarefen.common.widget.TopNavBar;

/**
 * Views of the activity_birthday_list layout.
 */
public abstract class ActivityBirthdayListBinding extends ViewsOnlyBinding {
  @NonNull
  public final TopNavBar topNavBar;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * The views arrive in the order of slots 1 to 4 in ActivityBirthdayListBindingImpl's lookup
   * table.
   */
  protected ActivityBirthdayListBinding(Object _bindingComponent, View _root, int _localFieldCount, TopNavBar topNavBar, TextView btnStart, RecyclerView recycler, LinearLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topNavBar = topNavBar;
    this.btnStart = btnStart;
    this.recycler = recycler;
    this.emptyView = emptyView;
  }
}
