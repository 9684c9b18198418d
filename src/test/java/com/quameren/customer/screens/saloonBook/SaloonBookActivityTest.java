/*
 * Exercises the salon detail screen with Robolectric against the test server, each test first
 * signing up a fresh customer and then opening the screen with only a salonId extra. open builds
 * the activity and waits until the salon name is filled in, so every assertion runs after the
 * details request has answered. tab switches the bottom pager and waits for that fragment's view,
 * and clickItem lays out a tab's grid so its rows exist before one is tapped. heart reads which
 * drawable resource the favourite icon was made from, and favourite reads the customer's record on
 * the server, so a heart tap is checked both on the page and where it is stored.
 */
package com.quameren.customer.screens.saloonBook;

import static com.quameren.customer.TestBackend.click;
import static com.quameren.customer.TestBackend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.appointment.AppointmentActivity;
import com.quameren.customer.screens.fullscreenimagewithurl.FullImageActivity;
import com.quameren.customer.screens.maps.ChangeMapLocationActivity;
import com.quameren.customer.screens.saloonBook.data.BookModel;
import com.quameren.customer.screens.saloonBook.data.adapter.FragmentAdapter;
import com.quameren.customer.tags.TagView;

import java.util.ArrayList;
import java.util.Arrays;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The salon page against the backend stand-in, for a new customer. */
@RunWith(RobolectricTestRunner.class)
public class SaloonBookActivityTest {

    /**
     * Expected image URLs are built from the server's own base URL plus a file name, so the
     * pricing and portfolio comparisons follow whatever address the test server runs on.
     */
    private static final String IMAGES = TestBackend.SERVER.baseUrl() + "/images/";

    /**
     * JUnit makes a new instance for each test method, so every test gets its own number and
     * customer, and a favourite or rating added in one test is not seen by another.
     */
    private final String number = TestBackend.newNumber();

    @Before
    public void signUp() {
        // Runs before each test so the page is opened by a signed-up customer; the favourite
        // helper later reads this same number's stored record.
        TestBackend.signUp(number, "Kavya", "Nair", "Female");
    }

    /** Opens the page as the salon lists do and waits for the salon's details. */
    private static SaloonBookActivity open(String salonId) {
        Intent intent = new Intent().putExtra("salonId", salonId);
        // setup carries the activity through create, start and resume, which starts the details
        // request.
        SaloonBookActivity activity = Robolectric.buildActivity(SaloonBookActivity.class, intent).setup().get();
        // The name view stays empty until the details arrive, so a non-empty name marks a filled
        // page; without this wait the assertions could read an empty layout.
        TestBackend.idleUntil(() -> text(activity, R.id.sallonname).length() > 0);
        return activity;
    }

