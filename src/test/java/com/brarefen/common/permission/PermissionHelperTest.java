/*
 * Exercises PermissionHelper under Robolectric in three ways: a per-permission denial record kept
 * in SharedPreferencesUtils under the permission's own name, the rationale check that answers the
 * callback with false while that record stands, and delivery of the request result to the callback
 * for both an activity and a fragment. Each test builds its own activity and reads results through
 * a list filled by the callback.
 */
package com.brarefen.common.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    private static final String CAMERA = Manifest.permission.CAMERA;

    @Test
    public void aRecordBlocksUntilItsTimePasses() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // A fresh activity has no record, so the check starts out false.
        assertFalse(PermissionHelper.hasRecordedDenial(activity, CAMERA));

        PermissionHelper.markRequested(activity, CAMERA);
        assertTrue(PermissionHelper.hasRecordedDenial(activity, CAMERA));

        // Overwriting the record with a date-time text far in the past makes it count as expired,
        // so the same check now answers false.
        SharedPreferencesUtils.putString(activity, CAMERA, "2000-01-01 00:00:00");
        assertFalse(PermissionHelper.hasRecordedDenial(activity, CAMERA));
    }

    @Test
    public void recordedDenialAnswersFalseWithoutAskingAndAGrantClearsTheRecord() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        PermissionHelper.markRequested(activity, CAMERA);

        // While the record stands, the helper returns true and calls back false once, without
        // making a request.
        assertTrue(PermissionHelper.showRationaleIfNeeded(activity, false, results::add, CAMERA));
        assertEquals(List.of(false), results);

        // Once the permission is granted, the helper returns false and drops the record. The size
        // of 1 below shows the callback was not called a second time.
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        assertFalse(PermissionHelper.showRationaleIfNeeded(activity, false, results::add, CAMERA));
        assertFalse(PermissionHelper.hasRecordedDenial(activity, CAMERA));
        assertEquals(1, results.size());
    }

    @Test
    public void theCallbackGetsTheGrantForActivitiesAndFragments() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        PermissionHelper.requestPermissions(activity, false, false, results::add, CAMERA);
        // The request code comes from the shadow so that the result can be fed back through the
        // activity's own onRequestPermissionsResult.
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(requestCode, new String[]{CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of(false), results);

        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        // The permission is already granted here, so the fragment path calls back true without a
        // result round trip.
        PermissionHelper.requestPermissionsFromFragment(fragment, false, false, results::add, CAMERA);
        assertEquals(List.of(false, true), results);
    }
}
