/*
 * Holds the player screen's single view, an ExoPlayer PlayerView. The protected constructor stores
 * it once in a final field.
 */
package com.prilania.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import com.brarefen.common.databinding.ViewsOnlyBinding;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Views of the activity_local_player layout.
 */
public abstract class ActivityLocalPlayerBinding extends ViewsOnlyBinding {
  @NonNull
  public final PlayerView playerView;

  protected ActivityLocalPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }
}
