/*
 * Binding for the top bar layout. It exposes the title and right-hand text views that the
 * generated subclass maps by id.
 */
package com.brarefen.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Views of the widget_top_nav_bar layout.
 */
public abstract class WidgetTopNavBarBinding extends ViewsOnlyBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView rightText;

  /**
   * The two views come from the mapped bindings array of the subclass constructor.
   */
  protected WidgetTopNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.rightText = rightText;
  }
}
