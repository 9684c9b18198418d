/*
 * Hosts the home screen. onCreate injects a view and a presenter through a Dagger component, shows
 * the view and hands lifecycle events to the presenter. It also fetches the Firebase instance
 * token and sends it to the profile endpoint unless saved preferences show that same token already
 * uploaded. The public navigate methods open other screens, several with a request code so that
 * onActivityResult can prompt the presenter or continue after the location settings dialog.
 * Opening the map first needs location permission through EasyPermissions and then a network
 * check.
 */
package com.quameren.customer.screens.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.quameren.customer.ApiModel.Salon.Operator;
import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.applisting.AppListingActivity;
import com.quameren.customer.screens.appointmentedit.AppointmentEditActivity;
import com.quameren.customer.screens.filter.FilterActivity;
import com.quameren.customer.screens.home.core.HomeScreenPresenter;
import com.quameren.customer.screens.home.core.HomeScreenView;
import com.quameren.customer.screens.home.dagger.DaggerHomeScreenComponent;
import com.quameren.customer.screens.home.dagger.HomeScreenModule;
import com.quameren.customer.screens.home.model.BookedModel;
import com.quameren.customer.screens.homeServiceSaloonList.HomeServiceSaloonListActivity;
import com.quameren.customer.screens.maps.ChangeMapLocationActivity;
import com.quameren.customer.screens.newSalonDetails.NewSalonActivity;
import com.quameren.customer.screens.notification.NotificationActivity;
import com.quameren.customer.screens.recentBooking.RecentBookingActivity;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;
import com.quameren.customer.screens.saloonDetails.SaloonDetailsActivity;
import com.quameren.customer.screens.search.SearchActivity;
import com.quameren.customer.screens.setting.SettingActivity;
import com.quameren.customer.screens.topRated.TopRatedActivity;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticData;
import com.quameren.customer.utils.StaticUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.acra.ACRA;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    private static final String TAG = "HomeActivity";
    /**
     * Both location permissions are checked together, and allowPermission goes straight on only
     * when every entry is already held.
     */
    String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Both injected fields are null until the component's inject call in onCreate runs, so nothing
     * may use them before that.
     */
    @Inject
    public HomeScreenView view;
    @Inject
    HomeScreenPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before setContentView and presenter.onCreate, because both read
        // the injected fields; the module is given this activity.
        DaggerHomeScreenComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .homeScreenModule(new HomeScreenModule(this))
                .build()
                .inject(this);

        setContentView(view.getView());
        presenter.onCreate();

        // The token check runs on every creation of the activity, and uploadFcmToken skips the
        // network call when the stored token already matches.
        checkFcmToken();

    }

    private void checkFcmToken() {

        Log.i(TAG, "checkFcmToken: ");
        // The listener runs when the instance ID task completes; on failure it only prints the
        // exception and uploads nothing, so the next onCreate tries again.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                task.getException().printStackTrace();
                Log.i(TAG, "onComplete: failed: ");
                return;
            }

            // Get new Instance ID token
            String fcmToken = task.getResult().getToken();

            Log.i(TAG, "onComplete: token received");

            uploadFcmToken(fcmToken);
        });

    }

    /**
     * Sends the token as the JSON body {"fcm_token": token} to customerUpdateProfile; the upload
     * flag and saved token are written only in the response callback.
     */
    private void uploadFcmToken(String token) {

        Log.i(TAG, "uploadFcmToken: ");
        // Skips only when the flag is set and the saved token equals this one, ignoring case; a
        // token that has changed since the last upload is sent again.
        if (PrefsUtils.getFcmTokenUploaded() && PrefsUtils.getOldFcmToken().equalsIgnoreCase(token)) {
            Log.i(TAG, "uploadFcmToken: toke already uploaded");
            return;
        }
        Log.i(TAG, "uploadFcmToken: uploading token");

        ApiInterface apiService = RetrofitProvider.createService(ApiInterface.class);

        // send the FCM token in the body along with the auth token
        JSONObject fcmobj = new JSONObject();
        // If put throws, the catch only prints, and the body goes out as an empty JSON object.
        try {
            fcmobj.put("fcm_token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The stored auth token is passed with the body; the call is enqueued, so this method
        // returns before any response arrives.
        apiService.customerUpdateProfile(
                RequestBody.create(MediaType.get("application/json"), fcmobj.toString()),
                PrefsUtils.getToken())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Only HTTP 200 marks the token as uploaded; any other status, such as 401
                        // or 500, clears the flag and sets the saved token to "", so the next
                        // check uploads again.
                        if (response.code() == 200) {
                            PrefsUtils.setFcmTokenUploaded(true);
                            PrefsUtils.setOldFcmToken(token);
                        } else {
                            PrefsUtils.setFcmTokenUploaded(false);
                            PrefsUtils.setOldFcmToken("");
                        }

                        // An exception naming the request URL is reported to ACRA after every
                        // response, whatever its status.
                        ACRA.getErrorReporter().handleException(
                                new Exception(TAG + ": " + call.request().url() + " : onResponse"));

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        String error = t.getMessage();
                        t.printStackTrace();

                        Log.i(TAG, "onFailure: " + error);

                        // A failure leaves the preferences as they were; the saved token still
                        // differs from this one or the flag is unset, so the next check sends it
                        // again.
                        ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onFailure"));
                    }
                });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        presenter.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        presenter.onResume();
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    public void navigateToSalonBook() {
    }

    public void navigateToAppListingScreen() {

        Intent intent = new Intent(HomeActivity.this, AppListingActivity.class);
        navigateToDifferentScreen(intent);
    }

    public void navigateToSettingScreen() {

        Intent intent = new Intent(HomeActivity.this, SettingActivity.class);
        navigateToDifferentScreen(intent);
    }

    public void navigateToSearchScreen() {
        Intent intent = new Intent(HomeActivity.this, SearchActivity.class);
        // SALON_BOOK_CODE sends the result to the booking branch of onActivityResult; the
        // home-service, new, top-rated, near-me, recent-booking and recent-item screens use the
        // same code.
        navigateToDifferentScreenForResult(intent, false, R.anim.enter_from_right, R.anim.exit_to_left, StaticData.SALON_BOOK_CODE);
    }

    /**
     * searchType goes in the "saloonSearchType" extra; navigateToTrendingDetails opens the same
     * screen with a toolbar title instead, and navigateToNearMe opens it with no extras and asks
     * for a result.
     */
    public void navigateToSaloonDetails(int searchType) {

        Intent intent = new Intent(HomeActivity.this, SaloonDetailsActivity.class);
        intent.putExtra("saloonSearchType", searchType);
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    public void navigateToTrendingDetails() {

        Intent intent = new Intent(HomeActivity.this, SaloonDetailsActivity.class);
        intent.putExtra("toolbarTitle", getResources().getString(R.string.trendingnearme));
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    public void navigateToHomeServiceSalons() {

        Intent intent = new Intent(HomeActivity.this, HomeServiceSaloonListActivity.class);
        navigateToDifferentScreenForResult(intent, false, R.anim.enter_from_right, R.anim.exit_to_left, StaticData.SALON_BOOK_CODE);
    }

    public void navigateToNew() {

        Intent intent = new Intent(HomeActivity.this, NewSalonActivity.class);
        navigateToDifferentScreenForResult(intent, false, R.anim.enter_from_right, R.anim.exit_to_left, StaticData.SALON_BOOK_CODE);
    }

    public void navigateToTopRatted() {

        Intent intent = new Intent(HomeActivity.this, TopRatedActivity.class);
        navigateToDifferentScreenForResult(intent, false, R.anim.enter_from_right, R.anim.exit_to_left, StaticData.SALON_BOOK_CODE);
    }

    public void navigateToNearMe() {

        Intent intent = new Intent(HomeActivity.this, SaloonDetailsActivity.class);

        navigateToDifferentScreenForResult(intent, false, R.anim.enter_from_right, R.anim.exit_to_left, StaticData.SALON_BOOK_CODE);
    }

    public void navigateToNotificationScreen() {
        Intent intent = new Intent(HomeActivity.this, NotificationActivity.class);
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    public void navigateToRecentBooking() {

        Intent intent = new Intent(HomeActivity.this, RecentBookingActivity.class);

        navigateToDifferentScreenForResult(intent, false, R.anim.enter_from_right, R.anim.exit_to_left, StaticData.SALON_BOOK_CODE);
    }

    /**
     * Unlike navigateToSalonBook, this asks for a result with SALON_BOOK_CODE, so an
     * isSalonBooking or isFavourite extra returned by the booking screen reaches the presenter.
     */
    public void navigateToRecentBookingOnItemClick(Operator operator) {
        Intent intent = new Intent(HomeActivity.this, SaloonBookActivity.class);
        intent.putExtra("salonId", operator.getId());
        navigateToDifferentScreenForResult(intent, false, R.anim.enter_from_right, R.anim.exit_to_left, StaticData.SALON_BOOK_CODE);

    }

    /**
     * The categories are copied into an ArrayList because putStringArrayListExtra takes that type;
     * EDIT_APPOINTMENT_CODE lets onActivityResult read the isCancel extra.
     */
    public void navigateToAppointMent(BookedModel bookedModel) {
        Intent intent = new Intent(HomeActivity.this, AppointmentEditActivity.class);
        intent.putExtra("isBooked", true);
        intent.putExtra("APPOINTMENT_ID", bookedModel.get_id());
        intent.putExtra("APPOINTMENT_SALON_ID", bookedModel.getSalonId());
        intent.putExtra("APPOINTMENT_DATE", bookedModel.getAppointmentDate());
        intent.putExtra("APPOINTMENT_TIME", bookedModel.getAppointmentTime());
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.addAll(bookedModel.getServiceCategories());
        intent.putStringArrayListExtra("APPOINTMENT_SERVICE_CATEGORY", arrayList);
        startActivityForResult(intent, StaticData.EDIT_APPOINTMENT_CODE);
    }

    public void navigateToSalonBook(Operator operator) {

        Intent intent = new Intent(HomeActivity.this, SaloonBookActivity.class);
        intent.putExtra("salonId", operator.getId());

        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    public void navigateToFilterScreen() {

        Intent intent = new Intent(HomeActivity.this, FilterActivity.class);
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    /**
     * The edit and booking branches need data, but the GPS branch is checked even when data is
     * null, since it reads only resultCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            if (requestCode == StaticData.EDIT_APPOINTMENT_CODE) {
                // A cancelled appointment and a finished booking both lead to the same presenter
                // call, notifyBookingAcceptedAppointment.
                if (data.getBooleanExtra("isCancel", false)) {
                    presenter.notifyBookingAcceptedAppointment();
                }
            } else if (requestCode == StaticData.SALON_BOOK_CODE) {
                boolean isSalonBooking = data.getBooleanExtra("isSalonBooking", false);
                if (isSalonBooking) {
                    presenter.notifyBookingAcceptedAppointment();
                }
                // A missing isFavourite extra reads as false, so callFavourite runs for any
                // booking result that carries data, unless that result sets isFavourite to true.
                boolean isFavourite = data.getBooleanExtra("isFavourite", false);
                if (!isFavourite) {
                    presenter.callFavourite();
                }
            }
        }

        // result of the location settings dialog
        if (requestCode == StaticData.GPS_ON_CODE) {
            // Only RESULT_OK goes on to presenter.afterGpsOn; a cancel is only logged and any
            // other code is ignored.
            switch (resultCode) {
                case RESULT_OK:
                    // All required changes were successfully made
                    Log.i(TAG, "User agreed to make required location settings changes.");
                    presenter.afterGpsOn();
                    break;
                case RESULT_CANCELED:
                    Log.i(TAG, "User chose not to make required location settings changes.");
                    break;
            }
        }

    }

    public void navigateToMapsActivity() {
        allowPermission();
    }

    /**
     * When both permissions are held it continues at once; otherwise EasyPermissions shows the
     * rationale and asks, and the answer returns through onRequestPermissionsResult to
     * onPermissionsGranted or onPermissionsDenied.
     */
    public void allowPermission() {

        if (isHasPermissions(this, perms)) {
            afterPermissionGranted();
        } else {
            requestPermissions(this, getString(R.string.rationale_permission1),
                    StaticData.PERM_CODE, perms);
        }
    }

    private boolean isHasPermissions(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, String rationale,
                                    int requestCode, String... perms) {
        // The cast requires an Activity; the only caller passes this.
        EasyPermissions.requestPermissions((Activity) context, rationale,
                requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);

        // Forwarding here is what makes EasyPermissions call onPermissionsGranted and
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, perms, grantResults, this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // EasyPermissions reports granted and denied permissions in separate callbacks, so
        // granting coarse but not fine location still reaches this branch and opens the map.
        if (requestCode == StaticData.PERM_CODE) {
            afterPermissionGranted();
        }
    }

    /**
     * Uses the inherited context field; with no connection it only shows a short toast, and the
     * map screen is not opened.
     */
    private void afterPermissionGranted() {
        if (StaticUtils.isConnectingToInternet(context)) {
            navigateToDifferentScreen(new Intent(HomeActivity.this, ChangeMapLocationActivity.class),
                    false, R.anim.enter_from_right, R.anim.exit_to_left);
        } else {
            Toast.makeText(context, "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Both rationale callbacks are required by RationaleCallbacks but take no action.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }
}
