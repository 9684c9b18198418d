/*
 * Runs the same checks as the drawable viewer, this time on the URL viewer. Here the "imageList"
 * extra holds image URLs as strings instead of drawable ids. Three URLs opened at position 1 give
 * a count of 3 and a counter of 2/3.
 */
package com.quameren.customer.screens.fullscreenimagewithurl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quameren.customer.R;
import com.quameren.customer.TestBackend;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The URL image viewer, started as the Pricing and Portfolio tabs start it. */
@RunWith(RobolectricTestRunner.class)
public class FullImageActivityTest {

    @Test
    public void itPagesThroughTheUrlsFromThePositionAndBackClosesIt() {
        // The image URLs are built on the test server's base URL, so any fetch the pager makes
        // goes to that server.
        String images = TestBackend.SERVER.baseUrl() + "/images/";
        // The list key is the same "imageList" as in the drawable viewer, but it is put as a
        // string list.
        Intent intent = new Intent()
                .putStringArrayListExtra("imageList", new ArrayList<>(Arrays.asList(images + "salon-1-work-1.png",
                        images + "salon-1-work-2.png", images + "salon-1-work-3.png")))
                .putExtra("Pos", 1)
                .putExtra("toolbarTitle", "Portfolio");
        FullImageActivity activity = Robolectric.buildActivity(FullImageActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        TextView count = activity.findViewById(R.id.message);
        assertEquals("Portfolio", ((TextView) activity.findViewById(R.id.tvToolbarTitle)).getText().toString());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Position 1 is the second of three pages, so the counter reads 2/3.
        assertEquals("2/3", count.getText().toString());

        pager.setCurrentItem(0);
        // Moving to page 0 from code must update the counter to 1/3.
        assertEquals("1/3", count.getText().toString());

        TestBackend.click(activity.findViewById(R.id.back));
        // Back finishes the activity, as it does in the drawable viewer.
        assertTrue(activity.isFinishing());
    }
}
