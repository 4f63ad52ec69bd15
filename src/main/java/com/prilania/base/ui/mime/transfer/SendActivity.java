/*
 * Sending side of the transfer: it scans the receiver's QR code, joins the hotspot the code names
 * and sends the chosen files to the receiver's server. initView opens the scanner and turns Wi-Fi
 * on, and onActivityResult parses the scanned JSON for SSID, password and port. A successful
 * connection then takes the hotspot's DHCP server address as the host, queues each path on one
 * FileSender and builds the progress list. Sender callbacks update that list, record each sent
 * path and count completions.
 */
package com.prilania.base.ui.mime.transfer;

import net.obderia.FileSender;
import net.obderia.SenderListener;
import net.obderia.model.TransferInfo;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.phone.bjhjljjiu.R;
import com.thanosfisherman.wifiutils.WifiUtils;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.permission.ToastUtil;
import com.prilania.base.adapter.SendFileAdapter;
import com.prilania.base.databinding.ActivitySendBinding;
import com.prilania.base.utils.PreferenceUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SendActivity extends BaseActivity<ActivitySendBinding, BasePresenter> implements SenderListener {
    /**
     * Intent extra holding the ArrayList of file paths to send, read in initView.
     */
    public static final String EXTRA_FILE_PATH_LIST = "EXTRA_FILE_PATH_LIST";
    private List<String> filePathList = new ArrayList<>();
    private List<TransferInfo> infoList = new ArrayList<>();
    private SendFileAdapter sendFileAdapter;
    /**
     * Request code that onActivityResult matches to pick out the scanner's result.
     */
    private final int REQUEST_CODE_SCAN = 1;
    /**
     * Port read from the scanned code. It is set before connectWifi, so afterWifiConnected can use
     * it.
     */
    private int serverSocketPort;
    /**
     * Atomic count of finished sends, compared with the number of paths to report completion.
     */
    private AtomicInteger successCount = new AtomicInteger(0);

    private void afterWifiConnected() {
        // The receiver hosts the hotspot, so its address is the DHCP server address this device
        // received from it.
        String serviceIp = getGateWayAddress();
        FileSender fileSender = new FileSender(serviceIp, serverSocketPort);
        for (String file : filePathList) {
            fileSender.sendFile(file, this);
        }
        // Builds the list whose adapter onSendStart and onProgressUpdate fill.
        initRecycler();
    }

    private void connectWifi(String ssid, String password) {
        WifiUtils.withContext(getApplicationContext())
                .connectWith(ssid, password)
                .setTimeout(40000)
                .onConnectionResult(new ConnectionSuccessListener() {
                    @Override
                    public void failed(@NonNull ConnectionErrorCode wifiError) {
                        ToastUtil.show("wifi连接失败，请接收方关闭wifi并重启热点");
                    }

                    @Override
                    public void success() {
                        ToastUtil.show("wifi连接成功");
                        afterWifiConnected();
                    }
                }).start();
    }

    private String getGateWayAddress() {
        WifiManager wifiService = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiService.getDhcpInfo();
        int ipAddress = dhcpInfo.serverAddress;
        return String.format("%d.%d.%d.%d",
                ipAddress & 0xFF,
                (ipAddress >> 8) & 0xFF,
                (ipAddress >> 16) & 0xFF,
                ipAddress >> 24 & 0xFF);
    }

    private void initRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        sendFileAdapter = new SendFileAdapter(mContext, infoList, R.layout.item_send_file);
        binding.recycler.setAdapter(sendFileAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_send);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void initView() {
        filePathList = getIntent().getStringArrayListExtra(EXTRA_FILE_PATH_LIST);

        // The scanner opens at once, and its result comes back in onActivityResult.
        final Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
        WifiUtils.withContext(mContext).enableWifi();
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as a cancelled scan, closes the screen.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SCAN && data != null) {
                // The scanner returns the decoded text under the codedContent extra.
                String result = data.getStringExtra("codedContent");
                Gson gson = new Gson();
                Map<String, String> map;
                try {
                    // Parsed into a raw HashMap; the receiver writes all three values as strings,
                    // including the port.
                    map = gson.fromJson(result, HashMap.class);
                    // A missing port makes Integer.valueOf(null) throw NumberFormatException, and
                    // non-JSON text makes Gson throw; both land in the catch below.
                    serverSocketPort = Integer.valueOf(map.get(ReceiveWaitActivity.CONFIG_SOCKET_PORT));
                } catch (RuntimeException e) {
                    // Not the receiver's code: no JSON map, or no port in it.
                    ToastUtil.show("不是接收方的二维码");
                    finish();
                    return;
                }
                // Reached only with a parsed map and a valid port; a missing SSID or password is
                // passed on as null.
                connectWifi(map.get(ReceiveWaitActivity.CONFIG_SSID), map.get(ReceiveWaitActivity.CONFIG_PASSWORD));
            }
        } else {
            finish();
        }
    }

    @Override
    public void onSendStart(TransferInfo info) {
        runOnUiThread(() -> {
            infoList.add(info);
            sendFileAdapter.addAllAndClear(infoList);
        });
    }

    @Override
    public void onProgressUpdate(TransferInfo info) {
        runOnUiThread(() -> {
            sendFileAdapter.updateProgress(info);
        });
    }

    @Override
    public void onSendFinished(TransferInfo info) {
        // The newest sent path is put first under KEY_SEND_RECORD, the record screen's first tab.
        runOnUiThread(() -> PreferenceUtil.prepend(mContext, TransferRecordActivity.KEY_SEND_RECORD, String.class, info.sourceFile.getPath()));
        // Counted outside runOnUiThread. The toast fires when the count reaches the number of
        // paths; for example, the third finish out of three files shows "3 files transferred".
        successCount.incrementAndGet();
        if (successCount.get() == filePathList.size()) {
            ToastUtil.show(String.format("%d个文件已传输完毕", successCount.get()));
        }
    }

    @Override
    public void onSendError(TransferInfo info, Throwable e) {
        // Only notifies the user; neither the count nor the list changes.
        runOnUiThread(() -> ToastUtil.show("传输异常，请退出后重试"));
    }

    @Override
    public void onServerDown(Socket socket, Throwable errorWhenDown) {

    }
}
