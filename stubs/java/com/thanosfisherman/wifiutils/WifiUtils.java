package com.thanosfisherman.wifiutils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode;
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;

/**
 * Stand-in for the Wi-Fi library, over WifiManager: enableWifi() switches Wi-Fi on; connectWith
 * adds and enables the network, then answers success once the device is on it, or failed when it
 * cannot be added or enabled or the timeout passes first.
 */
public class WifiUtils {
    private static final long CHECK_INTERVAL = 200;

    private final WifiManager wifiManager;
    private String ssid;
    private String password;
    private long timeout = 30000;
    private ConnectionSuccessListener listener;

    private WifiUtils(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiUtils withContext(Context context) {
        return new WifiUtils(context);
    }

    public void enableWifi() {
        wifiManager.setWifiEnabled(true);
    }

    public WifiUtils connectWith(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
        return this;
    }

    public WifiUtils setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }

    public WifiUtils onConnectionResult(ConnectionSuccessListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        WifiConfiguration configuration = new WifiConfiguration();
        configuration.SSID = quotedSsid();
        configuration.preSharedKey = "\"" + password + "\"";
        // From Android 10 on, addNetwork returns -1 for apps targeting that level. This stub then
        // reports COULD_NOT_CONNECT, while the real library connects another way on those
        // versions.
        int networkId = wifiManager.addNetwork(configuration);
        if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
            listener.failed(ConnectionErrorCode.COULD_NOT_CONNECT);
            return;
        }
        waitForConnection(SystemClock.uptimeMillis() + timeout);
    }

    private void waitForConnection(long deadline) {
        if (quotedSsid().equals(wifiManager.getConnectionInfo().getSSID())) {
            listener.success();
        } else if (SystemClock.uptimeMillis() >= deadline) {
            listener.failed(ConnectionErrorCode.TIMEOUT_OCCURRED);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(() -> waitForConnection(deadline), CHECK_INTERVAL);
        }
    }

    private String quotedSsid() {
        return "\"" + ssid + "\"";
    }
}
