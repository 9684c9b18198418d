package com.quameren.customer.screens.editProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Edit profile (J21): from the Account tab, names, gender and a picked photo go to the server, and
 * the edited profile comes back to the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    private static JsonObject customer(String number) {
        return TestBackend.SERVER.customers().stream()
                .filter(c -> c.get("contact_number").getAsString().equals("+91" + number)).findFirst().get();
    }

    @Test
    public void namesGenderAndPhotoAreSavedAndTheAccountTabShowsThem() throws Exception {
        TestBackend.signUp("9711000001", "Ravi", "Kumar", "NP");
        TestBackend.startFirebase();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // the booking tab's loading dialog (not cancelable) covers the tabs until its calls are answered
        TestBackend.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog)
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        ((TabLayout) home.findViewById(R.id.tablayout)).getTabAt(2).select();
        TestBackend.idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof AccountFragment);
        Fragment account = home.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        TextView name = account.getView().findViewById(R.id.name);
        TestBackend.idleUntil(() -> name.getText().toString().equals("Ravi Kumar"));

        account.getView().findViewById(R.id.userProfile).performClick();
        Intent toEdit = shadowOf(home).getNextStartedActivityForResult().intent;
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, toEdit).setup().get();
        assertEquals("9711000001", ((TextView) edit.findViewById(R.id.et_mobileno)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_firstname)).setText("Ravindra");
        click(edit, R.id.ladieslayout);

        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(edit, R.id.imagePicker);
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.jpg");
        ImageIO.write(new BufferedImage(2000, 1700, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        click(edit, R.id.btn_Next);
        TestBackend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return edit.isFinishing();
        });

        JsonObject stored = customer("9711000001");
        assertEquals("Ravindra", stored.get("first_name").getAsString());
        assertEquals("Female", stored.get("customer_gender_type").getAsString());
        String image = stored.getAsJsonArray("profile_image").get(0).getAsJsonObject().get("filename").getAsString();
        // the server holds the compressed photo: the compressor's 612x816 bound halves its sides
        BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream(download(image)));
        assertEquals(1000, uploaded.getWidth());
        assertEquals("Profile image uploaded", ShadowToast.getTextOfLatestToast());

        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        Intent result = shadowOf(edit).getResultIntent();
        ProfileModel profile = result.getParcelableExtra("profileData");
        assertEquals(image, profile.getImage());
        shadowOf(home).receiveResult(toEdit, Activity.RESULT_OK, result);
        assertEquals("Ravindra Kumar", name.getText().toString());
    }

    @Test
    public void shortOrEmptyNamesAreRefusedWithoutARequest() {
        TestBackend.signUp("9711000002", "Meena", "Shah", "Female");
        ProfileModel profile = new ProfileModel();
        profile.setFirstName("Meena");
        profile.setLastName("Shah");
        profile.setMobileNo("+919711000002");
        profile.setGender("Female");
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class).putExtra("profileData", profile))
                .setup().get();
        EditText first = edit.findViewById(R.id.et_firstname);

        first.setText("Al");
        click(edit, R.id.btn_Next);
        assertEquals("First Name or Last Name must be greater than three character", ShadowToast.getTextOfLatestToast());

        first.setText("");
        click(edit, R.id.btn_Next);
        assertEquals("Enter Empty Values", ShadowToast.getTextOfLatestToast());

        assertEquals("Meena", customer("9711000002").get("first_name").getAsString());
        assertFalse(edit.isFinishing());
    }

    /** A tap; idling lets ButterKnife's click debouncing take the next one. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] download(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().bytes();
        }
    }
}
