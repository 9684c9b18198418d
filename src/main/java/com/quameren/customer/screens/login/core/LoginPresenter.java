/*
 * Drives the login screen: onCreate subscribes to the view's click stream, sets up the toolbar and
 * puts a focus listener on the number field. The Next click validates the typed number and, if the
 * device is online, posts it as JSON to the customer login endpoint while a progress dialog shows.
 * A 200 reply shows the server's message and moves to the OTP screen, while any other reply or a
 * failure shows a message and reports to ACRA. The disposable container and the pending call are
 * the state that onDestroy tears down.
 */
package com.quameren.customer.screens.login.core;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.quameren.customer.R;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.screens.Language.rowdata.LanguageAdapter;
import com.quameren.customer.screens.Language.rowdata.TextModel;
import com.quameren.customer.utils.StaticData;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.acra.ACRA;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter {
    private LoginModel model;
    private LoginView view;
    private boolean isIntentStart = false;
    private CompositeDisposable subscriptions;
    /**
     * Kept so onDestroy can cancel the request still in flight; it holds only the latest call,
     * because each Next tap that passes validation replaces it.
     */
    private Call<ResponseBody> loginCall;
    LanguageAdapter languageAdapter;
    ArrayList<TextModel> languageModelArrayList;
    private static final String TAG = "LoginPresenter";


    public LoginPresenter(LoginModel model, LoginView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    public void onCreate() {
        // The view publishes clicks through a subject that does not replay, so clicks before this
        // subscription are lost; adding the disposable lets onDestroy stop click handling.
        subscriptions.add(respondToViewClick());
        setupToolbar();
        setMobileBackground();
    }

    private void setupToolbar() {
        model.getContext().setSupportActionBar(view.tbMain);
        view.tvToolbarTitle.setText("");
    }

    private Disposable respondToViewClick() {
        return view.onViewClick()
                .subscribe(integer -> {

                    // Values are view ids; ids not listed here are ignored.
                    switch (integer) {

                        case R.id.btn_Next:
                            checkMobileResult();
                            break;
                        case R.id.back:
                            model.finishActivity();
                            break;
                        case R.id.loginMessage:
                            model.navigateToSignUpScreen();
                            break;
                    }

                });
    }

    private void checkMobileResult()
    {
        // Only the length after trimming outer spaces is checked, and any length of 10 or more
        // passes: "  98765  " trims to 5 characters and gets the toast, while 12 digits go
        // through.
        if(view.et_mobileno.getText().toString().trim().length()>=10)
        {
            callLoginApi();
        }
        else
        {
            StaticData.toastShort(model.getContext(),"Enter Mobile Number");
        }
    }


    private void callLoginApi()
    {
        // When offline, no dialog is shown and no request is made, only a toast.
        if(StaticUtils.isConnectingToInternet(model.getContext()))
        {
            view.showProgressDialog();

            Map<String,String>hashMap = new HashMap<>();
            // The trimmed field text is sent after the fixed prefix.
            hashMap.put("contact_number","+91"+view.et_mobileno.getText().toString().trim());

            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            JSONObject jsonObject = new JSONObject(hashMap);
            Log.i(TAG, "callLoginApi: "+jsonObject.toString());
            Call<ResponseBody> call = apiInterface.customerLogin(
                    RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
            loginCall = call;
            // Retrofit delivers these callbacks on the main thread, so they can touch views and
            // show toasts directly.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                {
                    parseLoginApi(response);
                    // Every delivered response, success or not, is reported to ACRA tagged with
                    // the request URL.
                    ACRA.getErrorReporter().handleException(new Exception(TAG+": "+call.request().url()+" : onResponse"));
                    view.hideProgressDialog();
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t)
                {
                    // A cancelled call comes from onDestroy; returning here avoids toasting and
                    // touching the dialog for a screen that is being destroyed.
                    if (call.isCanceled()) return;
                    String message = t.getMessage();
                    t.printStackTrace();
                    Log.i(TAG, "onFailure: "+message);
                    Toast.makeText(model.getContext(),"Something Went Wrong!",Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception(TAG+": "+call.request().url()+" : onFailure"));
                    view.hideProgressDialog();
                }
            });
        }
        else
        {

            Toast.makeText(model.getContext(),"Internet not available",Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Only status 200 counts as success; any other code, including other 2xx codes, takes the
     * error path. Both paths read the body text once and parse it as JSON. Any exception along the
     * way, such as a non-JSON body or a 200 body without "message", lands in the catch and shows a
     * generic toast.
     */
    private void parseLoginApi(Response<ResponseBody> response)
    {
        Log.i(TAG, "parseLoginApi: ");
        int responseCode = response.code();
        try {
            if(responseCode==200)//if response is ok
            {
                String responseStr = response.body().string();
                JSONObject jsonObject = new JSONObject(responseStr);
                Log.i(TAG, "parseLoginApi: "+"responseCode: "+responseCode);
                Log.i(TAG, "parseLoginApi: "+"responseStr: "+responseStr);
                String message = jsonObject.getString("message");
                otpSentSuccessfully(message);
            }
            else{
                String errorResponse = response.errorBody().string();
                String message ="";
                JSONObject jsonObj = new JSONObject(errorResponse);
                // optString yields an empty string when the key is absent, which the check below
                // replaces with a generic message.
                message =jsonObj.optString("message");
                if(message.length()==0)
                {
                    message = "Something Went Wrong!";
                }

                Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: "+message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(),"Something Went Wrong!",Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    private void otpSentSuccessfully(String message)
    {
        Toast.makeText(model.getContext(),message,Toast.LENGTH_SHORT).show();
        // Reads the field again rather than reusing the request body, so the OTP screen gets the
        // trimmed number without the prefix.
        model.navigateToOtpScreen(view.et_mobileno.getText().toString().trim());
    }


    /**
     * Works even if no request was ever sent, since loginCall stays null until the first valid
     * Next tap.
     */
    public void onDestroy() {
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
        if (loginCall != null) {
            loginCall.cancel();
        }
        view.onDestroy();
    }

    private void setMobileBackground() {
        // Swaps the number box's background between the focused and normal drawables as focus
        // moves in and out of the field.
        view.et_mobileno.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    view.mobile_bg.setBackground(model.getContext().getResources().getDrawable(R.drawable.edit_focused));
                } else {

                    view.mobile_bg.setBackground(model.getContext().getResources().getDrawable(R.drawable.edit_bg));
                }
            }
        });
    }

}
