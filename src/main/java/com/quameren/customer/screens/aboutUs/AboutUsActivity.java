/*
 * Shows the about screen and fills its version text view with the build's version name, after a
 * fixed label, once when the activity is created.
 */
package com.quameren.customer.screens.aboutUs;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quameren.customer.BuildConfig;
import com.quameren.customer.R;

public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        TextView version_code=findViewById(R.id.versioncode);
        version_code.setText("AppVersion: " + BuildConfig.VERSION_NAME);
    }
}
