package com.quameren.customer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.screens.home.tabs.Operator;
import com.quameren.customer.screens.saloonBook.data.BookModel;
import com.quameren.customer.utils.PrefsUtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * What the tests share: the backend stand-in, started once on a free port of 127.0.0.1 before the
 * app's first request, with the app's settings pointed at it; the host's part of the start;
 * waiting for answers that the app posts back to the main looper; and the steps many tests take
 * (taps, Home and its tabs, new customers and bookings over the API).
 */
public final class TestBackend {

    public static final StubServer SERVER = startServer();

    /** A customer of the seed data. */
    public static final String SEEDED_NUMBER = "9800000001";

    private static final AtomicLong LAST_NEW_NUMBER = new AtomicLong(9_500_000_000L);

    private TestBackend() {
    }

    private static StubServer startServer() {
        try {
            StubServer server = new StubServer().start(0);
            System.setProperty("base.url", server.baseUrl());
            System.setProperty("store.url", server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; idling lets ButterKnife's shared debounce take the next tap again. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** A row of a list, scrolled into view first as a user would. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What the host does at start on a device: runs the manifest's Firebase init provider. */
    public static void startFirebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    /** Home as the screens before it start it, after the host's start. */
    public static HomeActivity startHome() {
        startFirebase();
        return Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
    }

    /**
     * Waits until Home's Booking tab has had its answers: its chain of calls (salons, upcoming
     * appointments, banners) ends by closing its loading dialog. A test must not end with the chain
     * running: its next call would go out in the next test, with that test's session or none (a
     * 401, which logs that test's customer out).
     */
    public static void idleUntilTheBookingTabHasLoaded() {
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog)
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** Selects one of Home's tabs (0 Booking, 1 Favourite, 2 Account); returns its fragment once shown. */
    public static <T extends Fragment> T showTab(HomeActivity home, int position, Class<T> tab) {
        ((TabLayout) home.findViewById(R.id.tablayout)).getTabAt(position).select();
        idleUntil(() -> tab.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.frameLayout)));
        return tab.cast(home.getSupportFragmentManager().findFragmentById(R.id.frameLayout));
    }

    /** A mobile number no customer has yet, a new one each call. */
    public static String newNumber() {
        return String.valueOf(LAST_NEW_NUMBER.incrementAndGet());
    }

    /** The customer of this number as the server stores it (see StubServer.customers). */
    public static JsonObject storedCustomer(String number) {
        return SERVER.customers().stream().filter(c -> c.get("contact_number").getAsString().equals("+91" + number))
                .findFirst().get();
    }

    /** Signs a new customer up over the API (gender "Male", "Female" or "NP"), then logs it in as logIn does. */
    public static String signUp(String number, String firstName, String lastName, String gender) {
        JsonObject body = new JsonObject();
        body.addProperty("first_name", firstName);
        body.addProperty("last_name", lastName);
        body.addProperty("contact_number", "+91" + number);
        body.addProperty("customer_gender_type", gender);
        send("POST", "/customer/signup", null, body);
        return logIn(number);
    }

    /** Logs a customer in over the API, as the OTP screens do, and stores the session as they do. */
    public static String logIn(String number) {
        JsonObject body = new JsonObject();
        body.addProperty("contact_number", "+91" + number);
        send("POST", "/customer/login", null, body);
        body.addProperty("otp", SERVER.otpFor(number));
        JsonObject answer = send("POST", "/customer/verification", null, body);
        JsonObject customer = answer.getAsJsonObject("customer");
        PrefsUtils.init(RuntimeEnvironment.getApplication());
        PrefsUtils.setToken(answer.get("token").getAsString());
        PrefsUtils.setFirstName(customer.get("first_name").getAsString());
        PrefsUtils.setLastName(customer.get("last_name").getAsString());
        PrefsUtils.setContactNumber(customer.get("contact_number").getAsString());
        PrefsUtils.setLoggedIn(true);
        return answer.get("token").getAsString();
    }

    /** Books at the salon over the API, as the customer of this token, as the salon page does. */
    public static void book(String token, String salonId, LocalDate date, String time, String... services) {
        JsonObject body = new JsonObject();
        body.addProperty("salon_id", salonId);
        body.addProperty("appointment_date", date.toString());
        body.addProperty("appointment_time", time);
        JsonArray categories = new JsonArray();
        for (String service : services) categories.add(service);
        body.add("service_category", categories);
        send("POST", "/customer/bookAppointment", token, body);
    }

    /** The salon as the salon page holds it: the server's detail answer through SalonModel.toBookModel. */
    public static BookModel salonAsTheSalonPageHoldsIt(String salonId) throws IOException {
        String answer = RetrofitProvider.createService(ApiInterface.class)
                .salonDetails(salonId, PrefsUtils.getToken()).execute().body().string();
        return new Gson().fromJson(answer, Operator.class).getSalonModel().toBookModel();
    }

    /**
     * Calls the API as the app does: as the customer of this token (none: null), with a JSON body
     * (none, as for GET: null). Fails unless the server answers with success.
     */
    public static JsonObject send(String method, String path, String token, JsonObject body) {
        Request.Builder request = new Request.Builder().url(SERVER.baseUrl() + path)
                .method(method, body == null ? null : RequestBody.create(MediaType.parse("application/json"), body.toString()));
        if (token != null) request.header("Authorization", token);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            assertTrue(path + " answered " + response.code(), response.isSuccessful());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
