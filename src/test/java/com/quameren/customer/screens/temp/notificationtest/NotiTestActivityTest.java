/*
 * Starts the notification test screen by explicit intent, hands a data message straight to the
 * messaging service, and checks the text the screen's log shows. The payload entry is a JSON
 * string holding a nested object, and the assertions check how it appears once pretty-printed.
 */
package com.quameren.customer.screens.temp.notificationtest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.quameren.customer.MyFirebaseMessagingService;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The notification test screen: nothing starts it, so it is started by its intent. Every
 * payload the push service receives is appended to its log, pretty-printed.
 */
@RunWith(RobolectricTestRunner.class)
public class NotiTestActivityTest {

    @Test
    public void aReceivedPayloadIsAppendedToTheLog() {
        // Firebase must be started before the service is set up.
        TestBackend.startFirebase();
        NotiTestActivity screen = Robolectric.buildActivity(NotiTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotiTestActivity.class)).setup().get();
        TextView log = screen.findViewById(R.id.notification_logs);

        // setupService creates the service through its lifecycle, so onMessageReceived can be
        // called on it directly.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com")
                        .addData("payload", "{\"sent_to_type\":\"customer\",\"payload\":{\"type\":\"appointment_booked\"}}")
                        .build());
        // Idling the main looper lets the log update reach the text view before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        String text = log.getText().toString();
        assertTrue(text, text.contains("Notification received\n"));
        // The payload is shown as a string value, its inner quotes escaped, under a "payload" key
        // indented four spaces.
        assertTrue(text, text.contains("{\n    \"payload\": \"{\\\"sent_to_type\\\":\\\"customer\\\""));
        // Each entry ends with a separator line and a newline.
        assertTrue(text, text.endsWith("\n\n=================\n"));
    }
}
