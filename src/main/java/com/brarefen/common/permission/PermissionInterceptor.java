/*
 * Called by the permission library before a request. It turns each permission into a readable name
 * and shows a confirm dialog with those names joined into one message. Confirm runs the real
 * request, and cancel runs deny, so the system prompt never appears.
 */
package com.brarefen.common.permission;

import android.app.Activity;

import com.brarefen.common.R;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import com.hjq.permissions.OnPermissionInterceptor;

/**
 * Explains which permissions are about to be asked for before the system prompt; cancelling denies
 * them without asking.
 */
public class PermissionInterceptor implements OnPermissionInterceptor {

    @Override
    public void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request, Runnable deny) {
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            // Each name is the system's label, or the text after the last dot when no label
            // exists.
            names.add(PermissionNameUtils.getPermissionName(activity, permission));
        }
        // The joined names fill the single format argument of the rationale string.
        String message = activity.getString(R.string.common_permission_rationale, String.join("、", names));
        DialogUtils.showConfirmDialog(activity, activity.getString(R.string.common_title_06), message, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                // Exactly one of request or deny runs, because the dialog cannot be dismissed
                // without tapping a button.
                request.run();
            }

            @Override
            public void cancel() {
                deny.run();
            }
        });
    }
}
