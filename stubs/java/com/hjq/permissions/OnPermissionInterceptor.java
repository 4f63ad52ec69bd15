package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * Stand-in for the permission library's interceptor: it runs request to ask the system, or deny
 * to refuse without asking.
 */
public interface OnPermissionInterceptor {
    void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request, Runnable deny);
}
