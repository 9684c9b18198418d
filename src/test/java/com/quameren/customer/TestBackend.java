package com.quameren.customer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quameren.customer.utils.PrefsUtils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * What the tests share: the backend stand-in, started once on a free port of 127.0.0.1 before the
 * app's first request, with the app's settings pointed at it; the host's part of the start; and
 * waiting for answers that the app posts back to the main looper.
 */
public final class TestBackend {

    public static final StubServer SERVER = startServer();

    /** A customer of the seed data. */
    public static final String SEEDED_NUMBER = "9800000001";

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

    /** What the host does at start on a device: runs the manifest's Firebase init provider. */
    public static void startFirebase() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    /** Signs a new customer up over the API (gender "Male", "Female" or "NP"), then logs it in as logIn does. */
    public static String signUp(String number, String firstName, String lastName, String gender) {
        JsonObject body = new JsonObject();
        body.addProperty("first_name", firstName);
        body.addProperty("last_name", lastName);
        body.addProperty("contact_number", "+91" + number);
        body.addProperty("customer_gender_type", gender);
        post("/customer/signup", body);
        return logIn(number);
    }

    /** Logs a customer in over the API, as the OTP screens do, and stores the session as they do. */
    public static String logIn(String number) {
        JsonObject body = new JsonObject();
        body.addProperty("contact_number", "+91" + number);
        post("/customer/login", body);
        body.addProperty("otp", SERVER.otpFor(number));
        JsonObject answer = post("/customer/verification", body);
        JsonObject customer = answer.getAsJsonObject("customer");
        PrefsUtils.init(RuntimeEnvironment.getApplication());
        PrefsUtils.setToken(answer.get("token").getAsString());
        PrefsUtils.setFirstName(customer.get("first_name").getAsString());
        PrefsUtils.setLastName(customer.get("last_name").getAsString());
        PrefsUtils.setContactNumber(customer.get("contact_number").getAsString());
        PrefsUtils.setLoggedIn(true);
        return answer.get("token").getAsString();
    }

    /** Calls the API as the customer of this token, as the app does (e.g. to book in a test's setup). */
    public static JsonObject send(String method, String path, String token, JsonObject body) {
        Request request = new Request.Builder().url(SERVER.baseUrl() + path).header("Authorization", token)
                .method(method, RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(path + " answered " + response.code(), response.isSuccessful());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject post(String path, JsonObject body) {
        Request request = new Request.Builder().url(SERVER.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(path + " answered " + response.code(), response.isSuccessful());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
