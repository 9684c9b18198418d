package com.quameren.customer.screens.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Favourite tab of Home (J8b). */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTabTest {

    @Test
    public void listsTheFavouritesFromTheServerAndARowOpensTheSalon() {
        String token = TestBackend.signUp(String.valueOf(9700000000L + new Random().nextInt(99_999_999)), "Neha", "Rao", "Female");
        JsonObject favourite = new JsonObject();
        favourite.addProperty("salon_id", "salon-3");
        TestBackend.send("PUT", "/customer/favouriteSalon", token, favourite);
        TestBackend.startFirebase();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        ((TabLayout) home.findViewById(R.id.tablayout)).getTabAt(1).select();
        TestBackend.idleUntil(() -> home.findViewById(R.id.recyclerview) != null
                && ((RecyclerView) home.findViewById(R.id.recyclerview)).getChildCount() > 0);
        RecyclerView rows = home.findViewById(R.id.recyclerview);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Glow and Groom", ((TextView) rows.getChildAt(0).findViewById(R.id.sallonname)).getText().toString());
        assertEquals("88 Ashram Road, Usmanpura", ((TextView) rows.getChildAt(0).findViewById(R.id.locationname)).getText().toString());

        rows.getChildAt(0).performClick();
        Intent salon = shadowOf(home).getNextStartedActivity();
        assertEquals(SaloonBookActivity.class.getName(), salon.getComponent().getClassName());
        assertEquals("salon-3", salon.getStringExtra("salonId"));

        // back from the salon page, unmarked there: the list is loaded again
        TestBackend.send("DELETE", "/customer/favouriteSalon", token, favourite);
        shadowOf(home).receiveResult(salon, Activity.RESULT_OK, new Intent().putExtra("isFavourite", false));
        TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() == 0);
    }
}
