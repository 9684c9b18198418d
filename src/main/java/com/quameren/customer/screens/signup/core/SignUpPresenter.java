/*
 * Drives the sign-up form. onCreate subscribes to the view's click stream and sets up the toolbar
 * and the mobile field's focus styling. Clicks on back, next, the login link and the two gender
 * layouts are routed through one switch. Next validates the fields and, when connected, posts
 * first name, last name, gender and a +91-prefixed number as JSON. A 200 reply shows the server
 * message and opens the OTP screen; any other code or parse error shows a toast and is reported
 * through ACRA.
 */
package com.quameren.customer.screens.signup.core;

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

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.acra.ACRA;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpPresenter {

    private static final String TAG = "SignUpPresenter";

    /**
     * Holds the click subscription and is disposed in onDestroy; with RxJava, anything added after
     * that is disposed at once.
     */
    private CompositeDisposable subscriptions;

    private SignUpModel model;
    private SignUpView view;

    ArrayList<TextModel> languageModelArrayList;
    LanguageAdapter languageAdapter;
    private boolean isIntentStart = false;
    /**
     * Current gender choice, sent as customer_gender_type. It starts as "Male" and changes only
     * through the two gender layout clicks; nothing here paints the initial selection, so the
     * layout file decides how it first looks.
     */
    String  GENDER="Male";




    public SignUpPresenter(SignUpModel model, SignUpView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    /**
     * Every step reads bound widgets, so this must run after the view is built; adding the
     * subscription to subscriptions ties its lifetime to onDestroy.
     */
    public void onCreate() {
        subscriptions.add(respondToViewClick());
        setupToolbar();
        setMobileBackground();
    }

    private void setupToolbar() {
        // Sets the layout's toolbar as the action bar and blanks its title text.
        model.getContext().setSupportActionBar(view.tbMain);
        view.tvToolbarTitle.setText("");
    }

    private Disposable respondToViewClick() {
        // Each emitted integer is a clicked view's id, and unlisted ids are ignored. The gender
        // cases update GENDER before repainting, so the next submit sends the newly chosen value.
        return view.onViewClick().subscribe(integer -> {
            switch (integer) {
                case R.id.back:
                    model.finishActivity();
                    break;

                case R.id.btn_Next:
                    backToResult();
                    break;
                case R.id.loginMessage:
                    model.navigateToLoginScreen();
                    break;
                case R.id.gentslayout:
                    GENDER="Male";
                    setupGenderSelection(GENDER);
                    break;
                case R.id.ladieslayout:
                    GENDER="Female";
                    setupGenderSelection(GENDER);
                    break;
            }
        });
    }

    private void setupGenderSelection(String genderType) {
        // Both options are reset to unselected first, and then only the matching one is
        // highlighted; a value other than Male or Female (case ignored) leaves both unselected.
        view.gentslayout.setBackground(model.getContext().getResources().getDrawable(R.drawable.edit_bg));
        view.gentscheck.setImageDrawable(model.getContext().getResources().getDrawable(R.drawable.ic_unchecked));
        view.ladieslayout.setBackground(model.getContext().getResources().getDrawable(R.drawable.edit_bg));
        view.ladiescheck.setImageDrawable(model.getContext().getResources().getDrawable(R.drawable.ic_unchecked));
        if(genderType.equalsIgnoreCase("Male")){
            view.gentslayout.setBackground(model.getContext().getResources().getDrawable(R.drawable.selecte_gender_bg));
            view.gentscheck.setImageDrawable(model.getContext().getResources().getDrawable(R.drawable.ic_checked));
        }
        else if(genderType.equalsIgnoreCase("Female")){
            view.ladieslayout.setBackground(model.getContext().getResources().getDrawable(R.drawable.selecte_gender_bg));
            view.ladiescheck.setImageDrawable(model.getContext().getResources().getDrawable(R.drawable.ic_checked));
        }
    }

    private void backToResult() {
        // Checks run in order: all three fields non-empty after trimming, then both names at least
        // 3 characters, then the mobile at least 10 characters. Only the first failing check shows
        // a toast. Example: first name "Al", last name "Smith" and mobile "9876543210" get the
        // name message, because "Al" has 2 characters. The mobile check counts characters, not
        // digits, and has no upper bound.
        if (!view.et_mobileno.getText().toString().trim().isEmpty() &&
                !view.et_firstname.getText().toString().trim().isEmpty() &&
                !view.et_lastname.getText().toString().trim().isEmpty()


        ) {
            if((view.et_firstname.getText().toString().trim().length() >= 3) && (view.et_lastname.getText().toString().trim().length() >= 3)){
                if (view.et_mobileno.getText().toString().trim().length() >= 10) {
                    callSignUpApi();
                } else {
                    StaticData.toastShort(model.getContext(), "Enter Valid Mobile No");
                }
            }
            else{

                StaticData.toastShort(model.getContext(), "First Name or Last Name must be greater than three character");
            }

        } else {
            StaticData.toastShort(model.getContext(), "Enter Empty Values");

        }
    }

    private void callSignUpApi() {
        // Without a connection only a toast is shown and no progress dialog opens, so nothing
        // needs hiding.
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();

            HashMap<String, String> hashMap = new HashMap<>();
            // The names are sent as typed; trimming was applied only during validation.
            hashMap.put("first_name", view.et_firstname.getText().toString());
            hashMap.put("last_name", view.et_lastname.getText().toString());
            hashMap.put("customer_gender_type", GENDER);
            // The trimmed number gets a fixed +91 prefix, so "9876543210" is sent as
            // "+919876543210".
            hashMap.put("contact_number", "+91" + view.et_mobileno.getText().toString().trim());

            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);


            JSONObject json = new JSONObject(hashMap);
            Log.i(TAG, "callLoginApi: " + json.toString());
            // The map is serialized as a flat JSON object of four string fields and sent with an
            // application/json media type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
            // enqueue runs the call asynchronously; on Android, Retrofit delivers the callbacks on
            // the main thread, which the toasts and view updates here rely on.
            apiInterface.customerSignUp(body).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The parse may already have started the OTP screen before the dialog is
                    // hidden below. Every response, success or not, is also reported to ACRA with
                    // the request URL.
                    parseLoginApiResponse(response);

                    ACRA.getErrorReporter().handleException(new Exception("SignUpPresenter: " + call.request().url() + " : " + "onResponse"));
                    view.hideProgressDialog();

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Network and conversion failures land here; the message is only logged, and
                    // the user sees a generic toast.
                    String message = t.getMessage();
                    t.printStackTrace();
                    Log.i(TAG, "onFailure: " + message);

                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();

                    ACRA.getErrorReporter().handleException(new Exception("SignUpPresenter: " + call.request().url() + " : " + "onFailure"));
                    view.hideProgressDialog();

                }
            });

        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    private void parseLoginApiResponse(Response<ResponseBody> response) {
        Log.i(TAG, "parseLoginApiResponse: ");
        // Only a code of exactly 200 takes the success branch; every other code reads the error
        // body.
        int responseCode = response.code();
        try {
            if (responseCode == 200) {
                // The body is read once as a string. A success reply without a "message" key makes
                // getString throw, so the catch path shows the generic toast instead of
                // navigating.
                String responseStr = response.body().string();
                JSONObject jsonObject = new JSONObject(responseStr);


                Log.i(TAG, "parseSignUpApiResponse: responseCode: " + responseCode);
                Log.i(TAG, "parseSignUpApiResponse: responseStr: " + responseStr);

                otpSentSuccessfully(jsonObject.getString("message"));
            } else {
                String errorStr = response.errorBody().string();
                JSONObject errorJsonObj = new JSONObject(errorStr);
                // optString returns an empty string for a missing key, which the next check
                // replaces with a generic text; an error body that isn't JSON throws and ends in
                // the catch block.
                String message = errorJsonObj.optString("message");
                if (message.length() == 0) {
                    message = "Something Went Wrong!";
                }
                Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + message));

            }

        } catch (Exception e) {
            // IO or JSON failures from either branch end here with a generic toast and an ACRA
            // report that carries a fixed message, not the caught exception.
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    private void otpSentSuccessfully(String message) {
        Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
        // The number is read again from the field, trimmed and without the +91 prefix, so any edit
        // made while the request ran is what reaches the OTP screen.
        model.navigateToOtpScreen(view.et_mobileno.getText().toString().trim());
    }

    public void onDestroy() {
        // Disposing the composite ends the click subscription; the checks let a repeated call skip
        // straight to the view cleanup.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
        view.onDestroy();
    }


    private void setMobileBackground() {
        // Swaps the mobile field's container background between the focused and normal drawables
        // as focus changes.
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
