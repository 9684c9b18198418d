/*
 * Drives the app listing screen. onCreate subscribes to back-button clicks, list-item clicks and a
 * scan of installed packages, then sets up the toolbar. The scan runs on a new thread and hands
 * growing lists of non-system apps to the view on the Android thread, unless the activity is
 * finishing. All three subscriptions share one CompositeDisposable, which onDestroy clears.
 */
package com.quameren.customer.screens.applisting.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.quameren.customer.R;
import com.quameren.customer.datalayers.model.AppDetails;
import com.quameren.customer.utils.logger.CustomLog;
import com.quameren.customer.utils.rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter class to manage the functionality of its related view.
 * This is the class responsible to handle all business logic.
 */
public class AppListingScreenPresenter {

    private AppListingScreenModel model;
    private AppListingScreenView view;
    private RxSchedulers rxSchedulers;
    private CompositeDisposable subscriptions;

    public AppListingScreenPresenter(RxSchedulers rxSchedulers, AppListingScreenModel model, AppListingScreenView view, CompositeDisposable subscriptions) {
        this.rxSchedulers = rxSchedulers;
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    /**
     * The list-click subscription reads the adapter's click stream, so the view must already have
     * built its adapter, which its constructor does.
     */
    public void onCreate() {
        subscriptions.add(respondToViewClick());
        subscriptions.add(respondToListItemClick());
        subscriptions.add(subscribeForInstalledApps());
        setUpToolbar();
    }

    /**
     * tbMain is registered as the support action bar first, so the later getSupportActionBar calls
     * return a bar for it. The null check covers the case where no bar is available.
     */
    private void setUpToolbar() {
        view.tbMain.setNavigationIcon(R.drawable.ic_back);
        model.getContext().setSupportActionBar(view.tbMain);
        view.tvToolbarTitle.setText(model.getContext().getString(R.string.app_name));
        view.ivEnd.setVisibility(View.GONE);
        if (model.getContext().getSupportActionBar() != null) {
            model.getContext().getSupportActionBar().setHomeButtonEnabled(true);
            model.getContext().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private Disposable respondToViewClick() {
        // Only the home id finishes the activity; any other id emitted by the view is ignored.
        return view.onViewClick().subscribe(integer -> {
            if (integer == android.R.id.home) {
                model.finishActivity();
            }
        });
    }

    private Disposable subscribeForInstalledApps() {
        // subscribeOn sets the source's thread wherever it sits in the chain. The package scan
        // therefore runs on a new thread, while observeOn moves each emitted list to the Android
        // thread.
        return Observable.create(getInstalledApp())
                .observeOn(rxSchedulers.androidThread())
                .subscribeOn(Schedulers.newThread())
                .subscribeWith(new DisposableObserver<List<AppDetails>>() {
                    @Override
                    public void onNext(List<AppDetails> appDetailsList) {
                        // Lists that arrive while the activity is finishing are dropped, so views
                        // of a closing screen are not updated. Later emissions still arrive until
                        // the disposable is cleared.
                        if (!model.getContext().isFinishing()) {
                            view.updateAppsList(appDetailsList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception thrown during the scan ends the stream here. The message
                        // is logged and the view is reset to its empty state.
                        CustomLog.error("Error", "" + e.getMessage());
                        view.updateAppsAdapterWithNoData();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private ObservableOnSubscribe<List<AppDetails>> getInstalledApp() {
        // After each non-system app is added, a copy of the growing list is emitted, so the view
        // receives partial results as the scan proceeds. With no non-system apps, only onComplete
        // is sent and the view keeps its initial empty state.
        return emitter -> {
            List<AppDetails> appDetailList = new ArrayList<>();

            // Passing 0 asks for no optional PackageInfo fields; only applicationInfo is read, for
            // the label, icon and flags.
            final List<PackageInfo> packInfos = model.getContext().getPackageManager().getInstalledPackages(0);
            for (int i = 0; i < packInfos.size(); i++) {
                PackageInfo packageInfo = packInfos.get(i);
                if (!isSystemPackage(packageInfo)) {
                    String appName = packageInfo.applicationInfo.loadLabel(model.getContext()
                            .getPackageManager()).toString();
                    Drawable appIcon = packageInfo.applicationInfo.loadIcon(model.getContext()
                            .getPackageManager());
                    appDetailList.add(new AppDetails(appName, appIcon, packageInfo.packageName));
                    // For example, with three non-system apps among the packages, the view
                    // receives lists of sizes 1, 2 and 3 in turn.
                    emitter.onNext(new ArrayList<>(appDetailList));
                }
            }
            emitter.onComplete();
        };
    }

    private boolean isSystemPackage(PackageInfo packageInfo) {
        // A package counts as a system package when the FLAG_SYSTEM bit is set in its flags,
        // whatever the other bits are.
        return ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
    }

    private Disposable respondToListItemClick() {
        // Each clicked package name goes straight to the model, which asks the activity to open
        // that package's detail screen.
        return view.listItemClicks().subscribe(this::navigateToDetailScreen);
    }

    private void navigateToDetailScreen(String packageName) {
        model.navigateToDetailScreen(packageName);
    }

    public void onResume() {

    }

    public void onDestroy() {
        // clear disposes all three subscriptions but leaves the container usable, unlike dispose;
        // anything added afterwards would still be subscribed.
        subscriptions.clear();
    }
}
