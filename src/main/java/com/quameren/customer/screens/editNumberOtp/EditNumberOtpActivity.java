/*
 * Runs the screen for changing the customer's mobile number with an OTP. It reads the full current
 * number from the launching intent, lets Dagger fill its view, presenter and preference fields,
 * shows the view's layout and hands control to the presenter. When the presenter confirms a new
 * number, the activity sends that number back to its caller as a result and closes.
 */
package com.quameren.customer.screens.editNumberOtp;

import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.editNumberOtp.core.EditNumberOtpPresenter;
import com.quameren.customer.screens.editNumberOtp.core.EditNumberOtpView;
import com.quameren.customer.screens.editNumberOtp.dagger.DaggerEditNumberOtpComponent;
import com.quameren.customer.screens.editNumberOtp.dagger.EditNumberOtpModule;
import com.quameren.customer.utils.StaticData;

import javax.inject.Inject;

public class EditNumberOtpActivity extends BaseActivity {
    @Inject
    public AppPref appPref;

    @Inject
    EditNumberOtpView view;
    @Inject
    EditNumberOtpPresenter presenter;
    public String mobileNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the presenter's onCreate, which splits this string through the model into
        // country code and local number.
        mobileNo = getIntent().getStringExtra("MobileNo");
        DaggerEditNumberOtpComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .editNumberOtpModule(new EditNumberOtpModule(this))
                .build()
                .inject(this);
        // Comes after injection because view stays null until the Dagger component has filled the
        // fields.
        setContentView(view.getView());
        presenter.onCreate();
    }
    public void navigateToLocationScreen(String mobileNo) {
        Intent intent=new Intent();
        intent.putExtra("MobileNo",mobileNo);
        // The caller gets EDIT_NUMBER_CODE rather than RESULT_OK as the result code, so it must
        // check for that value to read the MobileNo extra.
        setResult(StaticData.EDIT_NUMBER_CODE,intent);
        finish();
    }
    @Override
    protected void onDestroy() {
        // The presenter disposes its subscriptions, stops the countdown timer and dismisses the
        // dialog before the activity is torn down.
        presenter.onDestroy();
        super.onDestroy();
    }
}
