package com.quameren.customer.screens.Base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.quameren.customer.TestBackend;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.setting.SettingActivity;
import com.quameren.customer.utils.StaticData;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Install and activity logs: every screen inherits BaseActivity's two posts to /log; no
 * screen calls them, so the test calls them on one. The install log goes out until the server has
 * taken it (a flag in AppPref), the activity log on each call.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLogTest {

    /**
     * Keeps only the logs of this logType, in the order the server received them.
     */
    private static List<JsonObject> logs(String type) {
        return TestBackend.SERVER.logs().stream().filter(l -> l.get("logType").getAsString().equals(type))
                .collect(Collectors.toList());
    }

    @Test
    public void theInstallLogIsPostedOnceAndTheActivityLogEachTime() {
        BaseActivity screen = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        // Baseline counts, taken after setup, since the screen's start might already post logs.
        int installs = logs("install").size(), activities = logs("activity").size();

        screen.requestServerForPostDeviceData();
        // Waits for the sent flag instead of the log itself, which also proves the flag is set
        // once the server accepts the log.
        TestBackend.idleUntil(() -> AppPref.getInstance(screen).getValue(StaticData.APP_INSTALL_DETAIL_SENT, false));
        assertEquals(installs + 1, logs("install").size());
        // The new log is appended after the baseline ones, so it sits at index installs.
        JsonObject install = logs("install").get(installs).getAsJsonObject("body");
        assertEquals("com.quameren.customer", install.get("packageName").getAsString());
        // The installed version name is 1.0.16.
        assertEquals("1.0.16", install.get("appVersionName").getAsString());

        // The true argument is sent as isFromAccount.
        screen.requestServerForActivity(true);
        TestBackend.idleUntil(() -> logs("activity").size() == activities + 1);
        assertTrue(logs("activity").get(activities).getAsJsonObject("body").get("isFromAccount").getAsBoolean());

        // The flag is set now, so this install call must post nothing.
        screen.requestServerForPostDeviceData();
        screen.requestServerForActivity(false);
        // The wait is on the activity log, since an install post that is skipped leaves nothing to
        // wait for.
        TestBackend.idleUntil(() -> logs("activity").size() == activities + 2);
        assertEquals(installs + 1, logs("install").size());
    }
}
