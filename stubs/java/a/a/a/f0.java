package a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the permission library's requester: f checks, o and p start a request for an
 * activity or a fragment, i names the permissions, c sets an interceptor, j asks Android for the
 * missing ones and answers the callback, n opens the app's settings page.
 */
public class f0 {

    private final Activity activity;
    private List<String> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;

    private f0(Activity activity) {
        this.activity = activity;
    }

    public static boolean f(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static f0 o(Activity activity) {
        return new f0(activity);
    }

    public static f0 p(Fragment fragment) {
        return new f0(fragment.requireActivity());
    }

    public f0 i(String... permissions) {
        this.permissions = Arrays.asList(permissions);
        return this;
    }

    public f0 c(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void j(j callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!f(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.a(permissions, true);
            return;
        }
        Runnable request = () -> ((ComponentActivity) activity).getActivityResultRegistry()
                .register("f0#" + System.nanoTime(), new ActivityResultContracts.RequestMultiplePermissions(),
                        result -> answer(callback))
                .launch(missing.toArray(new String[0]));
        if (interceptor == null) {
            request.run();
        } else {
            interceptor.launchPermissionRequest(activity, missing, request, () -> callback.b(missing, false));
        }
    }

    private void answer(j callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (f(activity, permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.a(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = true;
            for (String permission : denied) {
                never &= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
            callback.b(denied, never);
        }
    }

    public static void n(Context context, String... permissions) {
        boolean allFiles = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && Arrays.asList(permissions).contains("android.permission.MANAGE_EXTERNAL_STORAGE");
        Intent intent = new Intent(allFiles ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
