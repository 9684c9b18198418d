/*
 * Drives the sign-up OTP screen: it subscribes to the view's click and OTP-complete streams, sends
 * verify and resend requests as JSON through Retrofit, and turns each response into toasts, stored
 * login data or navigation. A two-minute countdown, started in onCreate and again after each
 * successful resend, sets isRunning, which blocks resending until it expires. Network callbacks,
 * the timer's background task and the UI all use the same model and view, and the timer text is
 * posted back to the UI thread. onCreate must run first, since it creates the timer that stopTimer
 * and onDestroy later cancel.
 */
package com.quameren.customer.screens.SignUpOtp.core;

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
import java.util.Map;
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
    /**
     * 120000 ms, the length of the countdown before a resend is allowed.
     */
    public static final int OTP_WAIT_DELAY_MILLIS = 2 * 60 * 1000;
    private static final String TAG = "OtpPresenterSignUp";
    /**
     * True from setupTimer until stopTimer; resendOtp refuses while it is set.
     */
    boolean isRunning = false;
    /**
     * Absolute wall-clock deadline; each tick recomputes the remaining time from it rather than
     * counting ticks, so late ticks do not make the display drift.
     */
    public long endTime;
    Timer timer;
    LanguageAdapter languageAdapter;
    ArrayList<TextModel> languageModelArrayList;
    private OtpModel model;
    private OtpView view;
    private CompositeDisposable subscriptions;
    private boolean isIntentStart = false;

    public OtpPresenter(OtpModel model, OtpView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    /**
     * Both subscriptions go into the shared CompositeDisposable so onDestroy can cancel them
     * together. The timer starts here, so the first resend is blocked for two minutes after the
     * screen opens.
     */
    public void onCreate() {
        subscriptions.add(respondToViewClick());
        subscriptions.add(respondToOtpComplete());
        setupToolbar();
        view.txt_mobileno.setText(model.getMobileNoumber());
        view.back.setColorFilter(ContextCompat.getColor(model.getContext(), R.color.butoncolor), PorterDuff.Mode.MULTIPLY);
        setupTimer();
    }

    private void setupToolbar() {
        model.getContext().setSupportActionBar(view.tbMain);
        view.tvToolbarTitle.setText(model.getContext().getResources().getString(R.string.merasaloon));
    }

    /**
     * Maps a clicked view id to an action; any id other than the three listed is ignored.
     */
    private Disposable respondToViewClick() {
        return view.onViewClick().subscribe(view_id -> {
            switch (view_id) {
                case R.id.btn_Next:
                    verifyOtp();
                    break;
                case R.id.back:
                    model.finishActivity();
                    break;
                case R.id.resendotp:
                    resendOtp();
                    break;
            }
        });
    }

    /**
     * Resend is allowed only after the countdown passes zero and stopTimer clears isRunning.
     */
    private void resendOtp() {
        if (isRunning) {
            StaticData.toastShort(model.getContext(), "Wait For Otp Message");
        } else {
            callResendOtpApi();
        }
    }

    /**
     * Posts the stored number with a +91 prefix, so 9876543210 is sent as +919876543210. Without a
     * connection only a toast is shown and no dialog opens.
     */
    private void callResendOtpApi() {
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();
            Map<String, String> params = new HashMap<>();
            params.put("contact_number", "+91" + model.getMobileNoumber());
            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            JSONObject jsonObject = new JSONObject(params);
            Log.i(TAG, "callLoginApi: " + jsonObject.toString());
            apiInterface.customerOtpResend(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            parseResendOtpApi(response);
                            // Every response, successful or not, is also sent to ACRA as a report
                            // tagged with the request URL.
                            ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onResponse"));
                            // The dialog is hidden only after parsing, in both callbacks, so it
                            // stays up for the whole request.
                            view.hideProgressDialog();
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                            String str_error = throwable.getMessage();
                            throwable.printStackTrace();
                            Log.i(TAG, "onFailure: " + str_error);
                            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                            ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onFailure"));
                            view.hideProgressDialog();
                        }
                    });
        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only code 200 counts as sent and restarts the countdown. Other codes show the server
     * message, or a generic one when the message key is missing or empty, because optString
     * returns an empty string in that case.
     */
    private void parseResendOtpApi(Response<ResponseBody> response) {
        Log.i(TAG, "parseResendOtpApi: ");
        int responseCode = response.code();
        try {
            // Reads the body on success and the error body otherwise; a response body can be read
            // only once, so it is kept in one string for both logging and parsing.
            String responseStr = (response.isSuccessful() ? response.body() : response.errorBody()).string();
            Log.i(TAG, "parseResendOtpApi: responseCode: " + responseCode);
            Log.i(TAG, "parseResendOtpApi: responseStr: " + responseStr);

            JSONObject jsonObject = new JSONObject(responseStr);

            if (responseCode == 200) {
                // getString throws if message is absent, which lands in the catch below and shows
                // the generic toast.
                String message = jsonObject.getString("message");
                otpSentSuccessfully(message);
            } else {
                String errorMsg = jsonObject.optString("message");

                if (errorMsg.length() == 0) errorMsg = "Something Went Wrong!";
                Toast.makeText(model.getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + errorMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    /**
     * Restarting the timer sets isRunning again, so another resend has to wait a further two
     * minutes.
     */
    private void otpSentSuccessfully(String message) {
        Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
        setupTimer();
    }

    private void verifyOtp() {
        callVerifyOtpApi();
    }

    /**
     * Sends the number with the same +91 prefix and the code currently typed in otp_view; the code
     * is read from the view at call time, not passed in.
     */
    private void callVerifyOtpApi() {
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();
            Map<String, String> params = new HashMap<>();
            params.put("contact_number", "+91" + model.getMobileNoumber());
            params.put("otp", view.otp_view.getOTP());
            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            JSONObject jsonObject = new JSONObject(params);
            // the request holds the OTP, so only the number is logged
            Log.i(TAG, "callVerifyOtpApi: contact_number: " + params.get("contact_number"));
            apiInterface.customerOtpVerify(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            parseVerifyOtpApi(response);
                            ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onResponse"));
                            view.hideProgressDialog();
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                            String str_error = throwable.getMessage();
                            throwable.printStackTrace();
                            Log.i(TAG, "onFailure: " + str_error);
                            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                            ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onFailure"));
                            view.hideProgressDialog();
                        }
                    });
        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fires when the OTP widget reports that all digits are entered, so the user need not press
     * Next.
     */
    private Disposable respondToOtpComplete() {
        return view.onOtpComplete().subscribe(otpString -> {
            verifyOtp(otpString);
        });
    }

    /**
     * The completed code is not forwarded; callVerifyOtpApi reads it again from otp_view.
     */
    private void verifyOtp(String otpString) {
        verifyOtp();
    }

    /**
     * Three outcomes by status code: 200 signs the user in; 400 is treated as a wrong code, so the
     * error label is shown and the input cleared for another try; any other code shows the server
     * message or a fallback and is reported. Any exception while reading or parsing ends in the
     * catch, including a JSONException from otpVerifiedSuccessfully.
     */
    private void parseVerifyOtpApi(Response<ResponseBody> response) {
        Log.i(TAG, "parseVerifyOtpApi: ");
        int responseCode = response.code();
        try {
            Log.i(TAG, "parseVerifyOtpApi: responseCode: " + responseCode);

            if (responseCode == 200) {
                // On 200 the success body is read; the 400 branch and the other branch read
                // errorBody instead.
                String responseStr = response.body().string();
                JSONObject jsonObject = new JSONObject(responseStr);
                // the response holds the session token, so it is not logged
                Log.i(TAG, "parseVerifyOtpApi: response received");

                String message = jsonObject.getString("message");
                JSONObject customer = jsonObject.getJSONObject("customer");
                String token = jsonObject.getString("token");
                otpVerifiedSuccessfully(message, customer, token);
            } else if (responseCode == 400) {
                String responseStr = response.errorBody().string();
                JSONObject jsonObject = new JSONObject(responseStr);
                String message = jsonObject.getString("message");

                Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
                view.showOtpError();
                view.resetOtp();
            } else {
                String responseStr = response.errorBody().string();
                JSONObject jsonObject = new JSONObject(responseStr);

                String errorMsg = jsonObject.optString("message");

                if (errorMsg.length() == 0)
                    errorMsg = "Something Went Wrong!";

                Toast.makeText(model.getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + errorMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    /**
     * Stores the token and profile fields in PrefsUtils, hides the error label, stops the
     * countdown and moves to the location screen. A missing customer field throws after the token
     * and logged-in flag have already been stored.
     */
    private void otpVerifiedSuccessfully(String message, JSONObject customer, String token) throws JSONException {
        PrefsUtils.setToken(token);
        PrefsUtils.setLoggedIn(true);

        String firstName = customer.getString("first_name");
        String lastName = customer.getString("last_name");
        String contactNumber = customer.getString("contact_number");

        PrefsUtils.setFirstName(firstName);
        PrefsUtils.setLastName(lastName);
        PrefsUtils.setContactNumber(contactNumber);
        PrefsUtils.setLoggedIn(true);
        view.hideOtpError();

        // Cancelling here stops the timer task from updating the text after navigation.
        stopTimer();

        Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
        model.navigateToLocationScreen();
    }

    /**
     * Disposes both view subscriptions, cancels the timer and dismisses any open progress dialog.
     */
    public void onDestroy() {
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
        stopTimer();
        view.onDestroy();
    }

    /**
     * cancel stops further ticks, and purge drops cancelled tasks from the timer's queue. This is
     * called from the timer thread on expiry and from the UI thread on success or destroy.
     */
    public void stopTimer() {
        timer.purge();
        timer.cancel();
        isRunning = false;
    }

    /**
     * Creates a new Timer on each call, ticking every 1000 ms from the first moment on the timer's
     * own background thread.
     */
    public void setupTimer() {
        endTime = System.currentTimeMillis() + OTP_WAIT_DELAY_MILLIS;
        timer = new Timer();
        isRunning = true;
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                long remainingTime = endTime - System.currentTimeMillis();
                setupTimerText(remainingTime);
                // The tick that finds the deadline passed still updates the text, which
                // setupTimerText clamps to zero, and then it stops the timer.
                if (remainingTime < 0) {
                    stopTimer();
                }
            }
        }, 0, 1000);
    }

    /**
     * Posts to the UI thread because views cannot be changed from the timer thread. For example,
     * 125400 ms left gives 125 s, so minutes 2 and seconds 5; a negative remainder shows 0 minutes
     * and 0 seconds.
     */
    private void setupTimerText(long remainingTime) {
        model.getContext().runOnUiThread(() -> {
            long timeInSeconds = (remainingTime < 0 ? 0 : remainingTime) / 1000;
            long minutes = timeInSeconds / 60;
            long seconds = timeInSeconds % 60;
            view.timerText.setText(StaticData.setFormattedTime(minutes) + " : " + StaticData.setFormattedTime(seconds));
        });
    }
}
