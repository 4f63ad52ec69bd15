/*
 * A binding for activity_calculator that has no view fields; it only passes the root on to its
 * base class.
 */
package com.prilania.base.databinding;

import android.view.View;

import com.brarefen.common.databinding.ViewsOnlyBinding;

/**
 * Views of the activity_calculator layout.
 */
public abstract class ActivityCalculatorBinding extends ViewsOnlyBinding {
  protected ActivityCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
