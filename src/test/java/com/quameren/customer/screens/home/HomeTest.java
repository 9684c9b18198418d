package com.quameren.customer.screens.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quameren.customer.MyFirebaseMessagingService;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.home.tabs.AccountFragment;
import com.quameren.customer.screens.home.tabs.BookingFragment;
import com.quameren.customer.screens.home.tabs.FavouriteFragment;
import com.quameren.customer.utils.PrefsUtils;

import java.util.Random;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Home (J8): its tabs, and the push token upload (J24, J20 onNewToken). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final String number = String.valueOf(9700000000L + new Random().nextInt(99_999_999));

    @Before
    public void logIn() {
        TestBackend.signUp(number, "Kiran", "Mehta", "Male");
        TestBackend.startFirebase();
    }

    private JsonElement storedFcmToken() {
        JsonObject customer = TestBackend.SERVER.customers().stream()
                .filter(c -> c.get("contact_number").getAsString().equals("+91" + number)).findFirst().get();
        return customer.get("fcm_token");
    }

    private HomeActivity startHome() {
        return Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
    }

    private static Supplier<Fragment> shown(HomeActivity home) {
        return () -> home.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    @Test
    public void opensOnBookingAndTheTabsSwitchTheirFragments() {
        HomeActivity home = startHome();
        TabLayout tabs = home.findViewById(R.id.tablayout);
        assertEquals(3, tabs.getTabCount());
        Supplier<Fragment> shown = shown(home);
        TestBackend.idleUntil(() -> shown.get() instanceof BookingFragment);
        tabs.getTabAt(1).select();
        TestBackend.idleUntil(() -> shown.get() instanceof FavouriteFragment);
        tabs.getTabAt(2).select();
        TestBackend.idleUntil(() -> shown.get() instanceof AccountFragment);
        tabs.getTabAt(0).select();
        TestBackend.idleUntil(() -> shown.get() instanceof BookingFragment);

        // no push token without Play services: the failure path runs and nothing is uploaded
        TestBackend.idleUntil(() -> ShadowLog.getLogsForTag("HomeActivity").stream()
                .anyMatch(log -> log.msg.startsWith("onComplete: failed")));
        assertTrue(storedFcmToken().isJsonNull());
        assertEquals("", PrefsUtils.getOldFcmToken());
    }

    @Test
    public void tabsLeftBeforeTheirAnswersArriveCrashNothing() {
        HomeActivity home = startHome();
        TabLayout tabs = home.findViewById(R.id.tablayout);
        // Account, Favourite, Booking and Favourite again, each left at once
        for (int tab : new int[] {2, 1, 0, 1}) {
            tabs.getTabAt(tab).select();
            home.getSupportFragmentManager().executePendingTransactions();
        }
        // the late answers, and a banner timer step (3 s)
        long end = System.currentTimeMillis() + 4_000;
        TestBackend.idleUntil(() -> System.currentTimeMillis() > end);
        assertTrue(shown(home).get() instanceof FavouriteFragment);
    }

    @Test
    public void aNewPushTokenIsUploadedToTheProfile() {
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("push-token-1");
        assertEquals("push-token-1", storedFcmToken().getAsString());
        assertTrue(PrefsUtils.getFcmTokenUploaded());
        assertEquals("push-token-1", PrefsUtils.getOldFcmToken());
    }
}
