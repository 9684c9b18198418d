/*
 * Opens the "New" salon list for the seeded customer and checks the title, the result count and
 * the newest-first order of the five salons. It then taps the second row and follows the result
 * code back through the back button. The SalonRows helpers find the shown list, read its names,
 * compare one row and tap for a result.
 */
package com.quameren.customer.screens.newSalonDetails;

import static com.quameren.customer.TestBackend.click;
import static com.quameren.customer.TestBackend.text;
import static com.quameren.customer.screens.saloonDetails.SalonRows.assertRow;
import static com.quameren.customer.screens.saloonDetails.SalonRows.names;
import static com.quameren.customer.screens.saloonDetails.SalonRows.shownList;
import static com.quameren.customer.screens.saloonDetails.SalonRows.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The Booking tab's "new", newest salon first. */
@RunWith(RobolectricTestRunner.class)
public class NewSalonActivityTest {

    /** The intent of HomeActivity.navigateToNew. */
    @Test
    public void newSalonsListsTheNewestFirstAndOpensOne() {
        TestBackend.logIn(TestBackend.SEEDED_NUMBER);
        // setup() triggers the list load, and shownList returns the RecyclerView once its rows are
        // shown.
        NewSalonActivity activity = Robolectric.buildActivity(NewSalonActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewSalonActivity.class)).setup().get();
        RecyclerView list = shownList(activity);

        assertEquals("New", text(activity, R.id.tvToolbarTitle));
        // All five salons appear, so the count reads 5.
        assertEquals("5 Results found", text(activity, R.id.resultfound));
        assertEquals(List.of("Urban Locks", "Glow and Groom", "Style Studio", "Shear Elegance", "The Barber Room"), names(list));
        // Row 1 is compared field by field: name, address, rating and review count in parentheses.
        assertRow(list, 1, "Glow and Groom", "88 Ashram Road, Usmanpura", "3.9", "(15)");

        // Tapping row 1 opens salon-3, which is Glow and Groom, for a result with request code
        // 3002.
        IntentForResult opened = tapRow(activity, list, 1);
        assertEquals(SaloonBookActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("salon-3", opened.intent.getStringExtra("salonId"));
        assertEquals(3002, opened.requestCode);

        // A booking reported by the opened screen is passed on when the back button is clicked, as
        // result 3002 with isSalonBooking true.
        shadowOf(activity).receiveResult(opened.intent, 3002, new Intent().putExtra("isSalonBooking", true));
        click(activity.findViewById(R.id.back));
        assertEquals(3002, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isSalonBooking", false));
    }
}
