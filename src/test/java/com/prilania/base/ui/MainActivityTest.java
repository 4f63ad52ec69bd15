/*
 * Drives MainActivity's buttons under Robolectric and checks which screen each one starts. click
 * performs a button click and takes the next started intent. assertOpens compares that intent's
 * target class, and assertOpensMedia also compares its mime-type extra. Separate tests cover the
 * location prompt in front of the receive screen and the send flow, where a PictureSelector
 * gallery result becomes the SendActivity path list.
 */
package com.prilania.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.phone.bjhjljjiu.R;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns null when the click starts nothing, as when a dialog comes first.
     * getNextStartedActivity also consumes the intent, so each click sees only its own.
     */
    private static Intent click(MainActivity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(MainActivity activity, int buttonId, Class<? extends Activity> screen) {
        assertEquals(screen.getName(), click(activity, buttonId).getComponent().getClassName());
    }

    /**
     * The three media buttons open the same screen and differ only in the mime-type extra. The -1
     * default makes a missing extra fail the compare.
     */
    private static void assertOpensMedia(MainActivity activity, int buttonId, int mimeType) {
        Intent intent = click(activity, buttonId);
        assertEquals(MediaEditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(mimeType, intent.getIntExtra(MediaEditActivity.EXTRA_MIME_TYPE, -1));
    }

    @Test
    public void eachButtonStartsItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Granting both up front lets buttons guarded by these permissions start their screens at
        // once instead of prompting.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertOpens(activity, R.id.btn_birthday, BirthdayListActivity.class);
        assertOpens(activity, R.id.btn_calender, CalenderCalculateActivity.class);
        assertOpens(activity, R.id.btn_ruler, RulerActivity.class);
        assertOpens(activity, R.id.btn_bill, BillActivity.class);
        assertOpens(activity, R.id.btn_rate, RateActivity.class);
        assertOpens(activity, R.id.btn_calculator, CalculatorActivity.class);
        assertOpensMedia(activity, R.id.btn_image, SelectMimeType.ofImage());
        assertOpensMedia(activity, R.id.btn_video, SelectMimeType.ofVideo());
        assertOpensMedia(activity, R.id.btn_audio, SelectMimeType.ofAudio());
        assertOpens(activity, R.id.btn_receive, ReceiveWaitActivity.class);
        assertOpens(activity, R.id.btn_record, TransferRecordActivity.class);
        assertOpens(activity, R.id.btn_usage, TransferUsageActivity.class);
    }

    @Test
    public void receiveAsksForLocationFirst() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without the location grant, the click opens a dialog rather than a screen.
        assertNull(click(activity, R.id.btn_receive));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the positive button so that the permission request is actually
        // made.
        shadowOf(Looper.getMainLooper()).idle();
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION};
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        // The shadow grant and the granted result array are both supplied, so the grant holds
        // whichever way the activity checks it.
        shadowOf(activity.getApplication()).grantPermissions(asked);
        activity.onRequestPermissionsResult(requestCode, asked, new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals(ReceiveWaitActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sendStartsWithThePickedFilesPaths() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // PictureSelector ignores a request within 600 ms of the last one, or of boot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        activity.findViewById(R.id.btn_send).performClick();
        // The send button opens the gallery for a result. Its intent is kept so that the picked
        // items can be routed back to it.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;

        // Two picks with only their real path set. The last assertion expects exactly these paths,
        // in this order, in the send intent.
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String path : new String[]{"/sdcard/a.jpg", "/sdcard/b.mp4"}) {
            LocalMedia media = LocalMedia.create();
            media.setRealPath(path);
            picked.add(media);
        }
        // putIntentResult wraps the list in the result intent that PictureSelector reads back on
        // the activity side.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(SendActivity.class.getName(), send.getComponent().getClassName());
        assertEquals(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.mp4"), send.getStringArrayListExtra(SendActivity.EXTRA_FILE_PATH_LIST));
    }
}
