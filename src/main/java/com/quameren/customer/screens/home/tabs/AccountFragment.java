/*
 * Drives the customer's account tab. Once the view exists, it requests the customer's details
 * through Retrofit, maps the JSON with Gson into a ProfileModel, and shows the name, number and
 * photo. Every tap goes through one onClick switch, which opens edit-profile, language, policy,
 * about and contact screens, a rating dialog, logout, or a location update. The location path runs
 * in this order: permission check, GoogleApiClient connect, GPS and settings check, then a single
 * fused location fix, which is saved in PrefsUtils and shown. Results from other screens come back
 * through onActivityResult. The network, location and result callbacks all share profileModel and
 * one ProgressDialog.
 */
package com.quameren.customer.screens.home.tabs;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.gson.Gson;
import com.quameren.customer.BuildConfig;
import com.quameren.customer.R;
import com.quameren.customer.ApiModel.Customer.CustomerModel;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.screens.Language.LanguageActivity;
import com.quameren.customer.screens.UserInteractionScreen.UserInteractionActivity;
import com.quameren.customer.screens.aboutUs.AboutUsActivity;
import com.quameren.customer.screens.contactUs.ContactUsActivity;
import com.quameren.customer.screens.editProfile.EditProfileActivity;
import com.quameren.customer.screens.editProfile.data.ProfileModel;
import com.quameren.customer.screens.privacypolicy.PrivacyPolicyActivity;
import com.quameren.customer.utils.FetchCurrentLocation;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticData;
import com.quameren.customer.utils.StaticUtils;

import java.util.List;

import okhttp3.ResponseBody;

import org.acra.ACRA;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class implements both the EasyPermissions callbacks and the Google location and connection
 * callbacks. As a result, every permission, connection and location event for this screen comes
 * back to this one instance.
 */
