/*
 * Installs two packages in Robolectric's package manager, one with no flags and one flagged as a
 * system app. It then opens the listing screen by an explicit intent and checks which app names
 * the list shows, the visibility of the list and of its empty view, and that tapping a row starts
 * an activity whose data names that package. install and shownNames are the only helpers, and
 * shownNames reads only the rows the list has laid out.
 */
package com.quameren.customer.screens.applisting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quameren.customer.R;
import com.quameren.customer.TestBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * App listing: nothing in the app starts the screen (SettingActivity.navigateToAppListingScreen
 * has no caller), so it is started by its intent. It lists the installed apps that are not system apps.
 */
@RunWith(RobolectricTestRunner.class)
public class AppListingActivityTest {

    /**
     * The label goes in nonLocalizedLabel so it loads without any resources. flags 0 makes an
     * ordinary app, and FLAG_SYSTEM marks one the screen should leave out.
     */
    private static void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static List<String> shownNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads the RecyclerView's attached child views rather than the adapter, so a row counts
        // only once it has been laid out.
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvAppName)).getText().toString());
        return names;
    }

    @Test
    public void listsTheInstalledAppsThatAreNotSystemApps() {
        install("com.example.notes", "Notes", 0);
        install("com.example.systemui", "System UI", ApplicationInfo.FLAG_SYSTEM);
        AppListingActivity listing = Robolectric.buildActivity(AppListingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppListingActivity.class)).setup().get();
        RecyclerView list = listing.findViewById(R.id.rvAppList);

        // The list fills after setup, so the test waits for a known row before checking the rest.
        TestBackend.idleUntil(() -> shownNames(list).contains("Notes"));
        // The app under test is itself installed in Robolectric's package manager, so its own
        // label appears alongside the package installed here.
        assertTrue(shownNames(list).contains("Quameren"));
        assertFalse(shownNames(list).contains("System UI"));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, listing.findViewById(R.id.llEmptyViewMain).getVisibility());

        list.getChildAt(shownNames(list).indexOf("Notes")).performClick();
        // The row is found by its position among the shown names, so the click lands on the row
        // for the installed package.
        assertEquals("package:com.example.notes", shadowOf(listing).getNextStartedActivity().getDataString());
    }
}
