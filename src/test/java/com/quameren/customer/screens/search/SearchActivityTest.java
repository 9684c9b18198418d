/*
 * Drives the search screen as the seeded customer, typing into the search field and pressing the
 * keyboard's search action. openSearch runs before each test and keeps the activity and its field
 * for the helpers. pressSearch waits until the loading dialog has closed, checks that the results
 * layout has replaced the popular-searches layout, and returns the results list already laid out.
 * laidOut gives a list a fixed size so its rows have view holders that the tests can read and tap.
 */
package com.quameren.customer.screens.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** Search, from the Booking tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private SearchActivity activity;
    private EditText field;

    /** The intent of HomeActivity.navigateToSearchScreen. */
    @Before
    public void openSearch() {
        TestBackend.logIn(TestBackend.SEEDED_NUMBER);
        activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        field = activity.findViewById(R.id.et_search);
    }

    private RecyclerView laidOut(int id) {
        RecyclerView list = activity.findViewById(id);
        // An exact 1080 by 20000 size gives every row of these short lists a view holder; with a
        // smaller height, later positions could stay unbound and findViewHolderForAdapterPosition
        // would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20_000);
        return list;
    }

    /** The keyboard's search key; returns the results once the server has answered. */
    private RecyclerView pressSearch() {
        // Sends the search editor action to the field, as if the keyboard's search key were
        // pressed.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Results replace popular searches even when nothing matches, as the empty-result test
        // relies on.
        assertTrue(activity.findViewById(R.id.searchedLayout).isShown());
        assertFalse(activity.findViewById(R.id.populerSearchLayout).isShown());
        return laidOut(R.id.searchedView);
    }

    @Test
    public void aPopularSearchFillsTheFieldAndAQueryWithNoMatchShowsAnEmptyResult() {
        // Tapping a popular search only fills the field; the search runs on the key press after
        // it.
        laidOut(R.id.popularView).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Style Inc With Alex", field.getText().toString());

        assertEquals(0, pressSearch().getAdapter().getItemCount());
    }

    @Test
    public void searchResultsShowTheMatchingSalonsAndOpenTheirPage() {
        // A lower-case word still matches Style Studio in the server's answer.
        field.setText("studio");
        RecyclerView results = pressSearch();

        assertEquals(1, results.getAdapter().getItemCount());
        View row = results.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Style Studio", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The row's photo loads in the background; the progress bar hides once it arrives, and a
        // BitmapDrawable shows an image was really set.
        TestBackend.idleUntil(() -> row.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        assertTrue(((ImageView) row.findViewById(R.id.imageview)).getDrawable() instanceof BitmapDrawable);

        row.performClick();
        IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SaloonBookActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("salon-2", opened.intent.getStringExtra("salonId"));
        assertEquals(3002, opened.requestCode);

        // Same relay as on the list screen: the salon page's isSalonBooking result must be handed
        // on with code 3002, here through the system back.
        shadowOf(activity).receiveResult(opened.intent, 3002, new Intent().putExtra("isSalonBooking", true));
        activity.onBackPressed();
        assertEquals(3002, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isSalonBooking", false));
    }
}
