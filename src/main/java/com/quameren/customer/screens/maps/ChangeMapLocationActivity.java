/*
 * Activity around a pinned map position. onCreate injects the view and presenter, shows the view
 * and starts the presenter; location access is checked through EasyPermissions before the
 * presenter fetches the current position. The pinned point leaves the screen in one of three ways:
 * as a result to the caller, or as extras to the home-service screen or the home-service booking
 * screen, the last two closing this screen behind them.
 */
package com.quameren.customer.screens.maps;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.ApiModel.CheckLocationHomeSevice.HomeServiceAvailability;
import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.homeService.HomeServiceActivity;
import com.quameren.customer.screens.homeServiceBook.HomeServiceBookActivity;
import com.quameren.customer.screens.maps.core.ChangeMapLocationPresenter;
import com.quameren.customer.screens.maps.core.ChangeMapLocationView;
import com.quameren.customer.screens.maps.dagger.ChangeMapLocationModule;
import com.quameren.customer.screens.maps.dagger.DaggerChangeMapLocationComponent;
import com.quameren.customer.screens.saloonBook.data.BookModel;
import com.quameren.customer.utils.StaticData;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ChangeMapLocationActivity extends BaseActivity implements
        EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    @Inject
    ChangeMapLocationView view;
    @Inject
    ChangeMapLocationPresenter presenter;
    /**
     * Booking data read from the "DATA" extra; it is only forwarded, to the booking screen in
     * navigateToHomeServicebook.
     */
    BookModel bookedModel;
    @Inject
    public AppPref appPref;

    /**
     * Both fine and coarse location must be held for the permission check to pass.
     */
    String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to run before the next lines, because view and presenter stay null until
        // inject fills them.
        DaggerChangeMapLocationComponent.builder().
                appComponent(BaseApplication.getNetComponent()).
                changeMapLocationModule(new ChangeMapLocationModule(this))
                .build().inject(this);

        setContentView(view.getView());
        presenter.onCreate();

        // Read after presenter.onCreate(); it is null when the launching intent carries no "DATA"
        // extra.
        bookedModel = getIntent().getParcelableExtra("DATA");
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * If the permissions are already held the fetch starts at once; otherwise EasyPermissions
     * shows the rationale and asks, and the answer comes back through onPermissionsGranted or
     * onPermissionsDenied.
     */
    public void allowPermission() {
        if (isHasPermissions(this, perms)) {
            afterPermissionGranted();
        } else {
            requestPermissions(this, getString(R.string.rationale_permission), StaticData.PERM_CODE, perms);
        }
    }

    /**
     * location
     */
    private boolean isHasPermissions(Context ctx, String... perm) {
        return EasyPermissions.hasPermissions(ctx, perm);
    }

    private void requestPermissions(Context ctx, String rationale, int requestCode, String... perm) {
        EasyPermissions.requestPermissions((Activity) ctx, rationale, requestCode, perm);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which turns it into the granted and denied
        // callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Grants for any other request code are ignored.
        if (requestCode == StaticData.PERM_CODE) {
            afterPermissionGranted();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // After a "never ask again" refusal the system will not prompt again, so the user is sent
        // to the app settings; any other refusal closes the screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        } else {
            finish();
        }
    }

    private void afterPermissionGranted() {
        presenter.onFetchGoogleMapcurrentLocation();
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    public void navigateToBack() {
        // Without a pinned position nothing happens and the screen stays open.
        if (presenter.pinLatLangitude != null) {
            Intent intent = new Intent();
            intent.putExtra("lat", presenter.pinLatLangitude.latitude);
            // Longitude travels under the key "loy", which receivers must read as written.
            intent.putExtra("loy", presenter.pinLatLangitude.longitude);
            intent.putExtra("mapLocationUpdate", true);
            // The caller gets StaticData.MAP_CODE as the result code along with the coordinates
            // and the update flag.
            setResult(StaticData.MAP_CODE, intent);
            finish();
        }
    }

    public void navigateToHomeService(HomeServiceAvailability model, double latitude, double longitude) {
        Intent intent = new Intent(this, HomeServiceActivity.class);
        intent.putExtra("homeServiceModel", model);
        intent.putExtra("lat", latitude);
        intent.putExtra("loy", longitude);
        startActivity(intent);
        // Finishing here drops the map screen from the back stack, so going back from the next
        // screen skips it.
        finish();
    }

    public void navigateToHomeServicebook(double latitude, double longitude) {
        Intent intent = new Intent(this, HomeServiceBookActivity.class);
        // salonId is copied from the intent that opened this screen and is null if that intent had
        // none.
        intent.putExtra("salonId", getIntent().getStringExtra("salonId"));
        intent.putExtra("DATA", bookedModel);
        intent.putExtra("lat", latitude);
        intent.putExtra("loy", longitude);
        startActivity(intent);
        finish();
    }

}
