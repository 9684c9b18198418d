package com.quameren.customer.screens.saloonDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.utils.PrefsUtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the tests of the salon list screens share: the list as the user sees it once the server
 * has answered, its rows (item_sallondetails_layout), a tap on a row, and what the salon page sends
 * over HTTP (a booking, a rating).
 */
public final class SalonRows {

    private SalonRows() {
    }

    /**
     * The screen's list once the server's answer is shown (rows there and the loading dialog gone),
     * laid out tall enough for every row.
     */
    public static RecyclerView shownList(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() > 0 && !ShadowDialog.getLatestDialog().isShowing());
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getWidth(), 20_000);
        return list;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The salon names, top to bottom. */
    public static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            names.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.sallonname));
        return names;
    }

    /** A row's name, address, stars and rating count, and its photo once loaded from the server. */
    public static void assertRow(RecyclerView list, int position, String name, String address, String stars, String total) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(name, text(row, R.id.sallonname));
        assertEquals(address, text(row, R.id.locationname));
        assertEquals(stars, text(row, R.id.ratingstar));
        assertEquals(total, text(row, R.id.totalrating));
        TestBackend.idleUntil(() -> row.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        assertTrue(((ImageView) row.findViewById(R.id.imageview)).getDrawable() instanceof BitmapDrawable);
    }

    /** A tap on a toolbar button; idling lets ButterKnife's shared debounce take the next tap again. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row; returns the screen it started. */
    public static IntentForResult tapRow(Activity activity, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the row opened nothing", started);
        return started;
    }

    /** The salon names the server answers to the screen's query (path, at the stored location), in its order. */
    public static List<String> serverNames(String path) {
        Request request = new Request.Builder().url(TestBackend.SERVER.baseUrl() + path + "?latitude="
                + PrefsUtils.getLocationLatitude() + "&longitude=" + PrefsUtils.getLocationLongitude())
                .header("Authorization", PrefsUtils.getToken()).build();
        List<String> names = new ArrayList<>();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            for (JsonElement salon : JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("operators"))
                names.add(salon.getAsJsonObject().get("salon_name").getAsString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return names;
    }

    /** Signs a new customer up and keeps its session, as the sign-up screens do. */
    public static String newCustomer() {
        return TestBackend.signUp(String.valueOf(9_600_000_000L + new Random().nextInt(99_999_999)), "Ravi", "Shah", "Male");
    }

    /** Books a haircut at the salon for tomorrow, over the API as the salon page does. */
    public static void book(String token, String salonId) {
        JsonObject body = new JsonObject();
        body.addProperty("salon_id", salonId);
        body.addProperty("appointment_date", LocalDate.now().plusDays(1).toString());
        body.addProperty("appointment_time", "11:00");
        JsonArray services = new JsonArray();
        services.add("Haircut");
        body.add("service_category", services);
        TestBackend.send("POST", "/customer/bookAppointment", token, body);
    }

    /** Rates the salon over the API as the salon page does. */
    public static void rate(String token, String salonId, int stars) {
        JsonObject body = new JsonObject();
        body.addProperty("salon_id", salonId);
        body.addProperty("rating", stars);
        TestBackend.send("PUT", "/customer/rating", token, body);
    }
}
