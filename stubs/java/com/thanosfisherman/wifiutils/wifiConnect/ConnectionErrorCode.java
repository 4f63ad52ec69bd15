package com.thanosfisherman.wifiutils.wifiConnect;

/**
 * Stand-in for the Wi-Fi library's reasons a connection failed.
 */
public enum ConnectionErrorCode {
    COULD_NOT_CONNECT,
    TIMEOUT_OCCURRED
}
