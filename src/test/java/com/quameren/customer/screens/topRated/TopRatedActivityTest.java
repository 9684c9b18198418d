/*
 * Robolectric tests of TopRatedActivity for a customer logged in with the seeded number. They
 * check the toolbar title, the result count and the first row. They check that the rows come in
 * the order the server returns for /customer/search/toprated, and that tapping a row starts
 * SaloonBookActivity for a result. They also check that a rating reported back from that page
 * makes the screen load the ranking again. Order is compared with a fresh server list rather than
 * a fixed one, because other tests' ratings can move salons.
 */
package com.quameren.customer.screens.topRated;

import static com.quameren.customer.TestBackend.text;
import static com.quameren.customer.screens.saloonDetails.SalonRows.assertRow;
import static com.quameren.customer.screens.saloonDetails.SalonRows.names;
import static com.quameren.customer.screens.saloonDetails.SalonRows.serverNames;
import static com.quameren.customer.screens.saloonDetails.SalonRows.shownList;
import static com.quameren.customer.screens.saloonDetails.SalonRows.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The Booking tab's "top rated", against the server's ranking (others' tests rate salons too). */
@RunWith(RobolectricTestRunner.class)
public class TopRatedActivityTest {

    /**
     * Holds a new activity for each test, built by openTopRated, so no test sees screen state left
     * by another.
     */
    private TopRatedActivity activity;

    /** The intent of HomeActivity.navigateToTopRatted. */
    @Before
    public void openTopRated() {
        // The login has to come first: setup() runs the activity through create, start and resume,
        // so anything the screen loads on start already runs under this session.
        TestBackend.logIn(TestBackend.SEEDED_NUMBER);
        activity = Robolectric.buildActivity(TopRatedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TopRatedActivity.class)).setup().get();
    }

    @Test
    public void topRatedListsTheSalonsAsTheServerRanksThemAndOpensOne() {
        RecyclerView list = shownList(activity);

        assertEquals("Top Rated", text(activity, R.id.tvToolbarTitle));
        // The text is fixed at five, so this check holds only while the list has five salons.
        assertEquals("5 Results found", text(activity, R.id.resultfound));
        // Comparing with a list fetched now, not a fixed one, keeps this check true however other
        // tests have shifted the ranking.
        assertEquals(serverNames("/customer/search/toprated"), names(list));
        // Unlike the order check above, this pins Style Studio to the first row with rating 4.8
        // from 40 ratings.
        assertRow(list, 0, "Style Studio", "4 Vastrapur Lake Road, Vastrapur", "4.8", "(40)");

        IntentForResult opened = tapRow(activity, list, 0);
        assertEquals(SaloonBookActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("salon-2", opened.intent.getStringExtra("salonId"));
        // The request code is kept because the second test hands its result back under the same
        // 3002.
        assertEquals(3002, opened.requestCode);

        // Backing out sets the result the caller reads: getBooleanExtra defaults to true here, so
        // the assertion fails both when the flag is true and when the screen sends no flag at all.
        activity.onBackPressed();
        assertEquals(3002, shadowOf(activity).getResultCode());
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("isSalonBooking", true));
    }

    /** One star from another customer takes The Barber Room (4.1) below Glow and Groom (3.9). */
    @Test
    public void aRatingReportedByTheSalonPageReloadsTheRanking() {
        RecyclerView list = shownList(activity);
        // The row is found by name, since its position depends on the ranking at the time the test
        // runs.
        int row = names(list).indexOf("The Barber Room");
        IntentForResult opened = tapRow(activity, list, row);

        JsonObject rating = new JsonObject();
        rating.addProperty("salon_id", "salon-4");
        rating.addProperty("rating", 1);
        // The rating comes from a customer signed up on a fresh number, so it is another
        // customer's star and not one from the logged-in seeded customer.
        TestBackend.send("PUT", "/customer/rating", TestBackend.signUp(TestBackend.newNumber(), "Ravi", "Shah", "Male"), rating);
        // The rating is sent before the result is delivered, so the reload triggered by userRatted
        // already sees it. The intent and request code 3002 match the earlier tap.
        shadowOf(activity).receiveResult(opened.intent, 3002, new Intent().putExtra("userRatted", true));

        list = shownList(activity);
        assertEquals(serverNames("/customer/search/toprated"), names(list));
        // "Directly below" is checked as index plus one: Glow and Groom at row 1 puts The Barber
        // Room at row 2.
        assertEquals(names(list).indexOf("Glow and Groom") + 1, names(list).indexOf("The Barber Room"));
    }
}
