package com.quameren.customer.screens.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.screens.home.tabs.Operator;
import com.quameren.customer.screens.saloonBook.data.BookModel;
import com.quameren.customer.utils.PrefsUtils;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J14: booking an appointment in the salon, from the salon's About tab. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentActivityTest {

    /** The salon as the salon page holds it: the server's detail answer through SalonModel.toBookModel. */
    public static BookModel salonAsTheSalonPageHoldsIt(String salonId) throws Exception {
        String answer = RetrofitProvider.createService(ApiInterface.class)
                .salonDetails(salonId, PrefsUtils.getToken()).execute().body().string();
        return new Gson().fromJson(answer, Operator.class).getSalonModel().toBookModel();
    }

    /** The server's answer to the call the Booking tab makes for upcoming appointments. */
    public static JsonObject upcoming() throws Exception {
        return JsonParser.parseString(RetrofitProvider.createService(ApiInterface.class)
                .upcomingAppointments(PrefsUtils.getToken()).execute().body().string()).getAsJsonObject();
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A row of a list, scrolled into view first as a user would. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aBookingGoesToTheServerAndBackToTheSalonPage() throws Exception {
        TestBackend.logIn(TestBackend.SEEDED_NUMBER);
        BookModel salon = salonAsTheSalonPageHoldsIt("salon-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointmentActivity.class).putExtra("DATA", salon);
        AppointmentActivity activity = Robolectric.buildActivity(AppointmentActivity.class, intent).setup().get();
        RecyclerView days = activity.findViewById(R.id.recyclerview);
        RecyclerView services = activity.findViewById(R.id.serviceView);
        assertEquals(7, days.getAdapter().getItemCount());
        assertEquals(salon.getServiceCategories().size(), services.getAdapter().getItemCount());

        click(row(days, 2));
        assertEquals("You can not select date before current date", ShadowToast.getTextOfLatestToast());
        click(row(days, 4));
        click(activity.findViewById(R.id.eveningText));
        click(activity.findViewById(R.id.confirm));
        assertEquals("Select At least one service", ShadowToast.getTextOfLatestToast());

        click(row(services, 0));
        click(row(services, 2));
        int before = TestBackend.SERVER.appointments().size();
        click(activity.findViewById(R.id.confirm));
        TestBackend.idleUntil(() -> TestBackend.SERVER.appointments().size() > before
                && activity.findViewById(R.id.secondlayout).getVisibility() == View.VISIBLE);

        List<JsonObject> stored = TestBackend.SERVER.appointments();
        JsonObject booked = stored.get(stored.size() - 1);
        String tomorrow = LocalDate.now().plusDays(1).toString();
        assertEquals("salon-1", booked.get("salon_id").getAsString());
        assertEquals(tomorrow, booked.get("appointment_date").getAsString());
        assertEquals("Evening", booked.get("appointment_time").getAsString());
        assertEquals("[\"Haircut\",\"Hair Colour\"]", booked.get("service_category").toString());
        assertEquals("Your appointment at Shear Elegance is booked for " + tomorrow + ", Evening",
                ((TextView) activity.findViewById(R.id.textCenter)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
        assertEquals(3002, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isSalonBooking", false));
        assertTrue(upcoming().get("appointments").toString().contains(booked.get("_id").toString()));
    }
}
