/*
 * Holds the money screen's views: a back-navigation container, a CommonTabLayout tab bar and a
 * ViewPager2 for the pages. The protected constructor stores each one once in a final field.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import com.brarefen.common.databinding.ViewsOnlyBinding;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Views of the activity_money layout.
 */
public abstract class ActivityMoneyBinding extends ViewsOnlyBinding {
  @NonNull
  public final LinearLayout navBackContainer;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive in the order of slots 1 to 3 in ActivityMoneyBindingImpl's lookup table.
   */
  protected ActivityMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout navBackContainer, CommonTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBackContainer = navBackContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
