/*
 * Exposes the five views of the vbst_fra_calender layout: a date-pick row, start-date text, a days
 * input, a calculate control and result text. VbstFraCalenderBindingImpl resolves them by id, and
 * fragment code reads the input and writes the result through these fields.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.brarefen.common.databinding.ViewsOnlyBinding;

/**
 * Views of the vbst_fra_calender layout.
 */
public abstract class VbstFraCalenderBinding extends ViewsOnlyBinding {
  @NonNull
  public final LinearLayout datePick;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final EditText editDays;

  /**
   * calculate is a TextView, so it acts as a button only through a click listener set by its
   * caller.
   */
  @NonNull
  public final TextView calculate;

  @NonNull
  public final TextView txtResultDate;

  /**
   * Arguments follow slots 1 to 5. txtStartDate, calculate and txtResultDate are all TextViews, so
   * reordering them would still compile but bind the wrong views.
   */
  protected VbstFraCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout datePick, TextView txtStartDate, EditText editDays, TextView calculate, TextView txtResultDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePick = datePick;
    this.txtStartDate = txtStartDate;
    this.editDays = editDays;
    this.calculate = calculate;
    this.txtResultDate = txtResultDate;
  }
}
