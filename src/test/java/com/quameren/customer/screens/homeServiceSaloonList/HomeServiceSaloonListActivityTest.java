/*
 * Opens the home-service salon list for a logged-in customer whose location is stored in
 * PrefsUtils. The test checks the toolbar, the hidden filter, the result count and the rows shown
 * for that location. It then taps a row and follows the result code from the booking screen back
 * to this list's caller. The SalonRows helpers find the shown list, read its names and tap a row
 * for a result.
 */
package com.quameren.customer.screens.homeServiceSaloonList;

import static com.quameren.customer.TestBackend.text;
import static com.quameren.customer.screens.saloonDetails.SalonRows.assertRow;
import static com.quameren.customer.screens.saloonDetails.SalonRows.names;
import static com.quameren.customer.screens.saloonDetails.SalonRows.shownList;
import static com.quameren.customer.screens.saloonDetails.SalonRows.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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

/** The Booking tab's home-service tile and banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeServiceSaloonListActivityTest {

    /**
     * The intent of HomeActivity.navigateToHomeServiceSalons, which the tile and the banner both call. At the
     * stored location only Shear Elegance's and Glow and Groom's home-service areas reach.
     */
    @Test
    public void listsTheSalonsServingTheStoredLocationAndOpensOneForHomeService() {
        TestBackend.logIn(TestBackend.SEEDED_NUMBER);
        // The location must be stored before the activity is built, because the first load reads
        // it. At 23.05, 72.56 only two salons' areas reach.
        PrefsUtils.setLocationLatitude(23.05f);
        PrefsUtils.setLocationLongitude(72.56f);
        HomeServiceSaloonListActivity activity = Robolectric.buildActivity(HomeServiceSaloonListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeServiceSaloonListActivity.class)).setup().get();
        RecyclerView list = shownList(activity);

        assertEquals("Home Service", text(activity, R.id.tvToolbarTitle));
        // This list hides the filter control.
        assertEquals(View.GONE, activity.findViewById(R.id.filter).getVisibility());
        assertEquals("2 Results found", text(activity, R.id.resultfound));
        // Glow and Groom is listed first; the second row is Shear Elegance.
        assertEquals(List.of("Glow and Groom", "Shear Elegance"), names(list));
        assertRow(list, 0, "Glow and Groom", "88 Ashram Road, Usmanpura", "3.9", "(15)");

        // tapRow returns the intent that was started for a result, along with its request code.
        IntentForResult opened = tapRow(activity, list, 0);
        assertEquals(SaloonBookActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("salon-3", opened.intent.getStringExtra("salonId"));
        // isFromHomeService tells the booking screen to run in home-service mode.
        assertTrue(opened.intent.getBooleanExtra("isFromHomeService", false));
        assertEquals(3002, opened.requestCode);

        // A booking reported by the opened screen must be passed up. After back, the caller
        // receives 3002 and isSalonBooking true.
        shadowOf(activity).receiveResult(opened.intent, 3002, new Intent().putExtra("isSalonBooking", true));
        activity.onBackPressed();
        assertEquals(3002, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isSalonBooking", false));
    }
}
