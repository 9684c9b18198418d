/*
 * Receives Firebase Cloud Messaging callbacks. A data message is turned into a JSON string and
 * broadcast inside the app under "ACTION_NOTIFICATION_RECEIVED". If the user's notification
 * preference is on, the message is then parsed for appointment-status events, which become system
 * notifications that open HomeActivity. A new token is uploaded through the customer profile
 * endpoint only while the user is logged in, and the outcome is recorded in PrefsUtils. Both
 * callbacks call PrefsUtils.init(this) before any preference read or write.
 */
package com.quameren.customer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        PrefsUtils.init(this);
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Only data payloads are processed. A message with only a notification part is logged, and
        // no broadcast or custom notification follows.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            handleNow(remoteMessage.getData());
        }
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        PrefsUtils.init(this);
        Log.d(TAG, "Refreshed token received");
        // The upload inside uses a synchronous Retrofit execute, so it blocks the thread this
        // callback runs on until the server answers.
        sendRegistrationToServer(token);
    }

    private void scheduleJob() {
    }

    //Broadcast the data payload and show a notification if enabled
    private void handleNow(Map<String, String> data) {
        Log.i(TAG,"handleNow: ");
        // Each map entry becomes a string property. The nested "payload" therefore stays a JSON
        // string, which is why sendNotification parses it a second time.
        JSONObject jsonObject = new JSONObject(data);
        String jsonData = jsonObject.toString();

        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(getApplicationContext());
        Intent broadcastIntent = new Intent("ACTION_NOTIFICATION_RECEIVED");
        broadcastIntent.putExtra("EXTRA_NOTIFICATION_DATA", jsonData);
        // The broadcast is sent before the preference check, so in-app listeners receive every
        // data message even when system notifications are turned off.
        lbm.sendBroadcast(broadcastIntent);

        Log.d("NOTIFICATION", " SSSS  " + PrefsUtils.isNotifiactionOn());

        if(PrefsUtils.isNotifiactionOn()) {
            sendNotification(jsonData);
        }
    }

    //Push Token in Server

    private void sendRegistrationToServer(String token) {
        // The flag is cleared first, so a skipped upload (not logged in) or an IOException leaves
        // it false.
        PrefsUtils.setFcmTokenUploaded(false);
        if(PrefsUtils.isLoggedIn()) {
            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("fcm_token", token);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Sends {"fcm_token": token} as a JSON body to the profile update call, authorised
            // with the saved login token.
            final RequestBody requestBody = RequestBody.create(MediaType.get("application/json"), jsonObject.toString());
            Call<ResponseBody> tokenUploadCall = apiInterface.customerUpdateProfile(requestBody, PrefsUtils.getToken());

            try {
                Response<ResponseBody> responseBodyResponse = tokenUploadCall.execute();
                int statusCode = responseBodyResponse.code();
                // Only HTTP 200 counts as success and stores the token as the last uploaded one.
                // Any other code clears the stored token to "".
                switch (statusCode) {
                    case 200:
                        PrefsUtils.setFcmTokenUploaded(true);
                        PrefsUtils.setOldFcmToken(token);
                        break;
                    default:
                        PrefsUtils.setFcmTokenUploaded(false);
                        PrefsUtils.setOldFcmToken("");
                        break;
                }
                // Closing the body releases the connection held by the response.
                if (responseBodyResponse.body() != null) responseBodyResponse.body().close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Expects jsonData shaped as {"payload": "<json string>"}, where the parsed string has
     * "sent_to_type" and a nested "payload" object with "type" and "data". Only four
     * appointment-status types set a PendingIntent. Any other type leaves it null, and the method
     * returns before it builds a notification.
     */
    private void sendNotification(String jsonData) {
        String title = "";
        String body = "";
        String date = "";
        PendingIntent pendingIntent = null;
        String userType = "";
        String type = "";

        try {
            JSONObject dataJsonObject = new JSONObject(jsonData);
            JSONObject payloadJsonObject = new JSONObject(dataJsonObject.getString("payload"));
            userType = payloadJsonObject.getString("sent_to_type");

            // Only notifications addressed to customers are shown
            if(!userType.equalsIgnoreCase("customer")) {
                return;
            }

            JSONObject jsonObject = payloadJsonObject.getJSONObject("payload");
            type = jsonObject.getString("type");

            if(type.equalsIgnoreCase("appointment_status_approved")
                    || type.equalsIgnoreCase("appointment_status_completed")
                    || type.equalsIgnoreCase("appointment_status_rejected")
                    || type.equalsIgnoreCase("appointment_status_canceled")){

                JSONObject appDetail = jsonObject.getJSONObject("data");
                appDetail.getString("customer_name");

                JSONObject appointmentObject = appDetail.getJSONObject("appointment");
                // Keeps only the first ten characters of appointment_date for the date handling
                // below.
                date = appointmentObject.getString("appointment_date").substring(0, 10);

                appDetail.getJSONArray("customer_photo").getJSONObject(0).getString("filename");

                appointmentObject.getString("appointment_time");
                // The server-supplied message becomes the notification text; if parsing stops
                // before this line, the text stays "".
                body = appDetail.getString("message");
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // If parsing fails before a date is read, type is cleared so that no branch below
            // matches and nothing is shown. If the date was already read, type is kept and the
            // notification is still built, possibly with an empty body.
            if (date.isEmpty()) type = "";
        }

        // All four branches build the same HomeActivity intent, with primary tab 1, secondary tab
        // 0 and an empty appointment id. They differ only in the title.
        if(type.equalsIgnoreCase("appointment_status_approved")){
            StaticUtils.getWhen(date.substring(0, 10));
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("EXTRA_PRIMARY_TAB", 1);
            intent.putExtra("EXTRA_SECONDARY_TAB", 0);
            intent.putExtra("EXTRA_APPOINTMENT_ID", "");
            // Together these flags start HomeActivity in a new task and clear the activities
            // already in it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Request code 0 with FLAG_ONE_SHOT gives a PendingIntent that can be sent only once.
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            title = "Appointment Approved";
        }

        if(type.equalsIgnoreCase("appointment_status_completed")){
            StaticUtils.getWhen(date.substring(0, 10));

            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("EXTRA_PRIMARY_TAB", 1);
            intent.putExtra("EXTRA_SECONDARY_TAB", 0);
            intent.putExtra("EXTRA_APPOINTMENT_ID", "");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            title = "Appointment Completed";
        }

        if(type.equalsIgnoreCase("appointment_status_rejected")){
            StaticUtils.getWhen(date.substring(0, 10));

            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("EXTRA_PRIMARY_TAB", 1);
            intent.putExtra("EXTRA_SECONDARY_TAB", 0);
            intent.putExtra("EXTRA_APPOINTMENT_ID", "");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            title = "Appointment Rejected";
        }

        if(type.equalsIgnoreCase("appointment_status_canceled")){
            StaticUtils.getWhen(date.substring(0, 10));

            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("EXTRA_PRIMARY_TAB", 1);
            intent.putExtra("EXTRA_SECONDARY_TAB", 0);
            intent.putExtra("EXTRA_APPOINTMENT_ID", "");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            title = "Appointment Canceled";
        }

        if (pendingIntent == null) {
            return;
        }

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_stat_notification_icon)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel whose id already exists does not add a second one, so this runs
            // for each notification.
            notificationManager.createNotificationChannel(channel);
        }

        // The remainder is taken on the long millisecond count before the cast, so it fits in an
        // int. Notifications posted in different milliseconds therefore get different ids and do
        // not replace each other.
        notificationManager.notify((int) (System.currentTimeMillis() % Integer.MAX_VALUE) /* ID of notification */, notificationBuilder.build());
    }
}
