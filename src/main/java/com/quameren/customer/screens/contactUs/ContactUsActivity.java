/*
 * Shows the contact-us screen: after the base activity's setup it inflates the fixed
 * activity_contact_us layout and does nothing more.
 */
package com.quameren.customer.screens.contactUs;

import android.os.Bundle;

import com.quameren.customer.R;
import com.quameren.customer.screens.Base.BaseActivity;

public class ContactUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
    }
}
