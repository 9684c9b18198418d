/*
 * Drives the change-number flow. The current number is split into a country code and a
 * ten-character local part. When the user types a different local number and taps resend, the
 * presenter posts it to updateCustomerProfile and starts a two-minute countdown. When the OTP is
 * completed or Next is tapped, it posts the number and OTP to updateCustomerMobileNumber. If that
 * succeeds, the presenter stores the returned token and returns the full number to the activity.
 * The flags number, oldNumber, isRunning and editSuccess are shared between the text watcher, the
 * click handlers and the network callbacks, and they decide which of these steps is allowed.
 */
package com.quameren.customer.screens.editNumberOtp.core;

import android.graphics.PorterDuff;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.quameren.customer.R;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticData;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.acra.ACRA;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditNumberOtpPresenter {
    private static final String TAG = EditNumberOtpPresenter.class.getSimpleName();
    private EditNumberOtpView view;
    private EditNumberOtpModel model;

    private CompositeDisposable subscriptions;
    private boolean isIntentStart = false;
    /**
     * 120 × 1000 = 120000 ms of countdown after each successful send.
     */
    public static final int OTP_WAIT_DELAY_MILLIS = (120 * 1000); // 2 minutes
    public long endTime;
    /**
     * Replaced by a fresh Timer on every setupTimer, because a cancelled Timer cannot schedule
     * tasks again.
     */
    Timer timer = new Timer();
    /**
     * True from setupTimer until stopTimer runs. stopTimer can be called from the UI thread or
     * from the timer's own thread.
     */
    boolean isRunning = false;
    boolean isChangeNumber = false;
    /**
     * number holds the local part currently typed, and oldNumber the local part the screen opened
     * with. All server calls send countryCode + number.
     */
    String number = "", oldNumber = "", countryCode;
    /**
     * Becomes true only after the server accepts the new number, and is cleared whenever the typed
     * number changes.
     */
    boolean editSuccess = false;

    public EditNumberOtpPresenter(EditNumberOtpModel model, EditNumberOtpView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;

    }

    public void onCreate() {
        // For "+911234567890" (13 characters), countryCode is "+91" (characters 0 to 3) and number
        // is "1234567890" (the last 10).
        countryCode = model.getMobileNoumber().substring(0, model.getMobileNoumber().length() - 10);
        number = model.getMobileNoumber().substring(model.getMobileNoumber().length() - 10);
        oldNumber = number;
        // Both subscriptions go into the shared CompositeDisposable so onDestroy can end them
        // together.
        subscriptions.add(respondToViewClick());
        subscriptions.add(respondToOtpComplete());
        setupToolbar();

        // The summary labels and the edit field all start with the old number, so no change is
        // detected until the user edits the field.
        view.txt_mobileno.setText(oldNumber);
        view.et_mobileno.setText(oldNumber);
        view.txt_oldmobileno.setText(oldNumber);
        view.txtcountryCode.setText(countryCode);
        view.back.setColorFilter(ContextCompat.getColor(model.getContext(), R.color.butoncolor), PorterDuff.Mode.MULTIPLY);
        setupMobileListener();

    }

    private Disposable respondToOtpComplete() {
        // Every completed OTP entry starts verification. verifyOtp ignores the emitted value and
        // reads the code back from the OTP view.
        return view.onOtpComplete()
                .subscribe(otp -> verifyOtp(otp));
    }

    private void verifyOtp(String otp) {
        callVerifyOtp();
    }

    private void callVerifyOtp() {
        // The Next button and OTP completion both end up here, so both take the same
        // unchanged-number check.
        callVerifyOtpApi(countryCode, number, view.otp_view.getOTP());
    }

    private void setupMobileListener() {
        view.et_mobileno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field is ignored, so number keeps the last non-empty value typed.
                if (!editable.toString().isEmpty()) {
                    number = editable.toString();

                    // Any difference from the opening number, including a partial one, clears
                    // editSuccess, so resend is allowed again straight away.
                    if (!oldNumber.equals(editable.toString())) {
                        isChangeNumber = true;
                        editSuccess = false;
                        setupOtherNumberProcess();

                    } else {
                        isChangeNumber = false;
                    }

                }
            }
        });
    }

    private void setupToolbar() {
        model.getContext().setSupportActionBar(view.tbMain);
        view.tvToolbarTitle.setText(model.getContext().getResources().getString(R.string.merasaloon));

    }


    private Disposable respondToViewClick() {
        return view.onViewClick()
                .subscribe(viewId -> {
                    // Only these three ids are emitted by the view's click binding. Any other id
                    // would be ignored.
                    switch (viewId) {
                        case R.id.back:
                            model.finishActivity();
                            break;
                        case R.id.btn_Next:
                            callVerifyOtp();
                            break;
                        case R.id.resendotp:
                            resendOtp();
                            break;
                    }
                });
    }

    /**
     * Reached only from resendOtp once the number has been checked as changed and exactly ten
     * characters long.
     */
    private void afertChangeNumber() {

        // The trim still matters: " 123456789" is ten characters long, but trims to nine, so it
        // gets the toast instead of a request.
        if (!number.isEmpty() && number.trim().length() >= 10) {
            // Switches from the first layout to the OTP-entry layout before the request is sent.
            messageVisiblity(true);

            view.resendotp.setText(model.getContext().getResources().getString(R.string.ihaventrecivedcode));
            view.txt_mobileno.setText(number);
            // Stops any running countdown so a failed request does not leave the old countdown on
            // screen. A new one starts only after a 200 response.
            if (isRunning)
                stopTimer();
            callUpdateMobileNumberApi(countryCode + number);

        } else {
            StaticData.toastShort(model.getContext(), "Enter Valid Mobile No");
        }


    }

    private void resendOtp() {

        // Rejects an unchanged number and any length other than ten, for example "12345".
        if (oldNumber.equals(number) || number.length() != 10) {
            StaticData.toastShort(model.getContext(), "Enter new Mobile Number");
        } else {
            // A repeat send is blocked only while a countdown from an accepted send is running.
            // After a failed send or an expired countdown, the user can send again.
            if (isRunning && editSuccess) {
                StaticData.toastShort(model.getContext(), "Wait For Otp Message");
            } else {
                afertChangeNumber();
            }
        }
    }

    private void verifyOpp() {
        if (!view.otp_view.getOTP().equalsIgnoreCase("0000")) {
            view.showOtpError();

        }
    }

    private void callVerifyOtpApi(String countryCode, String number, String otp) {

        // Verification runs only for a changed number. For the unchanged number, the OTP boxes are
        // cleared instead.
        if (!number.equals(oldNumber)) {
            view.showProgressDialog();
            callVerifyNewMobileNumberApi(countryCode + number, otp);
        } else {
            view.resetOtp();
            StaticData.toastShort(model.getContext(), "Enter New Mobile Number");
        }

    }

    private void setupOtherNumberProcess() {

        if (isChangeNumber) {
            view.resendotp.setText(model.getContext().getResources().getString(R.string.sendotp));
        } else {
            view.resendotp.setText(model.getContext().getResources().getString(R.string.ihaventrecivedcode));
        }


    }

    public void onDestroy() {
        // A disposed CompositeDisposable cannot take new subscriptions, so this presenter cannot
        // be restarted after onDestroy.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
        stopTimer();
        view.onDestroy();
    }

    public void stopTimer() {
        // purge drops cancelled tasks, and cancel ends the timer thread. Calling cancel from
        // inside a running task is allowed and makes that run the last one.
        timer.purge();
        timer.cancel();
        isRunning = false;
    }

    public void setupTimer() {
        // The end time is fixed once, and each tick measures the time left from the clock, so late
        // ticks do not add up into drift.
        endTime = System.currentTimeMillis() + OTP_WAIT_DELAY_MILLIS;
        timer = new Timer();
        isRunning = true;

        TimerTask timerTask = new TimerTask() {
            public void run() {
                final long diff = endTime - System.currentTimeMillis();
                setupTimerText(diff);
                if (diff < 0) {
                    stopTimer();
                }
            }
        };

        // The first tick runs at once and then one runs every 1000 ms, on the Timer's background
        // thread rather than the UI thread.
        timer.scheduleAtFixedRate(timerTask, 0, 1000);

    }


    private void setupTimerText(long diff) {
        // The label is a UI widget, so the update is posted to the main thread.
        model.getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For diff = 95400, secondsRemaining is 95, mins is 1 and secs is 35. The last
                // tick, with diff between -999 and -1, truncates to 0 minutes and 0 seconds.
                final long secondsRemaining = diff / 1000;
                final long mins = secondsRemaining / 60;
                final long secs = secondsRemaining % 60;

                view.timerText.setText(StaticData.setFormattedTime(mins) + " : " + StaticData.setFormattedTime(secs));
            }
        });


    }

    public void messageVisiblity(boolean value) {
        // true shows the send layout and hides the first layout, and false does the reverse.
        if (value) {
            view.sendlayout.setVisibility(View.VISIBLE);
            view.firstlayout.setVisibility(View.GONE);

        } else {
            view.sendlayout.setVisibility(View.GONE);
            view.firstlayout.setVisibility(View.VISIBLE);

        }
    }

    private void callResendOtpApi(String countryCode) {
        view.hideOtpError();
        view.resetOtp();
        view.txt_mobileno.setText(countryCode);

        view.showProgressDialog();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.hideProgressDialog();
                StaticData.toastShort(model.getContext(), "Resend Success");
                setupTimer();
            }
        }, 2000);


    }

    private void editMobileNumberApi(String countryCode) {
        view.hideOtpError();
        view.resetOtp();


        view.showProgressDialog();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StaticData.toastShort(model.getContext(), "Edit Success");
                view.hideProgressDialog();
                setupTimer();
            }
        }, 2000);


    }

    private void callUpdateMobileNumberApi(String contactNumber) {
        // The OTP boxes and error are cleared even when the network check below then fails.
        view.hideOtpError();
        view.resetOtp();
        // When offline, only a toast is shown. No dialog appears and no flag changes.
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();
            Map<String, String> mapPass = new HashMap<>();
            mapPass.put("contact_number", contactNumber);

            final ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            JSONObject jsonObject = new JSONObject(mapPass);
            Log.i(TAG, "callResendOtpApi: " + jsonObject.toString());
            // The body is a JSON object with the single key contact_number, holding the country
            // code and local number together.
            RequestBody requestBodyJson = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            // The saved auth token is passed along with the body to updateCustomerProfile.
            Call<ResponseBody> call = apiInterface.updateCustomerProfile(requestBodyJson, PrefsUtils.getToken());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    // Parsing happens before the dialog is hidden. A 200 response starts the
                    // countdown and sets editSuccess.
                    parseUpdateMobileNumberApiResponse(response);
                    // Every completed response, successful or not, is sent to ACRA as a handled
                    // exception tagged with the request URL.
                    ACRA.getErrorReporter().handleException(new Exception("EditNumberOtpPresenter: " + call.request().url() + " : " + "onResponse"));
                    view.hideProgressDialog();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    String str = t.getMessage();
                    t.printStackTrace();
                    Log.i(TAG, "onFailure: " + str);
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception("EditNumberOtpPresenter: " + call.request().url() + " : " + "onFailure"));

                    view.hideProgressDialog();
                }
            });

        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    private void parseUpdateMobileNumberApiResponse(Response<ResponseBody> response) {
        int responseCode = response.code();

        try {
            if (responseCode == 200) {
                // A ResponseBody can be read only once, so it is read here into a string.
                String responseStr = response.body().string();
                JSONObject jsonObject = new JSONObject(responseStr);
                // getString throws when message is missing. The catch then shows the generic
                // toast, and neither the timer nor editSuccess is set.
                String message = jsonObject.getString("message");
                Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();


                updateMobileNumberApiCalled();
            } else if (responseCode == 401) {
                // A 401 only shows a toast. The screen stays open and no token is cleared.
                Toast.makeText(model.getContext(), "Session expired, Please login again.", Toast.LENGTH_LONG).show();
            } else {
                String responseStr = response.errorBody().string();
                JSONObject jsonObject = new JSONObject(responseStr);
                // optString returns an empty string for a missing key, which switches to the
                // fallback text below.
                String message = jsonObject.optString("message");
                if (message.length() == 0) {
                    message = "Something Went Wrong!";
                }
                Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }

    }

    private void updateMobileNumberApiCalled() {
        setupTimer();
        // Together with isRunning, this makes resendOtp refuse a new send until the countdown ends
        // or the number is edited.
        editSuccess = true;
    }

    private void callVerifyNewMobileNumberApi(String contactNumber, String otp) {

        if (StaticUtils.isConnectingToInternet(model.getContext())) {

            view.showProgressDialog();
            Map<String, String> mapPass = new HashMap<>();
            mapPass.put("contact_number", contactNumber);
            // The body carries both contact_number and otp, with the number again prefixed by the
            // country code.
            mapPass.put("otp", otp);

            final ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            JSONObject jsonObject = new JSONObject(mapPass);
            Log.i(TAG, "callResendOtpApi: verifying new mobile number");
            RequestBody requestBodyJson = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Call<ResponseBody> call = apiInterface.updateCustomerMobileNumber(requestBodyJson, PrefsUtils.getToken());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    parseVerifyNewMobileNumberApiResponse(response);
                    ACRA.getErrorReporter().handleException(new Exception("EditNumberOtpPresenter: " + call.request().url() + " : " + "onResponse"));

                    view.hideProgressDialog();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    String str = t.getMessage();
                    t.printStackTrace();
                    Log.i(TAG, "onFailure: " + str);
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception("EditNumberOtpPresenter: " + call.request().url() + " : " + "onFailure"));

                    view.hideProgressDialog();
                }
            });

        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    private void parseVerifyNewMobileNumberApiResponse(Response<ResponseBody> response) {
        int responseCode = response.code();

        try {
            if (responseCode == 200) {
                String responseStr = response.body().string();
                JSONObject jsonObject = new JSONObject(responseStr);
                String message = jsonObject.getString("message");
                // A 200 response without a token throws into the catch, so no token is stored and
                // the screen does not close.
                String token = jsonObject.getString("token");

                // The new token is saved before leaving the screen, so later calls use it.
                PrefsUtils.setToken(token);
                Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();


                newMobileNumberUpdatedSuccessfully();
            } else if (responseCode == 401) {
                Toast.makeText(model.getContext(), "Session expired, Please login again.", Toast.LENGTH_LONG).show();
            } else {
                String responseStr = response.errorBody().string();
                JSONObject jsonObject = new JSONObject(responseStr);
                String message = jsonObject.optString("message");
                if (message.length() == 0) {
                    message = "Something Went Wrong!";
                }
                Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }

    }

    private void newMobileNumberUpdatedSuccessfully() {
        stopTimer();
        view.hideOtpError();
        // The full number, country code included, becomes the activity's result.
        model.navigateToLocationScreen(countryCode + number);
    }

}
