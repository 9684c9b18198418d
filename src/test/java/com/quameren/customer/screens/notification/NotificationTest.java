/*
 * Checks that the notification screen lists the server's notifications for a customer. A new
 * customer makes one booking through TestBackend. The screen should then show exactly that
 * booking's message, salon and time.
 */
package com.quameren.customer.screens.notification;

import static com.quameren.customer.TestBackend.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quameren.customer.R;
import com.quameren.customer.TestBackend;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The customer's notifications, from the Booking tab's bell. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Test
    public void showsTheCustomersNotificationsFromTheServer() {
        LocalDate date = LocalDate.now().plusDays(2);
        // A fresh customer with a single booking yields exactly one notification. signUp returns
        // the token that book uses.
        TestBackend.book(TestBackend.signUp(TestBackend.newNumber(), "Anil", "Desai", "Male"), "salon-3", date, "16:00", "Shave");

        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerview);
        // The list loads asynchronously, so the test waits until a row is laid out.
        TestBackend.idleUntil(() -> rows.getChildCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        assertEquals("Your appointment at Glow and Groom on " + date + ", 16:00 is booked", text(row, R.id.message));
        assertEquals("Glow and Groom", text(row, R.id.sallonname));
        // The time line combines the ISO date and the 24-hour start, for example "2025-01-03,
        // 16:00" style text built from date.
        assertEquals(date + ", 16:00", text(row, R.id.time));
        assertEquals(View.VISIBLE, row.findViewById(R.id.time).getVisibility());
    }
}
