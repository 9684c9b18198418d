/*
 * Drives the code-entry screen: on creation it subscribes to the view's click stream, shows the
 * number and toolbar, and starts a countdown. Clicks route by view id to closing the screen,
 * verifying the typed code or restarting the countdown. Verification posts the number and code as
 * JSON. A 200 reply stores the returned token, stops the countdown and navigates on, while any
 * other outcome shows the error label. isRunning is shared by the timer thread and the resend
 * handler and tells whether a wait is still in progress.
 */
package com.quameren.customer.screens.Otp.core;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quameren.customer.R;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.screens.Language.rowdata.LanguageAdapter;
import com.quameren.customer.screens.Language.rowdata.TextModel;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticData;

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

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpPresenter {
    private OtpModel model;
    private OtpView view;
    private CompositeDisposable subscriptions;
    private boolean isIntentStart = false;

    public OtpPresenter(OtpModel model, OtpView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    public void onCreate() {
        // The click stream does not replay, so taps made before this subscription are lost.
        subscriptions.add(respondToViewClick());
        setupToolbar();
        view.txt_mobileno.setText(model.getMobileNoumber());
        view.back.setColorFilter(ContextCompat.getColor(model.getContext(), R.color.butoncolor), PorterDuff.Mode.MULTIPLY);
        setupTimer();
    }

    private void setupToolbar() {
        model.getContext().setSupportActionBar(view.tbMain);
        view.tvToolbarTitle.setText(model.getContext().getResources().getString(R.string.merasaloon));
    }


    private Disposable respondToViewClick() {
        return view.onViewClick()
                .subscribe(integer -> {
                    switch (integer) {
                        case R.id.back:
                            model.finishActivity();
                            break;
                        case R.id.btn_Next:
                            verifyOpp();
                            break;
                        case R.id.resendotp:
                            resendOtp();
                            break;
                    }

                });
    }

    private void resendOtp() {
        // While the countdown runs, a resend is refused; afterwards it only shows a message and
        // restarts the countdown locally.
        if (isRunning) {
            StaticData.toastShort(model.getContext(), "Wait For Otp Message");
        } else {
            StaticData.toastShort(model.getContext(), "Resend Otp Message");
            setupTimer();
        }
    }

    private void verifyOpp() {
        String yourOtp = view.otp_view.getOTP();
        Map<String, String> params = new HashMap<>();
        // The stored number is sent with a +91 prefix, so it is expected to be held without one.
        params.put("contact_number", "+91" + model.getMobileNoumber());
        params.put("otp", yourOtp);
        // The server checks the code against the one it sent to the phone.
        RetrofitProvider.createService(ApiInterface.class)
                .customerOtpVerify(RequestBody.create(MediaType.parse("application/json"), new JSONObject(params).toString()))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Only status 200 counts as success; any other code, including other 2xx
                        // codes, shows the error label.
                        if (response.code() == 200){
                            try {
                                // A body that cannot be read or lacks token is only logged, and
                                // the steps below still continue to navigation.
                                PrefsUtils.setToken(new JSONObject(response.body().string()).getString("token"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            stopTimer();
                            view.errormessage.setVisibility(View.GONE);
                            model.navigateToLocationScreen();
                        }else{
                            view.errormessage.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                        view.errormessage.setVisibility(View.VISIBLE);
                    }
                });
    }

    public void onDestroy() {
        // Disposing ends the view's click stream for this presenter.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }

    Timer timer;
    /**
     * 20000 * 6 gives 120000 ms, a two-minute wait.
     */
    public static final int OTP_WAIT_DELAY_MILLIS = 20000 * 6;
    public long endTime;
    ArrayList<TextModel> languageModelArrayList;
    LanguageAdapter languageAdapter;
    boolean isRunning = false;

    public void stopTimer() {
        // Timer.cancel tolerates repeat calls, so stopping from both the final tick and a
        // successful reply does not throw.
        timer.purge();
        timer.cancel();
        isRunning = false;
    }



    public void setupTimer() {
        endTime = System.currentTimeMillis() + OTP_WAIT_DELAY_MILLIS;
        timer = new Timer();
        isRunning = true;
        // The first tick runs at once, then every 1000 ms, on the Timer's background thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                long diff = endTime - System.currentTimeMillis();
                setupTimerText(diff);
                // The tick that first sees a negative diff still updates the text before stopping.
                if (diff < 0) {
                    stopTimer();
                }
            }
        }, 0, 1000);
    }

    private void setupTimerText(long diff) {
        // Views may only be changed on the main thread, so the text update is posted there.
        model.getContext().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Integer division truncates: a diff of 75400 gives 75 seconds, so minutes 1 and
                // seconds 15; a final diff of -400 gives 0 and 0.
                long seconds = diff / 1000;
                long minutes = seconds / 60;
                seconds = seconds % 60;
                view.timerText.setText(StaticData.setFormattedTime(minutes) + " : " + StaticData.setFormattedTime(seconds));
            }
        });

    }


}
