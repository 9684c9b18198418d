/*
 * Before each test, signs up a new customer, books a Shave for tomorrow morning at salon-1 on the
 * server, starts Home and waits until the upcoming-appointments pager holds one card.
 * openFromItsCard taps that card and builds the edit screen from the intent Home started, then
 * waits for the salon's four services. One test reschedules and checks the stored record, and the
 * other cancels and then hands the edit screen's result back to Home, which must reload with no
 * cards. Both tests use assertClosesWithIsCancel to check that the screen finishes two seconds
 * later with RESULT_OK and isCancel.
 */
package com.quameren.customer.screens.appointmentedit;

import static com.quameren.customer.TestBackend.click;
import static com.quameren.customer.TestBackend.row;
import static com.quameren.customer.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.appointment.data.Adapter.ServiceAdapter;
import com.quameren.customer.screens.home.HomeActivity;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Editing or cancelling an upcoming appointment, from its card on the Booking tab: a new
 * customer's Shave at Shear Elegance tomorrow morning.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentEditActivityTest {

    /**
     * Computed once per test instance, so the booking and the date assertions use the same day.
     */
    private final LocalDate tomorrow = LocalDate.now().plusDays(1);
    private HomeActivity home;
    private ViewPager cards;

    @Before
    public void bookAndStartHome() {
        TestBackend.book(TestBackend.signUp(TestBackend.newNumber(), "Rohan", "Mehta", "Male"),
                "salon-1", tomorrow, "Morning", "Shave");
        home = TestBackend.startHome();
        cards = home.findViewById(R.id.upcoming_appointments_pager);
        // The card appears only after Home loads the upcoming appointments from the server.
        TestBackend.idleUntil(() -> cards.getChildCount() == 1);
    }

    /** A tap on the appointment's card; returns the edit screen once the salon's services are listed. */
    private AppointmentEditActivity openFromItsCard() {
        // peekNextStartedActivity leaves the intent queued, so the cancel test can still take it
        // later for receiveResult.
        cards.getChildAt(0).findViewById(R.id.quelayout).performClick();
        AppointmentEditActivity activity = Robolectric.buildActivity(AppointmentEditActivity.class,
                shadowOf(home).peekNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.serviceView);
        // Four is the number of services the salon offers; the list fills only after the screen
        // fetches them.
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 4);
        return activity;
    }

    private static JsonObject stored(String id) {
        return TestBackend.SERVER.appointments().stream()
                .filter(a -> a.get("_id").getAsString().equals(id)).findFirst().get();
    }

    /** After its 2 s the screen closes with the isCancel that Home reloads on. */
    private static void assertClosesWithIsCancel(AppointmentEditActivity activity) {
        // Advances the main looper's clock so the screen's two-second delayed close runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isCancel", false));
    }

    @Test
    public void aRescheduleKeepsTheStoredDayAndSendsTheNewSlotAndServices() {
        AppointmentEditActivity activity = openFromItsCard();
        RecyclerView services = activity.findViewById(R.id.serviceView);
        RecyclerView days = activity.findViewById(R.id.recyclerview);
        // The booked service arrives already selected.
        assertEquals("[Shave]", ((ServiceAdapter) services.getAdapter()).getSelectedService().toString());
        int white = activity.getResources().getColor(R.color.white);
        // The stored day's row shows its date in white; row 4 is tomorrow and row 3 the day before
        // it, which must not be white.
        assertEquals(white, ((TextView) row(days, 4).findViewById(R.id.date)).getCurrentTextColor());
        assertFalse(white == ((TextView) row(days, 3).findViewById(R.id.date)).getCurrentTextColor());

        click(activity.findViewById(R.id.afternoonText));
        // Row 3 is the service that shows up as "Facial" in the stored list below.
        click(row(services, 3));
        click(activity.findViewById(R.id.reshedule));
        TestBackend.idleUntil(() -> activity.findViewById(R.id.secondlayout).getVisibility() == View.VISIBLE);

        JsonObject changed = stored(activity.getIntent().getStringExtra("APPOINTMENT_ID"));
        // No day was tapped, so the stored date stays tomorrow while the slot and services change.
        assertEquals(tomorrow.toString(), changed.get("appointment_date").getAsString());
        assertEquals("Afternoon", changed.get("appointment_time").getAsString());
        assertEquals("[\"Shave\",\"Facial\"]", changed.get("service_category").toString());
        assertEquals("Your appointment at Shear Elegance is now on " + tomorrow + ", Afternoon",
                text(activity, R.id.textCenter));
        assertClosesWithIsCancel(activity);
    }

    @Test
    public void aCancelDeletesTheAppointmentAndHomeReloadsWithoutIt() {
        AppointmentEditActivity activity = openFromItsCard();
        click(activity.findViewById(R.id.cancelbooking));
        TestBackend.idleUntil(() -> activity.findViewById(R.id.secondlayout).getVisibility() == View.VISIBLE);

        assertEquals("canceled", stored(activity.getIntent().getStringExtra("APPOINTMENT_ID"))
                .get("appointment_status").getAsString());
        assertEquals("Appointment is canceled", text(activity, R.id.textCenter));
        assertClosesWithIsCancel(activity);
        // Takes the intent peeked when the card was tapped and delivers the edit screen's result
        // to Home as if it came from that start; Home then reloads and the cards drop to zero.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK,
                shadowOf(activity).getResultIntent());
        TestBackend.idleUntil(() -> cards.getAdapter().getCount() == 0);
    }
}
