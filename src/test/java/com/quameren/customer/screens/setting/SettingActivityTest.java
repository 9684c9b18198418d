package com.quameren.customer.screens.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quameren.customer.R;
import com.quameren.customer.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Settings: nothing in the app starts the screen, so it is started by its intent. It shows
 * the installed version once the store's update check has answered; the up arrow closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void showsTheInstalledVersionAfterTheUpdateCheckAndUpCloses() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        assertEquals("Settings", ((TextView) settings.findViewById(R.id.tvToolbarTitle)).getText().toString());
        TextView version = settings.findViewById(R.id.tvCurrentAppVersion);
        TestBackend.idleUntil(() -> version.getText().length() > 0);
        assertEquals("Installed version: 1.0.16", version.getText().toString());

        shadowOf(settings).clickMenuItem(android.R.id.home);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isFinishing());
    }
}
