/*
 * Starts each feature screen from one grid of buttons. Most buttons open their screen at once.
 * Image, video and audio open the media editor with a mime type once storage read permission is
 * granted, and receive waits for fine location. Send opens a PictureSelector gallery first. Its
 * result comes back through onActivityResult under REQUEST_CODE_PICK, which collects the picked
 * files' real paths and starts SendActivity with them.
 */
package com.prilania.base.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.permission.PermissionHelper;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.phone.bjhjljjiu.R;
import com.prilania.base.databinding.ActivityMainBinding;
import com.prilania.base.entitys.GlideEngine;
import com.prilania.base.ui.mime.gongju.BirthdayListActivity;
import com.prilania.base.ui.mime.gongju.CalenderCalculateActivity;
import com.prilania.base.ui.mime.gongju.RulerActivity;
import com.prilania.base.ui.mime.media.MediaEditActivity;
import com.prilania.base.ui.mime.tool.BillActivity;
import com.prilania.base.ui.mime.tool.CalculatorActivity;
import com.prilania.base.ui.mime.tool.RateActivity;
import com.prilania.base.ui.mime.transfer.ReceiveWaitActivity;
import com.prilania.base.ui.mime.transfer.SendActivity;
import com.prilania.base.ui.mime.transfer.TransferRecordActivity;
import com.prilania.base.ui.mime.transfer.TransferUsageActivity;

import java.util.ArrayList;

/**
 * The start: one button per screen. Send first picks the files to send; receive and the media
 * lists first ask for the permission they need.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {
    /**
     * Tags the gallery pick so onActivityResult can tell its result from others.
     */
    private static final int REQUEST_CODE_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout here, not in initView, so binding is ready before bindEvent adds the
        // listeners.
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        // Only direct children of binding.buttons get this activity as their click listener. A
        // button nested deeper, or an id not in onClickCallback's chain, does nothing.
        for (int i = 0; i < binding.buttons.getChildCount(); i++) {
            binding.buttons.getChildAt(i).setOnClickListener(this);
        }
    }

    private void openMedia(int mimeType) {
        // Passes the mime type as an extra, for example SelectMimeType.ofVideo() for the video
        // button. The screen starts only after READ_EXTERNAL_STORAGE is granted.
        startWhenGranted(new Intent(this, MediaEditActivity.class).putExtra(MediaEditActivity.EXTRA_MIME_TYPE, mimeType), Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void startWhenGranted(Intent intent, String permission) {
        PermissionHelper.requestPermissions(this, false, true, new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                // A denied permission starts nothing and shows nothing from here; the intent is
                // built before the request and used only on grant.
                if (granted) {
                    startActivity(intent);
                }
            }
        }, permission);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.btn_birthday) {
            skipAct(BirthdayListActivity.class);
        } else if (id == R.id.btn_calender) {
            skipAct(CalenderCalculateActivity.class);
        } else if (id == R.id.btn_ruler) {
            skipAct(RulerActivity.class);
        } else if (id == R.id.btn_bill) {
            skipAct(BillActivity.class);
        } else if (id == R.id.btn_rate) {
            skipAct(RateActivity.class);
        } else if (id == R.id.btn_calculator) {
            skipAct(CalculatorActivity.class);
        } else if (id == R.id.btn_image) {
            openMedia(SelectMimeType.ofImage());
        } else if (id == R.id.btn_video) {
            openMedia(SelectMimeType.ofVideo());
        } else if (id == R.id.btn_audio) {
            openMedia(SelectMimeType.ofAudio());
        } else if (id == R.id.btn_receive) {
            startWhenGranted(new Intent(this, ReceiveWaitActivity.class), Manifest.permission.ACCESS_FINE_LOCATION);
        } else if (id == R.id.btn_send) {
            // Nothing starts here. Picked files come back later through onActivityResult.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofAll())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(REQUEST_CODE_PICK);
        } else if (id == R.id.btn_record) {
            skipAct(TransferRecordActivity.class);
        } else if (id == R.id.btn_usage) {
            skipAct(TransferUsageActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: other requests share this callback, and a cancelled pick returns
        // without RESULT_OK, so SendActivity does not start.
        if (requestCode == REQUEST_CODE_PICK && resultCode == RESULT_OK) {
            ArrayList<String> paths = new ArrayList<>();
            // Paths keep the selector's order. If the selection list is empty, SendActivity still
            // starts, with an empty list.
            for (LocalMedia media : PictureSelector.obtainSelectorList(data)) {
                paths.add(media.getRealPath());
            }
            startActivity(new Intent(this, SendActivity.class).putStringArrayListExtra(SendActivity.EXTRA_FILE_PATH_LIST, paths));
        }
    }
}
