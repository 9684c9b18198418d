package com.quameren.customer.screens.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.material.tabs.TabLayout;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.home.tabs.AccountFragment;
import com.quameren.customer.utils.PrefsUtils;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Rate the app (J28): the Account tab's rating dialog, and Home's rate dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {

    private static HomeActivity home() {
        TestBackend.logIn(TestBackend.SEEDED_NUMBER);
        TestBackend.startFirebase();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the booking tab's loading dialog (not cancelable) covers the tabs until its calls are answered
        TestBackend.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog)
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        return home;
    }

    private static Fragment accountTab(HomeActivity home) {
        ((TabLayout) home.findViewById(R.id.tablayout)).getTabAt(2).select();
        TestBackend.idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof AccountFragment);
        return home.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLowRatingWithFeedbackIsStoredAndTheDialogIsNotShownAgain() {
        HomeActivity home = home();
        Fragment account = accountTab(home);
        account.getView().findViewById(R.id.rate).performClick();
        idle();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("How was your experience with us?",
                ((TextView) dialog.findViewById(R.id.dialog_rating_title)).getText().toString());

        ((RatingBar) dialog.findViewById(R.id.dialog_rating_rating_bar)).setRating(2);
        ((EditText) dialog.findViewById(R.id.dialog_rating_feedback)).setText("Too few salons near me");
        dialog.findViewById(R.id.dialog_rating_button_feedback_submit).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(PrefsUtils.isRatted());

        account.getView().findViewById(R.id.rate).performClick();
        idle();
        assertEquals("Already Submitted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aHighRatingOpensTheStorePage() {
        HomeActivity home = home();
        Fragment account = accountTab(home);
        account.getView().findViewById(R.id.rate).performClick();
        idle();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.dialog_rating_rating_bar)).setRating(5);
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
        Method rateApp = home.presenter.getClass().getDeclaredMethod("rateApp");
        rateApp.setAccessible(true);

        rateApp.invoke(home.presenter);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Enjoying the app? Please take a moment to rate it.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        rateApp.invoke(home.presenter);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=com.quameren.customer", shadowOf(home).getNextStartedActivity().getDataString());
    }
}
