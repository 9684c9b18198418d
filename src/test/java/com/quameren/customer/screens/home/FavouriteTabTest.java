/*
 * Marks salon-3 as a favourite through the API for a new customer. It then opens the Favourite tab
 * and checks that its single row shows that salon and opens its booking page. Finally it unmarks
 * the salon on the server and hands Home a result with isFavourite false, after which the list
 * must reload empty.
 */
package com.quameren.customer.screens.home;

import static com.quameren.customer.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.home.tabs.FavouriteFragment;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Favourite tab of Home. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTabTest {

    @Test
    public void listsTheFavouritesFromTheServerAndARowOpensTheSalon() {
        String token = TestBackend.signUp(TestBackend.newNumber(), "Neha", "Rao", "Female");
        JsonObject favourite = new JsonObject();
        favourite.addProperty("salon_id", "salon-3");
        // The favourite is set on the server before Home starts, so the tab's first load already
        // includes it.
        TestBackend.send("PUT", "/customer/favouriteSalon", token, favourite);
        HomeActivity home = TestBackend.startHome();
        // showTab returns the fragment, and its rows are found inside the fragment's own view.
        RecyclerView rows = TestBackend.showTab(home, 1, FavouriteFragment.class).getView().findViewById(R.id.recyclerview);
        TestBackend.idleUntil(() -> rows.getChildCount() > 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Glow and Groom", text(rows.getChildAt(0), R.id.sallonname));
        assertEquals("88 Ashram Road, Usmanpura", text(rows.getChildAt(0), R.id.locationname));

        rows.getChildAt(0).performClick();
        Intent salon = shadowOf(home).getNextStartedActivity();
        assertEquals(SaloonBookActivity.class.getName(), salon.getComponent().getClassName());
        assertEquals("salon-3", salon.getStringExtra("salonId"));

        // back from the salon page, unmarked there: the list is loaded again
        TestBackend.send("DELETE", "/customer/favouriteSalon", token, favourite);
        // The server is changed before this result arrives, so the reload the result triggers
        // comes back with no rows.
        shadowOf(home).receiveResult(salon, Activity.RESULT_OK, new Intent().putExtra("isFavourite", false));
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() == 0);
    }
}
