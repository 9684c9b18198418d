package com.quameren.customer.screens.notification;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;

import java.time.LocalDate;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J19: the customer's notifications, from the Booking tab's bell. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Test
    public void showsTheCustomersNotificationsFromTheServer() {
        String token = TestBackend.signUp(String.valueOf(9700000000L + new Random().nextInt(99_999_999)), "Anil", "Desai", "Male");
        String date = LocalDate.now().plusDays(2).toString();
        JsonObject booking = new JsonObject();
        booking.addProperty("salon_id", "salon-3");
        booking.addProperty("appointment_date", date);
        booking.addProperty("appointment_time", "16:00");
        JsonArray services = new JsonArray();
        services.add("Shave");
        booking.add("service_category", services);
        TestBackend.send("POST", "/customer/bookAppointment", token, booking);

        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerview);
        TestBackend.idleUntil(() -> rows.getChildCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        assertEquals("Your appointment at Glow and Groom on " + date + ", 16:00 is booked",
                ((TextView) row.findViewById(R.id.message)).getText().toString());
        assertEquals("Glow and Groom", ((TextView) row.findViewById(R.id.sallonname)).getText().toString());
        assertEquals(date + ", 16:00", ((TextView) row.findViewById(R.id.time)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.time).getVisibility());
    }
}
