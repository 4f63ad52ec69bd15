/*
 * Holds the main screen's buttons layout. The protected constructor stores it once in a final
 * field.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import com.brarefen.common.databinding.ViewsOnlyBinding;

/**
 * Views of the activity_main layout.
 */
public abstract class ActivityMainBinding extends ViewsOnlyBinding {
  @NonNull
  public final LinearLayout buttons;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
  }
}
