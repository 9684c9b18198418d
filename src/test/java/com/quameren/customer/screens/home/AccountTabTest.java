/*
 * Signs up a new customer, opens Home on the Account tab (index 2) and waits for the profile to
 * load before each test. The tests then check the profile, the rows that start other screens, the
 * language picker round trip, the notification switch, logout, a location update and the offline
 * location path. Each row is checked through Robolectric's record of started activities. About,
 * Contact and Language are then built from the recorded intent. Login state, token, language,
 * notification and location settings are all read back through PrefsUtils.
 */
package com.quameren.customer.screens.home;

import static com.quameren.customer.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.Language.LanguageActivity;
import com.quameren.customer.screens.UserInteractionScreen.UserInteractionActivity;
import com.quameren.customer.screens.aboutUs.AboutUsActivity;
import com.quameren.customer.screens.contactUs.ContactUsActivity;
import com.quameren.customer.screens.home.tabs.AccountFragment;
import com.quameren.customer.screens.home.tabs.FavouriteFragment;
import com.quameren.customer.screens.privacypolicy.PrivacyPolicyActivity;
import com.quameren.customer.utils.PrefsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The Account tab of Home and what it opens: language, policies, about, contact, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {

    /**
     * Each test instance gets a new number, so every test signs up a customer of its own on the
     * shared test server.
     */
    private final String number = TestBackend.newNumber();
    private HomeActivity home;

    @Before
    public void openTheAccountTab() {
        TestBackend.signUp(number, "Meera", "Joshi", "Female");
        home = TestBackend.startHome();
        TestBackend.showTab(home, 2, AccountFragment.class);
        // The mobile number showing "+91" plus the number means the profile answer has arrived and
        // been bound; before that the fields would still be empty.
        TestBackend.idleUntil(() -> text(home, R.id.mobileno).equals("+91" + number));
    }

    /**
     * Clicks a view and takes the next recorded activity start, failing unless it is the expected
     * screen. The intent is returned so callers can read its extras or build that screen. Each
     * call consumes one recorded start, so calls must match clicks one to one.
     */
    private Intent click(int id, Class<? extends Activity> screen) {
        home.findViewById(id).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void showsTheProfileFromTheServer() {
        assertEquals("Meera Joshi", text(home, R.id.name));
        ImageView photo = home.findViewById(R.id.img_person);
        // The photo loads asynchronously, so the test only waits for some drawable to be set
        // rather than comparing images.
        TestBackend.idleUntil(() -> photo.getDrawable() != null);
    }

    @Test
    public void theRowsOpenTheirScreens() {
        Intent refund = click(R.id.refund, PrivacyPolicyActivity.class);
        assertEquals("Refund and Cancellation Policy", refund.getStringExtra("webTitle"));
        // Terms opens the same policy screen as Refund, and only its class is checked.
        click(R.id.termsandCondition, PrivacyPolicyActivity.class);
        Intent privacy = click(R.id.privacypolicy, PrivacyPolicyActivity.class);
        assertEquals("http://beauty-app.example/static/Privacy_Policy.htm", privacy.getStringExtra("UrlPrivacyPolicy"));

        // About is built from the intent its row sent, and its version text is checked. Contact on
        // the next line is only required to set up without throwing.
        Activity about = Robolectric.buildActivity(AboutUsActivity.class, click(R.id.aboutus, AboutUsActivity.class)).setup().get();
        assertEquals("AppVersion: 1.0.16", text(about, R.id.versioncode));
        Robolectric.buildActivity(ContactUsActivity.class, click(R.id.contact, ContactUsActivity.class)).setup();
    }

    @Test
    public void theChosenLanguageIsSavedAndShownOnReturn() {
        assertEquals("English", text(home, R.id.languagename));
        Intent intent = click(R.id.language_edit, LanguageActivity.class);
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        RecyclerView rows = language.findViewById(R.id.recyclerview);
        // The third row of the language list is picked; the asserts below expect it to be Hindi.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        language.findViewById(R.id.btn_Next).performClick();
        // Next saves the choice and finishes. Waiting on isFinishing makes sure the result code
        // and intent are set before the shadow reads them.
        TestBackend.idleUntil(language::isFinishing);
        ShadowActivity shadow = shadowOf(language);
        assertEquals("Hindi", PrefsUtils.getLanguageName());
        // Robolectric does not pass results between activities, so the language screen's result is
        // handed back to Home by hand, as the system would deliver it.
        shadowOf(home).receiveResult(intent, shadow.getResultCode(), shadow.getResultIntent());
        TestBackend.idleUntil(() -> true);
        assertEquals("Hindi", text(home, R.id.languagename));
    }

    @Test
    public void theNotificationSwitchStoresItsSetting() {
        // The current value is read first, so the test holds for whatever default is stored: one
        // click must flip it.
        boolean before = PrefsUtils.isNotifiactionOn();
        home.findViewById(R.id.toggel_notification).performClick();
        assertEquals(!before, PrefsUtils.isNotifiactionOn());
    }

    @Test
    public void logoutClearsTheSessionAndOpensOnboarding() {
        Intent next = click(R.id.logout, UserInteractionActivity.class);
        // Logout must start onboarding with CLEAR_TASK, finish Home, and leave the login flag
        // false and the token empty.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(home.isFinishing());
        assertFalse(PrefsUtils.isLoggedIn());
        assertEquals("", PrefsUtils.getToken());
    }

    @Test
    public void aLocationFixIsSavedAndShown() {
        // The shown tab's fragment is found in R.id.frameLayout. Its onLocationChanged is called
        // directly with a hand-made fix, as the location client would call it.
        AccountFragment account = (AccountFragment) home.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        Location fix = new Location("fused");
        fix.setLatitude(23.03);
        fix.setLongitude(72.56);
        account.onLocationChanged(fix);
        // The latitude is stored as a float and compared with a float of the same literal, so a
        // zero delta holds.
        assertEquals(23.03f, PrefsUtils.getLocationLatitude(), 0f);
        // The shown name is compared with whatever name was stored, so the test does not depend on
        // how that name was resolved.
        assertEquals(PrefsUtils.getLocationName(), text(home, R.id.locationname));
    }

    @Test
    public void offlineTheFailedLocationClientOnlyShowsAToast() {
        // A null active network makes the device look offline. Switching to Favourite and back
        // shows the Account fragment again after the network is gone.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        TestBackend.showTab(home, 1, FavouriteFragment.class);
        TestBackend.showTab(home, 2, AccountFragment.class);
        // Both location permissions are granted so the click reaches the location client. Offline,
        // the test only waits for the failure toast.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        home.findViewById(R.id.location_edit).performClick();
        TestBackend.idleUntil(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
    }
}
