package com.quameren.customer.screens.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.appointmentedit.AppointmentEditActivity;
import com.quameren.customer.screens.homeServiceSaloonList.HomeServiceSaloonListActivity;
import com.quameren.customer.screens.newSalonDetails.NewSalonActivity;
import com.quameren.customer.screens.notification.NotificationActivity;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;
import com.quameren.customer.screens.saloonDetails.SaloonDetailsActivity;
import com.quameren.customer.screens.search.SearchActivity;
import com.quameren.customer.screens.topRated.TopRatedActivity;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Booking tab of Home (J8a), for a new customer with one appointment tomorrow at Style Studio. */
@RunWith(RobolectricTestRunner.class)
public class BookingTabTest {

    private final String tomorrow = LocalDate.now().plusDays(1).toString();
    private final String number = String.valueOf(9700000000L + new Random().nextInt(99_999_999));
    private String token;
    private HomeActivity home;
    private RecyclerView salons;
    private ViewPager upcoming;
    private ViewPager banners;

    @Before
    public void bookAndStartHome() {
        token = TestBackend.signUp(number, "Ravi", "Shah", "Male");
        JsonObject booking = new JsonObject();
        booking.addProperty("salon_id", "salon-2");
        booking.addProperty("appointment_date", tomorrow);
        booking.addProperty("appointment_time", "10:30");
        JsonArray services = new JsonArray();
        services.add("Haircut");
        booking.add("service_category", services);
        TestBackend.send("POST", "/customer/bookAppointment", token, booking);
        TestBackend.startFirebase();
        home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        salons = home.findViewById(R.id.recentbookingview);
        upcoming = home.findViewById(R.id.upcoming_appointments_pager);
        banners = home.findViewById(R.id.sliderViewPage);
        TestBackend.idleUntil(() -> salons.getChildCount() > 0 && upcoming.getChildCount() == 1 && banners.getChildCount() > 0);
    }

    private Intent next(Class<? extends Activity> screen) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void theRowsFillFromTheServerAndTheCardsOpenTheirScreens() {
        // near-me salons, nearest first from the stored location (Ahmedabad by default)
        assertEquals(5, salons.getAdapter().getItemCount());
        assertEquals("Shear Elegance", ((TextView) salons.getChildAt(0).findViewById(R.id.sallonname)).getText().toString());
        salons.getChildAt(0).performClick();
        assertEquals("salon-1", next(SaloonBookActivity.class).getStringExtra("salonId"));

        TextView card = upcoming.getChildAt(0).findViewById(R.id.sallonname);
        assertEquals("at Style Studio", card.getText().toString());
        assertEquals("Tomorrow, 10:30", ((TextView) upcoming.getChildAt(0).findViewById(R.id.time)).getText().toString());
        upcoming.getChildAt(0).findViewById(R.id.quelayout).performClick();
        Intent edit = next(AppointmentEditActivity.class);
        String customerId = TestBackend.SERVER.customers().stream()
                .filter(c -> c.get("contact_number").getAsString().equals("+91" + number)).findFirst().get().get("_id").getAsString();
        JsonObject booked = TestBackend.SERVER.appointments().stream()
                .filter(a -> a.get("customer_id").getAsString().equals(customerId)).findFirst().get();
        assertTrue(edit.getBooleanExtra("isBooked", false));
        assertEquals(booked.get("_id").getAsString(), edit.getStringExtra("APPOINTMENT_ID"));
        assertEquals("salon-2", edit.getStringExtra("APPOINTMENT_SALON_ID"));
        assertEquals(tomorrow, edit.getStringExtra("APPOINTMENT_DATE"));
        assertEquals("10:30", edit.getStringExtra("APPOINTMENT_TIME"));
        assertEquals(Arrays.asList("Haircut"), edit.getStringArrayListExtra("APPOINTMENT_SERVICE_CATEGORY"));

        banners.getChildAt(0).performClick();
        next(HomeServiceSaloonListActivity.class);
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
        assertEquals(home.getString(R.string.trendingnearme), next(SaloonDetailsActivity.class).getStringExtra("toolbarTitle"));
        home.findViewById(R.id.recentView).performClick();
        next(SaloonDetailsActivity.class);
        home.findViewById(R.id.search).performClick();
        next(SearchActivity.class);
        home.findViewById(R.id.notification).performClick();
        next(NotificationActivity.class);
    }

    @Test
    public void cancellingOnTheEditScreenReloadsTheBookingTab() {
        upcoming.getChildAt(0).findViewById(R.id.quelayout).performClick();
        Intent edit = next(AppointmentEditActivity.class);
        TestBackend.send("DELETE", "/customer/cancelAppointment/" + edit.getStringExtra("APPOINTMENT_ID"), token, new JsonObject());
        shadowOf(home).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("isCancel", true));
        TestBackend.idleUntil(() -> upcoming.getAdapter().getCount() == 0);
        // the salon row now holds the salons this customer booked
        TestBackend.idleUntil(() -> salons.getAdapter().getItemCount() == 1);
        assertEquals("Style Studio", ((TextView) salons.getChildAt(0).findViewById(R.id.sallonname)).getText().toString());
    }
}
