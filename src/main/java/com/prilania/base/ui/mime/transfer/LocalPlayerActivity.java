/*
 * Plays a single video from the path or URI string passed in EXTRA_VIDEO_URL. initView builds the
 * ExoPlayer, binds it to the player view, loads and prepares one media item and starts playback.
 * onResume and onPause then play and pause that same player, and onDestroy stops and releases it.
 */
package com.prilania.base.ui.mime.transfer;

import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.phone.bjhjljjiu.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.permission.ToastUtil;
import com.prilania.base.databinding.ActivityLocalPlayerBinding;

public class LocalPlayerActivity extends BaseActivity<ActivityLocalPlayerBinding, BasePresenter> {
    /**
     * Created in initView and shared by the lifecycle callbacks below, which all assume it is
     * already set.
     */
    private ExoPlayer player;
    /**
     * Intent extra key for the video's path or URI string, read once in initView.
     */
    public static final String EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL";
    @Override
    public void initView() {
        final String videoUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        player = new SimpleExoPlayer.Builder(mContext).build();
        binding.playerView.setPlayer(player);
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        player.setMediaItem(mediaItem);
        player.prepare();
        // Playback starts as soon as buffering allows, without a separate play call.
        player.setPlayWhenReady(true);
        // Shows a "loading, please wait" toast while the first buffer fills.
        ToastUtil.show("加载中，请稍后");
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_player);

    }

    @Override
    protected void onResume() {
        super.onResume();
        player.play();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paused, not released: the video goes on when the user comes back.
        player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped and then released; after release this player cannot be used again, so nothing
        // may touch it after onDestroy.
        player.stop();
        player.release();
    }
}
