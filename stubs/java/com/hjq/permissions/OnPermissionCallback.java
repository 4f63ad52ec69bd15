package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for the permission library's result callback: onGranted(granted, all
 * granted) and onDenied(denied, never ask again).
 */
public interface OnPermissionCallback {
    void onGranted(List<String> granted, boolean all);

    void onDenied(List<String> denied, boolean never);
}
