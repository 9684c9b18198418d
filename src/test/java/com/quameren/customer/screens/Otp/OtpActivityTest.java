package com.quameren.customer.screens.Otp;

import static com.quameren.customer.TestBackend.click;
import static com.quameren.customer.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quameren.customer.R;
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

/** The generic OTP screen, started by its intent: it checks a fixed code and calls no API. */
@RunWith(RobolectricTestRunner.class)
public class OtpActivityTest {

    private final OtpActivity activity = Robolectric.buildActivity(OtpActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), OtpActivity.class).putExtra("MobileNo", "9800000001")).setup().get();

    private void enter(String code) {
        ((EditText) ((OtpTextView) activity.findViewById(R.id.otp_view)).getChildAt(0)).setText(code);
        click(activity.findViewById(R.id.btn_Next));
    }

    @Test
    public void onlyTheFixedCodeLogsInAndOpensTheLocationScreen() {
        assertEquals("9800000001", text(activity, R.id.txt_mobileno));
        click(activity.findViewById(R.id.resendotp));
        assertEquals("Wait For Otp Message", ShadowToast.getTextOfLatestToast());
        enter("1234");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.errormessage).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());

        enter("0000");
        assertEquals(View.GONE, activity.findViewById(R.id.errormessage).getVisibility());
        assertEquals(LocationPermissionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PrefsUtils.isLoggedIn());
        assertEquals("", PrefsUtils.getToken());
    }

    @Test
    public void withTheLocationPermissionHeldTheFixedCodeLeadsHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        enter("0000");
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
