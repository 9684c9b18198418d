/*
 * Robolectric test of the TrendingThisWeek screen, built straight from an explicit intent after
 * logging in with the seeded number. It checks the toolbar title and the result count. It checks
 * that the rows follow the server's /customer/search/trending order and that Glow and Groom's row
 * shows its address, rating and rating count. It then checks that tapping that row starts
 * SaloonBookActivity with salon-3 and that the back button finishes the screen.
 */
package com.quameren.customer.screens.trendingThisWeek;

import static com.quameren.customer.TestBackend.click;
import static com.quameren.customer.TestBackend.text;
import static com.quameren.customer.screens.saloonDetails.SalonRows.assertRow;
import static com.quameren.customer.screens.saloonDetails.SalonRows.names;
import static com.quameren.customer.screens.saloonDetails.SalonRows.serverNames;
import static com.quameren.customer.screens.saloonDetails.SalonRows.shownList;
import static com.quameren.customer.screens.saloonDetails.SalonRows.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Trending this week, which only its manifest entry reaches. */
@RunWith(RobolectricTestRunner.class)
public class TrendingThisWeekTest {

    /** Others' tests book too, so the order is checked against the server's ranking. */
    @Test
    public void trendingThisWeekListsTheMostBookedSalonsAndOpensOne() {
        // The login has to come before setup(), which runs the screen's start-up and any loading
        // it does there.
        TestBackend.logIn(TestBackend.SEEDED_NUMBER);
        TrendingThisWeek activity = Robolectric.buildActivity(TrendingThisWeek.class,
                new Intent(RuntimeEnvironment.getApplication(), TrendingThisWeek.class)).setup().get();
        RecyclerView list = shownList(activity);

        assertEquals("Trending This Week", text(activity, R.id.tvToolbarTitle));
        // The text is fixed at five, so this holds only while five salons are listed.
        assertEquals("5 Results found", text(activity, R.id.resultfound));
        assertEquals(serverNames("/customer/search/trending"), names(list));
        // The row is found by name, because booking counts from other tests can move Glow and
        // Groom.
        int row = names(list).indexOf("Glow and Groom");
        assertRow(list, row, "Glow and Groom", "88 Ashram Road, Usmanpura", "3.9", "(15)");

        IntentForResult opened = tapRow(activity, list, row);
        assertEquals(SaloonBookActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("salon-3", opened.intent.getStringExtra("salonId"));

        // This goes through the toolbar's back view rather than onBackPressed. isFinishing then
        // shows the click called finish on the activity.
        click(activity.findViewById(R.id.back));
        assertTrue(activity.isFinishing());
    }
}
