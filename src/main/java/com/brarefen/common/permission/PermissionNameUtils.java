package com.brarefen.common.permission;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * A permission's name as the system labels it, or its last part when the system has no label.
 */
public class PermissionNameUtils {

    public static String getPermissionName(Context context, String permission) {
        PackageManager packageManager = context.getPackageManager();
        try {
            CharSequence label = packageManager.getPermissionInfo(permission, 0).loadLabel(packageManager);
            if (label != null && label.length() > 0) {
                return label.toString();
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return permission.substring(permission.lastIndexOf('.') + 1);
    }
}
