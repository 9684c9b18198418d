/*
 * Tests the login screen's mobile-number step against the shared TestBackend server. submit types
 * a number and presses Next. The tests then wait for the OTP screen to start or read the toast.
 * Valid, padded, short and unregistered numbers are each checked.
 */
package com.quameren.customer.screens.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.LoginOtp.OtpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Login against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final StubServer SERVER = TestBackend.SERVER;

    /**
     * This activity is a field initializer, so each test gets a freshly set-up LoginActivity.
     */
    private final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

    private void submit(String mobile) {
        ((EditText) activity.findViewById(R.id.et_mobileno)).setText(mobile);
        TestBackend.click(activity.findViewById(R.id.btn_Next));
    }

    @Test
    public void loggingInSendsTheNumberAndOpensTheOtpScreen() {
        submit(TestBackend.SEEDED_NUMBER);
        // The OTP request is asynchronous. peek waits for a start without consuming it, so
        // getNextStartedActivity can still read it.
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TestBackend.SEEDED_NUMBER, next.getStringExtra("MobileNo"));
        // The toast adds the +91 prefix in front of the number that was sent.
        assertEquals("OTP sent to +91" + TestBackend.SEEDED_NUMBER, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNumberTypedWithATrailingSpaceIsSentWithoutIt() {
        // The trailing space is trimmed, so the extra carries the number without it.
        submit(TestBackend.SEEDED_NUMBER + " ");
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(TestBackend.SEEDED_NUMBER, shadowOf(activity).getNextStartedActivity().getStringExtra("MobileNo"));
    }

    @Test
    public void aShortNumberIsRefusedAndAnUnknownOneGetsTheServersMessage() {
        // Nine digits are refused before any request is made, so the server never issued an OTP
        // for this number.
        submit("980000000");
        assertEquals("Enter Mobile Number", ShadowToast.getTextOfLatestToast());
        assertNull(SERVER.otpFor("980000000"));

        submit("9844400099");
        // The local toast stays the latest until the server answers, so waiting for it to change
        // catches the server's message.
        TestBackend.idleUntil(() -> !"Enter Mobile Number".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("This number is not registered, please sign up", ShadowToast.getTextOfLatestToast());
        // An unregistered number starts no OTP screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
