/*
 * Keeps the screen's activity. It hands that activity out through getContext and can close it by
 * calling finish on it.
 */
package com.quameren.customer.screens.privacypolicy.core;

import com.quameren.customer.screens.privacypolicy.PrivacyPolicyActivity;

public class PrivacyPolicyScreenModel {


    private PrivacyPolicyActivity context;

    public PrivacyPolicyScreenModel(PrivacyPolicyActivity context) {
        this.context = context;
    }

    public PrivacyPolicyActivity getContext() {
        return context;
    }



    void finishActivity() {
        context.finish();
    }
}
