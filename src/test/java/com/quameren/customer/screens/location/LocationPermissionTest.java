/*
 * Starts the location permission screen with the flags the OTP screens use, then follows each of
 * its three exits. "Not now" goes to Home with the default location. "Allow" with the permission
 * already granted ends in a failure toast. "Allow" with the permission refused opens the
 * easypermissions settings dialog. Permissions are granted on the Robolectric application shadow
 * before the screen starts, or left ungranted.
 */
package com.quameren.customer.screens.location;

import static com.quameren.customer.TestBackend.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.utils.PrefsUtils;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The location permission screen, as the OTP screens start it. */
@RunWith(RobolectricTestRunner.class)
public class LocationPermissionTest {

    /**
     * Fine before coarse: the request assertion compares this array element by element, so the
     * order matters.
     */
    private static final String[] PERMS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Each test gets a fresh instance of this field, since JUnit creates a new test object per
     * test.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    private LocationPermissionActivity start() {
        // These are the same task-clearing flags the OTP screens set, so the screen starts as it
        // does in the app.
        Intent intent = new Intent(application, LocationPermissionActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return Robolectric.buildActivity(LocationPermissionActivity.class, intent).setup().get();
    }

    @Test
    public void notNowOpensHomeWithTheDefaultLocation() {
        LocationPermissionActivity activity = start();
        click(activity.findViewById(R.id.btn_disallow));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Masking with CLEAR_TASK checks that this flag is set, whatever other flags accompany it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A delta of 0 requires the stored defaults to be written exactly.
        assertEquals(PrefsUtils.LOCATION_LATITUDE_DEFAULT, PrefsUtils.getLocationLatitude(), 0f);
        assertEquals(PrefsUtils.LOCATION_LONGITUDE_DEFAULT, PrefsUtils.getLocationLongitude(), 0f);
        assertEquals(PrefsUtils.DEFAULT_LOCATION, PrefsUtils.getLocationName());
    }

    @Test
    public void allowWithThePermissionAsksPlayServicesAndWithoutThemFailsAsTheCodeDoes() {
        // The grant comes before start, so the click finds the permission already held and asks
        // for nothing.
        shadowOf(application).grantPermissions(PERMS);
        LocationPermissionActivity activity = start();
        click(activity.findViewById(R.id.btn_allow));
        // The location lookup fails here, and the screen's failure path toasts "Something went
        // wrong". The lookup is asynchronous, so the test waits for the toast.
        TestBackend.idleUntil(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));

        // After the failure nothing is started, and the stored name keeps its default.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(PrefsUtils.DEFAULT_LOCATION, PrefsUtils.getLocationName());
    }

    @Test
    public void allowWithThePermissionRefusedTakesTheDenialPath() {
        // With nothing granted, the click requests both permissions.
        LocationPermissionActivity activity = start();
        click(activity.findViewById(R.id.btn_allow));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 1001 is the screen's request code. The simulated result below has to carry the same code
        // to be matched.
        assertEquals(1001, request.requestCode);
        assertArrayEquals(PERMS, request.requestedPermissions);

        // Both entries must be denied, one per permission, in the same order as PERMS.
        activity.onRequestPermissionsResult(1001, PERMS, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Running the main looper lets the denial handler's posted work start the settings holder
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), next.getComponent().getClassName());
        // A non-null resolveActivity shows the holder activity is declared in the manifest, so the
        // start would succeed on a device.
        assertNotNull(application.getPackageManager().resolveActivity(next, 0));
        // Building the holder activity is what shows the settings dialog.
        Robolectric.buildActivity(AppSettingsDialogHolderActivity.class, next).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
