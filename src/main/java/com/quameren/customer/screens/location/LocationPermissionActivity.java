/*
 * Gets the device location, stores it with PrefsUtils, plays an animation and then opens
 * HomeActivity. `allowPermission` checks or requests fine and coarse location permission through
 * EasyPermissions. Once granted, `findLoction` connects a GoogleApiClient. `onConnected` builds
 * the LocationRequest, and if the GPS provider is off it runs a settings check first; that check
 * may show a dialog whose answer returns through `onActivityResult`. `callLocationService` then
 * requests updates, and the first fix stops them, saves coordinates and address, and starts the
 * exit sequence. A map result can supply the coordinates instead. `mGoogleApiClient` and
 * `mLocationRequest` are shared state that `onConnected` must set before any update request.
 */
package com.quameren.customer.screens.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.screens.location.core.LocationPresenter;
import com.quameren.customer.screens.location.core.LocationView;
import com.quameren.customer.screens.location.dagger.DaggerLocationComponent;
import com.quameren.customer.screens.location.dagger.LocationModule;
import com.quameren.customer.utils.FetchCurrentLocation;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticData;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class LocationPermissionActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks
        , com.google.android.gms.location.LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Both permissions are checked and requested together, and `hasPermissions` is true only when
     * all are granted.
     */
    String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Inject
    LocationView view;
    @Inject
    LocationPresenter presenter;

    @Inject
    public AppPref appPref;

    FetchCurrentLocation fetchCurrentLocation;
    GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because `view` and `presenter` are injected fields used on
        // the next lines.
        DaggerLocationComponent.builder().appComponent(BaseApplication.getNetComponent()).locationModule(new LocationModule(this))
                .build().inject(this);

        setContentView(view.getView());
        presenter.onCreate();
    }

    public void allowPermission() {
        // If both permissions are already held, no dialog is shown and the location lookup starts
        // at once.
        if (isHasPermissions(this, perms)) {
            afterPermissionGranted();
        } else {
            // The answer returns through `onRequestPermissionsResult` with PERMISSION_CODE.
            requestPermissions(this, getString(R.string.rationale_permission), StaticData.PERMISSION_CODE, perms);
        }
    }

    private boolean isHasPermissions(@NonNull Context context, @NonNull String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    private void requestPermissions(Context context, final String string, final int permissionRequestCode, final String... permissions) {
        EasyPermissions.requestPermissions((Activity) context, string, permissionRequestCode, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call `onPermissionsGranted` or `onPermissionsDenied` on
        // this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Grants for any other request code are ignored.
        if (requestCode == StaticData.PERMISSION_CODE) {
            afterPermissionGranted();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A plain denial does nothing. Only a permission marked as never to ask again leads to the
        // dialog that sends the user to app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    private void afterPermissionGranted() {
        findLoction();
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    /**
     * Hides the first and bottom layouts, shows the second one and plays its animation. One
     * handler waits 300 ms, then posts another wait of 2200 ms, so home opens about 2.5 s after
     * this call.
     */
    public void setupPermissionVisiblity() {
        final Handler handler = new Handler();
        view.lotty.playAnimation();
        view.firslayout.setVisibility(android.view.View.GONE);
        view.secondlayout.setVisibility(android.view.View.VISIBLE);
        view.bottomlayout.setVisibility(android.view.View.GONE);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        navigateToHomeScreen();
                    }
                }, 2200);
            }
        }, 300);


    }

    private void findLoction() {

        // Releasing first means a repeated call never leaves an older client connected with this
        // listener registered.
        releaseLocationClient();
        mGoogleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                // The next two lines tell the new client that “this” current class will handle connection stuff
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                        //fourth line adds the LocationServices API endpoint from GooglePlayServices
                .addApi(LocationServices.API)
                .build();


        // Connecting is asynchronous, and the result arrives in `onConnected` or
        // `onConnectionFailed`.
        mGoogleApiClient.connect();


    }

    private void releaseLocationClient() {
        if (mGoogleApiClient != null) {
            // Updates are removed only from a connected client, but the client is always
            // disconnected and dropped.
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops location updates and the client before the activity is torn down.
        releaseLocationClient();
        super.onDestroy();
    }

    private void navigateToHomeScreen() {
        Intent intent = new Intent(this, HomeActivity.class);
        // These flags start HomeActivity in a fresh task, so going back does not return to this
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        navigateToDifferentScreen(intent, false, R.anim.enter_from_right, R.anim.exit_to_left);
    }

    public void navigateToHomeFromDisallow() {
        navigateToHomeScreen();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // `data` is null when the map screen returned no result intent.
        if (requestCode == StaticData.MAP_CODE && data != null) {
            boolean isLocationFind = data.getBooleanExtra("mapLocationUpdate", false);

            if (isLocationFind) {
                // Missing "lat" or "loy" extras default to 0. The float cast keeps about 7
                // significant digits, so 12.9715987 is stored as about 12.971599.
                PrefsUtils.setLocationLatitude((float) data.getDoubleExtra("lat", 0));
                PrefsUtils.setLocationLongitude((float) data.getDoubleExtra("loy", 0));
                PrefsUtils.setLocationName(StaticData.getAddress(getApplicationContext(), data.getDoubleExtra("lat", 0), data.getDoubleExtra("loy", 0)));
                setupPermissionVisiblity();
            }

        }

        // Only RESULT_OK, meaning location was turned on in the dialog, resumes the request. Any
        // other answer leaves the screen waiting.
        if (requestCode == StaticData.GPS_ON_CODE && resultCode == Activity.RESULT_OK) {
            callLocationService();
        }
    }

    //location implementation

    @Override
    public void onConnected(Bundle connectionHint) {

        // Updates are asked for every 1000 ms, but `onLocationChanged` removes them after the
        // first fix.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);


        // Ask to turn on GPS first if it is off
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked. If it is off, the settings check decides whether a
        // dialog is needed.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showSettingDialog();
        } else {
            callLocationService();
        }
    }

    public void showSettingDialog() {
        try {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest);
            builder.setAlwaysShow(true);
            // Runs against the connected client and the request built in `onConnected`.
            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    result.getLocationSettingsStates();
                    switch (status.getStatusCode()) {
                        // The resolution dialog's result comes back to `onActivityResult` with
                        // GPS_ON_CODE.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied. But could be fixed by showing the user
                            // a dialog.
                            try {
                                // Show the dialog by calling startResolutionForResult(),
                                // and check the result in onActivityResult().
                                status.startResolutionForResult(LocationPermissionActivity.this, StaticData.GPS_ON_CODE);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }
                            break;
                        // Every other status, success included, goes straight to requesting
                        // updates without a dialog.
                        default:
                            callLocationService();
                            break;
                    }
                }
            });
        } catch (Exception e) {
            // A failure here is only logged, so no update request is made and the screen stays as
            // it is.
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // A suspended connection ends the attempt with a toast and hides any progress dialog.
        StaticData.toastShort(getApplicationContext(), "Something went wrong");
        view.hideProgressDialog();

    }

    public void callLocationService() {
        // Needs a connected client and the request built in `onConnected`. The progress dialog
        // stays up until a fix arrives or a failure callback hides it.
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        view.showProgressDialog();
    }

    @Override
    public void onLocationChanged(Location location) {
        if (mGoogleApiClient != null) {
            // Removing updates at once means only the first fix is stored.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }

        PrefsUtils.setLocationLatitude((float) location.getLatitude());
        PrefsUtils.setLocationLongitude((float) location.getLongitude());
        PrefsUtils.setLocationName(StaticData.getAddress(getApplicationContext(), location.getLatitude(), location.getLongitude()));
        view.hideProgressDialog();
        // Starts the delayed move to the home screen.
        setupPermissionVisiblity();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Same handling as a suspension: a toast, the dialog hidden, and no retry.
        StaticData.toastShort(getApplicationContext(), "Something went wrong");
        view.hideProgressDialog();

    }
}
