/*
 * Logs the seeded customer in, swaps the stored token for one the server never issued, and starts
 * Home. Home's first request is refused, and the app must clear the session and open
 * UserInteractionActivity as a new task.
 */
package com.quameren.customer.datalayers.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.UserInteractionScreen.UserInteractionActivity;
import com.quameren.customer.utils.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A session the server no longer knows ends in a logout on the next request. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @Test
    public void aRefusedTokenLogsTheCustomerOut() {
        Application application = RuntimeEnvironment.getApplication();
        TestBackend.logIn(TestBackend.SEEDED_NUMBER);
        // Overwritten after logIn, so the preferences still say logged in while holding a token
        // the server does not know.
        PrefsUtils.setToken("a-token-the-server-never-gave");
        TestBackend.startHome();

        // Logout happens only after the refused answer is posted back to the main looper.
        TestBackend.idleUntil(() -> !PrefsUtils.isLoggedIn());
        assertEquals("", PrefsUtils.getToken());
        Intent next = shadowOf(application).getNextStartedActivity();
        assertEquals(UserInteractionActivity.class.getName(), next.getComponent().getClassName());
        // The clear-task bit means the screens behind, Home included, are dropped.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Lets the rest of Home's chain finish before the test ends.
        TestBackend.idleUntilTheBookingTabHasLoaded();
    }
}
