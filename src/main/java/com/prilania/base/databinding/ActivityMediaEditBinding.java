/*
 * Holds the media edit screen's views: a nav bar, a footer layout, and choose-all and delete
 * buttons. The subclass passes them to the protected constructor, which stores each one once in a
 * final field.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.brarefen.common.databinding.ViewsOnlyBinding;
import com.brarefen.common.widget.TopNavBar;

/**
 * Views of the activity_media_edit layout.
 */
public abstract class ActivityMediaEditBinding extends ViewsOnlyBinding {
  @NonNull
  public final TopNavBar topNavBar;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView btnChooseAll;

  @NonNull
  public final TextView btnDelete;

  /**
   * The views arrive in the order of slots 1 to 4 in ActivityMediaEditBindingImpl's lookup table.
   */
  protected ActivityMediaEditBinding(Object _bindingComponent, View _root, int _localFieldCount, TopNavBar topNavBar, LinearLayout footer, TextView btnChooseAll, TextView btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topNavBar = topNavBar;
    this.footer = footer;
    this.btnChooseAll = btnChooseAll;
    this.btnDelete = btnDelete;
  }
}
