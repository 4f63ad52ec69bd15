/*
 * Receiving side of a phone-to-phone file transfer: it opens a local-only Wi-Fi hotspot, runs a
 * FileServer on it and shows a QR code carrying the hotspot SSID, password and server port.
 * Control runs as a chain of callbacks. initView starts the hotspot, onStarted stores the
 * reservation and configuration and starts the server, the server's port report triggers QR
 * generation, and an accepted client swaps the QR code for a progress list. Each server callback
 * that touches views, infoList or the adapter posts its work with runOnUiThread.
 */
package com.prilania.base.ui.mime.transfer;

import net.obderia.FileServer;
import net.obderia.ServerListener;
import net.obderia.model.TransferInfo;
import util.files.PathUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.phone.bjhjljjiu.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.permission.ToastUtil;
import com.prilania.base.adapter.ReceiveFileAdapter;
import com.prilania.base.databinding.ActivityReceiveWaitBinding;
import com.prilania.base.utils.FileUtil;
import com.prilania.base.utils.PreferenceUtil;
import com.yzq.zxinglibrary.encode.CodeCreator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiveWaitActivity extends BaseActivity<ActivityReceiveWaitBinding, BasePresenter> implements ServerListener {
    /**
     * Keys of the JSON map encoded in the QR code. SendActivity reads the same three constants, so
     * both sides must keep them identical.
     */
    public static final String CONFIG_SSID = "CONFIG_SSID";
    public static final String CONFIG_PASSWORD = "CONFIG_PASSWORD";
    public static final String CONFIG_SOCKET_PORT = "CONFIG_SOCKET_PORT";
    /**
     * Constructed in initView with the app's files directory, started in afterHotspotStart and
     * stopped in onDestroy.
     */
    private FileServer fileServer;
    private WifiConfiguration wifiConfiguration;
    private WifiManager wifiManager;
    /**
     * Every TransferInfo whose receive has started, in start order; the adapter is refilled from
     * it on each new transfer.
     */
    private List<TransferInfo> infoList = new ArrayList<>();
    /**
     * Non-null while a hotspot is held; turnOffHotspot closes it and resets it to null, so the
     * reservation is never closed twice.
     */
    private WifiManager.LocalOnlyHotspotReservation hotspotReservation;
    private ReceiveFileAdapter receiveFileAdapter;

    /**
     * wifiConfiguration is only set in onStarted, so this must run after it. The payload reads
     * fileServer.getPort(), so it is built once the server reports its port.
     */
    private void afterHotspotStart() {
        binding.tvWifiName.setText("热点名称："+wifiConfiguration.SSID);
        binding.tvWifiPassword.setText("热点密码："+wifiConfiguration.preSharedKey);
        fileServer.start(this);
    }

    /**
     * Runs on the UI thread when a client connects: it hides the QR code, shows the list and
     * builds the adapter that onReceiveStart and onProgressUpdate use, so those callbacks rely on
     * this having run first. Tapping a row opens images in a viewer and videos in
     * LocalPlayerActivity; other types do nothing.
     */
    private void initRecycler() {
        binding.qrCodeContainer.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.VISIBLE);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        receiveFileAdapter = new ReceiveFileAdapter(mContext, infoList, R.layout.item_send_file);
        binding.recycler.setAdapter(receiveFileAdapter);
        receiveFileAdapter.setOnItemClick((info, view) -> {
            String extension = PathUtils.getExtension(info.targetFile.getName());
            // Maps the extension to a MIME type; for example "jpg" gives "image/jpeg", which takes
            // the image branch. An unknown extension yields null and the tap is ignored.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeType != null && mimeType.contains("image")) {
                new XPopup.Builder(mContext)
                        .asImageViewer(view, info.targetFile.getPath(), new SmartGlideImageLoader())
                        .show();
            } else if (mimeType != null && mimeType.contains("video")) {
                Intent intent = new Intent(ReceiveWaitActivity.this, LocalPlayerActivity.class);
                intent.putExtra(LocalPlayerActivity.EXTRA_VIDEO_URL, info.targetFile.getPath());
                startActivity(intent);
            }

        });
    }

    /**
     * Builds the QR bitmap on an io thread and sets it on the main thread. The loading dialog
     * opens on subscribe and is hidden on both success and error.
     */
    private void loadQRCode() {
        Single.create(new SingleOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Bitmap> emitter) throws Throwable {
                Gson gson = new Gson();
                Map<String, String> map = new HashMap<>();
                map.put(CONFIG_SSID, wifiConfiguration.SSID);
                map.put(CONFIG_PASSWORD, wifiConfiguration.preSharedKey);
                map.put(CONFIG_SOCKET_PORT, String.valueOf(fileServer.getPort()));
                String jsonString = gson.toJson(map);
                // Encodes the JSON text of the three-key map as a 400 by 400 pixel QR bitmap.
                // Anything thrown inside this subscribe reaches the error handler below, which
                // shows the failure toast.
                emitter.onSuccess(CodeCreator.createQRCode(jsonString, 400, 400, null));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingDialog("二维码生成中"))
                .subscribe(bitmap -> {
                    hideLoadingDialog();
                    binding.ivQrCode.setImageBitmap(bitmap);
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.show("生成二维码失败");
                });
    }

    private void recordHistory(String path) {
        // Puts the path first in the KEY_RECEIVE_RECORD list, which the record screen's second tab
        // shows newest first.
        PreferenceUtil.prepend(mContext, TransferRecordActivity.KEY_RECEIVE_RECORD, String.class, path);
    }

    private void refreshHotspot() {
        turnOffHotspot();
        // Reopens the hotspot 1000 ms after closing it. The Handler binds to the calling thread's
        // looper, which is the main one because refresh comes from click listeners.
        new Handler().postDelayed(this::turnOnHotspot, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_receive_wait);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the hotspot and the server are torn down when the screen goes: transfers go on
        // while a received file is viewed or the screen is briefly left.
        turnOffHotspot();
        fileServer.stop();
    }

    /**
     * Can be called with no reservation held; the null check then skips the close.
     */
    private void turnOffHotspot() {
        if (hotspotReservation != null) {
            hotspotReservation.close();
            hotspotReservation = null;
        }
        try {
            // Also cancels a request not yet started, through the no-argument
            // cancelLocalOnlyHotspotRequest by reflection.
            Method method = wifiManager.getClass().getDeclaredMethod("cancelLocalOnlyHotspotRequest");
            method.invoke(wifiManager);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            // Refused by the platform: the reservation closed above has released the hotspot.
        }
    }

    @Override
    public void bindEvent() {
        // The top bar's right text and the refresh button both restart the hotspot.
        binding.topNavBar.getBinding().rightText.setOnClickListener(v -> {
            refreshHotspot();
        });
        binding.btnRefresh.setOnClickListener(v -> {
            refreshHotspot();
        });
    }

    @Override
    public void initView() {
        binding.topNavBar.getBinding().rightText.setTextColor(Color.parseColor("#5CE6C5"));
        fileServer = new FileServer(getApplicationContext().getFilesDir());
        // This application-context WifiManager is used both to start the hotspot and, by
        // reflection, to cancel it.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        turnOnHotspot();

        CoreManager.getInstance().attach(this);
        CoreManager.getInstance().showInContainer(this, binding.container);
    }

    @Override
    public void onClientAccept(Socket socket) {
        // A connected sender replaces the QR code with the transfer list.
        runOnUiThread(this::initRecycler);
    }

    @Override
    public void onClientLeave(Socket socket, Throwable errorWhenLeave) {

    }

    @Override
    public void onServerSocketPortConfirm(int port) {
        // The port is now known, so the QR payload can be built.
        runOnUiThread(this::loadQRCode);
    }

    //开启热点的动作必须要在8.0以上才有
    @SuppressLint("MissingPermission")
    public void turnOnHotspot() {
        // This dialog is hidden on each outcome: onFailed, onStarted and the else branch.
        showLoadingDialog("开启热点中");
        //当前无获取到位置的权限，先大体判断是否有权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wifiManager.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
                @Override
                public void onFailed(int reason) {
                    hideLoadingDialog();
                    super.onFailed(reason);
                    ToastUtil.show("热点开启失败，请重新进入");
                }

                @Override
                public void onStarted(WifiManager.LocalOnlyHotspotReservation reservation) {
                    super.onStarted(reservation);
                    hideLoadingDialog();
                    // Kept so turnOffHotspot can close it; the configuration read next supplies
                    // the SSID and password that are shown and encoded.
                    hotspotReservation = reservation;
                    wifiConfiguration = reservation.getWifiConfiguration();
                    afterHotspotStart();
                }

                @Override
                public void onStopped() {
                    super.onStopped();
                    // Only notifies the user; the refresh controls reopen the hotspot.
                    ToastUtil.show("热点已关闭, 请重启热点");
                }

            }, new Handler());
        } else {
            hideLoadingDialog();
            ToastUtil.show("热点开启失败，请重新进入");
        }
    }

    @Override
    public void onReceiveStart(TransferInfo info) {
        runOnUiThread(() -> {
            // Adds the new transfer and refills the adapter from the whole list.
            infoList.add(info);
            receiveFileAdapter.addAllAndClear(infoList);
        });
    }

    @Override
    public void onProgressUpdate(TransferInfo info) {
        runOnUiThread(() -> {
            receiveFileAdapter.updateProgress(info);
        });
    }

    @Override
    public void onReceiveFinished(TransferInfo info) {
        runOnUiThread(() -> {
            // Images are also registered with the album through FileUtil.ablumUpdate; every
            // finished file, of any type, is recorded in the history.
            String extension = PathUtils.getExtension(info.targetFile.getName());
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            String path = info.targetFile.getPath();
            if (mimeType != null && mimeType.contains("image")) {
                FileUtil.ablumUpdate(mContext, path);
            }
            recordHistory(path);
        });
    }

    @Override
    public void onReceiveError(TransferInfo info, Throwable e) {
        // Only shows a toast; no list or history state changes here.
        runOnUiThread(() -> ToastUtil.show("传输异常，请退出后重新传输"));
    }

    @Override
    public void onClickCallback(View view) {
    }
}
