/*
 * Signs up a customer and builds the appointment screen with a salon as the salon page passes it.
 * It then walks through a booking: a past day is refused, confirming without a service is refused,
 * and then a day, the evening slot and two services are confirmed. The test reads the last
 * appointment the server stored, checks the fields sent and the confirmation text, and lets two
 * seconds pass so the screen finishes with its result. The refusals come first because they are
 * checked before any service is chosen.
 */
package com.quameren.customer.screens.appointment;

import static com.quameren.customer.TestBackend.click;
import static com.quameren.customer.TestBackend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.saloonBook.data.BookModel;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Booking an appointment in the salon, from the salon's About tab. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentActivityTest {

    @Test
    public void aBookingGoesToTheServerAndBackToTheSalonPage() throws Exception {
        TestBackend.signUp(TestBackend.newNumber(), "Farah", "Khan", "Female");
        BookModel salon = TestBackend.salonAsTheSalonPageHoldsIt("salon-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentActivity.class).putExtra("DATA", salon);
        AppointmentActivity activity = Robolectric.buildActivity(AppointmentActivity.class, intent).setup().get();
        RecyclerView days = activity.findViewById(R.id.recyclerview);
        RecyclerView services = activity.findViewById(R.id.serviceView);
        // Seven day rows, and one service row per category of the salon passed in.
        assertEquals(7, days.getAdapter().getItemCount());
        assertEquals(salon.getServiceCategories().size(), services.getAdapter().getItemCount());

        // Row 4 turns out to be tomorrow, as checked at the end, so row 2 lies before today and is
        // refused with a toast.
        click(row(days, 2));
        assertEquals("You can not select date before current date", ShadowToast.getTextOfLatestToast());
        click(row(days, 4));
        click(activity.findViewById(R.id.eveningText));
        click(activity.findViewById(R.id.confirm));
        assertEquals("Select At least one service", ShadowToast.getTextOfLatestToast());

        click(row(services, 0));
        click(row(services, 2));
        // The server is shared, so the count is taken just before confirming; the wait below then
        // detects the one new record, whatever earlier tests stored.
        int before = TestBackend.SERVER.appointments().size();
        click(activity.findViewById(R.id.confirm));
        // Waits for both the stored record and the confirmation layout, so the checks below see
        // the server and the screen after the response.
        TestBackend.idleUntil(() -> TestBackend.SERVER.appointments().size() > before
                && activity.findViewById(R.id.secondlayout).getVisibility() == View.VISIBLE);

        List<JsonObject> stored = TestBackend.SERVER.appointments();
        // The newest record is the one this booking added.
        JsonObject booked = stored.get(stored.size() - 1);
        String tomorrow = LocalDate.now().plusDays(1).toString();
        assertEquals("salon-1", booked.get("salon_id").getAsString());
        assertEquals(tomorrow, booked.get("appointment_date").getAsString());
        assertEquals("Evening", booked.get("appointment_time").getAsString());
        // The categories are those of rows 0 and 2, in that order.
        assertEquals("[\"Haircut\",\"Hair Colour\"]", booked.get("service_category").toString());
        assertEquals("Your appointment at Shear Elegance is booked for " + tomorrow + ", Evening",
                ((TextView) activity.findViewById(R.id.textCenter)).getText().toString());

        // Advancing the main looper's clock by two seconds runs the screen's delayed finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
        // Besides the result code, the result intent must carry isSalonBooking set to true.
        assertEquals(3002, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isSalonBooking", false));
    }
}
