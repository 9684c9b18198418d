/*
 * Tests the salon list screen as the seeded customer at a fixed stored location, opened once with
 * a bare intent and once with a toolbarTitle extra. The SalonRows helpers wait until rows are
 * shown and the loading dialog has closed, read the row names, and tap a row. The first test
 * follows a full round trip: the list is shown, a tapped row opens the salon page for a result
 * with code 3002, that page's result is received, and back passes it on to whoever opened the
 * list.
 */
package com.quameren.customer.screens.saloonDetails;

import static com.quameren.customer.TestBackend.click;
import static com.quameren.customer.TestBackend.text;
import static com.quameren.customer.screens.saloonDetails.SalonRows.assertRow;
import static com.quameren.customer.screens.saloonDetails.SalonRows.names;
import static com.quameren.customer.screens.saloonDetails.SalonRows.shownList;
import static com.quameren.customer.screens.saloonDetails.SalonRows.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;
import com.quameren.customer.utils.PrefsUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The Booking tab's "near me", "trending near me" and recent-booking "see all". */
@RunWith(RobolectricTestRunner.class)
public class SaloonDetailsActivityTest {

    /**
     * Used only to build explicit intents and read string resources.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    private static void logInAtStyleStudio() {
        TestBackend.logIn(TestBackend.SEEDED_NUMBER);
        // The list query sends the stored latitude and longitude, so the order asserted below,
        // with Style Studio first, holds for this location.
        PrefsUtils.setLocationLatitude(23.037f);
        PrefsUtils.setLocationLongitude(72.529f);
    }

    /** The intent of HomeActivity.navigateToNearMe (navigateToRecentBooking builds the same one). */
    @Test
    public void nearMeListsTheNearestSalonsOpensOneAndReturnsWhatItsPageReported() {
        logInAtStyleStudio();
        // No toolbarTitle extra is given, and the screen then shows "Near Me".
        SaloonDetailsActivity activity = Robolectric.buildActivity(SaloonDetailsActivity.class,
                new Intent(application, SaloonDetailsActivity.class)).setup().get();
        RecyclerView list = shownList(activity);

        assertEquals("Near Me", text(activity, R.id.tvToolbarTitle));
        // The count line agrees with the five names listed.
        assertEquals("5 Results found", text(activity, R.id.resultfound));
        assertEquals(List.of("Style Studio", "Urban Locks", "Shear Elegance", "Glow and Groom", "The Barber Room"), names(list));
        assertRow(list, 0, "Style Studio", "4 Vastrapur Lake Road, Vastrapur", "4.8", "(40)");

        IntentForResult opened = tapRow(activity, list, 0);
        assertEquals(SaloonBookActivity.class.getName(), opened.intent.getComponent().getClassName());
        // Style Studio's row opens the salon page with id salon-2.
        assertEquals("salon-2", opened.intent.getStringExtra("salonId"));
        assertEquals(3002, opened.requestCode);

        // Simulates the salon page closing with isSalonBooking set; the back button must return it
        // with the same result code 3002.
        shadowOf(activity).receiveResult(opened.intent, 3002, new Intent().putExtra("isSalonBooking", true));
        click(activity.findViewById(R.id.back));
        assertEquals(3002, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isSalonBooking", false));
    }

    /** The intent of HomeActivity.navigateToTrendingDetails: its title over the near-me list. */
    @Test
    public void trendingNearMeShowsItsTitleOverTheNearMeList() {
        logInAtStyleStudio();
        // Only the title extra differs from the near-me test; the list and the count are
        // unchanged.
        Intent intent = new Intent(application, SaloonDetailsActivity.class)
                .putExtra("toolbarTitle", application.getString(R.string.trendingnearme));
        SaloonDetailsActivity activity = Robolectric.buildActivity(SaloonDetailsActivity.class, intent).setup().get();

        assertEquals("Style Studio", names(shownList(activity)).get(0));
        assertEquals("Trending Near Me", text(activity, R.id.tvToolbarTitle));
        assertEquals("5 Results found", text(activity, R.id.resultfound));
    }
}
