/*
 * Drives the home-service booking screen under Robolectric against the shared TestBackend. A new
 * customer is signed up, and the screen is opened with the extras the map screen sends. The test
 * then taps a day row, fills the From/To time dialog through pickTime, picks service rows and
 * presses confirm. The first test reads back the appointment the server stored and checks the
 * confirmation text and the result code once the delayed close runs. The second test checks the
 * dialog's refusals for times outside 09:00-22:00, and the server's refusal when the salon's area
 * opens later than the chosen window.
 */
package com.quameren.customer.screens.homeServiceBook;

import static com.quameren.customer.TestBackend.click;
import static com.quameren.customer.TestBackend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A salon's home service, booked at the point chosen on the map. */
@RunWith(RobolectricTestRunner.class)
public class HomeServiceBookActivityTest {

    /** Sets a time in the platform picker that a From/To row opens. */
    public static void pickTime(Dialog window, int row, int hour, int minute) {
        // Clicking the row opens a platform TimePickerDialog, which is fetched as the latest
        // dialog. Call this only while the From/To dialog is showing, with no other dialog opened
        // in between, or the cast picks up the wrong window.
        click(window.findViewById(row));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime only moves the picker. Pressing the positive button delivers the hour and
        // minute to the row's listener, as a user's OK would.
        picker.updateTime(hour, minute);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Opened with what ChangeMapLocationActivity.navigateToHomeServicebook puts, from the salon's About tab. */
    private static HomeServiceBookActivity open(String salonId, double lat, double lng) throws Exception {
        // The booking goes through a newly signed-up customer on a number from newNumber, so it
        // does not share an account with other tests.
        TestBackend.signUp(TestBackend.newNumber(), "Farah", "Khan", "Female");
        // The longitude travels under the extra key "loy". The map screen test below checks that
        // same key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeServiceBookActivity.class)
                .putExtra("salonId", salonId)
                .putExtra("DATA", TestBackend.salonAsTheSalonPageHoldsIt(salonId))
                .putExtra("lat", lat)
                .putExtra("loy", lng);
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be clicked.
        return Robolectric.buildActivity(HomeServiceBookActivity.class, intent).setup().get();
    }

    @Test
    public void aHomeServiceIsBookedForTheChosenDayWindowAndPoint() throws Exception {
        HomeServiceBookActivity activity = open("salon-1", 23.03, 72.56);
        TextView window = activity.findViewById(R.id.appointMentTime);
        // Before any choice, the window shows the full fixed hours.
        assertEquals("09:00 am - 10:00 pm", window.getText().toString());

        // Row 5 of the day list is the day that the later assertion expects to be two days from
        // today.
        click(row(activity.findViewById(R.id.recyclerview), 5));
        // The From/To dialog stays open across both picks, and only save writes the pair back to
        // the screen.
        click(activity.findViewById(R.id.timePicker));
        Dialog timeDialog = ShadowDialog.getLatestDialog();
        pickTime(timeDialog, R.id.startTimeLayout, 10, 30);
        pickTime(timeDialog, R.id.endtimelayout, 12, 0);
        click(timeDialog.findViewById(R.id.save));
        // The 24-hour picks 10:30 and 12:00 are shown as "10:30 am - 12:00 pm".
        assertEquals("10:30 am - 12:00 pm", window.getText().toString());
        RecyclerView services = activity.findViewById(R.id.serviceView);
        // Rows 0 and 3 of the service list are the two that reach the server as Haircut and
        // Facial.
        click(row(services, 0));
        click(row(services, 3));

        // Counting first lets the check ignore appointments that other tests left in the shared
        // server. The new appointment is expected at index before.
        int before = TestBackend.SERVER.appointments().size();
        click(activity.findViewById(R.id.confirm));
        // Booking is asynchronous. idleUntil keeps running queued work until the success layout
        // becomes visible.
        TestBackend.idleUntil(() -> activity.findViewById(R.id.secondlayout).getVisibility() == View.VISIBLE);
        List<JsonObject> stored = TestBackend.SERVER.appointments();
        assertEquals(before + 1, stored.size());
        JsonObject booked = stored.get(before);
        // Computing the date at run time keeps the expectation valid on any day the suite runs.
        String day = LocalDate.now().plusDays(2).toString();
        assertTrue(booked.get("home_service").getAsBoolean());
        assertEquals("salon-1", booked.get("salon_id").getAsString());
        assertEquals(day, booked.get("appointment_date").getAsString());
        // Times are stored in 24-hour HH:mm, even though the screen shows them in 12-hour form.
        assertEquals("10:30", booked.get("appointment_start_time").getAsString());
        assertEquals("12:00", booked.get("appointment_end_time").getAsString());
        assertEquals("[\"Haircut\",\"Facial\"]", booked.get("service_category").toString());
        // A delta of 0 requires the map point to reach the server exactly as it was passed in.
        assertEquals(23.03, booked.get("appointment_latitude").getAsDouble(), 0);
        assertEquals(72.56, booked.get("appointment_longitude").getAsDouble(), 0);
        assertEquals("Your home service from Shear Elegance is booked for " + day + ", 10:30 - 12:00",
                ((TextView) activity.findViewById(R.id.textCenter)).getText().toString());

        // The screen finishes after a delay on the main looper. Advancing the looper clock by two
        // seconds runs that delayed finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
        // 3002 is the same code the salon lists use as their request code, so their result handler
        // sees this booking.
        assertEquals(3002, shadowOf(activity).getResultCode());
    }

    @Test
    public void thePickerKeepsTheWindowInsideTheFixedHoursAndTheServerRefusesItOutsideTheAreasHours() throws Exception {
        // The other test's point, 23.03/72.56, was accepted for salon-1. This test uses salon-5
        // with its own point.
        HomeServiceBookActivity activity = open("salon-5", 23.04, 72.50);
        TextView window = activity.findViewById(R.id.appointMentTime);
        click(activity.findViewById(R.id.timePicker));
        Dialog timeDialog = ShadowDialog.getLatestDialog();
        // 08:00 is before the dialog's 09:00 floor, so save is refused with the availability
        // toast.
        pickTime(timeDialog, R.id.startTimeLayout, 8, 0);
        click(timeDialog.findViewById(R.id.save));
        assertEquals("Home service is available From 09:00 AM to 10:00 PM", ShadowToast.getTextOfLatestToast());
        // A 23:00 start lies after the end still held by the dialog, so save is refused again,
        // this time with the ordering toast.
        pickTime(timeDialog, R.id.startTimeLayout, 23, 0);
        click(timeDialog.findViewById(R.id.save));
        assertEquals("End time is greater then start time", ShadowToast.getTextOfLatestToast());
        // Neither refused save changed the shown window.
        assertEquals("09:00 am - 10:00 pm", window.getText().toString());

        // The picker's hours are fixed at 09:00-22:00; this salon's area serves from 11:00.
        click(timeDialog.findViewById(R.id.close));
        // One service is chosen, so the confirm sends a booking with the default 09:00-22:00
        // window.
        click(row(activity.findViewById(R.id.serviceView), 0));
        int before = TestBackend.SERVER.appointments().size();
        click(activity.findViewById(R.id.confirm));
        // That window starts before the area's 11:00. The server's refusal arrives asynchronously
        // and its message is toasted.
        TestBackend.idleUntil(() -> "Home service runs from 11:00 to 22:00".equals(ShadowToast.getTextOfLatestToast()));
        // A refused booking stores nothing, and the form layout stays on screen.
        assertEquals(before, TestBackend.SERVER.appointments().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.firslayout).getVisibility());
    }
}
