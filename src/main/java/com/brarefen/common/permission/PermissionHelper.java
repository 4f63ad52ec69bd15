/*
 * Checks and requests runtime permissions through XXPermissions and keeps one SharedPreferences
 * string per permission, keyed by the permission name. A grant stores TimeUtils.getFutureTime(2)
 * for each granted permission, and a denial empties the value. Both request methods first run
 * showRationaleIfNeeded. That call looks for a permission that is not granted and whose stored
 * time has not yet passed. For such a permission it shows a dialog, or reports false, instead of
 * starting a new request. When it returns false, XXPermissions asks the system and reports back
 * through the PermissionCallback.
 */
package com.brarefen.common.permission;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.brarefen.common.R;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtils;

import java.util.List;

public class PermissionHelper {

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    /**
     * Passes the whole varargs list to XXPermissions.isGranted in a single call.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        return XXPermissions.isGranted(context, permissions);
    }

    // True while the time stored for the permission has not yet been reached
    public static boolean hasRecordedDenial(Context context, String permission) {
        // A missing key and a value emptied by clearRecord both come back as "", so both mean no
        // record.
        String lastDenyTime = SharedPreferencesUtils.getString(context, permission, "");
        if (lastDenyTime.isEmpty()) {
            return false;
        }
        return TimeUtils.compareTime(TimeUtils.getCurrentTime(), lastDenyTime) <= 0;
    }

    /**
     * shouldShow chooses between the settings dialog and a silent false when a recorded permission
     * is met. showRationale attaches a PermissionInterceptor to the request, or none.
     */
    public static void requestPermissions(final Activity activity, boolean shouldShow, boolean showRationale, final PermissionCallback callback, String... permissions) {
        if (showRationaleIfNeeded(activity,shouldShow, callback, permissions)) {
            return;
        }
        // Reached only when showRationaleIfNeeded found nothing to divert, so the system request
        // goes ahead.
        XXPermissions.with(activity)
                .permission(permissions)
                .interceptor(showRationale?new PermissionInterceptor():null)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> list, boolean isNever) {
                        // Denied, whether or not the user chose never to be asked again.
                        callback.onResult(false);
                        // Runs after the callback. Emptying the records lets the next call go
                        // straight to a new request for these permissions.
                        clearRecords(activity, list);
                    }

                    @Override
                    public void onGranted(List<String> list, boolean all) {
                        // Each granted permission gets a fresh future time. If it is later found
                        // not granted before that time passes, showRationaleIfNeeded diverts the
                        // request.
                        for (String permission : list) {
                            markRequested(activity, permission);
                        }
                        // On a partial grant this reports false, yet the permissions that were
                        // granted are still recorded above.
                        callback.onResult(all);
                    }
                });
    }

    /**
     * Same flow as requestPermissions, with the fragment's activity used for the dialog and its
     * context for preferences. Both are read from the fragment, so it has to be attached when this
     * is called.
     */
    public static void requestPermissionsFromFragment(final Fragment fragment, boolean shouldShow, boolean showRationale, final PermissionCallback callback, String... permissions) {
        if (showRationaleIfNeeded(fragment.getActivity(), shouldShow, callback, permissions)) {
            return;
        }
        XXPermissions.with(fragment)
                .permission(permissions)
                .interceptor(showRationale?new PermissionInterceptor():null)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> list, boolean isNever) {
                        callback.onResult(false);
                        clearRecords(fragment.getContext(), list);
                    }

                    @Override
                    public void onGranted(List<String> list, boolean all) {
                        for (String permission : list) {
                            markRequested(fragment.getContext(), permission);
                        }
                        callback.onResult(all);
                    }
                });
    }

    /**
     * Returns true when it has handled the call and the caller must not request. Example: for [A,
     * B], A granted and B not granted with a stored time still ahead, A's record is emptied, B's
     * dialog is shown, and true is returned.
     */
    public static boolean showRationaleIfNeeded(final Activity activity, boolean shouldShow, final PermissionCallback callback, String... permissions) {
        for (String permission : permissions) {
            if (hasPermissions(activity, permission)) {
                clearRecord(activity, permission);
            } else if (hasRecordedDenial(activity, permission)) {
                if (shouldShow){
                    String message = String.format(activity.getString(R.string.common_warn_permission_01), PermissionNameUtils.getPermissionName(activity, permission));
                    DialogUtils.showConfirmDialog(activity, activity.getString(R.string.common_title_06), message, new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void onConfirm() {
                            // MANAGE_EXTERNAL_STORAGE opens XXPermissions' page for that one
                            // permission. Any other permission opens the app details screen.
                            // Confirm itself never calls the callback.
                            if (permission.equals("android.permission.MANAGE_EXTERNAL_STORAGE")){
                                PermissionHelper.openAppSettings(activity, permission);
                            } else
                                SettingsUtils.openAppDetailsSettings(activity);
                        }

                        @Override
                        public void cancel() {
                            // Only cancel reports a result here, always false.
                            callback.onResult(false);
                        }
                    });
                }else callback.onResult(false);
                // Stops at the first recorded permission, so the ones after it are neither checked
                // nor cleared.
                return true;
            }
        }
        return false;
    }

    public static void markRequested(Context context, String permission) {
        // The stored value is the time returned by TimeUtils, and hasRecordedDenial compares the
        // current time against it.
        SharedPreferencesUtils.putString(context, permission, TimeUtils.getFutureTime(2));
    }

    private static void clearRecord(Context context, String permission) {
        SharedPreferencesUtils.putString(context, permission, "");
    }

    private static void clearRecords(Context context, List<String> permissions) {
        for (String permission : permissions) {
            clearRecord(context, permission);
        }
    }

    public static void openAppSettings(Context context, String... permissions) {
        XXPermissions.startPermissionActivity(context, permissions);
    }
}
