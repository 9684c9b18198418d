/*
 * Drives the home screen. On creation it subscribes to view clicks, starts an app update check,
 * has the view build the tabs, shows the booking tab, and then swaps a fragment into
 * R.id.frameLayout whenever another tab is picked. The field pos records which tab's fragment is
 * showing, and currentFragment holds the last fragment passed to makeFragmentVisible. The notify
 * and call methods use currentFragment to forward refresh requests only when the matching fragment
 * is on screen. The activity must call onCreate before the other methods, and onDestroy disposes
 * the shared CompositeDisposable.
 */
package com.quameren.customer.screens.home.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.quameren.customer.R;
import com.quameren.customer.checkupdate.UpdateChecker;
import com.quameren.customer.screens.home.tabs.AccountFragment;
import com.quameren.customer.screens.home.tabs.BookingFragment;
import com.quameren.customer.screens.home.tabs.FavouriteFragment;
import com.quameren.customer.utils.PopUtils;
import com.quameren.customer.utils.StaticUtils;
import com.quameren.customer.utils.logger.CustomLog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class HomeScreenPresenter {

    public HomeScreenModel model;
    /**
     * Owned by this presenter from construction; onDestroy disposes it, which also ends the click
     * subscription added in onCreate.
     */
    private CompositeDisposable subscriptions;
    private HomeScreenView screenView;
    /**
     * Index of the tab whose fragment is showing. It starts at 0 to match the BookingFragment that
     * openHome shows, so the first selection of tab 0 does not replace it again.
     */
    int pos = 0;
    /**
     * Set on every makeFragmentVisible call, before its transaction is committed, so the
     * forwarding methods below see the new fragment at once.
     */
    Fragment currentFragment;


    /*************************************************
     * Constructor
     ************************************************/

    public HomeScreenPresenter(HomeScreenModel model, HomeScreenView screenView, CompositeDisposable subscriptions) {
        this.model = model;
        this.screenView = screenView;
        this.subscriptions = subscriptions;
    }

    /*************************************************
     * OnCreate
     ************************************************/

    public void onCreate() {
        // Adding the Disposable to the shared container lets onDestroy cancel the subscription
        // along with everything else.
        subscriptions.add(respondToViewClick());
        checkAppUpdate();
        // The tabs must exist before the listener below is attached. Because the listener is
        // attached afterwards, the automatic selection of the first tab while the tabs are added
        // does not reach it, and openHome shows the first fragment instead.
        screenView.init();
        openHome();



        screenView.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0, 1 and 2 follow the order in which init adds the booking, favourite
                // and account tabs. The pos check skips the replace when that tab's fragment is
                // already showing; for example, with pos 1, selecting tab 1 again does nothing.
                // Each switch builds a new fragment instance, so a tab's fragment state is not
                // carried over when the user leaves and returns.
                if (tab.getPosition() == 0) {
                    if (pos != 0) {
                        makeFragmentVisible(new BookingFragment(), false);
                        pos = 0;
                    }

                } else if (tab.getPosition() == 1) {
                    if (pos != 1) {
                        makeFragmentVisible(new FavouriteFragment(), false);
                        pos = 1;
                    }
                } else if (tab.getPosition() == 2) {

                    if (pos != 2) {
                        makeFragmentVisible(new AccountFragment(), false);
                        pos = 2;
                    }

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Passing false clears the back stack, so the booking fragment becomes the root content.
     */
    private void openHome() {
        makeFragmentVisible(new BookingFragment(), false);
    }


    /************************************************
     * onPostCreate
     ***********************************************/

    public void onPostCreate(Bundle savedInstanceState) {
        screenView.onPostCreate(savedInstanceState);
    }


    /**
     * Shows the action bar's home and up button only when the activity has a support action bar;
     * getSupportActionBar returns null otherwise.
     */
    private void setUpToolbar() {
        if (model.getContext().getSupportActionBar() != null) {
            model.getContext().getSupportActionBar().setHomeButtonEnabled(true);
            model.getContext().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }



    /*************************************************
     * This method checks app version whether it is updated or not.
     ****************************************************/
    private void checkAppUpdate() {
        UpdateChecker update = new UpdateChecker(model.getContext());
        // The callback receives the store version, a URL and an availability flag and logs all
        // three. Only when the flag is true does it show the update dialog.
        update.start(model.getContext().getPackageName(), (playStoreVersion, downloadUrl, isUpdateAvailable) -> {
            CustomLog.info("playStoreVersion", playStoreVersion);
            CustomLog.info("playStoreDate", downloadUrl);
            CustomLog.info("isPublish", isUpdateAvailable + "");
            if (isUpdateAvailable) {
                PopUtils.showDialogForUpdateApplication(model.getContext(), playStoreVersion, view -> {
                    StaticUtils.rateApp(model.getContext());
                    // Clicking the dialog calls rateApp and then finishes the activity, so the
                    // user leaves the home screen.
                    model.getContext().finish();
                });
            }
        });
    }


    /************************************************
     * This method react to different view click events
     ***********************************************/
    private Disposable respondToViewClick() {

        // Returns the subscription to the view's click stream; onCreate adds it to subscriptions,
        // and the handler receives each clicked view's id.
        return screenView.onViewClick().subscribe(viewId -> {


        });
    }


    /************************************************
     * -------------------- Helper Methods --------------------
     **********************************************/
    private void rateApp() {
        // When the dialog is confirmed, it opens the store page for this app's own package name.
        PopUtils.showRateAppDialog(model.getContext(), view -> StaticUtils.navigateToPlayStoreWithSpecificPackage(model.getContext(), model.getContext().getPackageName()));
    }

    private void shareApp() {
        StaticUtils.shareApp(model.getContext(), model.getContext().getString(R.string.rate_app_msg));
    }


    /************************************************
     * onDestroy
     ***********************************************/

    public void onDestroy() {
        // The isDisposed check avoids a second dispose. After disposal, RxJava's
        // CompositeDisposable disposes anything added to it, so this presenter cannot be
        // restarted.
        if (subscriptions != null && !subscriptions.isDisposed())
            subscriptions.dispose();
    }

    public void onResume() {

    }

    /**
     * Replaces the content of R.id.frameLayout, using the fragment's class name as its tag. When
     * addToBackStack is true, the replace can be undone with Back. When it is false, a pop of the
     * whole back stack (null name with POP_BACK_STACK_INCLUSIVE) is queued before the commit, so
     * the pop runs first and the new fragment becomes the only screen.
     */
    public void makeFragmentVisible(Fragment fragment, boolean addToBackStack) {
        currentFragment = fragment;
        String tag = fragment.getClass().getName();
        FragmentTransaction ft = model.getContext().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frameLayout, fragment, tag);
        if (addToBackStack)
            ft.addToBackStack(tag);
        else {
            model.getContext().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            ft.disallowAddToBackStack();
        }

        ft.commit();
    }




    /**
     * Passes true to the booking fragment's recent-booking call, where callResentBooking passes
     * false. Nothing happens unless a BookingFragment is the current fragment.
     */
    public void notifyBookingAcceptedAppointment() {
        if (currentFragment instanceof BookingFragment) {
            ((BookingFragment) currentFragment).callRecentBookSalonApi(true);

        }
    }

    public void callResentBooking() {
        if (currentFragment instanceof BookingFragment) {
            ((BookingFragment) currentFragment).callRecentBookSalonApi(false);

        }
    }

    /**
     * Only acts while the favourite tab's fragment is the current one; in any other state the
     * request is dropped.
     */
    public void callFavourite() {
        if (currentFragment instanceof FavouriteFragment) {
            ((FavouriteFragment) currentFragment).callTrendingSalonApi();

        }
    }

    /**
     * Forwarded only when the account fragment is current; otherwise the call is ignored.
     */
    public void afterGpsOn() {
        if (currentFragment instanceof AccountFragment) {
            ((AccountFragment) currentFragment).callLocationService();

        }
    }
}
