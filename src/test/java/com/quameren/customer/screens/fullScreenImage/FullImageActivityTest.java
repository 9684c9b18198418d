/*
 * Starts the drawable image viewer from an intent alone and checks that it follows the extras. The
 * list of drawable ids sets the page count, "Pos" sets the first page and "toolbarTitle" sets the
 * title. A counter tracks the page as it changes, and the back button closes the screen.
 */
package com.quameren.customer.screens.fullScreenImage;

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

/** The drawable image viewer: nothing in the app starts it, so it is started by its intent. */
@RunWith(RobolectricTestRunner.class)
public class FullImageActivityTest {

    @Test
    public void itPagesThroughTheDrawablesFromThePositionAndBackClosesIt() {
        Intent intent = new Intent()
                .putIntegerArrayListExtra("imageList", new ArrayList<>(Arrays.asList(R.drawable.splah_image,
                        R.drawable.ic_favourite_active)))
                .putExtra("Pos", 1)
                .putExtra("toolbarTitle", "Gallery");
        // setup() runs the activity through create, start and resume, so the pager, title and
        // counter are already bound when the asserts run.
        FullImageActivity activity = Robolectric.buildActivity(FullImageActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        TextView count = activity.findViewById(R.id.message);
        assertEquals("Gallery", ((TextView) activity.findViewById(R.id.tvToolbarTitle)).getText().toString());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The counter shows the one-based page over the page count, so position 1 of two drawables
        // shows 2/2.
        assertEquals("2/2", count.getText().toString());

        // Paging from code must also move the counter, so the text follows page changes rather
        // than only the start position: page 0 reads 1/2.
        pager.setCurrentItem(0);
        assertEquals("1/2", count.getText().toString());

        // Back only has to finish the activity; no result is checked.
        TestBackend.click(activity.findViewById(R.id.back));
        assertTrue(activity.isFinishing());
    }
}
