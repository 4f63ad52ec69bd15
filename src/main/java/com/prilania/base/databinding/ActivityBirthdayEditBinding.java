/*
 * Holds typed references to the birthday edit screen's views: an avatar frame with its image and
 * choose label, two editable fields, a date label, and delete and save buttons. Each field is
 * final and is set once by the protected constructor, which the subclass calls with the views it
 * found by id.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.brarefen.common.databinding.ViewsOnlyBinding;

/**
 * Views of the activity_birthday_edit layout.
 */
public abstract class ActivityBirthdayEditBinding extends ViewsOnlyBinding {
  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final EditText tvRemarks;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * tvRemarks is typed as an EditText, not a TextView, so it accepts typed input just like
   * editText.
   */
  protected ActivityBirthdayEditBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout avatarContainer, TextView tvChoose, ImageView ivAvatar, EditText editText, TextView tvDate, EditText tvRemarks, TextView btnDelete, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarContainer = avatarContainer;
    this.tvChoose = tvChoose;
    this.ivAvatar = ivAvatar;
    this.editText = editText;
    this.tvDate = tvDate;
    this.tvRemarks = tvRemarks;
    this.btnDelete = btnDelete;
    this.tvSave = tvSave;
  }
}
