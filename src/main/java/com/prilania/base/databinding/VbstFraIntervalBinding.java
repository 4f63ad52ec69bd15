/*
 * Exposes the six views of the vbst_fra_interval layout: start and end date-pick rows with their
 * date text, a calculate control and result text. VbstFraIntervalBindingImpl resolves them by id,
 * and fragment code uses them through these fields.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.brarefen.common.databinding.ViewsOnlyBinding;

/**
 * Views of the vbst_fra_interval layout.
 */
public abstract class VbstFraIntervalBinding extends ViewsOnlyBinding {
  @NonNull
  public final LinearLayout startDatePick;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final LinearLayout endDatePick;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView calculate;

  @NonNull
  public final TextView txtResultDate;

  /**
   * Arguments follow slots 1 to 6 and alternate LinearLayout, TextView, LinearLayout, then three
   * TextViews. Same-typed arguments can be swapped without a compile error, which would bind the
   * wrong views.
   */
  protected VbstFraIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout startDatePick, TextView txtStartDate, LinearLayout endDatePick, TextView txtEndDate, TextView calculate, TextView txtResultDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startDatePick = startDatePick;
    this.txtStartDate = txtStartDate;
    this.endDatePick = endDatePick;
    this.txtEndDate = txtEndDate;
    this.calculate = calculate;
    this.txtResultDate = txtResultDate;
  }
}
