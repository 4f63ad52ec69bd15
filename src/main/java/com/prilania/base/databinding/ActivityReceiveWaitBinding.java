/*
 * Exposes the eight views of the receive-wait screen as public final fields. These are a top bar,
 * a box with the QR image and Wi-Fi name and password text, a refresh control, a list and a frame
 * container. Screen code reads and updates them directly, and ActivityReceiveWaitBindingImpl
 * resolves each one by id and passes it in.
 */
package com.prilania.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.brarefen.common.databinding.ViewsOnlyBinding;
import com.brarefen.common.widget.TopNavBar;

/**
 * Views of the activity_receive_wait layout.
 */
public abstract class ActivityReceiveWaitBinding extends ViewsOnlyBinding {
  @NonNull
  public final TopNavBar topNavBar;

  @NonNull
  public final LinearLayout qrCodeContainer;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiPassword;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * btnRefresh is a TextView rather than a Button; like any view it still accepts click listeners.
   */
  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FrameLayout container;

  /**
   * Argument order matches the Impl's slots 1 to 8. Three TextView arguments sit close together,
   * so swapping two of them would compile but bind the wrong views.
   */
  protected ActivityReceiveWaitBinding(Object _bindingComponent, View _root, int _localFieldCount, TopNavBar topNavBar, LinearLayout qrCodeContainer, TextView tvWifiName, TextView tvWifiPassword, ImageView ivQrCode, TextView btnRefresh, RecyclerView recycler, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topNavBar = topNavBar;
    this.qrCodeContainer = qrCodeContainer;
    this.tvWifiName = tvWifiName;
    this.tvWifiPassword = tvWifiPassword;
    this.ivQrCode = ivQrCode;
    this.btnRefresh = btnRefresh;
    this.recycler = recycler;
    this.container = container;
  }
}
