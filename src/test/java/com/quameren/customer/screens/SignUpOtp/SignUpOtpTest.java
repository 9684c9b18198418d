package com.quameren.customer.screens.SignUpOtp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

/** J6b: the OTP screen after sign-up, reached through the sign-up screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpOtpTest {

    private static final StubServer SERVER = TestBackend.SERVER;
    private ActivityController<OtpActivity> controller;
    private OtpActivity activity;

    /** Signs up a new customer with this number and opens the OTP screen the sign-up screen starts. */
    private void signUp(String number) {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ((EditText) signUp.findViewById(R.id.et_firstname)).setText("Meera");
        ((EditText) signUp.findViewById(R.id.et_lastname)).setText("Shah");
        ((EditText) signUp.findViewById(R.id.et_mobileno)).setText(number);
        signUp.findViewById(R.id.btn_Next).performClick();
        TestBackend.idleUntil(() -> shadowOf(signUp).peekNextStartedActivity() != null);
        controller = Robolectric.buildActivity(OtpActivity.class, shadowOf(signUp).getNextStartedActivity()).setup();
        activity = controller.get();
    }

    @After
    public void leave() {
        if (controller != null) controller.destroy();
    }

    private EditText otpBox() {
        return (EditText) ((OtpTextView) activity.findViewById(R.id.otp_view)).getChildAt(0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theServersCodeLogsTheNewCustomerInAndOpensTheLocationScreen() {
        signUp("9844400011");
        assertEquals("9844400011", text(R.id.txt_mobileno));
        otpBox().setText(SERVER.otpFor("9844400011"));
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocationPermissionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PrefsUtils.isLoggedIn());
        assertFalse(PrefsUtils.getToken().isEmpty());
        assertEquals("Meera", PrefsUtils.getFirstName());
        assertEquals("Shah", PrefsUtils.getLastName());
        assertEquals("+919844400011", PrefsUtils.getContactNumber());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndClearsTheBoxes() {
        signUp("9844400012");
        String code = SERVER.otpFor("9844400012");
        otpBox().setText(String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        TestBackend.idleUntil(() -> activity.findViewById(R.id.errormessage).getVisibility() == View.VISIBLE);

        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertEquals("", otpBox().getText().toString());
        assertFalse(PrefsUtils.isLoggedIn());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void resendWaitsForTheCountdownThenAsksTheServerForANewCode() {
        signUp("9844400013");
        activity.findViewById(R.id.resendotp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wait For Otp Message", ShadowToast.getTextOfLatestToast());

        activity.presenter.endTime = System.currentTimeMillis(); // the two minutes have passed
        TestBackend.idleUntil(() -> text(R.id.timerText).equals("00 : 00"));
        activity.findViewById(R.id.resendotp).performClick();
        TestBackend.idleUntil(() -> "OTP sent again to +919844400013".equals(ShadowToast.getTextOfLatestToast()));
        TestBackend.idleUntil(() -> text(R.id.timerText).startsWith("01 : 5")); // counting down again
    }
}
