/*
 * Thin adapter through which the presenter reaches the activity: its context, its injected
 * preferences, the number passed in from the intent, and its finish and result-returning methods.
 */
package com.quameren.customer.screens.editNumberOtp.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.editNumberOtp.EditNumberOtpActivity;

public class EditNumberOtpModel {

    private EditNumberOtpActivity splashContext;

    public EditNumberOtpModel(EditNumberOtpActivity splashContext) {
        this.splashContext = splashContext;
    }

    public EditNumberOtpActivity getContext() {
        return splashContext;
    }

    public AppPref getAppPref() {
        return splashContext.appPref;
    }

    /**
     * Returns the raw intent extra, country code included. The presenter treats the last ten
     * characters as the local number.
     */
    public String getMobileNoumber() {
        return splashContext.mobileNo;
    }


    public void finishActivity() {
        splashContext.finish();
    }
    public void navigateToLocationScreen(String mobileNo) {
        splashContext.navigateToLocationScreen(mobileNo);
    }
}
