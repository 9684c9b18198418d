package com.quameren.customer.screens.Otp;

import static com.quameren.customer.TestBackend.click;
import static com.quameren.customer.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.screens.location.LocationPermissionActivity;
import com.quameren.customer.utils.PrefsUtils;

import in.aabhasjindal.otptextview.OtpTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The generic OTP screen, started by its intent: the server checks the code it sent. */
@RunWith(RobolectricTestRunner.class)
public class OtpActivityTest {

    /**
     * Declared before activity, so the code exists on the server before the screen starts; field
     * initialisers run in order.
     */
    private final String code = sendCode();
    private final OtpActivity activity = Robolectric.buildActivity(OtpActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), OtpActivity.class).putExtra("MobileNo", "9800000001")).setup().get();

    private static String sendCode() {
        JsonObject body = new JsonObject();
        body.addProperty("contact_number", "+91" + TestBackend.SEEDED_NUMBER);
        // The login request is what makes the server issue a code for the number.
        TestBackend.send("POST", "/customer/login", null, body);
        return TestBackend.SERVER.otpFor(TestBackend.SEEDED_NUMBER);
    }

    /**
     * Types the whole code into the first box, then taps Next.
     */
    private void enter(String code) {
        ((EditText) ((OtpTextView) activity.findViewById(R.id.otp_view)).getChildAt(0)).setText(code);
        click(activity.findViewById(R.id.btn_Next));
    }

    @Test
    public void onlyTheServersCodeLogsInAndOpensTheLocationScreen() {
        assertEquals("9800000001", text(activity, R.id.txt_mobileno));
        // A resend right after start falls inside the countdown and is refused.
        click(activity.findViewById(R.id.resendotp));
        assertEquals("Wait For Otp Message", ShadowToast.getTextOfLatestToast());
        // Any code but the server's will do; 1234 is used only when the server's code is 0000.
        enter(code.equals("0000") ? "1234" : "0000");
        TestBackend.idleUntil(() -> activity.findViewById(R.id.errormessage).getVisibility() == View.VISIBLE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(PrefsUtils.isLoggedIn());

        // The same screen then takes the right code after the refusal.
        enter(code);
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // A successful check hides the error shown for the wrong code.
        assertEquals(View.GONE, activity.findViewById(R.id.errormessage).getVisibility());
        assertEquals(LocationPermissionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PrefsUtils.isLoggedIn());
        assertFalse(PrefsUtils.getToken().isEmpty());
    }

    @Test
    public void withTheLocationPermissionHeldTheServersCodeLeadsHome() {
        // With both location permissions held, the location screen has nothing to ask for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        enter(code);
        TestBackend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Home is started in place of the location screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
