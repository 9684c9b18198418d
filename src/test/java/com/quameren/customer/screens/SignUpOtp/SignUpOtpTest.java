/*
 * Signs up a fresh number through the sign-up screen to reach the OTP screen, then checks three
 * paths against the shared server. Entering the server's own code logs the customer in and moves
 * on. Entering a different code is refused. Resend is refused until the countdown has run out.
 * signUp sets the controller and activity fields that every test and otpBox read, so it must run
 * first in each test, and leave tears the screen down afterwards.
 */
package com.quameren.customer.screens.SignUpOtp;

import static com.quameren.customer.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.location.LocationPermissionActivity;
import com.quameren.customer.screens.signup.SignUpActivity;
import com.quameren.customer.utils.PrefsUtils;

import in.aabhasjindal.otptextview.OtpTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The OTP screen after sign-up, reached through the sign-up screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpOtpTest {

    /**
     * One server instance shared through TestBackend; otpFor gives the code it issued for a
     * number, so a test can type the right code, or derive a wrong one, without reading any
     * message.
     */
    private static final StubServer SERVER = TestBackend.SERVER;
    /**
     * Set by signUp and null before it runs; leave only destroys the screen when this was set.
     */
    private ActivityController<OtpActivity> controller;
    private OtpActivity activity;

    /** Signs up a new customer with this number and opens the OTP screen the sign-up screen starts. */
    private void signUp(String number) {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ((EditText) signUp.findViewById(R.id.et_firstname)).setText("Meera");
        ((EditText) signUp.findViewById(R.id.et_lastname)).setText("Shah");
        ((EditText) signUp.findViewById(R.id.et_mobileno)).setText(number);
        // The click sends the sign-up request, and the OTP screen is only started after the
        // response. So the wait polls with peek, which leaves the intent queued for
        // getNextStartedActivity on the next line to take.
        signUp.findViewById(R.id.btn_Next).performClick();
        TestBackend.idleUntil(() -> shadowOf(signUp).peekNextStartedActivity() != null);
        // The OTP screen is built from the exact intent the sign-up screen started, so it carries
        // whatever extras sign-up put on it, such as the number checked in the first test.
        controller = Robolectric.buildActivity(OtpActivity.class, shadowOf(signUp).getNextStartedActivity()).setup();
        activity = controller.get();
    }

    @After
    public void leave() {
        // The null check keeps teardown from throwing when signUp failed before building the
        // screen, which would otherwise hide the real failure.
        if (controller != null) controller.destroy();
    }

    private EditText otpBox() {
        // The cast assumes the OtpTextView's first child is the EditText that takes the typed
        // code; setting the whole code there is what triggers the screen's check, with no button
        // press.
        return (EditText) ((OtpTextView) activity.findViewById(R.id.otp_view)).getChildAt(0);
    }

    @Test
    public void theServersCodeLogsTheNewCustomerInAndOpensTheLocationScreen() {
        String number = TestBackend.newNumber();
        signUp(number);
        assertEquals(number, text(activity, R.id.txt_mobileno));
        otpBox().setText(SERVER.otpFor(number));
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocationPermissionActivity.class.getName(), next.getComponent().getClassName());
        // The preferences hold the prefixed number, "+91" plus the digits, while the screen above
        // showed the bare digits.
        assertTrue(PrefsUtils.isLoggedIn());
        assertFalse(PrefsUtils.getToken().isEmpty());
        assertEquals("Meera", PrefsUtils.getFirstName());
        assertEquals("Shah", PrefsUtils.getLastName());
        assertEquals("+91" + number, PrefsUtils.getContactNumber());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndClearsTheBoxes() {
        String number = TestBackend.newNumber();
        signUp(number);
        String code = SERVER.otpFor(number);
        // Adds one and wraps within four digits, so the result always differs from the real code:
        // "0042" becomes "0043", and "9999" becomes 10000 % 10000 = 0, giving "0000". parseInt
        // assumes the server's codes are numeric.
        otpBox().setText(String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        TestBackend.idleUntil(() -> activity.findViewById(R.id.errormessage).getVisibility() == View.VISIBLE);

        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // A refused code leaves the box empty, the customer logged out and no next screen started.
        assertEquals("", otpBox().getText().toString());
        assertFalse(PrefsUtils.isLoggedIn());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void resendWaitsForTheCountdownThenAsksTheServerForANewCode() {
        String number = TestBackend.newNumber();
        signUp(number);
        // While the countdown is still running, resend gives only this toast and sends nothing.
        TestBackend.click(activity.findViewById(R.id.resendotp));
        assertEquals("Wait For Otp Message", ShadowToast.getTextOfLatestToast());

        // Moving the presenter's end time to now lets the next tick reach zero without waiting in
        // real time.
        activity.presenter.endTime = System.currentTimeMillis(); // the two minutes have passed
        TestBackend.idleUntil(() -> text(activity, R.id.timerText).equals("00 : 00"));
        activity.findViewById(R.id.resendotp).performClick();
        TestBackend.idleUntil(() -> ("OTP sent again to +91" + number).equals(ShadowToast.getTextOfLatestToast()));
        // The prefix "01 : 5" matches any reading from 01:59 down to 01:50, so the check holds
        // whichever tick it reads after the new code restarts the countdown.
        TestBackend.idleUntil(() -> text(activity, R.id.timerText).startsWith("01 : 5")); // counting down again
    }
}
