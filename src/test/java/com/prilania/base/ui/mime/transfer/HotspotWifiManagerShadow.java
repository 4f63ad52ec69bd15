/*
 * Shadows WifiManager so that a local-only hotspot request succeeds with a fixed network, and
 * closing it is counted for the assertions in TransferTest.
 */
package com.prilania.base.ui.mime.transfer;

import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowWifiManager;

/**
 * The host's local-only hotspot for the tests, which Robolectric's WifiManager lacks: starting it
 * hands back a reservation for SSID and PASSWORD; closing that reservation counts in stops.
 */
@Implements(WifiManager.class)
public class HotspotWifiManagerShadow extends ShadowWifiManager {
    public static final String SSID = "DIRECT-test";
    public static final String PASSWORD = "secret123";
    /**
     * Static because the test reads it without reaching the shadow instance. The resetter below
     * sets it back to 0 between tests.
     */
    public static int stops;

    @RealObject
    private WifiManager realWifiManager;

    @Implementation
    protected void startLocalOnlyHotspot(WifiManager.LocalOnlyHotspotCallback callback, Handler handler) {
        SoftApConfiguration configuration = new SoftApConfiguration.Builder()
                .setSsid(SSID)
                .setPassphrase(PASSWORD, SoftApConfiguration.SECURITY_TYPE_WPA2_PSK)
                .build();
        // Posted to the caller's handler, so onStarted arrives after startLocalOnlyHotspot
        // returns, as it would on a device. The reservation is an inner class, so it is built on
        // the real WifiManager.
        handler.post(() -> callback.onStarted(realWifiManager.new LocalOnlyHotspotReservation(configuration)));
    }

    /**
     * A no-op, so that cancelling a request does nothing under test.
     */
    @Implementation
    protected void cancelLocalOnlyHotspotRequest() {
    }

    @Implementation
    protected void stopLocalOnlyHotspot() {
        // TransferTest expects exactly 1 after the receiving screen is destroyed.
        stops++;
    }

    /**
     * Robolectric calls this between tests for shadows in its config, so one test's stops do not
     * carry into the next.
     */
    @Resetter
    public static void reset() {
        stops = 0;
    }
}
