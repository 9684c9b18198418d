package com.quameren.customer.checkupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.home.HomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Update check: the store stand-in answers with the version published for the app's id, and
 * Home offers the update when it is newer than the installed 1.0.16.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * The same id is used to publish versions and to check the store intent's URI.
     */
    private static final String APP_ID = "com.quameren.customer";

    @After
    public void restoreTheStore() {
        // Other tests start Home, and they expect no update dialog.
        TestBackend.SERVER.publishVersion(APP_ID, "1.0.16");
        System.setProperty("store.url", TestBackend.SERVER.baseUrl());
    }

    @Test
    public void homeOffersANewerStoreVersionAndUpdateOpensTheStore() {
        // 1.0.17 is newer than the installed 1.0.16.
        TestBackend.SERVER.publishVersion(APP_ID, "1.0.17");
        TestBackend.logIn(TestBackend.SEEDED_NUMBER);
        HomeActivity home = TestBackend.startHome();
        // The dialog appears only once the store's answer has come back to the main looper.
        TestBackend.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog).findFirst().get();
        assertEquals("A new version 1.0.17 is available. Please update the app.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // The positive button is the one labelled for updating.
        TestBackend.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + APP_ID, store.getDataString());
        // Home finishes itself once it has sent the customer to the store.
        assertTrue(home.isFinishing());
        // The Booking tab's chain of calls must end before the test does.
        TestBackend.idleUntilTheBookingTabHasLoaded();
    }

    @Test
    public void noUpdateWhenOlderUnpublishedOrTheStoreIsUnreachable() {
        // Each answer is recorded as [version, updateAvailable].
        List<List<Object>> answers = new ArrayList<>();
        Runnable check = () -> {
            // Counting from the current size makes each run wait for exactly one new answer.
            int before = answers.size();
            new UpdateChecker(RuntimeEnvironment.getApplication()).start(APP_ID,
                    (version, url, updateAvailable) -> answers.add(Arrays.asList(version, updateAvailable)));
            TestBackend.idleUntil(() -> answers.size() == before + 1);
        };

        // "1.0.9" is after "1.0.16" as text, before it as a version
        TestBackend.SERVER.publishVersion(APP_ID, "1.0.9");
        check.run();
        // Publishing null leaves the app's id with no version in the store.
        TestBackend.SERVER.publishVersion(APP_ID, null);
        check.run();
        // Nothing listens on port 1 of the loopback address, so the request fails.
        System.setProperty("store.url", "http://127.0.0.1:1");
        check.run();

        // The older version is reported but is not offered; the unpublished and unreachable cases
        // report no version.
        assertEquals(Arrays.asList(Arrays.asList("1.0.9", false), Arrays.asList(null, false),
                Arrays.asList(null, false)), answers);
    }
}