public class AccountFragment extends Fragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Both permissions are checked and requested together. EasyPermissions.hasPermissions succeeds
     * only when every entry is granted.
     */
    String[] perms = {android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION};
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.mobileno)
    TextView mobileno;
    @BindView(R.id.locationname)
    TextView locationname;
    @BindView(R.id.languagename)
    TextView languagename;
    @BindView(R.id.versioncode)
    TextView versioncode;
    @BindView(R.id.rate)
    LinearLayout rate;
    @BindView(R.id.logout)
    LinearLayout logout;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.contact_support)
    LinearLayout contact_support;
    @BindView(R.id.img_person)
    ImageView img_person;
    @BindView(R.id.refund)
    TextView refund;
    @BindView(R.id.termsandCondition)
    TextView termsandCondition;
    @BindView(R.id.privacypolicy)
    TextView privacypolicy;
    @BindView(R.id.contact)
    LinearLayout contact;
    @BindView(R.id.aboutus)
    TextView aboutus;
    /**
     * A single dialog is created lazily and reused by the customer-detail request and by the
     * location fix. Each path that shows it must also reach hideProgressDialog.
     */
    ProgressDialog progressBar;
    FetchCurrentLocation fetchCurrentLocation;
    /**
     * This stays null until loadCustomerDetails runs or an edit-profile result replaces it. It is
     * passed to EditProfileActivity as the "profileData" extra.
     */
    ProfileModel profileModel;
    /**
     * A new client is built on every location request. The callbacks and onLocationChanged use
     * whichever client was assigned last.
     */
    GoogleApiClient mGoogleApiClient;
    @BindView(R.id.userProfile)
    CardView userProfile;
    /**
     * This is built in onConnected, and showSettingDialog and callLocationService both read it.
     * Those two methods are only valid after onConnected has run.
     */
    LocationRequest mLocationRequest;
    android.location.Location mLastLocation;
    @BindView(R.id.toggel_notification)
    SwitchCompat toggel_notification;
    @BindView(R.id.location_edit)
    TextView location_edit;
    @BindView(R.id.language_edit)
    TextView language_edit;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_account, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because the two calls below write to the bound views.
        ButterKnife.bind(this, view);
        // The request is asynchronous. Its response is handled later on the main thread, by which
        // time initMethods has attached the listeners and filled the preference-based text.
        callCustomerDetailApi();
        initMethods();
        StaticData.getAddress(getActivity(),22.8546,72.5918);
    }

    private void initMethods() {
        language_edit.setOnClickListener(this);
        location_edit.setOnClickListener(this);
        rate.setOnClickListener(this);
        setting.setOnClickListener(this);
        contact_support.setOnClickListener(this);
        refund.setOnClickListener(this);
        termsandCondition.setOnClickListener(this);
        privacypolicy.setOnClickListener(this);
        logout.setOnClickListener(this);
        userProfile.setOnClickListener(this);
        aboutus.setOnClickListener(this);
        contact.setOnClickListener(this);
        languagename.setText(PrefsUtils.getLanguageName());
        if (PrefsUtils.isNotifiactionOn()) {
            // The switch takes its initial state from the saved preference.
            toggel_notification.setChecked(true);
        } else {
            toggel_notification.setChecked(false);
        }
        locationname.setText(PrefsUtils.getLocationName());
        versioncode.setText("AppVersion: " + BuildConfig.VERSION_NAME);
        // The listener is attached only after setChecked above, so the initial state is not
        // written back to PrefsUtils. Each later toggle saves the new value straight away.
        toggel_notification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                PrefsUtils.setNotificationOn(b);
            }
        });
    }

    public void setupProfileData() {

        // Requires profileModel to be set. Both callers run this right after assigning it.
        name.setText(profileModel.getFirstName() + " " + profileModel.getLastName());
        mobileno.setText(profileModel.getMobileNo());
        // A non-empty image value is loaded with Glide, and progressbar stays visible until the
        // load succeeds or fails.
        if (!profileModel.getImage().isEmpty()) {

            Glide.with(getActivity()).load(profileModel.getImage()).listener(new RequestListener<Drawable>() {
                // Returning false from both listener methods lets Glide carry on with its normal
                // handling. The loaded drawable, or the failure, is still applied to img_person,
                // and this code only hides the spinner.
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    progressbar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    progressbar.setVisibility(View.GONE);

                    return false;
                }
            })
                    .into(img_person);
        } else {
            // With no image there is nothing to wait for, so the spinner is hidden at once. The
            // placeholder URL is loaded, and splah_image is shown if that load fails.
            progressbar.setVisibility(View.GONE);
            Glide.with(getActivity()).load(StaticData.getPlaceHolderUrl())
                    .error(R.drawable.splah_image)
                    .into(img_person);
        }

    }

    @Override
    public void onClick(View view) {
        // Each clickable view bound in initMethods has its own case here. Setting and userProfile
        // both open the same edit screen.
        switch (view.getId()) {
            case R.id.logout:
                Intent intent = new Intent(getActivity(), UserInteractionActivity.class);
                // StaticUtils.logout receives the intent, which targets UserInteractionActivity.
                StaticUtils.logout(getActivity(), intent);
                break;
            case R.id.rate:
                rattingDialog();
                break;
            case R.id.setting:
                Intent intent2 = new Intent(getActivity(), EditProfileActivity.class);
                // If the detail request has not finished yet, profileModel is still null and the
                // extra carries null. The edited model comes back under the same key to
                // onActivityResult.
                intent2.putExtra("profileData",profileModel);
                startActivityForResult(intent2,StaticData.EDIT_PROFILE_CODE);
                break;
            case R.id.contact_support:
                StaticData.toastShort(getActivity(), "Contact Support");
                break;
            case R.id.refund:
                Intent intent3 = new Intent(getActivity(), PrivacyPolicyActivity.class);
                // The three policy entries share PrivacyPolicyActivity and differ only in the
                // "UrlPrivacyPolicy" and "webTitle" extras. FLAG_ACTIVITY_CLEAR_TOP reuses an
                // instance already in the task instead of stacking another one.
                intent3.putExtra("UrlPrivacyPolicy", "http://beauty-app.example/static/Refund_and_Cancellation_Policy.htm");
                intent3.putExtra("webTitle", "Refund and Cancellation Policy");
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);
                break;
            case R.id.termsandCondition:
                Intent intent4 = new Intent(getActivity(), PrivacyPolicyActivity.class);
                intent4.putExtra("UrlPrivacyPolicy", "http://beauty-app.example/static/Terms_and_Conditions.htm");
                intent4.putExtra("webTitle", "Terms and Conditions");
                intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent4);
                break;

            case R.id.privacypolicy:
                Intent intent5 = new Intent(getActivity(), PrivacyPolicyActivity.class);
                intent5.putExtra("UrlPrivacyPolicy", "http://beauty-app.example/static/Privacy_Policy.htm");
                intent5.putExtra("webTitle", "Privacy Policy");
                intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent5);
                break;
            case R.id.userProfile:
                Intent intent6 = new Intent(getActivity(), EditProfileActivity.class);
                intent6.putExtra("profileData",profileModel);
                startActivityForResult(intent6,StaticData.EDIT_PROFILE_CODE);
                break;
            case R.id.aboutus:
                Intent intent7 = new Intent(getActivity(), AboutUsActivity.class);
                intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent7);
                break;
            case R.id.contact:
                Intent intent8 = new Intent(getActivity(), ContactUsActivity.class);
                intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent8);
                break;
            case R.id.language_edit:
                Intent intent9 = new Intent(getActivity(), LanguageActivity.class);
                // LanguageActivity is expected to send this flag back. onActivityResult refreshes
                // languagename only when the returned intent carries it as true.
                intent9.putExtra("isFromAccount", true);
                startActivityForResult(intent9, StaticData.LANGAUGE_CODE);
                break;
            case R.id.location_edit:
                // This starts the location path: permission check, client connect, settings check,
                // then a single fix.
                callChangeLocation();
                break;
        }
    }

    private void rattingDialog() {

        // The dialog is built on every tap, even when the flag below leads to showing a toast
        // instead.
        RatingDialog ratingDialog = new RatingDialog.Builder(getActivity())
                .icon(getActivity().getResources().getDrawable(R.drawable.logo))
                .session(1)
                .threshold(4)
                .title("How was your experience with us?")
                .titleTextColor(R.color.textcolor)
                .positiveButtonText("Not Now")
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.textcolor)
                .negativeButtonTextColor(R.color.textcolor)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratting)
                .playstoreUrl("https://play.google.com/store/apps/details?id=com.example.customer")
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        // Only submitting the feedback form sets this flag. After that, every
                        // later tap on rate shows "Already Submitted" instead of the dialog.
                        PrefsUtils.setRatted(true);
                    }
                })
                .build();
        if (!PrefsUtils.isRatted()) {
            ratingDialog.show();
        } else {
            StaticData.toastShort(getActivity(), "Already Submitted");
        }

    }

    private void callChangeLocation() {
        checkPermAndFill();
    }

    private void applyCurrentLocation() {
        fetchCureentLocation();
    }

    public void fetchCureentLocation() {
        // The fragment registers itself for connection callbacks. Control continues in
        // onConnected, or in onConnectionFailed if the connection fails.
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The language and edit-profile cases are an if/else chain. resultCode is never checked,
        // so any returned intent counts, even from a cancelled screen.
        if (requestCode == StaticData.LANGAUGE_CODE) {
            if (data != null) {
                if (data.getBooleanExtra("isFromAccount", false)) {
                    languagename.setText(PrefsUtils.getLanguageName());
                }
            }
        }else if(requestCode == StaticData.EDIT_PROFILE_CODE && data != null){
            // The profile is replaced entirely by the returned parcelable, then shown again.
            profileModel = data.getParcelableExtra("profileData");
            setupProfileData();
        }

        // This check is a separate if, not part of the chain above, so it is tested on every
        // result.
        if (requestCode == StaticData.MAP_CODE) {
            if (data != null) {
                if (data.getBooleanExtra("mapLocationUpdate", false)) {
                    // Latitude comes from "lat" and longitude from "loy". Both default to 0.0 when
                    // missing. They are narrowed to float, which keeps only about seven
                    // significant digits.
                    PrefsUtils.setLocationLatitude((float) data.getDoubleExtra("lat", 0.0));
                    PrefsUtils.setLocationLongitude((float) data.getDoubleExtra("loy", 0.0));
                    // The stored name is whatever StaticData.getAddress returns for the
                    // full-precision double coordinates, not the narrowed floats.
                    PrefsUtils.setLocationName(StaticData.getAddress(getActivity(), data.getDoubleExtra("lat", 0.0), data.getDoubleExtra("loy", 0.0)));
                    locationname.setText(PrefsUtils.getLocationName());
                }
            }
        }
    }

    public void showProgressDialog() {
        // The dialog is created once, and later calls reuse it. It is not cancelable, so only
        // hideProgressDialog or onDestroy can close it.
        if (progressBar == null) {
            progressBar = new ProgressDialog(getActivity());
            progressBar.setCancelable(false);
        }

        progressBar.setMessage("Loading...");
        progressBar.show();
    }

    public void hideProgressDialog() {
        // progressBar is only created by showProgressDialog, which an offline start never calls.
        if (progressBar != null)
            progressBar.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any dialog still showing, for example when the fragment is destroyed while the
        // detail request or a location fix is still pending.
        if (progressBar != null)
            progressBar.dismiss();
    }

    public void callCustomerDetailApi() {
        // When offline, only a toast is shown. No request is sent and no dialog appears.
        if (StaticUtils.isConnectingToInternet(getActivity())) {
            showProgressDialog();
            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            // The customer is identified only by the token saved in PrefsUtils.
            Call<ResponseBody> customerDetailsCall = apiInterface.customerDetails(PrefsUtils.getToken());
            // On Android, Retrofit delivers enqueue callbacks on the main thread, so the parser
            // and the dialog calls can touch views directly.
            customerDetailsCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    parseCustomerDetailsResponse(response);
                    ACRA.getErrorReporter().handleException(new Exception(
                            "Constraints: " + call.request().url() + " : " + "onResponse"));
                    // The dialog is hidden after parsing on the response path and after the toast
                    // on the failure path, so it closes either way.
                    hideProgressDialog();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    String errMsg = t.getMessage();
                    t.printStackTrace();
                    Log.i("Constraints", "onFailure: " + errMsg);
                    Toast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception(
                            "Constraints: " + call.request().url() + " : " + "onFailure"));
                    hideProgressDialog();
                }
            });
        } else {
            Toast.makeText(getActivity(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    private void parseCustomerDetailsResponse(Response<ResponseBody> response) {
        // If the callback arrives after the fragment has been detached, it returns without
        // touching views or the activity.
        if (!isAdded()) return;
        Log.i("Constraints", "parseResendOtpApi: ");
        int responseCode = response.code();
        try {
            // For non-2xx codes the JSON comes from errorBody, so a server "message" can still be
            // shown.
            ResponseBody responseBody = response.isSuccessful() ? response.body() : response.errorBody();
            // ResponseBody can be read only once, so the text is captured here and used for both
            // logging and parsing.
            String responseStr = responseBody.string();
            Log.i("Constraints", "parseResendOtpApi: responseCode: " + responseCode);
            Log.i("Constraints", "parseResendOtpApi: responseStr: " + responseStr);
            JSONObject jsonResp = new JSONObject(responseStr);
            // Only exactly 200 loads the profile. Any other code, including another 2xx, takes the
            // message branch.
            if (responseCode == 200) {
                loadCustomerDetails(jsonResp);
            } else {
                String msg = jsonResp.optString("message");
                // optString returns "" when "message" is missing, so a body like {"error":1} falls
                // back to the generic toast text.
                if(msg.length() == 0){
                    msg = "Something Went Wrong!";
                }
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }

    }

    private void loadCustomerDetails(JSONObject jsonResp) {
        Gson gson = new Gson();
        // The JSON is turned back into a string so that Gson can map the whole object onto
        // CustomerModel.
        CustomerModel customerModel = gson.fromJson(jsonResp.toString(), CustomerModel.class);
        profileModel = new ProfileModel();
        profileModel.setFirstName(customerModel.getCustomer().getFirstName());
        profileModel.setLastName(customerModel.getCustomer().getLastName());
        profileModel.setMobileNo(customerModel.getCustomer().getContactNumber());
        profileModel.setGender(customerModel.getCustomer().getCustomer_gender_type());
        profileModel.setId(customerModel.getCustomer().getId());
        // Only the first entry's filename is used. When the list is null or empty, the image is
        // left unset on the new ProfileModel.
        if(customerModel.getCustomer().getProfileImage() != null && customerModel.getCustomer().getProfileImage().size() > 0){
            profileModel.setImage(customerModel.getCustomer().getProfileImage().get(0).getFilename());
        }
        setupProfileData();
    }

    private void setupDefaultProfile() {

    }

    private boolean isHasPermissions(Context context, String... perms) {
        // Returns true only when every permission passed in is already granted.
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... permissions) {
        // The request is always issued on this fragment, whatever context is passed in. The grant
        // result therefore comes back to onRequestPermissionsResult below.
        EasyPermissions.requestPermissions(this, rationale, requestCode, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw arrays into calls to onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only PERM_CODE2 continues the location path. It is the code checkPermAndFill requests
        // with, so a grant resumes from the same point as an already-granted check.
        if (requestCode == StaticData.PERM_CODE2) {
            callImagePicker();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // If the user chose not to be asked again, a dialog leads to the app's system settings. An
        // ordinary denial does nothing, and the location update simply does not happen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    private void checkPermAndFill() {
        // When already granted, the path continues at once. Otherwise it continues only after
        // onPermissionsGranted.
        if (isHasPermissions(getContext(), perms)) {
            callImagePicker();
        } else {
            requestPermissions(getActivity(), getString(R.string.dialog_permission_image), StaticData.PERM_CODE2, perms);
        }
    }

    private void callImagePicker() {
        // The chain runs callImagePicker, then applyCurrentLocation, then fetchCureentLocation,
        // which builds and connects the client.
        applyCurrentLocation();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // The request asks for updates every 1000 ms at balanced accuracy. onLocationChanged
        // removes updates after the first one, so only a single fix is used.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        final LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        // This checks the GPS provider directly. If it is off, the settings API asks the user to
        // turn location on; otherwise updates start immediately.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showSettingDialog();
        } else {
            callLocationService();
        }
    }


    public void showSettingDialog() {
        try {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
            builder.setAlwaysShow(true); //This is the key ingredient to show dialog always when GPS is off

            // The settings check uses the request built in onConnected, so this must run after it.
            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    result.getLocationSettingsStates();
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                            // Location settings are not satisfied. But could be fixed by showing the user a dialog.
                            try {
                                // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                                status.startResolutionForResult(getActivity(), StaticData.GPS_ON_CODE);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Any status other than RESOLUTION_REQUIRED, success included, goes
                        // straight on to request updates.
                        default:
                            callLocationService();
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached only through onConnected, which follows the permission check in checkPermAndFill.
     */
    @SuppressWarnings("MissingPermission")
    public void callLocationService() {
        // Passing this fragment as the listener sends each fix to onLocationChanged.
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, AccountFragment.this);
        // The dialog stays open until onLocationChanged, onConnectionSuspended or
        // onConnectionFailed hides it.
        showProgressDialog();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Closes the dialog that callLocationService may have opened, so the screen is not stuck
        // behind a non-cancelable dialog.
        StaticData.toastShort(getActivity(), "Something went wrong");
        hideProgressDialog();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d("IN FAILED", " INFAILED");
        StaticData.toastShort(getActivity(), "Something went wrong");
        hideProgressDialog();
    }

    @Override
    public void onLocationChanged(android.location.Location location) {
        // Stop further updates once a location has been received
        if (mGoogleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    mGoogleApiClient, AccountFragment.this);
        }
        // As on the result path, the coordinates are stored as floats and the name is taken from
        // StaticData.getAddress with the full doubles.
        PrefsUtils.setLocationLatitude((float) location.getLatitude());
        PrefsUtils.setLocationLongitude((float) location.getLongitude());
        PrefsUtils.setLocationName(StaticData.getAddress(getActivity(), location.getLatitude(), location.getLongitude()));
        locationname.setText(PrefsUtils.getLocationName());
        StaticData.toastShort(getActivity(), "Location updated");
        hideProgressDialog();
    }
}
