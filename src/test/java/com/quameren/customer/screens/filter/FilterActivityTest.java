/*
 * Logs in the seeded customer, opens the near-me salon list and follows its filter icon to the
 * filter screen, then waits for the three tag groups to fill from the server. It picks Male,
 * Haircut, a 20 to 80 range by dragging both thumbs, and Open, and checks the summary toast that
 * Apply shows. It then checks that Clear's toast reports every filter back at its default. tag
 * reads one tag's label, and drag turns fractions of the track into touch coordinates.
 */
package com.quameren.customer.screens.filter;

import static com.quameren.customer.TestBackend.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.saloonDetails.SaloonDetailsActivity;
import com.quameren.customer.seekbar.RangeSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The filters, from a salon list's filter icon. */
@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    private static String tag(ViewGroup tags, int position) {
        return ((TextView) tags.getChildAt(position).findViewById(R.id.tv_tag_item_contain)).getText().toString();
    }

    /** Drags along the bar from one point to another, as a finger does (fractions of the track). */
    private static void drag(RangeSeekBar<?> bar, float from, float to) {
        // Treats half the bar's height as the thumb radius and the width minus both radii as the
        // track. For a bar 600 wide and 40 high, the radius is 20 and the track 560, so fraction
        // 0.2 lands at x = 20 + 112 = 132.
        float radius = bar.getHeight() / 2f;
        float track = bar.getWidth() - 2 * radius;
        long now = SystemClock.uptimeMillis();
        // Down at the start point, one move and up at the end, all at the bar's vertical middle,
        // so whichever thumb sits at the start point is grabbed and dropped at the end.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, radius + from * track, radius, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, radius + to * track, radius, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, radius + to * track, radius, 0));
    }

    @Test
    public void theFiltersChosenAreWhatApplyReportsAndClearResetsThem() {
        TestBackend.logIn(TestBackend.SEEDED_NUMBER);
        SaloonDetailsActivity nearMe = Robolectric.buildActivity(SaloonDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SaloonDetailsActivity.class)).setup().get();
        click(nearMe.findViewById(R.id.filter));
        Intent intent = shadowOf(nearMe).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), intent.getComponent().getClassName());

        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        ViewGroup gender = activity.findViewById(R.id.genderview);
        ViewGroup categories = activity.findViewById(R.id.categoriesview);
        ViewGroup availability = activity.findViewById(R.id.salonAvailablityView);
        // The group sizes come from the server's filter data; until they match, the tags at the
        // positions read below may not exist yet.
        TestBackend.idleUntil(() -> gender.getChildCount() == 3 && categories.getChildCount() == 7 && availability.getChildCount() == 3);
        assertEquals("Filter", ((TextView) activity.findViewById(R.id.tvToolbarTitle)).getText().toString());
        assertEquals("Male", tag(gender, 1));
        assertEquals("Haircut", tag(categories, 1));
        assertEquals("Open", tag(availability, 0));

        // Index 1 is Male in the gender group and Haircut among the categories.
        gender.getChildAt(1).performClick();
        // Categories add to the selection rather than replace it, so the report lists All together
        // with Haircut.
        categories.getChildAt(1).performClick();
        // Dragging from 0 moves the low thumb and dragging from 1 moves the high thumb, giving 20
        // and 80 on the 0 to 100 scale the cleared report shows.
        drag(activity.findViewById(R.id.seekbar), 0f, 0.2f);
        drag(activity.findViewById(R.id.seekbar), 1f, 0.8f);
        availability.getChildAt(0).performClick();
        click(activity.findViewById(R.id.applyfilter));
        assertEquals("Gender: Male\nCategory: [All, Haircut]\nSeekbar Range  Min:20 Max: 80\n salon Availability: Open",
                ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.clearfilter));
        // Clear puts gender and availability back to All, categories back to All alone and the
        // range back to 0 to 100.
        assertEquals("Gender: All\nCategory: [All]\nSeekbar Range  Min:0 Max: 100\n salon Availability: All",
                ShadowToast.getTextOfLatestToast());
    }
}
