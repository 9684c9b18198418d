/*
 * Signs up a customer, books one Haircut at salon-2 for tomorrow at 10:30 through the test
 * backend, and opens Home. Setup then waits until all four rows have content: nearby salons,
 * recent bookings, one upcoming-appointment card, and the banners. Tests read the rows and check
 * the intent each card, tile and link starts, using next to take and verify the recorded start.
 * One test feeds a booking result back to Home to show that the rows reload.
 */
package com.quameren.customer.screens.home;

import static com.quameren.customer.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.appointmentedit.AppointmentEditActivity;
import com.quameren.customer.screens.filter.FilterActivity;
import com.quameren.customer.screens.homeServiceSaloonList.HomeServiceSaloonListActivity;
import com.quameren.customer.screens.newSalonDetails.NewSalonActivity;
import com.quameren.customer.screens.notification.NotificationActivity;
import com.quameren.customer.screens.recentBooking.RecentBookingActivity;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;
import com.quameren.customer.screens.saloonDetails.SaloonDetailsActivity;
import com.quameren.customer.screens.search.SearchActivity;
import com.quameren.customer.screens.topRated.TopRatedActivity;

import java.time.LocalDate;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Booking tab of Home, for a new customer with one appointment tomorrow at Style Studio. */
@RunWith(RobolectricTestRunner.class)
public class BookingTabTest {

    /**
     * Tomorrow is computed once per test from the device clock, so the booking date and the date
     * expected in the edit screen's extras agree.
     */
    private final LocalDate tomorrow = LocalDate.now().plusDays(1);
    private final String number = TestBackend.newNumber();
    /**
     * The session token is kept so a test can book again as the same customer.
     */
    private String token;
    private HomeActivity home;
    private RecyclerView salons;
    private RecyclerView recent;
    private ViewPager upcoming;
    private ViewPager banners;

    @Before
    public void bookAndStartHome() {
        token = TestBackend.signUp(number, "Ravi", "Shah", "Male");
        TestBackend.book(token, "salon-2", tomorrow, "10:30", "Haircut");
        home = TestBackend.startHome();
        salons = home.findViewById(R.id.trending_salons);
        recent = home.findViewById(R.id.recentbookingview);
        upcoming = home.findViewById(R.id.upcoming_appointments_pager);
        banners = home.findViewById(R.id.sliderViewPage);
        // An upcoming child count of exactly 1 shows that the single booking made above is the
        // only card.
        TestBackend.idleUntil(() -> salons.getChildCount() > 0 && recent.getChildCount() > 0 && upcoming.getChildCount() == 1 && banners.getChildCount() > 0);
    }

    /**
     * Takes the next recorded activity start and checks its class. It returns the intent for extra
     * checks, and each call consumes one start.
     */
    private Intent next(Class<? extends Activity> screen) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void theRowsFillFromTheServerAndTheCardsOpenTheirScreens() {
        // near-me salons, nearest first from the stored location (Ahmedabad by default)
        assertEquals(5, salons.getAdapter().getItemCount());
        // The first card is the nearest salon, and clicking it must send that salon's id as
        // "salonId".
        assertEquals("Shear Elegance", text(salons.getChildAt(0), R.id.sallonname));
        salons.getChildAt(0).performClick();
        assertEquals("salon-1", next(SaloonBookActivity.class).getStringExtra("salonId"));
        // recent bookings: only the salon this customer booked
        assertEquals(1, recent.getAdapter().getItemCount());
        assertEquals("Style Studio", text(recent.getChildAt(0), R.id.sallonname));

        assertEquals("at Style Studio", text(upcoming.getChildAt(0), R.id.sallonname));
        // The card shows "Tomorrow" for a booking dated tomorrow, then its time, and the queue
        // position reads 1st.
        assertEquals("Tomorrow, 10:30", text(upcoming.getChildAt(0), R.id.time));
        assertEquals("1st", text(upcoming.getChildAt(0), R.id.que));
        upcoming.getChildAt(0).findViewById(R.id.quelayout).performClick();
        Intent edit = next(AppointmentEditActivity.class);
        // This customer's appointment is found on the server by customer id, so the id in the edit
        // intent can be checked against the stored one.
        String customerId = TestBackend.storedCustomer(number).get("_id").getAsString();
        JsonObject booked = TestBackend.SERVER.appointments().stream()
                .filter(a -> a.get("customer_id").getAsString().equals(customerId)).findFirst().get();
        // The edit intent must carry the booked flag, the appointment and salon ids, the ISO date,
        // the time and the one service name.
        assertTrue(edit.getBooleanExtra("isBooked", false));
        assertEquals(booked.get("_id").getAsString(), edit.getStringExtra("APPOINTMENT_ID"));
        assertEquals("salon-2", edit.getStringExtra("APPOINTMENT_SALON_ID"));
        assertEquals(tomorrow.toString(), edit.getStringExtra("APPOINTMENT_DATE"));
        assertEquals("10:30", edit.getStringExtra("APPOINTMENT_TIME"));
        assertEquals(Arrays.asList("Haircut"), edit.getStringArrayListExtra("APPOINTMENT_SERVICE_CATEGORY"));

        // The first banner opens the home-service salon list.
        banners.getChildAt(0).performClick();
        next(HomeServiceSaloonListActivity.class);
    }

    @Test
    public void aBookingMadeFromTheSalonPageReloadsTheRecentRowAndTheCards() {
        salons.getChildAt(0).performClick();
        // The salon-1 page is opened, then the booking is made on the server directly, as that
        // page would make it.
        TestBackend.book(token, "salon-1", tomorrow, "12:00", "Shave");
        // Result code 3002 with isSalonBooking set is delivered to Home for the salon-page start.
        // Waiting for two recent rows and two cards shows that Home reloaded both rows.
        shadowOf(home).receiveResult(next(SaloonBookActivity.class), 3002, new Intent().putExtra("isSalonBooking", true));
        TestBackend.idleUntil(() -> recent.getAdapter().getItemCount() == 2 && upcoming.getAdapter().getCount() == 2);
    }

    @Test
    public void eachTileAndSeeAllLinkOpensItsScreen() {
        home.findViewById(R.id.nearme).performClick();
        next(SaloonDetailsActivity.class);
        home.findViewById(R.id.homeService).performClick();
        next(HomeServiceSaloonListActivity.class);
        home.findViewById(R.id.newdetails).performClick();
        next(NewSalonActivity.class);
        home.findViewById(R.id.toprated).performClick();
        next(TopRatedActivity.class);
        home.findViewById(R.id.trendingView).performClick();
        // The trending see-all link opens the same list screen as the near-me tile. The only
        // difference checked is its toolbar title extra.
        assertEquals(home.getString(R.string.trendingnearme), next(SaloonDetailsActivity.class).getStringExtra("toolbarTitle"));
        home.findViewById(R.id.recentView).performClick();
        next(RecentBookingActivity.class);
        home.findViewById(R.id.filter).performClick();
        next(FilterActivity.class);
        home.findViewById(R.id.search).performClick();
        next(SearchActivity.class);
        home.findViewById(R.id.notification).performClick();
        next(NotificationActivity.class);
    }
}
