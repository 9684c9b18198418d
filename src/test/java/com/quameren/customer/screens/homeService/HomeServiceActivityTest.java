/*
 * Asks the test server's area check about a point, turns the answer into the model
 * HomeServiceActivity expects, and starts the activity with it and the point's coordinates. The
 * test then walks the form. Confirming with no service selected toasts; then a date row and an
 * 18:00 to 19:00 slot are picked, and two services are checked. After the total is read,
 * confirming stores one appointment, whose fields must match those choices. The success view then
 * shows, and the activity finishes after two seconds of looper time.
 */
package com.quameren.customer.screens.homeService;

import static com.quameren.customer.TestBackend.click;
import static com.quameren.customer.TestBackend.row;
import static com.quameren.customer.screens.homeServiceBook.HomeServiceBookActivityTest.pickTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quameren.customer.ApiModel.CheckLocationHomeSevice.HomeServiceAvailability;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.utils.PrefsUtils;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home services by area, for a point the area check found inside a service area. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h640dp") // Robolectric's default 470dp leaves this form's service list no height
public class HomeServiceActivityTest {

    @Test
    public void theAreasServicesAreListedAndABookingGoesToThatArea() throws Exception {
        TestBackend.signUp(TestBackend.newNumber(), "Farah", "Khan", "Female");
        // The area check's answer, read as ChangeMapLocationPresenter.loadLocationData reads it.
        String point = "{\"latitude\":23.05,\"longitude\":72.6}";
        // execute() runs the call on the test thread. The body string is then turned into the
        // model with Gson.
        String answer = RetrofitProvider.createService(ApiInterface.class).customerHomeServiceAvailabel(
                RequestBody.create(MediaType.parse("application/json"), point), PrefsUtils.getToken()).execute().body().string();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeServiceActivity.class)
                .putExtra("homeServiceModel", new Gson().fromJson(answer, HomeServiceAvailability.class))
                .putExtra("lat", 23.05)
                .putExtra("loy", 72.6);
        HomeServiceActivity activity = Robolectric.buildActivity(HomeServiceActivity.class, intent).setup().get();
        RecyclerView services = activity.findViewById(R.id.serviceView);
        // The wait ends when the area's three services are bound.
        TestBackend.idleUntil(() -> services.getAdapter().getItemCount() == 3);
        assertEquals("Haircut at home", ((TextView) row(services, 0).findViewById(R.id.textname)).getText().toString());
        assertEquals("09:00 am - 10:00 pm", ((TextView) activity.findViewById(R.id.appointMentTime)).getText().toString());

        click(activity.findViewById(R.id.confirm));
        assertEquals("Select At least one service", ShadowToast.getTextOfLatestToast());
        // The fifth row of the date list is picked; the asserts below expect tomorrow's date for
        // the booking.
        click(row(activity.findViewById(R.id.recyclerview), 4));
        click(activity.findViewById(R.id.timePicker));
        Dialog timeDialog = ShadowDialog.getLatestDialog();
        // pickTime sets the start and end times in the dialog's two layouts. After save, they are
        // stored together as "18:00 - 19:00".
        pickTime(timeDialog, R.id.startTimeLayout, 18, 0);
        pickTime(timeDialog, R.id.endtimelayout, 19, 0);
        click(timeDialog.findViewById(R.id.save));
        // The first and third services are checked, and the stored category lists them in that
        // order.
        click(row(services, 0));
        click(row(services, 2));
        View confirm = activity.findViewById(R.id.confirm);
        ViewGroup form = (ViewGroup) confirm.getParent();
        // The total has no id of its own here, so it is read as the view just before Confirm in
        // the same parent. A layout change that moves it would break this lookup.
        TextView total = (TextView) form.getChildAt(form.indexOfChild(confirm) - 1);
        assertEquals(activity.getString(R.string.rs) + 800, total.getText().toString());

        // The count before confirming gives the index at which the new appointment must appear.
        int before = TestBackend.SERVER.appointments().size();
        click(activity.findViewById(R.id.confirm));
        TestBackend.idleUntil(() -> activity.findViewById(R.id.secondlayout).getVisibility() == View.VISIBLE);
        List<JsonObject> stored = TestBackend.SERVER.appointments();
        assertEquals(before + 1, stored.size());
        JsonObject booked = stored.get(before);
        String tomorrow = LocalDate.now().plusDays(1).toString();
        // The area and salon ids come from the area check's answer.
        assertEquals("area-1", booked.get("service_area_id").getAsString());
        assertEquals("salon-1", booked.get("salon_id").getAsString());
        assertEquals(tomorrow, booked.get("appointment_date").getAsString());
        assertEquals("18:00 - 19:00", booked.get("appointment_time").getAsString());
        assertEquals("[\"Haircut at home\",\"Facial at home\"]", booked.get("service_category").toString());
        // The appointment latitude is the "lat" extra, 23.05.
        assertEquals(23.05, booked.get("appointment_latitude").getAsDouble(), 0);
        assertEquals("Your home service from Shear Elegance is booked for " + tomorrow + ", 18:00 - 19:00",
                ((TextView) activity.findViewById(R.id.textCenter)).getText().toString());

        // Advances the main looper by two seconds, enough for the delayed finish after the success
        // view shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
    }
}
