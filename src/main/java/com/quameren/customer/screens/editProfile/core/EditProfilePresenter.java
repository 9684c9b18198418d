/*
 * Drives the edit-profile screen. It fills the view from the model's profile data and listens to
 * the view's click stream. On save it sends the names and gender as JSON, and then, if a new photo
 * was picked, compresses and uploads it before returning the updated profile. The fields path and
 * gender carry state between the click handlers, setImage and the save chain, so a picked photo is
 * uploaded only after the text update returns 200. One progress dialog is shown when the save
 * starts and is hidden by setResult or by the error path that ends the chain; onDestroy disposes
 * the click subscription.
 */
package com.quameren.customer.screens.editProfile.core;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.quameren.customer.ApiModel.Customer.CustomerModel;
import com.quameren.customer.ApiModel.Customer.UploadedProfile;
import com.quameren.customer.R;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.imageCompressor.OnSingelImageCompress;
import com.quameren.customer.imageCompressor.SingelImageSaveAsyntask;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticData;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.acra.ACRA;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfilePresenter {

    /**
     * File path of the photo chosen through setImage. It stays empty until one is picked, and
     * loadCustomerDetails uses its emptiness to decide whether an image upload follows the text
     * update.
     */
    String path = "";
    /**
     * countryCode and number are split out of the stored mobile number by setMobileData. gender
     * holds the current selection, which callEditProfileApi sends and loadCustomerDetails writes
     * back to the profile.
     */
    String countryCode, number, gender = "";
    private EditProfileModel model;
    private EditProfileView view;
    /**
     * Passed in by the caller but disposed here in onDestroy; it holds the click subscription
     * added in onCreate.
     */
    private CompositeDisposable subscriptions;
    /**
     * Holds the compression task started in callUpdateProfileImageApi, whose callback continues
     * with the upload.
     */
    SingelImageSaveAsyntask singelImageSaveAsyntask;

    public EditProfilePresenter(EditProfileModel editProfileModel, EditProfileView editProfileView, CompositeDisposable subscriptions) {
        this.model = editProfileModel;
        this.view = editProfileView;
        this.subscriptions = subscriptions;
    }


    /**
     * Subscribes to clicks first, then sets up the toolbar and fills the fields from the model.
     */
    public void onCreate() {

        subscriptions.add(respondToViewClick());
        setupToolbar();
        setupProfileData();

    }


    /*SETUP SCREEN DATA  */
    private void setupProfileData() {
        // Mobile number and gender are filled before the names and the photo.
        setMobileData();
        view.et_firstname.setText(model.getProfileData().getFirstName());
        view.et_lastname.setText(model.getProfileData().getLastName());

        // Loads the stored image URL into the avatar. The listener hides the progress bar on both
        // success and failure, and returning false lets Glide still apply the resource or the
        // error drawable.
        Glide.with(model.getContext()).load(model.getProfileData().getImage()).error(R.drawable.splah_image).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                view.progrssbar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                view.progrssbar.setVisibility(View.GONE);
                return false;
            }
        }).into(view.img_person);

    }


    /*SETUP MOBILE NUMBER AND GENDER DATA */
    private void setMobileData() {
        // Treats the last ten characters as the local number and everything before them as the
        // country code. For example, "+919876543210" gives countryCode "+91" and number
        // "9876543210", so the stored number needs at least ten characters.
        countryCode = model.getProfileData().getMobileNo().substring(0, model.getProfileData().getMobileNo().length() - 10);
        number = model.getProfileData().getMobileNo().substring(model.getProfileData().getMobileNo().length() - 10);
        view.et_mobileno.setText(number);
        view.countrycode.setText(countryCode);
        gender = model.getProfileData().getGender();
        // The gender selector is shown only when the stored gender is "NP". For any other stored
        // value it is hidden, and gender keeps that value for the save.
        if (gender.equalsIgnoreCase("NP")) {
            view.genderlayout.setVisibility(View.VISIBLE);
            setupGenderSelection(gender);
        } else
            view.genderlayout.setVisibility(View.GONE);
    }

    /* SETUP GENDER : WOMEN, MEN, NOT PREFER TO SAY  */
    private void setupGenderSelection(String gender) {
        // Every option is first reset to the unselected background and unchecked icon, so only the
        // matched option ends up highlighted; an unmatched value leaves all three unselected.
        view.gentslayout.setBackground(model.getContext().getResources().getDrawable(R.drawable.edit_bg));
        view.gentscheck.setImageDrawable(model.getContext().getResources().getDrawable(R.drawable.ic_unchecked));
        view.ladieslayout.setBackground(model.getContext().getResources().getDrawable(R.drawable.edit_bg));
        view.ladiescheck.setImageDrawable(model.getContext().getResources().getDrawable(R.drawable.ic_unchecked));
        view.nplayout.setBackground(model.getContext().getResources().getDrawable(R.drawable.edit_bg));
        view.npcheck.setImageDrawable(model.getContext().getResources().getDrawable(R.drawable.ic_unchecked));
        if (gender.equalsIgnoreCase("Male")) {
            view.gentslayout.setBackground(model.getContext().getResources().getDrawable(R.drawable.selecte_gender_bg));
            view.gentscheck.setImageDrawable(model.getContext().getResources().getDrawable(R.drawable.ic_checked));
        } else if (gender.equalsIgnoreCase("Female")) {
            view.ladieslayout.setBackground(model.getContext().getResources().getDrawable(R.drawable.selecte_gender_bg));
            view.ladiescheck.setImageDrawable(model.getContext().getResources().getDrawable(R.drawable.ic_checked));
        } else if (gender.equalsIgnoreCase("NP")) {
            view.nplayout.setBackground(model.getContext().getResources().getDrawable(R.drawable.selecte_gender_bg));
            view.npcheck.setImageDrawable(model.getContext().getResources().getDrawable(R.drawable.ic_checked));
        }
    }


    /*SET TOOL BAR */
    private void setupToolbar() {
        // getContext returns the activity here, which is why it can install the toolbar as the
        // action bar.
        model.getContext().setSupportActionBar(view.tbMain);

        view.tvToolbarTitle.setText(model.getContext().getResources().getString(R.string.profile));
        view.back.setVisibility(View.GONE);

    }

    /*GET ON CLICK EVENTS FROM  SCREEN VIEW  */
    private Disposable respondToViewClick() {
        return view.onViewClick()
                .subscribe(viewId -> {
                    // Maps each clicked view id to an action, and the ids match those the view
                    // forwards from its @OnClick handler. Gender clicks change only the local
                    // field and the highlight; nothing is sent until btn_Next.
                    switch (viewId) {
                        case R.id.imagePicker:
                            model.allowPermission();
                            break;
                        case R.id.btn_Next:
                            setValidationProfile();
                            break;
                        case R.id.mobile_bg:
                            // Passes the full stored number, country code included; the edited
                            // number comes back through afterEditMobileNumber.
                            model.editNumberIntent(model.getProfileData().getMobileNo());
                            break;
                        case R.id.gentslayout:
                            gender = "Male";
                            setupGenderSelection(gender);

                            break;
                        case R.id.ladieslayout:
                            gender = "Female";
                            setupGenderSelection(gender);

                            break;
                        case R.id.nplayout:
                            gender = "NP";
                            setupGenderSelection(gender);

                            break;
                    }
                });
    }


    /*------------------- CHECK FOR VALIDATIONS AND CALL UPDATE PROFILE DATA API  ------------------------------*/

    private void setValidationProfile() {
        // All three fields must be non-empty, and then both names must be at least three
        // characters after trimming, so "Al" fails. The untrimmed text is what gets sent.
        if (!view.et_lastname.getText().toString().trim().isEmpty() && !view.et_mobileno.getText().toString().trim().isEmpty() && !view.et_firstname.getText().toString().toString().isEmpty()) {


            if (view.et_firstname.getText().toString().trim().length() >= 3 && view.et_lastname.getText().toString().trim().length() >= 3)
                callEditProfileApi(view.et_firstname.getText().toString(), view.et_lastname.getText().toString());
            else
                StaticData.toastShort(model.getContext(), "First Name or Last Name must be greater than three character");
        } else
            StaticData.toastShort(model.getContext(), "Enter Empty Values");


    }

    /* UPDATE PROFILE DATA API */
    private void callEditProfileApi(String firstname, String lastname) {
        // Connectivity is checked before the dialog is shown, so the offline branch only shows a
        // toast and leaves no dialog to hide.
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();
            Map<String, Object> jsonParams = new HashMap<>();
            jsonParams.put("first_name", firstname);
            jsonParams.put("last_name", lastname);
            jsonParams.put("customer_gender_type", gender);


            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            // The map is serialised through JSONObject into a JSON object with the string keys
            // first_name, last_name and customer_gender_type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), (new JSONObject(jsonParams)).toString());

            Log.i("Constraints", "callResendOtpApi: " + (new JSONObject(jsonParams)).toString());
            // The token stored in PrefsUtils is passed with the request.
            Call<ResponseBody> call = apiInterface.updateCustomerProfile(body,
                    PrefsUtils.getToken());

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The progress dialog stays up here; the parse method or the steps after it
                    // hide it.
                    parseUpdateMobileNumberApiResponse(response);
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onResponse"));

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    String error = t.getMessage();
                    t.printStackTrace();
                    Log.i("Constraints", "onFailure: " + error);
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onFailure"));
                    view.hideProgressDialog();

                }
            });
        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    /* PARSE RESPONSE FOR UPDATE PROFILE DATA API*/
    private void parseUpdateMobileNumberApiResponse(Response<ResponseBody> response) {
        int responseCode = response.code();
        try {
            // Only a 200 continues the chain. The dialog is not hidden here because
            // loadCustomerDetails may go on to the image upload.
            if (responseCode == 200) {
                String responseStr = response.body().string();
                JSONObject jsonObject = new JSONObject(responseStr);
                // getString throws JSONException when "message" is missing, which sends the flow
                // to the catch block instead of loading the customer.
                jsonObject.getString("message");
                loadCustomerDetails(jsonObject);
            } else if (responseCode == 401) {
                view.hideProgressDialog();
                Toast.makeText(model.getContext(), "Session expired, Please login again.", Toast.LENGTH_LONG).show();
            } else {
                view.hideProgressDialog();
                String errorBody = response.errorBody().string();
                JSONObject errorJson = new JSONObject(errorBody);
                String errorMessage = errorJson.optString("message");
                // Falls back to a generic text when the error body has no "message", because
                // optString returns an empty string for a missing key.
                errorMessage = errorMessage.length() == 0 ? "Something Went Wrong!" : errorMessage;
                Toast.makeText(model.getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + errorMessage));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.hideProgressDialog();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }

    }


    /*LOAD CUSTOMERS DATA INTO MODEL */
    private void loadCustomerDetails(JSONObject jsonObject) {
        // Re-parses the response with Gson into CustomerModel and copies only the names back;
        // gender comes from the local field, not from the response.
        CustomerModel user = new Gson().fromJson(jsonObject.toString(), CustomerModel.class);
        model.getProfileData().setFirstName(user.getCustomer().getFirstName());
        model.getProfileData().setLastName(user.getCustomer().getLastName());
        model.getProfileData().setGender(gender);
        // With a picked photo the chain continues to compression and upload, and setResult is
        // reached later from loadImageDate; otherwise the save finishes now.
        if (!path.isEmpty()) callUpdateProfileImageApi(path);
        else setResult();


    }

    /*SET RESULTS WITH DELAY*/
    public void setResult() {
        // Hides the dialog, then waits 300 ms on a Handler bound to the calling thread's looper
        // before handing the updated profile back through navigationToBack.
        view.hideProgressDialog();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                model.navigationToBack(model.getProfileData());

            }
        }, 300);
    }

    public void onDestroy() {
        // The guard makes a second call, or a null container, do nothing.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }

    /* SET PICKED IMAGE */
    public void setImage(File file) {
        // Only the path is stored here; the upload waits until the next save succeeds. The
        // listener hides the progress bar whether or not the file decodes.
        this.path = file.getPath();
        Glide.with(model.getContext()).load(file).error(R.drawable.splah_image).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                view.progrssbar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                view.progrssbar.setVisibility(View.GONE);
                return false;
            }
        }).into(view.img_person);
    }

    /* SET UPDATED MOBILE NUMBER  */
    public void afterEditMobileNumber(String mobileNo) {
        // Stores the new number in the profile and re-runs setMobileData, which splits it again
        // and re-applies the gender visibility rule.
        model.getProfileData().setMobileNo(mobileNo);
        setMobileData();

    }


    /* ----------------compress image, then call update profile image api---------------*/
    private void callUpdateProfileImageApi(String imagePath) {
        // Compresses the path field rather than the imagePath argument; when called from
        // loadCustomerDetails they hold the same value.
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            // Compression runs as an AsyncTask, and afterCompress receives the path of the
            // compressed file in its callback.
            singelImageSaveAsyntask = new SingelImageSaveAsyntask(model.getContext(), path, new OnSingelImageCompress() {
                @Override
                public void onSingelImageCompress(String file) {
                    afterCompress(file);
                }
            });
            singelImageSaveAsyntask.execute();
        } else {
            // Being offline here means the text update already succeeded, so the dialog is closed
            // without navigating back.
            view.hideProgressDialog();
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    private void afterCompress(String file) {
        // A one-element array, because the upload call takes an array of multipart parts. The file
        // goes under the form field "profile" with its own file name.
        MultipartBody.Part[] body = new MultipartBody.Part[1];
        Log.i("Constraints", "callUpdateProfileImageApi: " + file);
        File file1 = new File(file);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file1);
        body[0] = MultipartBody.Part.createFormData("profile", file1.getName(), requestBody);


        ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
        Call<ResponseBody> call = apiInterface.customerUploadImages(body,
                PrefsUtils.getToken());

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Parsing runs first; the hide after it closes the dialog on every response,
                // including error codes that never reach setResult.
                parseUpdateProfileImageResponse(response);
                ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onResponse"));
                view.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                String error = t.getMessage();
                t.printStackTrace();
                Log.i("Constraints", "onFailure: " + error);
                Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onFailure"));
                view.hideProgressDialog();
            }
        });

    }

    private void parseUpdateProfileImageResponse(Response<ResponseBody> response) {
        Log.i("Constraints", "parseImageApiResponse: ");
        int responseCode = response.code();
        try {
            Log.i("Constraints", "parseImageApiResponse: responseCode: " + responseCode);
            // Any non-200 response, 401 included, takes the error branch. The names were already
            // updated, so only the photo change fails and no navigation happens.
            if (responseCode == 200) {
                String responseStr = response.body().string();
                JSONObject jsonObject = new JSONObject(responseStr);
                Log.i("Constraints", "parseImageApiResponse: responseStr: " + responseStr);
                String message = jsonObject.getString("message");
                Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
                // The raw string, not the JSONObject, is handed on for Gson to parse into
                // UploadedProfile.
                loadImageDate(responseStr);
            } else {
                String errorBody = response.errorBody().string();
                JSONObject errorJson = new JSONObject(errorBody);
                String errorMessage = errorJson.optString("message");
                errorMessage = errorMessage.length() == 0 ? "Something Went Wrong!" : errorMessage;
                Toast.makeText(model.getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + errorMessage));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    private void loadImageDate(String responseStr) {
        UploadedProfile uploadedProfile = new Gson().fromJson(responseStr, UploadedProfile.class);

        // Starts from a fixed fallback image URL, which is kept when the response lists no images.
        String imageString = "https://i.ibb.co/wMS3Jgm/splah-image.png";
        // Only the first uploaded image is used. A filename that already starts with "http" is
        // kept as it is; otherwise it is built into a URL from a storage base, the profile id and
        // a "/profile/" segment.
        if (uploadedProfile.getProfileImage() != null && uploadedProfile.getProfileImage().size() > 0)
            imageString = uploadedProfile.getProfileImage().get(0).getFilename().startsWith("http") ?
                    uploadedProfile.getProfileImage().get(0).getFilename() :
                    "https://storage.example/" + model.getProfileData().getId() + "/profile/" + uploadedProfile.getProfileImage().get(0).getFilename();

        // The image URL is written into the same profile object that setResult passes back.
        model.getProfileData().setImage(imageString);
        setResult();

    }
}
