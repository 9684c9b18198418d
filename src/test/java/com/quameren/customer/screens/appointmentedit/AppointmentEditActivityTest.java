package com.quameren.customer.screens.appointmentedit;

import static com.quameren.customer.screens.appointment.AppointmentActivityTest.click;
import static com.quameren.customer.screens.appointment.AppointmentActivityTest.row;
import static com.quameren.customer.screens.appointment.AppointmentActivityTest.upcoming;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.screens.appointment.data.Adapter.ServiceAdapter;
import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.screens.home.model.BookedModel;
import com.quameren.customer.utils.PrefsUtils;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J15: editing or cancelling an upcoming appointment, from its card on the Booking tab. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentEditActivityTest {

    private final String tomorrow = LocalDate.now().plusDays(1).toString();

    /** Books Shave at salon-1 for tomorrow morning and returns it as the upcoming list shows it. */
    private JsonObject bookedAndUpcoming() throws Exception {
        TestBackend.logIn(TestBackend.SEEDED_NUMBER);
        String body = "{\"salon_id\":\"salon-1\",\"appointment_date\":\"" + tomorrow
                + "\",\"appointment_time\":\"Morning\",\"service_category\":[\"Shave\"]}";
        RetrofitProvider.createService(ApiInterface.class).bookAppointment(
                RequestBody.create(MediaType.parse("application/json"), body), PrefsUtils.getToken()).execute();
        List<JsonObject> stored = TestBackend.SERVER.appointments();
        String id = stored.get(stored.size() - 1).get("_id").getAsString();
        for (JsonElement e : upcoming().getAsJsonArray("appointments"))
            if (e.getAsJsonObject().get("_id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new AssertionError("not upcoming: " + id);
    }

    /** Home with its upcoming cards loaded, as the customer sees it. */
    private HomeActivity home() throws Exception {
        TestBackend.startFirebase();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewPager cards = home.findViewById(R.id.upcoming_appointments_pager);
        int shown = upcoming().getAsJsonArray("appointments").size();
        TestBackend.idleUntil(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == shown);
        return home;
    }

    /** A tap on the appointment's upcoming card (BookedAdapter hands its BookedModel to Home). */
    private AppointmentEditActivity open(HomeActivity home, JsonObject appointment) {
        List<String> services = new ArrayList<>();
        appointment.getAsJsonArray("service_category").forEach(s -> services.add(s.getAsString()));
        home.navigateToAppointMent(new BookedModel("", 1, appointment.get("salon_name").getAsString(), "",
                appointment.get("_id").getAsString(), appointment.get("salon_id").getAsString(),
                appointment.get("appointment_date").getAsString(), appointment.get("appointment_time").getAsString(), services));
        Intent intent = shadowOf(home).peekNextStartedActivity();
        AppointmentEditActivity activity = Robolectric.buildActivity(AppointmentEditActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.serviceView);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 4);
        return activity;
    }

    private static JsonObject stored(String id) {
        return TestBackend.SERVER.appointments().stream()
                .filter(a -> a.get("_id").getAsString().equals(id)).findFirst().get();
    }

    /** After its 2 s the screen closes with the isCancel that Home reloads on. */
    private static void assertClosesWithIsCancel(AppointmentEditActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isCancel", false));
    }

    @Test
    public void aRescheduleKeepsTheStoredDayAndSendsTheNewSlotAndServices() throws Exception {
        JsonObject appointment = bookedAndUpcoming();
        HomeActivity home = home();
        AppointmentEditActivity activity = open(home, appointment);
        RecyclerView services = activity.findViewById(R.id.serviceView);
        RecyclerView days = activity.findViewById(R.id.recyclerview);
        assertEquals("[Shave]", ((ServiceAdapter) services.getAdapter()).getSelectedService().toString());
        int white = activity.getResources().getColor(R.color.white);
        assertEquals(white, ((TextView) row(days, 4).findViewById(R.id.date)).getCurrentTextColor());
        assertFalse(white == ((TextView) row(days, 3).findViewById(R.id.date)).getCurrentTextColor());

        click(activity.findViewById(R.id.afternoonText));
        click(row(services, 3));
        click(activity.findViewById(R.id.reshedule));
        String id = appointment.get("_id").getAsString();
        TestBackend.idleUntil(() -> activity.findViewById(R.id.secondlayout).getVisibility() == View.VISIBLE);

        JsonObject changed = stored(id);
        assertEquals(tomorrow, changed.get("appointment_date").getAsString());
        assertEquals("Afternoon", changed.get("appointment_time").getAsString());
        assertEquals("[\"Shave\",\"Facial\"]", changed.get("service_category").toString());
        assertEquals("Your appointment at Shear Elegance is now on " + tomorrow + ", Afternoon",
                ((TextView) activity.findViewById(R.id.textCenter)).getText().toString());
        assertClosesWithIsCancel(activity);
    }

    @Test
    public void aCancelDeletesTheAppointmentAndHomeReloadsWithoutIt() throws Exception {
        JsonObject appointment = bookedAndUpcoming();
        HomeActivity home = home();
        ViewPager cards = home.findViewById(R.id.upcoming_appointments_pager);
        int before = cards.getAdapter().getCount();
        AppointmentEditActivity activity = open(home, appointment);
        click(activity.findViewById(R.id.cancelbooking));
        String id = appointment.get("_id").getAsString();
        TestBackend.idleUntil(() -> activity.findViewById(R.id.secondlayout).getVisibility() == View.VISIBLE);

        assertEquals("canceled", stored(id).get("appointment_status").getAsString());
        assertEquals("Appointment is canceled", ((TextView) activity.findViewById(R.id.textCenter)).getText().toString());
        assertFalse(upcoming().get("appointments").toString().contains(id));
        assertClosesWithIsCancel(activity);
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK,
                shadowOf(activity).getResultIntent());
        TestBackend.idleUntil(() -> cards.getAdapter().getCount() == before - 1);
    }
}
