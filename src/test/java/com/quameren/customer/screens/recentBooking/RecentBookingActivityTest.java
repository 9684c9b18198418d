/*
 * Opens the recent bookings screen for a new customer who has booked two salons. The test checks
 * the title, the count, the latest-first order and one row's fields. It then taps the top row and
 * leaves with the back button. Using a new customer keeps other tests' bookings out of the list.
 */
package com.quameren.customer.screens.recentBooking;

import static com.quameren.customer.TestBackend.click;
import static com.quameren.customer.TestBackend.text;
import static com.quameren.customer.screens.saloonDetails.SalonRows.assertRow;
import static com.quameren.customer.screens.saloonDetails.SalonRows.names;
import static com.quameren.customer.screens.saloonDetails.SalonRows.shownList;
import static com.quameren.customer.screens.saloonDetails.SalonRows.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Recent bookings, which only its manifest entry reaches. */
@RunWith(RobolectricTestRunner.class)
public class RecentBookingActivityTest {

    @Test
    public void recentBookingsListTheCustomersBookedSalonsLatestFirstAndOpenOne() {
        // signUp returns the token that the bookings below are made with.
        String token = TestBackend.signUp(TestBackend.newNumber(), "Ravi", "Shah", "Male");
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // Both bookings share the same day and time, so only booking order separates them. salon-3
        // is booked first and salon-1 second.
        TestBackend.book(token, "salon-3", tomorrow, "11:00", "Haircut");
        TestBackend.book(token, "salon-1", tomorrow, "11:00", "Haircut");
        RecentBookingActivity activity = Robolectric.buildActivity(RecentBookingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecentBookingActivity.class)).setup().get();
        RecyclerView list = shownList(activity);

        assertEquals("Recent Bookings", text(activity, R.id.tvToolbarTitle));
        // Two bookings at two salons give two rows, with the later booking, Shear Elegance, on
        // top.
        assertEquals("2 Results found", text(activity, R.id.resultfound));
        assertEquals(List.of("Shear Elegance", "Glow and Groom"), names(list));
        assertRow(list, 1, "Glow and Groom", "88 Ashram Road, Usmanpura", "3.9", "(15)");

        // The top row is salon-1, which the second booking targeted.
        IntentForResult opened = tapRow(activity, list, 0);
        assertEquals(SaloonBookActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("salon-1", opened.intent.getStringExtra("salonId"));

        // The back button finishes this screen.
        click(activity.findViewById(R.id.back));
        assertTrue(activity.isFinishing());
    }
}
