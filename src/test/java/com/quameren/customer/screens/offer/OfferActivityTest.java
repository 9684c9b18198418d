/*
 * Opens the offers screen for the seeded customer and checks that it lists the server's trending
 * salons in the server's order. It then taps Glow and Groom and checks the back result.
 * serverNames asks the server for the ranking directly. This keeps the expected order right when
 * other tests' bookings change it.
 */
package com.quameren.customer.screens.offer;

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

import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The offers screen, which only its manifest entry reaches: the trending list. */
@RunWith(RobolectricTestRunner.class)
public class OfferActivityTest {

    /** Others' tests book too, so the order is checked against the server's ranking. */
    @Test
    public void offersListTheTrendingSalonsAndOpenOne() {
        TestBackend.logIn(TestBackend.SEEDED_NUMBER);
        OfferActivity activity = Robolectric.buildActivity(OfferActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OfferActivity.class)).setup().get();
        // shownList waits for the loaded list, so the counts and names below are final.
        RecyclerView list = shownList(activity);

        assertEquals("Offers", text(activity, R.id.tvToolbarTitle));
        assertEquals("5 Results found", text(activity, R.id.resultfound));
        assertEquals(serverNames("/customer/search/trending"), names(list));
        // Glow and Groom's position depends on the ranking, so its row index is looked up rather
        // than fixed.
        int row = names(list).indexOf("Glow and Groom");
        assertRow(list, row, "Glow and Groom", "88 Ashram Road, Usmanpura", "3.9", "(15)");

        // Tapping that row opens salon-3 for a result with request code 3002.
        IntentForResult opened = tapRow(activity, list, row);
        assertEquals(SaloonBookActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("salon-3", opened.intent.getStringExtra("salonId"));
        assertEquals(3002, opened.requestCode);

        // Backing out with no booking result still returns 3002.
        activity.onBackPressed();
        assertEquals(3002, shadowOf(activity).getResultCode());
        // The default of true makes this pass only when isSalonBooking is present and false. A
        // missing extra would return true and fail.
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra("isSalonBooking", true));
    }
}
