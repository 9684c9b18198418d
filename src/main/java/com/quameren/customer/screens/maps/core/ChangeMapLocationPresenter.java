/*
 * Drives a map screen where the user picks a location under a fixed centre pin. onCreate
 * subscribes to view clicks and asks the activity for permission. Once
 * onFetchGoogleMapcurrentLocation loads the map, onMapReady moves the camera to a fixed start and
 * connects a Google API client, and the first location fix then moves the camera to the device.
 * Every camera stop stores the map centre in pinLatLangitude, which Done passes either straight to
 * booking navigation or to the availability API. onDestroy disposes subscriptions, cancels the
 * pending request and disconnects the client.
 */
package com.quameren.customer.screens.maps.core;

import android.content.Context;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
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
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.quameren.customer.ApiModel.CheckLocationHomeSevice.HomeServiceAvailability;
import com.quameren.customer.R;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticData;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.acra.ACRA;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeMapLocationPresenter implements OnMapReadyCallback, LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    Location mLastLocation;
    /**
     * Created only in onConnected, so showSettingDialog and callLocationService must not run
     * before the client has connected.
     */
    LocationRequest mLocationRequest;
    GoogleApiClient mGoogleApiClient;
    private String TAG = "ChangeMapLocationPresenter";
    private ChangeMapLocationModel model;
    private ChangeMapLocationView view;
    private CompositeDisposable subscriptions;
    private GoogleMap mMap;
    public Runnable runnable;
    public Handler handler;
    private boolean isIntentStart = false;
    String cls = "";
    /**
     * Null until the first camera idle event, so a Done click before then is ignored.
     */
    public LatLng pinLatLangitude;
    public double radiusInMeter = 400;
    int width = 0;
    /**
     * Kept so onDestroy can cancel an in-flight check; onFailure then returns early on
     * cancellation.
     */
    private Call<ResponseBody> availabilityCall;

    public ChangeMapLocationPresenter(ChangeMapLocationModel model, ChangeMapLocationView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }


    public void onCreate() {
        subscriptions.add(respondToViewClick());
        setupToolbar();
        width = model.getContext().getResources().getDisplayMetrics().widthPixels;
        // The map is not loaded here; loading starts only when onFetchGoogleMapcurrentLocation is
        // called.
        model.allowPermission();


    }



    /**
     * Requires the inflated layout to hold a SupportMapFragment with id map. getMapAsync later
     * calls onMapReady on this presenter.
     */
    private void loadMapData() {
        SupportMapFragment mapFragment = (SupportMapFragment) model.getContext()
                .getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    private void setupToolbar() {
        Glide.with(model.getContext())
                .load("http://cdn.example/appicons/placeholder.png")
                .into(view.ivpin);
    }

    /**
     * The view emits the id of each clicked view, and only cvDone is handled. When the launching
     * intent has isFromSaloonDetails set to true, the pin goes straight to booking navigation with
     * no API call; otherwise its availability is checked first.
     */
    private Disposable respondToViewClick() {
        return view.onViewClick()
                .subscribe(integer -> {
                    switch (integer) {
                        case R.id.cvDone:
                            if (pinLatLangitude != null) {
                                if (model.getContext().getIntent().getBooleanExtra("isFromSaloonDetails", false)) {
                                    model.navigateToHomeServicebook(pinLatLangitude.latitude, pinLatLangitude.longitude);
                                } else {
                                    callCheckLocationApi();
                                }

                            }
                            break;
                    }
                });
    }

    private void moveToCurrentLocation() {
    }

    /**
     * Location updates are removed only while connected, because the fused location API needs a
     * connected client.
     */
    public void onDestroy() {
        if (subscriptions != null && !subscriptions.isDisposed())
            subscriptions.dispose();
        if (availabilityCall != null) {
            availabilityCall.cancel();
        }
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
            mGoogleApiClient.unregisterConnectionCallbacks(this);
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Enabling the my-location layer needs location permission already granted, or the Maps
        // SDK throws a SecurityException.
        mMap.setMyLocationEnabled(true);
        mMap.getUiSettings().setMyLocationButtonEnabled(true);

        // Fires after every pan, zoom or animation ends, so the stored pin always matches the
        // centre under the fixed pin image.
        mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                pinLatLangitude = mMap.getCameraPosition().target;
                Log.d("LATLANG", pinLatLangitude.latitude + "   " + pinLatLangitude.longitude);
            }
        });
        // mMap is assigned above before the client is built, so onLocationChanged can use it
        // safely once fixes arrive.
        loadGujaratData();
        buildGoogleApiClient();


    }

    public void onFetchGoogleMapcurrentLocation() {
        loadMapData();

    }

    /**
     * Asks Play services whether the current settings satisfy mLocationRequest.
     * RESOLUTION_REQUIRED opens the system dialog, and its result goes to the activity under
     * StaticData.GPS_ON_CODE. Any other status, success included, starts updates directly.
     * Exceptions are printed and swallowed, so a failure here leaves the map at its fixed start.
     */
    public void showSettingDialog() {
        try {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
            builder.setAlwaysShow(true); // Always show the dialog when GPS is off

            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    final LocationSettingsStates state = result.getLocationSettingsStates();
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied. But could be fixed by showing the user
                            // a dialog.
                            try {
                                // Show the dialog by calling startResolutionForResult().
                                status.startResolutionForResult(model.getContext(), StaticData.GPS_ON_CODE);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            callLocationService();
                            break;
                    }
                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * connect is asynchronous: onConnected or onConnectionFailed is called later. A new client is
     * built on every onMapReady.
     */
    protected void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(model.getContext()).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        mGoogleApiClient.connect();

    }


    @Override
    public void onConnected(Bundle bundle) {
        // A one-second interval and balanced power accuracy are set, but only the first fix is
        // used, because onLocationChanged removes updates at once.
        mLocationRequest = new LocationRequest();
        long UPDATE_INTERVAL = 1000;
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        long FASTEST_INTERVAL = 1000;
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        final LocationManager manager = (LocationManager) model.getContext().getSystemService( Context.LOCATION_SERVICE );

        // Only the GPS provider is checked. With GPS off, the settings dialog path runs even if
        // network location is on.
        if ( !manager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ) {
            showSettingDialog();
        } else {
            callLocationService();
        }
    }

    /**
     * Needs a connected client and a non-null mLocationRequest. It is called from onConnected, the
     * settings default branch and afterGpsOn.
     */
    public void callLocationService() {
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
    }


    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {
        mLastLocation = location;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        builder.include(latLng);
        LatLngBounds bounds = builder.build();
        MarkerOptions options = new MarkerOptions().position(latLng);
        if (mGoogleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
        // clear removes any markers or overlays already on the map before the camera moves.
        mMap.clear();
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)
                .zoom(17)
                .build();

        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    private void addMarker() {
    }

    /**
     * Sets a fixed starting view at zoom 11, so the pin has a position before any fix arrives. It
     * then shows the pin image and Done button.
     */
    private void loadGujaratData() {

        LatLng ahmdabadLatLog = new LatLng(23.022504806518555, 72.57136535644531);

        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(ahmdabadLatLog)
                .zoom(11)
                .build();

        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        view.ivpin.setVisibility(View.VISIBLE);
        view.cvDone.setVisibility(View.VISIBLE);
    }

    /**
     * Starts updates again without rechecking settings, so it assumes the client is still
     * connected.
     */
    public void afterGpsOn() {
        callLocationService();

    }


    /**
     * Posts the current pin as JSON, for example {"latitude":23.02,"longitude":72.57}, with the
     * stored token. Without connectivity it only shows a toast. A progress dialog stays up until a
     * callback hides it. JSONObject.put rejects only NaN or infinite doubles, so the catch is
     * reached only for those.
     */
    private void callCheckLocationApi() {
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();
            JSONObject payloadJson = new JSONObject();
            try {
                payloadJson.put("latitude", pinLatLangitude.latitude);
                payloadJson.put("longitude", pinLatLangitude.longitude);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i(TAG, "callAppointmentListApi: " + payloadJson.toString());
            ApiInterface apiService = RetrofitProvider.createService(ApiInterface.class);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), payloadJson.toString());
            Log.i(TAG, "callAppointmentListApi: " + payloadJson.toString());
            Call<ResponseBody> call = apiService.customerHomeServiceAvailabel(body, PrefsUtils.getToken());
            availabilityCall = call;
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Parsing can navigate away before the dialog is hidden. Every response,
                    // successful or not, is also reported to ACRA.
                    parseLocationAvailablity(response);
                    ACRA.getErrorReporter().handleException(new Exception(TAG+": "+call.request().url()+" : onResponse"));
                    view.hideProgressDialog();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A cancellation comes from onDestroy, so the view and context are left
                    // untouched.
                    if (call.isCanceled()) {
                        return;
                    }
                    String failedMsg = t.getMessage();
                    t.printStackTrace();
                    Log.d(TAG, "onFailure: " + failedMsg);
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception(TAG+": "+call.request().url()+" : onFailure"));
                    view.hideProgressDialog();
                }
            });

        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The body (errorBody for a non-2xx code) is parsed as JSON before the status is checked, so a
     * body that is not JSON falls into the catch branch whatever the code.
     */
    private void parseLocationAvailablity(Response<ResponseBody> response) {
        Log.i(TAG, "parseAppointmentListResponse: ");
        int responseCode = response.code();
        try {
            // A 204 reply has a null body, so string() throws and the catch branch shows the
            // generic toast.
            String responseStr = (response.isSuccessful() ? response.body() : response.errorBody()).string();
            Log.i(TAG, "parseAppointmentListResponse: responseCode: " + responseCode);
            Log.i(TAG, "parseAppointmentListResponse: responseStr: " + responseStr);

            JSONObject jResponse = new JSONObject(responseStr);

            // Only exactly 200 counts as success. A 201 reply, for example, falls to the last
            // branch and shows its message as an error.
            if (responseCode == 200) {
                loadLocationData(responseStr);
            } else if (responseCode == 401) {
                Toast.makeText(model.getContext(), "Session expired, Please login again.", Toast.LENGTH_LONG).show();
                // A 401 ends the session and logs the user out.
                StaticUtils.logout(model.getContext());
            } else {
                // optString returns an empty string when message is missing, which is then
                // replaced by the generic text.
                String errorMSg = jResponse.optString("message");
                if (errorMSg.length() == 0) {
                    errorMSg = "Something Went Wrong!";
                }
                Toast.makeText(model.getContext(), errorMSg, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: "+errorMSg));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }

    }

    /**
     * Gson maps the full body onto HomeServiceAvailability. It is passed on with the pin as it
     * stands when the response arrives.
     */
    private void loadLocationData(String response) {
        HomeServiceAvailability finalResult = new Gson().fromJson(response.toString(), HomeServiceAvailability.class);
        model.navigateToHomeService(finalResult,pinLatLangitude.latitude,pinLatLangitude.longitude);

    }
}
