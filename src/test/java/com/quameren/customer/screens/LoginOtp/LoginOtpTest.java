package com.quameren.customer.screens.LoginOtp;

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
import com.quameren.customer.screens.login.LoginActivity;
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

/** The OTP screen after login, reached through the login screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginOtpTest {

    /**
     * The seed data gives this customer the first name Asha and the last name Patel.
     */
    private static final String NUMBER = TestBackend.SEEDED_NUMBER;
    private static final StubServer SERVER = TestBackend.SERVER;
    /**
     * Field initialisers run for each test instance, so every test gets its own login and OTP
     * screen.
     */
    private final ActivityController<OtpActivity> controller = fromLogin();
    private final OtpActivity activity = controller.get();

    private static ActivityController<OtpActivity> fromLogin() {
        // The login screen is built without an intent, as the app's first screen would be.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobileno)).setText(NUMBER);
        login.findViewById(R.id.btn_Next).performClick();
        // The OTP screen is started only after the server has answered the login request.
        TestBackend.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, and it is then used to build the OTP screen.
        return Robolectric.buildActivity(OtpActivity.class, shadowOf(login).getNextStartedActivity()).setup();
    }

    @After
    public void leave() {
        // Ends the OTP screen built in fromLogin, so it does not stay running into the next test.
        controller.destroy();
    }

    private EditText otpBox() {
        // The first child of OtpTextView is taken as the EditText that holds the typed code.
        return (EditText) ((OtpTextView) activity.findViewById(R.id.otp_view)).getChildAt(0);
    }

    @Test
    public void theServersCodeLogsInAndOpensTheLocationScreen() {
        assertEquals(NUMBER, text(activity, R.id.txt_mobileno));
        // Typing the full code sends it; no button is tapped.
        otpBox().setText(SERVER.otpFor(NUMBER));
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocationPermissionActivity.class.getName(), next.getComponent().getClassName());
        // Masked to the clear-task bit, so other flags on the intent do not matter.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(PrefsUtils.isLoggedIn());
        assertFalse(PrefsUtils.getToken().isEmpty());
        assertEquals("Asha", PrefsUtils.getFirstName());
        assertEquals("Patel", PrefsUtils.getLastName());
        assertEquals("+91" + NUMBER, PrefsUtils.getContactNumber());
        assertEquals("Verified successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndClearsTheBoxes() {
        String code = SERVER.otpFor(NUMBER);
        // Adds one modulo 10000 and pads to four digits, so the result is never the server's code:
        // "0420" becomes "0421", and "9999" becomes "0000".
        otpBox().setText(String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        // The error view shows once the server's refusal has reached the screen.
        TestBackend.idleUntil(() -> activity.findViewById(R.id.errormessage).getVisibility() == View.VISIBLE);

        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        // The boxes are cleared, ready for another try.
        assertEquals("", otpBox().getText().toString());
        assertFalse(PrefsUtils.isLoggedIn());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void resendWaitsForTheCountdownThenAsksTheServerForANewCode() {
        // The countdown is still running, so the resend is refused.
        TestBackend.click(activity.findViewById(R.id.resendotp));
        assertEquals("Wait For Otp Message", ShadowToast.getTextOfLatestToast());

        // Moving the presenter's endTime to now makes the countdown read as finished on its next
        // tick.
        activity.presenter.endTime = System.currentTimeMillis(); // the two minutes have passed
        // The timer shows 00 : 00 once the countdown ends.
        TestBackend.idleUntil(() -> text(activity, R.id.timerText).equals("00 : 00"));
        activity.findViewById(R.id.resendotp).performClick();
        // Only the server's answer produces this message.
        TestBackend.idleUntil(() -> ("OTP sent again to +91" + NUMBER).equals(ShadowToast.getTextOfLatestToast()));
        // A fresh two-minute countdown reads 01 : 59 down to 01 : 50 in its first ten seconds.
        TestBackend.idleUntil(() -> text(activity, R.id.timerText).startsWith("01 : 5")); // counting down again
    }
}
