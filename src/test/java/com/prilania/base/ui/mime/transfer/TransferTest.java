/*
 * End-to-end tests of the file transfer screens on Robolectric with the hotspot shadow. A receiver
 * starts the hotspot and shows its settings as a QR code. A sender reads that code and sends files
 * to the receiver. The record screen then lists them in its tabs. Because sockets run on other
 * threads, await keeps idling the main looper until the screens reach the expected state.
 */
package com.prilania.base.ui.mime.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.phone.bjhjljjiu.R;
import com.prilania.base.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HotspotWifiManagerShadow.class)
public class TransferTest {

    /**
     * Polls up to 800 times with a 25 ms sleep, about 20 seconds in all. Each pass idles the main
     * looper so that callbacks posted from the transfer threads get to run.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Reads the displayed QR bitmap back to its text with ZXing, so the test uses what the screen
     * actually drew.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /**
     * False until exactly two rows are bound and each progress bar reads 100. A row that is not
     * laid out yet gives null and simply means "keep waiting".
     */
    private static boolean allAt100(Activity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        if (recycler.getAdapter() == null || recycler.getAdapter().getItemCount() != 2) {
            return false;
        }
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(i);
            if (row == null || ((NumberProgressBar) row.itemView.findViewById(R.id.number_progress_bar)).getProgress() != 100) {
                return false;
            }
        }
        return true;
    }

    private static int recordCount(Activity records, int tab) {
        // The TabLayout's first child is the strip that holds the tab views, so getChildAt(tab) on
        // it is the tab to click.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) records.findViewById(R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(tab).performClick();
        return ((RecyclerView) records.findViewById(R.id.recycler)).getAdapter().getItemCount();
    }

    @Test
    public void sendsTwoFilesThroughTheScannedHotspotAndRecordsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Location permission is needed for the hotspot to start. The failure test below leaves it
        // out.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric's MimeTypeMap starts out empty, so png is registered for the transfer code
        // to recognise the files.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

        ActivityController<ReceiveWaitActivity> receiving = Robolectric.buildActivity(ReceiveWaitActivity.class).setup();
        Activity receiver = receiving.get();
        ImageView qrCode = receiver.findViewById(R.id.iv_qr_code);
        // The QR code is drawn only after the shadow's posted onStarted has run.
        await(() -> qrCode.getDrawable() != null);
        String json = decode(((BitmapDrawable) qrCode.getDrawable()).getBitmap());
        // A pause and resume in the middle of the flow. The transfer below must still complete
        // afterwards, and the hotspot must still stop only once at the end.
        receiving.pause().resume();
        Map<?, ?> config = new Gson().fromJson(json, Map.class);
        assertEquals(HotspotWifiManagerShadow.SSID, config.get(ReceiveWaitActivity.CONFIG_SSID));
        assertEquals(HotspotWifiManagerShadow.PASSWORD, config.get(ReceiveWaitActivity.CONFIG_PASSWORD));

        // Sets up the sender's network view: DHCP info giving the receiver's address, and a
        // connection whose SSID matches the hotspot.
        DhcpInfo dhcpInfo = new DhcpInfo();
        dhcpInfo.serverAddress = 0x0100007F;
        shadowOf(wifiManager).setDhcpInfo(dhcpInfo);
        WifiInfo joined = ShadowWifiInfo.newInstance();
        ((ShadowWifiInfo) Shadow.extract(joined)).setSSID(HotspotWifiManagerShadow.SSID);
        shadowOf(wifiManager).setConnectionInfo(joined);

        byte[] first = new byte[100_000];
        Arrays.fill(first, (byte) 7);
        byte[] second = "second file".getBytes();
        File firstFile = new File(app.getCacheDir(), "one.png");
        File secondFile = new File(app.getCacheDir(), "two.png");
        Files.write(firstFile.toPath(), first);
        Files.write(secondFile.toPath(), second);
        // One file of 100,000 bytes and one short text file, both with png names.
        Intent send = new Intent(app, SendActivity.class).putStringArrayListExtra(SendActivity.EXTRA_FILE_PATH_LIST,
                new ArrayList<>(Arrays.asList(firstFile.getPath(), secondFile.getPath())));
        Activity sender = Robolectric.buildActivity(SendActivity.class, send).setup().get();
        // The sender opens a scan screen for a result. The test answers with the decoded JSON
        // under "codedContent" instead of scanning.
        Intent scan = shadowOf(sender).getNextStartedActivityForResult().intent;
        shadowOf(sender).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", json));

        await(() -> allAt100(sender) && allAt100(receiver));
        // The receiver saves each file in its files directory under the sender's file name.
        assertArrayEquals(first, Files.readAllBytes(new File(app.getFilesDir(), "one.png").toPath()));
        assertArrayEquals(second, Files.readAllBytes(new File(app.getFilesDir(), "two.png").toPath()));

        Activity records = Robolectric.buildActivity(TransferRecordActivity.class).setup().get();
        // Both tabs list the same two files.
        assertEquals(2, recordCount(records, 0));
        assertEquals(2, recordCount(records, 1));

        receiving.pause().stop().destroy();
        assertEquals(1, HotspotWifiManagerShadow.stops);
    }

    @Test
    public void receiveWithoutLocationSaysTheHotspotFailedInsteadOfLoadingOn() {
        // No permission is granted here, since each Robolectric test starts with a new
        // application.
        Robolectric.buildActivity(ReceiveWaitActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The loading dialog is closed, and a toast reports the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("热点开启失败，请重新进入", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendRefusesACodeThatIsNotTheReceivers() {
        Application app = RuntimeEnvironment.getApplication();
        Intent send = new Intent(app, SendActivity.class).putStringArrayListExtra(SendActivity.EXTRA_FILE_PATH_LIST, new ArrayList<>());
        Activity sender = Robolectric.buildActivity(SendActivity.class, send).setup().get();
        // Covers a code that is not JSON and a JSON with only one of the keys. The sender finishes
        // on each, so a new one is built for the next code.
        for (String code : new String[]{"https://example.com", "{\"CONFIG_SSID\":\"x\"}"}) {
            Intent scan = shadowOf(sender).getNextStartedActivityForResult().intent;
            shadowOf(sender).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
            assertTrue(sender.isFinishing());
            sender = Robolectric.buildActivity(SendActivity.class, send).setup().get();
        }
    }

    @Test
    public void recordsOfAnUnknownTypeOrAnUnreadableVideoStillShow() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4");
        // Recorded paths whose files do not exist. The second prepend puts the mp4 first, at
        // position 0.
        PreferenceUtil.prepend(app, TransferRecordActivity.KEY_SEND_RECORD, String.class, "/sdcard/notes");
        PreferenceUtil.prepend(app, TransferRecordActivity.KEY_SEND_RECORD, String.class, "/sdcard/clip.mp4");

        Activity records = Robolectric.buildActivity(TransferRecordActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = records.findViewById(R.id.recycler);
        View clipDuration = recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_duration);
        // The mp4 row keeps its duration view visible even though the video cannot be read, while
        // the path with no extension hides it.
        assertEquals(View.VISIBLE, clipDuration.getVisibility());
        View notesDuration = recycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_duration);
        assertEquals(View.GONE, notesDuration.getVisibility());
    }
}
