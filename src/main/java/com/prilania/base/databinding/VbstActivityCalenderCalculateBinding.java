/*
 * Exposes the two views of the calendar-calculate screen, a Material TabLayout and a ViewPager2,
 * as typed fields. VbstActivityCalenderCalculateBindingImpl fills them from the inflated layout,
 * and screen code uses them directly.
 */
package com.prilania.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import com.brarefen.common.databinding.ViewsOnlyBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the vbst_activity_calender_calculate layout.
 */
public abstract class VbstActivityCalenderCalculateBinding extends ViewsOnlyBinding {
  @NonNull
  public final TabLayout calenderTabLayout;

  @NonNull
  public final ViewPager2 calenderViewpager2;

  /**
   * calenderTabLayout comes from slot 1 and calenderViewpager2 from slot 2 of the Impl's mapped
   * array.
   */
  protected VbstActivityCalenderCalculateBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout calenderTabLayout, ViewPager2 calenderViewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calenderTabLayout = calenderTabLayout;
    this.calenderViewpager2 = calenderViewpager2;
  }
}
