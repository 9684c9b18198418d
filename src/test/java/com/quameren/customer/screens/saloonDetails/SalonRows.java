package com.quameren.customer.screens.saloonDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.utils.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the tests of the salon list screens share: the list as the user sees it once the server
 * has answered, its rows (item_sallondetails_layout), a tap on a row, and the server's own order.
 */
public final class SalonRows {

    private SalonRows() {
    }

    /** The screen's list once the server's answer is shown (rows there and the loading dialog gone). */
    public static RecyclerView shownList(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        TestBackend.idleUntil(() -> list.getAdapter().getItemCount() > 0 && !ShadowDialog.getLatestDialog().isShowing());
        return list;
    }

    /** The salon names, top to bottom. */
    public static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            names.add(TestBackend.text(TestBackend.row(list, i), R.id.sallonname));
        return names;
    }

    /** A row's name, address, stars and rating count, and its photo once loaded from the server. */
    public static void assertRow(RecyclerView list, int position, String name, String address, String stars, String total) {
        View row = TestBackend.row(list, position);
        assertEquals(name, TestBackend.text(row, R.id.sallonname));
        assertEquals(address, TestBackend.text(row, R.id.locationname));
        assertEquals(stars, TestBackend.text(row, R.id.ratingstar));
        assertEquals(total, TestBackend.text(row, R.id.totalrating));
        TestBackend.idleUntil(() -> row.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        assertTrue(((ImageView) row.findViewById(R.id.imageview)).getDrawable() instanceof BitmapDrawable);
    }

    /** Taps a row; returns the screen it started. */
    public static IntentForResult tapRow(Activity activity, RecyclerView list, int position) {
        TestBackend.row(list, position).performClick();
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the row opened nothing", started);
        return started;
    }

    /** The salon names the server answers to the screen's query (path, at the stored location), in its order. */
    public static List<String> serverNames(String path) {
        List<String> names = new ArrayList<>();
        for (JsonElement salon : TestBackend.send("GET", path + "?latitude=" + PrefsUtils.getLocationLatitude()
                + "&longitude=" + PrefsUtils.getLocationLongitude(), PrefsUtils.getToken(), null).getAsJsonArray("operators"))
            names.add(salon.getAsJsonObject().get("salon_name").getAsString());
        return names;
    }
}
