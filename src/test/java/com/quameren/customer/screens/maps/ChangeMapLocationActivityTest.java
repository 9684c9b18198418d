/*
 * Exercises the map screen's Done button for a logged-in customer with location permission
 * granted. The point to use is written straight into presenter.pinLatLangitude before Done is
 * clicked. Coming from a salon page, Done forwards the point and salon data to the home-service
 * booking screen. Opened with no extras, Done checks the point against the server's home-service
 * areas. The result is either the server's refusal toast or HomeServiceActivity with the matching
 * areas and the point.
 */
package com.quameren.customer.screens.maps;

import static com.quameren.customer.TestBackend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.quameren.customer.ApiModel.CheckLocationHomeSevice.HomeServiceAvailability;
import com.quameren.customer.R;
import com.quameren.customer.TestBackend;
import com.quameren.customer.screens.homeService.HomeServiceActivity;
import com.quameren.customer.screens.homeServiceBook.HomeServiceBookActivity;
import com.quameren.customer.screens.saloonBook.data.BookModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The map screen. The map itself needs Play services, absent here, so the point the
 * camera would settle on is given as the camera-idle listener gives it; the rest runs through the
 * screen's code.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeMapLocationActivityTest {

    /**
     * Runs before each test, so every screen built afterwards sees a logged-in customer and
     * granted location permissions.
     */
    @Before
    public void loggedInWithLocationPermission() {
        TestBackend.logIn(TestBackend.SEEDED_NUMBER);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static ChangeMapLocationActivity start(Intent intent) {
        // setup() brings the screen to resumed, so cvDone can be clicked at once.
        return Robolectric.buildActivity(ChangeMapLocationActivity.class, intent).setup().get();
    }

    @Test
    public void fromTheSalonDoneLeadsToTheHomeServiceBookingWithThePinnedPoint() throws Exception {
        BookModel salon = TestBackend.salonAsTheSalonPageHoldsIt("salon-1");
        // What the About tab's "Home service" puts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeMapLocationActivity.class)
                .putExtra("isFromSaloonDetails", true)
                .putExtra("salonId", salon.getId())
                .putExtra("DATA", salon)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ChangeMapLocationActivity activity = start(intent);

        // With no pinned point yet, Done starts nothing.
        click(activity.findViewById(R.id.cvDone));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The pinned point is set directly on the presenter, as the camera-idle listener would set
        // it.
        activity.presenter.pinLatLangitude = new LatLng(23.03, 72.56);
        click(activity.findViewById(R.id.cvDone));
        // From a salon, Done starts the booking screen synchronously with the salon id, the
        // parcelled BookModel and the point as lat and loy.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeServiceBookActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("salon-1", next.getStringExtra("salonId"));
        assertEquals("salon-1", ((BookModel) next.getParcelableExtra("DATA")).getId());
        assertEquals(23.03, next.getDoubleExtra("lat", 0), 0);
        assertEquals(72.56, next.getDoubleExtra("loy", 0), 0);
        // The map screen finishes itself after forwarding.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theAreaCheckAnswersFromTheStoredBoundaries() {
        // As Home opens it: no extras.
        ChangeMapLocationActivity outside = start(new Intent(RuntimeEnvironment.getApplication(), ChangeMapLocationActivity.class));
        // 23.20, 72.80 lies outside every stored area boundary.
        outside.presenter.pinLatLangitude = new LatLng(23.20, 72.80);
        click(outside.findViewById(R.id.cvDone));
        // The server answers 400 with its message, which is shown.
        TestBackend.idleUntil(() -> "Home service is not available at this location".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, nothing is started.
        assertNull(shadowOf(outside).getNextStartedActivity());

        // A second screen is used, and 23.05, 72.60 lies inside two areas.
        ChangeMapLocationActivity inside = start(new Intent(RuntimeEnvironment.getApplication(), ChangeMapLocationActivity.class));
        inside.presenter.pinLatLangitude = new LatLng(23.05, 72.60);
        click(inside.findViewById(R.id.cvDone));
        // The area check is asynchronous, so the test waits until a start is queued.
        TestBackend.idleUntil(() -> shadowOf(inside).peekNextStartedActivity() != null);
        Intent next = shadowOf(inside).getNextStartedActivity();
        assertEquals(HomeServiceActivity.class.getName(), next.getComponent().getClassName());
        // The availability object arrives parcelled and carries the matching areas, first area-1,
        // along with the 09:00-22:00 window.
        HomeServiceAvailability areas = next.getParcelableExtra("homeServiceModel");
        assertEquals(2, areas.getHomeServiceLocations().size());
        assertEquals("area-1", areas.getHomeServiceLocations().get(0).getId());
        assertEquals("09:00", areas.getStartTime());
        assertEquals("22:00", areas.getEndTime());
        assertEquals(23.05, next.getDoubleExtra("lat", 0), 0);
        assertEquals(72.60, next.getDoubleExtra("loy", 0), 0);
    }
}
