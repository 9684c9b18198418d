package com.quameren.customer.screens.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.home.tabs.AccountFragment;
import com.quameren.customer.screens.home.tabs.BookingFragment;
import com.quameren.customer.screens.home.tabs.FavouriteFragment;
import com.quameren.customer.utils.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Home: its tabs, and the push token asked for on create. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final String number = TestBackend.newNumber();

    @Test
    public void opensOnBookingAndTheTabsSwitchTheirFragments() {
        TestBackend.signUp(number, "Kiran", "Mehta", "Male");
        HomeActivity home = TestBackend.startHome();
        assertEquals(3, ((TabLayout) home.findViewById(R.id.tablayout)).getTabCount());
        TestBackend.idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof BookingFragment);
        TestBackend.showTab(home, 1, FavouriteFragment.class);
        TestBackend.showTab(home, 2, AccountFragment.class);
        TestBackend.showTab(home, 0, BookingFragment.class);
        TestBackend.idleUntilTheBookingTabHasLoaded();
        // no bookings yet: the recent row's header is hidden
        assertEquals(View.GONE, home.findViewById(R.id.recentlabel).getVisibility());

        // no push token without Play services: the failure path runs and nothing is uploaded
        TestBackend.idleUntil(() -> ShadowLog.getLogsForTag("HomeActivity").stream()
                .anyMatch(log -> log.msg.startsWith("onComplete: failed")));
        assertTrue(TestBackend.storedCustomer(number).get("fcm_token").isJsonNull());
        assertEquals("", PrefsUtils.getOldFcmToken());
    }

    @Test
    public void tabsLeftBeforeTheirAnswersArriveCrashNothing() {
        TestBackend.signUp(number, "Kiran", "Mehta", "Male");
        HomeActivity home = TestBackend.startHome();
        TabLayout tabs = home.findViewById(R.id.tablayout);
        // Account, Favourite, Booking and Favourite again, each left at once
        for (int tab : new int[] {2, 1, 0, 1}) {
            tabs.getTabAt(tab).select();
            home.getSupportFragmentManager().executePendingTransactions();
        }
        // the late answers, and the first step of a banner timer (3 s, real time on its own thread)
        long end = System.currentTimeMillis() + 4_000;
        TestBackend.idleUntil(() -> System.currentTimeMillis() > end);
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        assertTrue(shown instanceof FavouriteFragment);
    }
}
