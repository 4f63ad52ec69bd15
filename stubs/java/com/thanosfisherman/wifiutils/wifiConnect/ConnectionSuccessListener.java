package com.thanosfisherman.wifiutils.wifiConnect;

import androidx.annotation.NonNull;

/**
 * Stand-in for the Wi-Fi library's connection callback.
 */
public interface ConnectionSuccessListener {
    void success();

    void failed(@NonNull ConnectionErrorCode errorCode);
}
