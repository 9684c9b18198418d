/*
 * Starts the app from the launch intent the package manager reports, checks that it names
 * SplashActivity, and follows the splash to the screen it opens. startFromLauncher waits until the
 * splash has started something, builds that screen from the started intent's class name, prints
 * where it arrived and returns it. Each test sets the login and location-permission state first,
 * and the class reached shows the splash's choice: onboarding when logged out, home with
 * permission, and the permission screen without it.
 */
package com.quameren.customer.screens.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.UserInteractionScreen.UserInteractionActivity;
import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.screens.location.LocationPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: the manifest's launcher, against the backend stand-in. It also serves as the start
 * command (see README), and prints the screen it reached.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Application application = RuntimeEnvironment.getApplication();

    private Activity startFromLauncher() throws ClassNotFoundException {
        String backend = TestBackend.SERVER.baseUrl();
        // Firebase is started before the splash is built.
        TestBackend.startFirebase();
        // getLaunchIntentForPackage resolves the manifest's launcher activity.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // The splash starts its next screen only after idling, so the test waits until an intent
        // is queued.
        TestBackend.idleUntil(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        // Class.forName loads the target from its component name, and asSubclass fails with
        // ClassCastException if it is not an Activity.
        Activity reached = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Started " + launch.getComponent().getShortClassName() + " against " + backend
                + ", reached " + reached.getLocalClassName());
        return reached;
    }

    @Test
    public void loggedOutTheSplashLeadsToTheOnboardingScreen() throws Exception {
        assertEquals(UserInteractionActivity.class, startFromLauncher().getClass());
    }

    @Test
    public void loggedInWithLocationPermissionTheSplashLeadsHome() throws Exception {
        TestBackend.logIn(TestBackend.SEEDED_NUMBER);
        // Both fine and coarse location are granted.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        assertEquals(HomeActivity.class, startFromLauncher().getClass());
        // Waits until the Booking tab has loaded, so home's requests have answered before the test
        // ends.
        TestBackend.idleUntilTheBookingTabHasLoaded();
    }

    @Test
    public void loggedInWithoutLocationPermissionTheSplashAsksForIt() throws Exception {
        TestBackend.logIn(TestBackend.SEEDED_NUMBER);
        assertEquals(LocationPermissionActivity.class, startFromLauncher().getClass());
    }
}
