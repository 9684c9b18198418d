/*
 * Runs the OTP login screen. It listens to button clicks and OTP completion from OtpView, calls
 * the resend and verify endpoints through Retrofit, parses their JSON replies, and runs a
 * countdown that blocks resends until it ends. onCreate must run once after the view is bound,
 * because it subscribes to the view's streams and starts the first countdown; onDestroy disposes
 * those subscriptions and stops the timer. The timer, endTime and isRunning are touched by the
 * timer thread, the click handlers and the network callbacks. A successful verify stores the token
 * and customer details through PrefsUtils and hands navigation to the model.
 */
package com.quameren.customer.screens.LoginOtp.core;

import android.graphics.PorterDuff;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.quameren.customer.R;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.screens.Language.rowdata.LanguageAdapter;
import com.quameren.customer.screens.Language.rowdata.TextModel;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticData;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.acra.ACRA;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpPresenter {
    LanguageAdapter languageAdapter;
    ArrayList<TextModel> languageModelArrayList;
    /**
     * Length of one countdown, 120000 ms, so the first tick shows two minutes.
     */
    public static final int OTP_WAIT_DELAY_MILLIS = 120000;
    private static final String TAG = "OtpPresenterSignUp";
    private boolean isIntentStart = false;
    Timer timer;
    /**
     * Wall-clock time in ms at which the current countdown ends. Each tick derives the remaining
     * time from it instead of counting ticks, so a late tick does not make the display drift.
     */
    public long endTime;
    /**
     * True from setupTimer until stopTimer; while it is true, resend taps only show a toast.
     */
    boolean isRunning = false;
    private OtpModel model;
    private OtpView view;
    private CompositeDisposable subscriptions;

    public OtpPresenter(OtpModel model, OtpView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    public void onCreate() {
        // Clicks and OTP completion are handled only from here on; the view uses PublishSubject,
        // so any event emitted before subscribing is lost.
        subscriptions.add(respondToViewClick());
        subscriptions.add(respondToOtpComplete());
        setupToolbar();

        view.txt_mobileno.setText(model.getMobileNoumber());

        view.back.setColorFilter(ContextCompat.getColor(model.getContext(), R.color.butoncolor), PorterDuff.Mode.MULTIPLY);

        // The first countdown starts right away, so resend stays blocked for the first two minutes
        // on this screen.
        setupTimer();
    }

    private void setupToolbar() {
        model.getContext().setSupportActionBar(view.tbMain);
        view.tvToolbarTitle.setText(model.getContext().getResources().getString(R.string.merasaloon));
    }

    //--------------- Button Click ---------------//
    private Disposable respondToViewClick() {
        return view.onViewClick().subscribe(id -> {
            // Ids not listed here fall through and are ignored.
            switch (id) {
                case R.id.back: {
                    model.finishActivity();
                    break;
                }
                case R.id.btn_Next: {
                    verifyOtp();
                    break;
                }
                case R.id.resendotp: {
                    resendOtp();
                    break;
                }
            }
        });
    }

    private void resendOtp() {

        // Example: a resend tap 30 s into the countdown finds isRunning true and only shows the
        // toast. Once the countdown passes zero, stopTimer clears the flag and the next tap calls
        // the API.
        if (isRunning) {
            StaticData.toastShort(model.getContext(), "Wait For Otp Message");
        } else {
            callResendOtpApi();
        }
    }

    private void callResendOtpApi() {

        // With no connection only a toast is shown and no progress dialog is opened.
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();
            HashMap<String, String> map = new HashMap<>();
            // The request body is this map as JSON, with +91 prepended to the number from the
            // intent.
            map.put("contact_number", "+91" + model.getMobileNoumber());

            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);

            JSONObject jsonObject = new JSONObject(map);
            Log.i(TAG, "callLoginApi: " + jsonObject.toString());

            // enqueue runs the call asynchronously, and Retrofit on Android delivers the callbacks
            // on the main thread, which is why they can update views and show toasts directly.
            apiInterface.customerOtpResend(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    parseResendOtpApi(response);
                    // Every response, successful or not, is also sent to ACRA as a handled
                    // exception tagged with the request URL.
                    ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onResponse"));
                    // The dialog is hidden only after parsing, so it stays up until the outcome is
                    // shown.
                    view.hideProgressDialog();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    String error = t.getMessage();

                    t.printStackTrace();
                    Log.i(TAG, "onFailure: " + error);
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();

                    ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onFailure"));
                    view.hideProgressDialog();
                }
            });
        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    private void parseResendOtpApi(Response<ResponseBody> response) {
        Log.i(TAG, "parseResendOtpApi: ");
        String responseStr;
        int responseCode = response.code();
        try {
            // The text comes from body() on a 2xx code and from errorBody() otherwise. Either way
            // it must be JSON, or the catch below shows the generic message.
            responseStr = response.isSuccessful() ? response.body().string() : response.errorBody().string();
            Log.i(TAG, "parseResendOtpApi: responseCode: " + responseCode);
            Log.i(TAG, "parseResendOtpApi: responseStr: " + responseStr);
            JSONObject jsonObject = new JSONObject(responseStr);
            // Only 200 counts as success; any other code, including other 2xx codes, takes the
            // error branch.
            if (responseCode == 200) {
                String message = jsonObject.getString("message");
                otpSentSuccessfully(message);
            } else {
                String eror = jsonObject.optString("message");
                // optString returns an empty string when message is absent, which triggers the
                // fallback text.
                if (eror.length() == 0) eror = "Something Went Wrong!";

                Toast.makeText(model.getContext(), eror, Toast.LENGTH_SHORT).show();

                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + eror));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    private void otpSentSuccessfully(String message) {
        Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
        // A successful resend restarts the countdown, so another resend is blocked for two more
        // minutes.
        setupTimer();
    }

    private void verifyOtp() {
        callVerifyOtpApi();
    }

    private void callVerifyOtpApi() {
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();
            HashMap<String, String> map = new HashMap<>();
            map.put("contact_number", "+91" + model.getMobileNoumber());
            // The OTP is read from the view at call time, so Next sends whatever digits are
            // currently entered.
            map.put("otp", view.otp_view.getOTP());

            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);

            JSONObject jsonObject = new JSONObject(map);
            Log.i(TAG, "callVerifyOtpApi: ");

            // Same callback pattern as resend: parse, report to ACRA, then hide the dialog.
            apiInterface.customerOtpVerify(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    parseVerifyOtpApi(response);
                    ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onResponse"));
                    view.hideProgressDialog();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    String error = t.getMessage();

                    t.printStackTrace();
                    Log.i(TAG, "onFailure: " + error);
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();

                    ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onFailure"));
                    view.hideProgressDialog();
                }
            });
        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }


    //--------------- OTP Complete ---------------//
    private Disposable respondToOtpComplete() {
        // OTP completion takes the same verify path as the Next button.
        return view.onOtpComplete().subscribe(this::verifyOtp);
    }

    /**
     * Adapts the String event to the no-argument verifyOtp, which reads the code from the view
     * itself.
     */
    private void verifyOtp(String otp) {
        verifyOtp();
    }

    private void parseVerifyOtpApi(Response<ResponseBody> response) {
        Log.i(TAG, "parseVerifyOtpApi: ");
        int responseCode = response.code();
        String responseStr;

        try {
            Log.i(TAG, "parseVerifyOtpApi: responseCode: " + responseCode);
            // 200 means verified. 400 shows the server's message, makes the error line visible and
            // clears the boxes for another try. Any other code shows its message or a fallback and
            // is reported to ACRA as unexpected.
            if (responseCode == 200) {
                responseStr = response.body().string();
                JSONObject jsonObject = new JSONObject(responseStr);
                // The reply must contain message, a customer object and token; a missing key
                // throws JSONException, which the catch below handles.
                otpVerifiedSuccessfully(jsonObject.getString("message"), jsonObject.getJSONObject("customer"), jsonObject.getString("token"));
            } else if (responseCode == 400) {
                responseStr = response.errorBody().string();
                String message = new JSONObject(responseStr).getString("message");
                Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
                view.showOtpError();
                view.resetOtp();
            } else {

                String eror = new JSONObject(response.errorBody().string()).optString("message");

                if (eror.length() == 0) eror = "Something Went Wrong!";

                Toast.makeText(model.getContext(), eror, Toast.LENGTH_SHORT).show();

                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + eror));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    private void otpVerifiedSuccessfully(String message, JSONObject customer, String token) throws JSONException {

        // The token and login flag are saved first. If a customer field below is missing, the
        // JSONException propagates to parseVerifyOtpApi, which shows the generic toast, and no
        // navigation happens.
        PrefsUtils.setToken(token);
        PrefsUtils.setLoggedIn(true);

        String firstName = customer.getString("first_name");
        String lastName = customer.getString("last_name");
        String contact_number = customer.getString("contact_number");

        PrefsUtils.setFirstName(firstName);
        PrefsUtils.setLastName(lastName);
        PrefsUtils.setContactNumber(contact_number);
        PrefsUtils.setLoggedIn(true);

        //Turn OTP error off
        view.hideOtpError();

        // The countdown is stopped before leaving, so the timer thread stops updating this screen.
        stopTimer();

        Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
        model.navigateToLocationScreen();
    }

    //---------- Called on onDestroy() ----------//
    public void onDestroy() {
        // Disposing is skipped when already done, so a repeated call does not dispose twice.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
        stopTimer();
        view.onDestroy();

    }

    public void stopTimer() {
        // cancel stops future ticks and purge drops cancelled tasks from the queue. A cancelled
        // Timer cannot be reused, which is why setupTimer creates a new one.
        timer.purge();
        timer.cancel();
        isRunning = false;
    }

    public void setupTimer() {
        // endTime is set before scheduling. The first tick runs at once (delay 0), then every 1000
        // ms on the Timer's own background thread.
        endTime = System.currentTimeMillis() + OTP_WAIT_DELAY_MILLIS;
        timer = new Timer();
        isRunning = true;
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                long timeLeft = endTime - System.currentTimeMillis();
                setupTimerText(timeLeft);
                // The tick that first sees a negative remainder still draws the clamped zero time
                // before it stops the timer.
                if (timeLeft < 0) {
                    stopTimer();
                }
            }
        }, 0, 1000);
    }

    private void setupTimerText(long timetowait) {
        // Ticks run off the main thread, so the text is set through runOnUiThread.
        model.getContext().runOnUiThread(() -> {
            // Negative time is clamped to zero. Example: 75500 ms gives 75 s, which becomes minute
            // 1 and second 15, each formatted by StaticData.setFormattedTime.
            long second = (timetowait < 0 ? 0 : timetowait) / 1000;
            long minute = second / 60;
            second = second % 60;
            view.timerText.setText(StaticData.setFormattedTime(minute) + " : " + StaticData.setFormattedTime(second));
        });
    }
}
