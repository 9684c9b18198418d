/*
 * Logs in as the seeded customer, opens Home and waits for the booking tab to finish loading. It
 * then drives two rating dialogs. The Account tab's rate row opens a RatingDialog. The presenter's
 * rateApp, reached by reflection, opens an AlertDialog. A low rating with feedback sets the rated
 * flag, so a second tap only toasts; a high rating, or the positive button, starts a view intent
 * for a store page.
 */
package com.quameren.customer.screens.home;

import static com.quameren.customer.TestBackend.click;
import static com.quameren.customer.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.home.tabs.AccountFragment;
import com.quameren.customer.utils.PrefsUtils;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Rate the app: the Account tab's rating dialog, and Home's rate dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {

    /**
     * Uses the seeded account, so no sign-up is needed.
     */
    private static HomeActivity home() {
        TestBackend.logIn(TestBackend.SEEDED_NUMBER);
        HomeActivity home = TestBackend.startHome();
        // the booking tab's loading dialog (not cancelable) covers the tabs until its calls are answered
        TestBackend.idleUntilTheBookingTabHasLoaded();
        return home;
    }

    /** The Account tab's rate row. */
    private static View rateRow(HomeActivity home) {
        // showTab returns the Account fragment, and the rate row is found inside its view.
        return TestBackend.showTab(home, 2, AccountFragment.class).getView().findViewById(R.id.rate);
    }

    private static void idle() {
        // Runs the work queued on the main looper, which dialogs and rating changes post instead
        // of doing at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLowRatingWithFeedbackIsStoredAndTheDialogIsNotShownAgain() {
        View rate = rateRow(home());
        click(rate);
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("How was your experience with us?", text(dialog.getWindow().getDecorView(), R.id.dialog_rating_title));

        ((RatingBar) dialog.findViewById(R.id.dialog_rating_rating_bar)).setRating(2);
        ((EditText) dialog.findViewById(R.id.dialog_rating_feedback)).setText("Too few salons near me");
        // Submitting a rating of 2 with feedback text must close the dialog and set the rated
        // flag.
        click(dialog.findViewById(R.id.dialog_rating_button_feedback_submit));
        assertFalse(dialog.isShowing());
        assertTrue(PrefsUtils.isRatted());

        // With the flag set, a second tap on the same row shows only the "Already Submitted"
        // toast.
        click(rate);
        assertEquals("Already Submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aHighRatingOpensTheStorePage() {
        HomeActivity home = home();
        click(rateRow(home));
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.dialog_rating_rating_bar)).setRating(5);
        // A five-star rating needs no button press. Once the looper runs, the store view intent
        // has been started, and the rated flag stays false.
        idle();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.customer", store.getDataString());
        assertFalse(PrefsUtils.isRatted());
    }

    /** Home's rateApp() has no caller in the app; it is called as a caller would. */
    @Test
    public void homesRateDialogOpensTheStoreOrIsPutOff() throws Exception {
        HomeActivity home = home();
        // rateApp is private on the presenter's runtime class, so it is looked up there and made
        // accessible before each call.
        Method rateApp = home.presenter.getClass().getDeclaredMethod("rateApp");
        rateApp.setAccessible(true);

        rateApp.invoke(home.presenter);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Enjoying the app? Please take a moment to rate it.",
                text(dialog.getWindow().getDecorView(), android.R.id.message));
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        // The negative button closes the dialog, and no activity start may be recorded.
        assertNull(shadowOf(home).getNextStartedActivity());

        // A second call shows a fresh dialog, whose positive button starts the market details
        // view.
        rateApp.invoke(home.presenter);
        idle();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://details?id=com.quameren.customer", shadowOf(home).getNextStartedActivity().getDataString());
    }
}
