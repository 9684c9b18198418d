/*
 * Tests the sign-up form against the test server, with the activity built anew for each test as a
 * field. fill sets the first name, last name and mobile fields. The first test sends a valid form
 * and checks the OTP screen that opens, the toast and the customer record stored on the server.
 * The second runs invalid inputs through one activity and checks that no screen opened and that no
 * OTP was issued for either number.
 */
package com.quameren.customer.screens.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.SignUpOtp.OtpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Sign-up against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * Used to ask whether the server issued an OTP for a number.
     */
    private static final StubServer SERVER = TestBackend.SERVER;

    /**
     * Built as a field, so JUnit's new instance per test gives each test a fresh form.
     */
    private final SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();

    private void fill(String first, String last, String mobile) {
        ((EditText) activity.findViewById(R.id.et_firstname)).setText(first);
        ((EditText) activity.findViewById(R.id.et_lastname)).setText(last);
        ((EditText) activity.findViewById(R.id.et_mobileno)).setText(mobile);
    }

    @Test
    public void signingUpSendsTheDetailsAndOpensTheOtpScreen() {
        String number = TestBackend.newNumber();
        fill("Ravi", "Kumar", number);
        // Tapping the ladies option chooses the gender that is saved as "Female".
        TestBackend.click(activity.findViewById(R.id.ladieslayout));
        TestBackend.click(activity.findViewById(R.id.btn_Next));
        // The OTP screen starts only after the server answers; peek waits without taking the
        // intent off the queue, so the get below still finds it.
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(number, next.getStringExtra("MobileNo"));
        // The toast puts +91 in front of the number as typed.
        assertEquals("OTP sent to +91" + number, ShadowToast.getTextOfLatestToast());
        JsonObject customer = TestBackend.storedCustomer(number);
        assertEquals("Ravi", customer.get("first_name").getAsString());
        assertEquals("Kumar", customer.get("last_name").getAsString());
        assertEquals("Female", customer.get("customer_gender_type").getAsString());
    }

    @Test
    public void itsChecksShowTheirMessagesAndSendNothing() {
        String number = TestBackend.newNumber();
        // Each row holds first name, last name, mobile and the expected toast: an empty first
        // name, a first name of two letters, and the fresh number with its first digit removed.
        String[][] cases = {
                {"", "Kumar", number, "Enter Empty Values"},
                {"Al", "Kumar", number, "First Name or Last Name must be greater than three character"},
                {"Ravi", "Kumar", number.substring(1), "Enter Valid Mobile No"},
        };
        for (String[] c : cases) {
            // Each fill overwrites all three fields, so one case leaves nothing behind for the
            // next.
            fill(c[0], c[1], c[2]);
            TestBackend.click(activity.findViewById(R.id.btn_Next));
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // None of the three submissions opened a screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // No OTP exists for either the full or the shortened number, so no request reached the
        // server.
        assertNull(SERVER.otpFor(number));
        assertNull(SERVER.otpFor(number.substring(1)));
    }
}
