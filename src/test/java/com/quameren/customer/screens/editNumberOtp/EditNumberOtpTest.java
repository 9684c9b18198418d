/*
 * Checks changing a customer's number. From a profile screen built for a signed-up customer,
 * tapping the number starts the edit-number screen for a result with request code 5007. The test
 * types a second fresh number, asks for a code, enters the server's code and waits for the screen
 * to finish. It then checks that the server moved the same customer record to the new number, that
 * the stored token changed, and that the result carries the new number, which the profile shows
 * once it receives the result. The second test shows that a short number and the current number
 * are both refused before any request.
 */
package com.quameren.customer.screens.editNumberOtp;

import static com.quameren.customer.TestBackend.click;
import static com.quameren.customer.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.editProfile.EditProfileActivity;
import com.quameren.customer.screens.editProfile.data.ProfileModel;
import com.quameren.customer.utils.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Edit number: from the profile's number, a new number gets the server's code, and once it is
 * verified the new token is stored and the number goes back to the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class EditNumberOtpTest {

    /** The profile screen as the Account tab opens it for this customer. */
    private static EditProfileActivity profileScreen(String number) {
        ProfileModel profile = new ProfileModel();
        profile.setFirstName("Kiran");
        profile.setLastName("Rao");
        // The number is stored with its "+91" prefix, the same form the edit screen's result uses.
        profile.setMobileNo("+91" + number);
        profile.setGender("Male");
        return Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class).putExtra("profileData", profile))
                .setup().get();
    }

    @Test
    public void aNewNumberIsVerifiedWithTheServersCodeAndGoesBackToTheProfile() {
        String oldNumber = TestBackend.newNumber(), newNumber = TestBackend.newNumber();
        String oldToken = TestBackend.signUp(oldNumber, "Kiran", "Rao", "Male");
        // The record's id is read before the change, so the same id under the new number later
        // shows the record was updated rather than a new one created.
        String id = TestBackend.storedCustomer(oldNumber).get("_id").getAsString();
        EditProfileActivity profile = profileScreen(oldNumber);
        click(profile.findViewById(R.id.mobile_bg));
        // Holds both the started intent and its request code; both are needed again to hand the
        // result back to the profile.
        ShadowActivity.IntentForResult toEdit = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(5007, toEdit.requestCode);
        EditNumberOtpActivity edit = Robolectric.buildActivity(EditNumberOtpActivity.class, toEdit.intent).setup().get();

        ((EditText) edit.findViewById(R.id.et_mobileno)).setText(newNumber);
        // On this screen the resend button also sends the first code, once a new number is
        // entered.
        click(edit.findViewById(R.id.resendotp));
        TestBackend.idleUntil(() -> ("OTP sent to +91" + newNumber).equals(ShadowToast.getTextOfLatestToast()));

        EditText code = (EditText) ((ViewGroup) edit.findViewById(R.id.otp_view)).getChildAt(0);
        // Typing the whole code is enough to start verification; the screen finishes once it
        // succeeds.
        code.setText(TestBackend.SERVER.otpFor(newNumber));
        TestBackend.idleUntil(edit::isFinishing);

        assertEquals(id, TestBackend.storedCustomer(newNumber).get("_id").getAsString());
        assertNotEquals(oldToken, PrefsUtils.getToken());
        assertEquals(5007, shadowOf(edit).getResultCode());
        Intent result = shadowOf(edit).getResultIntent();
        assertEquals("+91" + newNumber, result.getStringExtra("MobileNo"));
        // Delivering the result with the same intent and request code makes the profile take the
        // returned number, which it then shows as bare digits.
        shadowOf(profile).receiveResult(toEdit.intent, 5007, result);
        assertEquals(newNumber, text(profile, R.id.et_mobileno));
    }

    @Test
    public void theSameNumberOrAShortOneIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditNumberOtpActivity.class)
                .putExtra("MobileNo", "+919711000005");
        EditNumberOtpActivity edit = Robolectric.buildActivity(EditNumberOtpActivity.class, intent).setup().get();
        EditText number = edit.findViewById(R.id.et_mobileno);

        // Five digits are refused with the same toast as an unchanged number.
        number.setText("98111");
        click(edit.findViewById(R.id.resendotp));
        assertEquals("Enter new Mobile Number", ShadowToast.getTextOfLatestToast());

        // Clearing toasts keeps the next assertion from passing on the toast left by the previous
        // attempt.
        ShadowToast.reset();
        // The current number without its "+91" prefix still counts as unchanged.
        number.setText("9711000005");
        click(edit.findViewById(R.id.resendotp));
        assertEquals("Enter new Mobile Number", ShadowToast.getTextOfLatestToast());

        // no request went out: the code-entry part stays hidden
        assertEquals(View.GONE, edit.findViewById(R.id.sendlayout).getVisibility());
        assertFalse(edit.isFinishing());
    }
}