    private static View tab(SaloonBookActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.bottomPager);
        // The fragment comes from the adapter's own list, and positions 0, 1 and 2 are About,
        // Pricing and Portfolio, as the tab titles asserted below show.
        Fragment fragment = ((FragmentAdapter) pager.getAdapter()).getFragmentList().get(position);
        pager.setCurrentItem(position);
        // The pager creates the fragment's view only after it is selected and the looper runs, so
        // the wait comes after setCurrentItem.
        TestBackend.idleUntil(() -> fragment.getView() != null);
        return fragment.getView();
    }

    private static void clickItem(View tab, int position) {
        RecyclerView grid = tab.findViewById(R.id.recyclerview);
        // A RecyclerView binds view holders only during layout; without measure and layout at 1080
        // by 1920, findViewHolderForAdapterPosition returns null and the click throws.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static int heart(SaloonBookActivity activity) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so tests compare
        // plain R.drawable ids instead of drawable objects.
        return shadowOf(((ImageView) activity.findViewById(R.id.favourite_icon)).getDrawable()).getCreatedFromResId();
    }

    private boolean favourite(String salonId) {
        // Looks for an exact id match among the stored favourites; no match gives false.
        for (JsonElement id : TestBackend.storedCustomer(number).getAsJsonArray("favourite_salons"))
            if (id.getAsString().equals(salonId)) return true;
        return false;
    }

    @Test
    public void thePageShowsTheSalonWithItsPhotosAndTabs() {
        SaloonBookActivity activity = open("salon-1");
        assertEquals("Shear Elegance", text(activity, R.id.sallonname));
        assertEquals("12 CG Road, Navrangpura", text(activity, R.id.locationname));
        // salon-1 starts with a rating of "0" and the heart off, for a customer who has just
        // signed up.
        assertEquals("0", text(activity, R.id.ratingstar));
        assertEquals(R.drawable.ic_favourite_unactive_for_salon_details, heart(activity));
        ViewPager photos = activity.findViewById(R.id.salon_photos);
        assertEquals(2, photos.getAdapter().getCount());
        // The counter is the current photo as a 1-based index over the count, so index 0 of 2
        // reads "1/2" and index 1 reads "2/2".
        assertEquals("1/2", text(activity, R.id.tabcount));
        photos.setCurrentItem(1);
        assertEquals("2/2", text(activity, R.id.tabcount));
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("[About, Pricing, Portfolio]", Arrays.asList(tabs.getTabAt(0).getText(),
                tabs.getTabAt(1).getText(), tabs.getTabAt(2).getText()).toString());
    }

    @Test
    public void theAboutTabShowsTheSalonAndOpensBookingAndHomeService() {
        SaloonBookActivity activity = open("salon-1");
        View about = tab(activity, 0);
        assertEquals("12 CG Road, Navrangpura", text(about, R.id.address));
        assertEquals("+917900000001", text(about, R.id.contact));
        assertEquals("09:00 - 21:00", text(about, R.id.saloonTime));

        click(about.findViewById(R.id.btn_Next));
        // Book is started for a result with request code 3002, while home service further down is
        // started plainly, so each is read from its own queue of the shadow activity.
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(3002, forResult.requestCode);
        Intent book = forResult.intent;
        assertEquals(AppointmentActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("salon-1", ((BookModel) book.getParcelableExtra("DATA")).getId());

        // Home service hands the map screen a flag, the salon id and the same BookModel that
        // booking gets.
        click(about.findViewById(R.id.homeService));
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeMapLocationActivity.class.getName(), map.getComponent().getClassName());
        assertTrue(map.getBooleanExtra("isFromSaloonDetails", false));
        assertEquals("salon-1", map.getStringExtra("salonId"));
        assertEquals("salon-1", ((BookModel) map.getParcelableExtra("DATA")).getId());
    }

    @Test
    public void homeServiceShowsOnlyWhereOfferedAndAnExpiredSubscriptionHidesBoth() {
        View about = tab(open("salon-2"), 0);
        // salon-2 keeps Book visible but hides home service, while salon-4, with its expired
        // subscription, hides both buttons.
        assertEquals(View.VISIBLE, about.findViewById(R.id.btn_Next).getVisibility());
        assertEquals(View.GONE, about.findViewById(R.id.homeService).getVisibility());

        about = tab(open("salon-4"), 0);
        assertEquals(View.GONE, about.findViewById(R.id.btn_Next).getVisibility());
        assertEquals(View.GONE, about.findViewById(R.id.homeService).getVisibility());
    }

    /**
     * Taps the heart, checks the new state on the page and on the server, and returns what the page
     * answers its caller.
     */
    private boolean tapHeartAndGoBack(SaloonBookActivity activity, boolean favourite) {
        int on = R.drawable.ic_favourite_active, off = R.drawable.ic_favourite_unactive_for_salon_details;
        // The starting icon must match the starting state; the active and inactive hearts are
        // different drawables.
        assertEquals(favourite ? on : off, heart(activity));
        click(activity.findViewById(R.id.favourite));
        // The icon flips only once the server has answered, so the test waits on the drawable
        // instead of asserting right after the click.
        TestBackend.idleUntil(() -> heart(activity) == (favourite ? off : on));
        assertEquals(favourite ? "Saloon removed from favourite" : "Saloon added to favourite",
                ShadowToast.getTextOfLatestToast());
        // Reads the server's record: a tap from off must store salon-2 as a favourite, a tap from
        // on must remove it.
        assertEquals(!favourite, favourite("salon-2"));
        click(activity.findViewById(R.id.back));
        assertEquals(3002, shadowOf(activity).getResultCode());
        // The old state is the default, so a result without isFavourite returns the unchanged
        // value and the caller's assertion fails.
        return shadowOf(activity).getResultIntent().getBooleanExtra("isFavourite", favourite);
    }

    @Test
    public void theHeartAddsAndRemovesTheFavouriteAndBackTellsTheCaller() {
        assertTrue(tapHeartAndGoBack(open("salon-2"), false));
        // A second, fresh page on the same salon starts with the heart on only because the first
        // call's add was saved on the server; swapping the two calls would fail the starting-state
        // check.
        assertFalse(tapHeartAndGoBack(open("salon-2"), true));
    }

    @Test
    public void aSalonNotYetRatedTakesOneRatingAboveZero() {
        SaloonBookActivity activity = open("salon-5");
        click(activity.findViewById(R.id.rattingView));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        // With the bar still at zero, rate only shows a toast and leaves the dialog open, sending
        // nothing.
        click(dialog.findViewById(R.id.rate));
        assertEquals("Not ratted yet", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((MaterialRatingBar) dialog.findViewById(R.id.rattingBar)).setRating(4);
        click(dialog.findViewById(R.id.rate));
        // The page's star text changes to the new rating only after the server accepts it; the
        // thank-you toast uses the salon's name.
        TestBackend.idleUntil(() -> text(activity, R.id.ratingstar).equals("4"));
        assertEquals("Thank you for rating Urban Locks", ShadowToast.getTextOfLatestToast());

        click(activity.findViewById(R.id.rattingView));
        // Once the customer has rated, tapping the rating view again gives a toast instead of a
        // dialog.
        assertEquals("already  saloon ratted", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        // Back reports the rating to the caller through the userRatted extra.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("userRatted", false));
    }

    @Test
    public void thePricingTabShowsTheFirstCategoryAndATagTapShowsAndOpensAnother() {
        SaloonBookActivity activity = open("salon-1");
        View pricing = tab(activity, 1);
        TagView tags = pricing.findViewById(R.id.tagview);
        assertEquals(Arrays.asList("Haircut", "Hair Colour"), tags.getTags());
        RecyclerView grid = pricing.findViewById(R.id.recyclerview);
        // Only the first category, Haircut, is shown at first, and it has one price image.
        assertEquals(1, grid.getAdapter().getItemCount());

        // drawTags builds the tag views so one can be clicked; the view with id 2 switches the
        // grid to Hair Colour and its two images.
        tags.drawTags();
        tags.findViewById(2).performClick();
        assertEquals(2, grid.getAdapter().getItemCount());
        clickItem(pricing, 1);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets every image in the chosen category, the tapped index as Pos and the
        // category name as its title.
        assertEquals(Arrays.asList(IMAGES + "salon-1-price-colour.png", IMAGES + "salon-1-price-colour-2.png"),
                viewer.getStringArrayListExtra("imageList"));
        assertEquals(1, viewer.getIntExtra("Pos", -1));
        assertEquals("Hair Colour", viewer.getStringExtra("toolbarTitle"));
    }

    @Test
    public void thePortfolioTabShowsTheWorkAndOpensAnImage() {
        SaloonBookActivity activity = open("salon-1");
        View portfolio = tab(activity, 2);
        assertEquals(3, ((RecyclerView) portfolio.findViewById(R.id.recyclerview)).getAdapter().getItemCount());

        // Tapping the third photo passes all three portfolio URLs with Pos 2, so the viewer opens
        // on that photo and can page through the rest.
        clickItem(portfolio, 2);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), viewer.getComponent().getClassName());
        ArrayList<String> urls = viewer.getStringArrayListExtra("imageList");
        assertEquals(Arrays.asList(IMAGES + "salon-1-work-1.png", IMAGES + "salon-1-work-2.png",
                IMAGES + "salon-1-work-3.png"), urls);
        assertEquals(2, viewer.getIntExtra("Pos", -1));
        assertEquals("Portfolio", viewer.getStringExtra("toolbarTitle"));
    }

    @Test
    public void shareSendsTheTextAndLocationOpensTheMap() {
        SaloonBookActivity activity = open("salon-1");
        click(activity.findViewById(R.id.share));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Hey check out my app at: https://play.google.com/store/apps/details?id=com.merasaloon.customer",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // A geo VIEW intent aimed at the maps package resolves in the test only if such an
        // activity with a matching filter is registered in the shadow package manager.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(maps, geo);
        click(activity.findViewById(R.id.location));
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("com.google.android.apps.maps", map.getPackage());
        String uri = map.getData().toString();
        // Only the leading digits of each coordinate are matched, so how precisely they are
        // formatted does not matter; the label at the end is the salon name with its space encoded
        // as %20.
        assertTrue(uri, uri.startsWith("geo:0,0?q=23.03") && uri.contains(",72.5")
                && uri.endsWith(",(Shear%20Elegance)"));
    }
}
