/*
 * Checks editing a profile. The first test signs up, opens Home's Account tab and follows the
 * profile tap into the edit screen. It changes the first name, picks the ladies option, supplies a
 * photo through a faked picker result, saves and waits for the screen to finish. It then checks
 * the server's record, the uploaded image's size, the toast and the returned profile, and that the
 * Account tab shows the new name once it gets the result. The second test shows short and empty
 * first names refused with toasts, leaving the server's record unchanged; download fetches the
 * uploaded image by its URL.
 */
package com.quameren.customer.screens.editProfile;

import static com.quameren.customer.TestBackend.click;
import static com.quameren.customer.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.editProfile.data.ProfileModel;
import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.screens.home.tabs.AccountFragment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.time.Duration;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Edit profile: from the Account tab, names, gender and a picked photo go to the server, and
 * the edited profile comes back to the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @Test
    public void namesGenderAndPhotoAreSavedAndTheAccountTabShowsThem() throws Exception {
        String number = TestBackend.newNumber();
        TestBackend.signUp(number, "Ravi", "Kumar", "NP");
        HomeActivity home = TestBackend.startHome();
        // Tab index 2 is the Account tab, and the tab fills from the server after it is shown.
        View account = TestBackend.showTab(home, 2, AccountFragment.class).getView();
        TestBackend.idleUntil(() -> text(account, R.id.name).equals("Ravi Kumar"));

        account.findViewById(R.id.userProfile).performClick();
        Intent toEdit = shadowOf(home).getNextStartedActivityForResult().intent;
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, toEdit).setup().get();
        // The edit screen shows the bare digits of the signed-up number.
        assertEquals(number, text(edit, R.id.et_mobileno));
        ((EditText) edit.findViewById(R.id.et_firstname)).setText("Ravindra");
        // The ladies option is what the server later stores as "Female".
        click(edit.findViewById(R.id.ladieslayout));

        // With the permission granted, the tap goes straight to the picker instead of asking for
        // it.
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(edit.findViewById(R.id.imagePicker));
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.jpg");
        // A blank 2000 x 1700 JPEG written to the app's files directory, large enough that
        // compression scales it down.
        ImageIO.write(new BufferedImage(2000, 1700, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Returns the file's Uri as if the picker had chosen it.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        click(edit.findViewById(R.id.btn_Next));
        // Each check also advances the main looper by 100 ms, so delayed main-thread steps of
        // compressing and uploading keep running while the test waits.
        TestBackend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return edit.isFinishing();
        });

        JsonObject stored = TestBackend.storedCustomer(number);
        assertEquals("Ravindra", stored.get("first_name").getAsString());
        assertEquals("Female", stored.get("customer_gender_type").getAsString());
        // The first profile_image entry's filename is used directly as the URL to download.
        String image = stored.getAsJsonArray("profile_image").get(0).getAsJsonObject().get("filename").getAsString();
        // the server holds the compressed photo: the compressor's 612x816 bound halves its sides
        BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream(download(image)));
        // 2000 x 1700 halved is 1000 x 850; only the width is checked.
        assertEquals(1000, uploaded.getWidth());
        assertEquals("Profile image uploaded", ShadowToast.getTextOfLatestToast());

        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        Intent result = shadowOf(edit).getResultIntent();
        ProfileModel profile = result.getParcelableExtra("profileData");
        // The returned profile carries the image name the server stored.
        assertEquals(image, profile.getImage());
        shadowOf(home).receiveResult(toEdit, Activity.RESULT_OK, result);
        // Only the first name changed, so the tab joins the new first name with the old last name.
        assertEquals("Ravindra Kumar", text(account, R.id.name));
    }

    @Test
    public void shortOrEmptyNamesAreRefusedWithoutARequest() {
        String number = TestBackend.newNumber();
        TestBackend.signUp(number, "Meena", "Shah", "Female");
        ProfileModel profile = new ProfileModel();
        profile.setFirstName("Meena");
        profile.setLastName("Shah");
        profile.setMobileNo("+91" + number);
        profile.setGender("Female");
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class).putExtra("profileData", profile))
                .setup().get();
        EditText first = edit.findViewById(R.id.et_firstname);

        // A two-letter first name is refused before any request.
        first.setText("Al");
        click(edit.findViewById(R.id.btn_Next));
        assertEquals("First Name or Last Name must be greater than three character", ShadowToast.getTextOfLatestToast());

        // An empty name gets its own toast, separate from the length check.
        first.setText("");
        click(edit.findViewById(R.id.btn_Next));
        assertEquals("Enter Empty Values", ShadowToast.getTextOfLatestToast());

        // The server still has the old first name, so neither refusal sent an update.
        assertEquals("Meena", TestBackend.storedCustomer(number).get("first_name").getAsString());
        assertFalse(edit.isFinishing());
    }

    private static byte[] download(String url) throws IOException {
        // try-with-resources closes the response; a 200 status is asserted before the body is
        // read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().bytes();
        }
    }
}
