/*
 * Drives the notification screen: onCreate wires click handling, sets up the toolbar, binds an
 * empty list to the recycler view and then requests notifications from the server. The Retrofit
 * callback parses a 200 body with Gson into that list and refreshes the adapter. Other status
 * codes and exceptions show a toast and are reported through ACRA. The list created in setAdapter
 * is shared with the adapter, so later updates change it in place instead of replacing it.
 */
package com.quameren.customer.screens.notification.core;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.quameren.customer.ApiModel.Notification.Notification;
import com.quameren.customer.ApiModel.Notification.NotificationData;
import com.quameren.customer.R;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.screens.notification.data.NotificationAdapter;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.acra.ACRA;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationPresenter {

    /**
     * Adapter and list are paired: the adapter holds this same list instance, so assigning a new
     * list here would leave the adapter showing the old one.
     */
    NotificationAdapter notificationAdapter;
    ArrayList<Notification> notificationDataArrayList;
    private NotificationModel model;
    private NotificationView view;
    /**
     * Holds the click subscription; the module creates a fresh CompositeDisposable for each
     * presenter.
     */
    private CompositeDisposable subscriptions;

    public NotificationPresenter(NotificationModel model, NotificationView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    public void onCreate() {

        // setAdapter must run before callNotificationApi so that the list and adapter exist when
        // the response reaches fillupList.
        subscriptions.add(respondToViewClick());
        setupToolbar();
        setAdapter();
        callNotificationApi();

    }

    private void setAdapter() {
        // LinearLayoutManager with only a context lays rows out vertically.
        view.recyclerview.setLayoutManager(new LinearLayoutManager(model.getContext()));
        notificationDataArrayList = new ArrayList<>();
        notificationAdapter = new NotificationAdapter(model.getContext(), notificationDataArrayList);
        view.recyclerview.setAdapter(notificationAdapter);
    }

    private void setupToolbar() {
        model.getContext().setSupportActionBar(view.tbMain);
        view.tvToolbarTitle.setText(model.getContext().getResources().getString(R.string.notification));
        // The back image view is hidden on this screen.
        view.bak.setVisibility(View.GONE);

    }

    //Data operating methods and Observer to listen view click events
    private Disposable respondToViewClick() {
        // Subscribes to the ids of clicked views published by NotificationView; onCreate adds the
        // returned Disposable to subscriptions.
        return view.onViewClick().subscribe(id -> {
            switch (id) {
            }
        });

    }
    public void callNotificationApi() {

        // Without connectivity only a toast is shown; no request is made and no progress dialog is
        // opened.
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();
            // The stored token is passed to getNotification. The body stays a raw ResponseBody, so
            // parsing happens by hand in parseTrendingSalonApi.
            RetrofitProvider.createService(ApiInterface.class).getNotification(
                  PrefsUtils.getToken()).
                    enqueue(new Callback<ResponseBody>() {

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // Every HTTP status, errors included, arrives here;
                            // parseTrendingSalonApi chooses the path by status code, and the
                            // dialog is hidden only after parsing and reporting.
                            parseTrendingSalonApi(response);
                            ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onResponse"));
                            view.hideProgressDialog();
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Reached when the call produced no HTTP response; the user sees a
                            // generic toast and the request URL is reported.
                            String message = t.getMessage();
                            t.printStackTrace();
                            Log.i("Constraints", "onFailure: " + message);
                            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                            ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onFailure"));
                            view.hideProgressDialog();
                        }
                    });
        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    //API parsing
    private void parseTrendingSalonApi(Response<ResponseBody> response) {
        Log.i("Constraints", "parseTrendingSalonApi: ");
        // Example: 200 takes the Gson path; 401 with a body holding a "message" field shows that
        // text; a non-200 body whose "message" is missing or empty shows "Something Went Wrong!".
        int responseCode = response.code();
        try {

            Log.i("Constraints", "parseTrendingSalonApi: responseCode: " + responseCode);
            if (responseCode == 200) {
                // string() reads and closes the body, so it can be read only once; the same string
                // feeds the log line and Gson.
                String responseStr = response.body().string();
                JSONObject responseJson = new JSONObject(responseStr);

                Log.i("Constraints", "parseTrendingSalonApi: responseStr: " + responseStr);
                Gson gson = new Gson();
                // Gson maps the JSON onto NotificationData, whose notifications are then copied
                // into the shared list.
                NotificationData notificationData = gson.fromJson(responseStr, NotificationData.class);
                fillupList(notificationData);

            } else {
                // Non-200 bodies are read from errorBody; error text that is not JSON makes the
                // JSONObject constructor throw and lands in the catch below.
                String errorStr = response.errorBody().string();
                JSONObject errorJson = new JSONObject(errorStr);
                String message = errorJson.optString("message");

                // optString returns an empty string for a missing key, so this single test covers
                // both a missing and an empty message.
                if (message.length() == 0)
                    message = "Something Went Wrong!";
                Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    private void fillupList(NotificationData notificationData) {

        // clear then addAll keeps the adapter's list instance; a null list from getNotifications
        // throws inside the caller's try and is reported as a parsing error.
        notificationDataArrayList.clear();
        notificationDataArrayList.addAll(notificationData.getNotifications());

        // notifyDataSetChanged redraws every row, because no per-item changes are tracked.
        notificationAdapter.notifyDataSetChanged();
    }
}
