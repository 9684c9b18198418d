package com.quameren.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.utils.PrefsUtils;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Push messages: the host's part. The service gets data messages as FCM delivers them, in a
 * process where no screen has run yet, and shows the appointment notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * The Robolectric application serves both as the source of the NotificationManager read in
     * shown and as the context for PrefsUtils.init.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set up again before each test, so no test sees a service another test used.
     */
    private MyFirebaseMessagingService service;

    /** The data message the backend sends for an appointment event, as its notification list holds it. */
    private static RemoteMessage appointmentMessage(String type, String message) {
        JsonObject appointment = new JsonObject();
        appointment.addProperty("_id", "appointment-7");
        appointment.addProperty("appointment_date", "2030-05-04");
        appointment.addProperty("appointment_time", "10:30");
        JsonObject photo = new JsonObject();
        photo.addProperty("filename", TestBackend.SERVER.baseUrl() + "/images/customer-default.png");
        JsonArray photos = new JsonArray();
        photos.add(photo);
        JsonObject data = new JsonObject();
        data.add("appointment", appointment);
        data.addProperty("customer_name", "Asha Patel");
        data.add("customer_photo", photos);
        data.addProperty("message", message);
        JsonObject inner = new JsonObject();
        inner.addProperty("type", type);
        inner.add("data", data);
        JsonObject payload = new JsonObject();
        payload.addProperty("sent_to_type", "customer");
        payload.add("payload", inner);
        // FCM data maps hold only strings, so the whole object is serialised into the one
        // "payload" value.
        return new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("payload", payload.toString()).build();
    }

    /** As in a process that FCM started for the message: no screen has set up the preferences. */
    @Before
    public void freshProcess() throws Exception {
        // This relies on PrefsUtils keeping its preferences in a static field with exactly this
        // name; if the field is renamed, getDeclaredField throws NoSuchFieldException and every
        // test fails in setup.
        Field prefs = PrefsUtils.class.getDeclaredField("defaultSharedPreferences");
        prefs.setAccessible(true);
        // The field is static, so the instance argument is null, and null is the value written.
        prefs.set(null, null);
        // setupService creates the service and runs its onCreate.
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    @After
    public void initPrefsForWhatFollows() {
        // Leaves the preferences initialised for any test that runs later in this JVM.
        PrefsUtils.init(app);
    }

    private List<Notification> shown() {
        // Holds every notification posted so far in this test, including those from earlier loop
        // cases.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void eachAppointmentStatusShowsItsNotificationThatOpensHome() {
        // Each pair is a message type and the title its notification must carry.
        String[][] cases = {
                {"appointment_status_approved", "Appointment Approved"},
                {"appointment_status_completed", "Appointment Completed"},
                {"appointment_status_rejected", "Appointment Rejected"},
                {"appointment_status_canceled", "Appointment Canceled"}};
        for (String[] c : cases) {
            // The text includes the type, so each case's notification text differs from the
            // others.
            service.onMessageReceived(appointmentMessage(c[0], "Your appointment at Glow Studio: " + c[0]));
            // (the service numbers its notifications by the clock's millisecond: one in the same
            // millisecond replaces the one before, so the count is not checked)
            Notification n = shown().stream().filter(x -> c[1].equals(x.extras.getString(Notification.EXTRA_TITLE)))
                    .findFirst().get();
            // Compared with toString, since EXTRA_TEXT is read back as a CharSequence.
            assertEquals("Your appointment at Glow Studio: " + c[0], n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            // The saved intent is the one wrapped in the notification's PendingIntent, which is
            // what a tap would start.
            Intent tap = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
            // Tab 1 is Favourite in the numbering TestBackend.showTab uses; -1 would mean the
            // extra is missing.
            assertEquals(1, tap.getIntExtra("EXTRA_PRIMARY_TAB", -1));
        }
    }

    @Test
    public void anotherTypeOfMessageShowsNoNotification() {
        // "appointment_booked" is none of the four status types.
        service.onMessageReceived(appointmentMessage("appointment_booked", "Booked"));
        assertTrue(shown().isEmpty());
    }

    @Test
    public void withNotificationsSwitchedOffNothingIsShown() {
        // freshProcess cleared the preferences, so they are initialised before the switch is
        // stored.
        PrefsUtils.init(app);
        PrefsUtils.setNotificationOn(false);
        service.onMessageReceived(appointmentMessage("appointment_status_approved", "Approved"));
        assertTrue(shown().isEmpty());
    }

    @Test
    public void aNewTokenIsUploadedWhenLoggedIn() {
        // Nobody is logged in yet, so the token must not be marked as uploaded.
        service.onNewToken("fcm-token-0");
        assertFalse(PrefsUtils.getFcmTokenUploaded());

        // A fresh number keeps the sign-up from colliding with a customer another test created.
        String number = TestBackend.newNumber();
        // signUp also logs the new customer in and stores the session in PrefsUtils.
        TestBackend.signUp(number, "Dev", "Joshi", "Male");
        service.onNewToken("fcm-token-1");

        // The token is checked as the server stored it, not only as the app recorded it.
        assertEquals("fcm-token-1", TestBackend.storedCustomer(number).get("fcm_token").getAsString());
        assertTrue(PrefsUtils.getFcmTokenUploaded());
        // The uploaded token is also kept as the old one.
        assertEquals("fcm-token-1", PrefsUtils.getOldFcmToken());
    }
}
