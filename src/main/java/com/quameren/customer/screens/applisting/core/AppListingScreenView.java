/*
 * Inflates the listing layout through a helper, binds its widgets with ButterKnife and sets up an
 * app adapter that shows the empty-view layout when it has no data. It gives the presenter two
 * streams: home-button presses, pushed into a PublishSubject from onOptionsItemSelected, and item
 * clicks from the adapter. The presenter sends app lists in through updateAppsList and resets them
 * with updateAppsAdapterWithNoData.
 */
package com.quameren.customer.screens.applisting.core;

import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quameren.customer.R;
import com.quameren.customer.datalayers.model.AppDetails;
import com.quameren.customer.screens.applisting.AppListingActivity;
import com.quameren.customer.screens.applisting.list.AppListAdapter;
import com.quameren.customer.utils.StaticUtils;
import com.quameren.customer.utils.view.CustomRecyclerView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * View class to manage UI of the app listing screen
 */
public class AppListingScreenView {

    @BindView(R.id.rlAds)
    RelativeLayout rlAds;
    /**
     * A PublishSubject delivers only to current subscribers, so a home press made before the
     * presenter subscribes is lost.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    private AppListingActivity context;
    private View view;

    @BindView(R.id.tvToolbarTitle)
    AppCompatTextView tvToolbarTitle;

    @BindView(R.id.ivEnd)
    AppCompatImageView ivEnd;

    @BindView(R.id.tbMain)
    Toolbar tbMain;

    @BindView(R.id.llEmptyViewMain)
    LinearLayout llEmptyViewMain;

    @BindView(R.id.rvAppList)
    CustomRecyclerView rvAppList;

    private AppListAdapter appListAdapter;
    int RISK_LEVEL = -1;
    List<AppDetails> lstAppDetails = new ArrayList<>();

    public AppListingScreenView(AppListingActivity context){
        this.context = context;
        // Binding must follow inflation and come before init, because setupAdapter uses rvAppList
        // and llEmptyViewMain.
        this.view = StaticUtils.setScreenView(context,R.layout.activity_app_listing);
        ButterKnife.bind(this,view);
        init();

    }

    public View getView(){
        return this.view;
    }

    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    private void init() {
        setupAdapter();
    }

    private void setupAdapter() {
        appListAdapter = new AppListAdapter(context, new ArrayList<>());
        rvAppList.setAdapter(appListAdapter);
        rvAppList.setEmptyView(llEmptyViewMain);
        // The list starts flagged empty, so the empty view shows until the first list arrives.
        rvAppList.setEmptyData(true);
    }

    Observable<String> listItemClicks() {
        return appListAdapter.observeListItemClicks();
    }

    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            requestPublishSubject.onNext(android.R.id.home);
        }
    }

    void updateAppsAdapterWithNoData() {
        lstAppDetails.clear();
        appListAdapter.updateAppsList(lstAppDetails);
        rvAppList.setEmptyData(true);
    }

    void updateAppsList(List<AppDetails> appsList) {
        // An empty list leaves lstAppDetails as it was, but the adapter is still given the empty
        // list, and the empty flag is not changed here.
        if (!appsList.isEmpty()) {
            lstAppDetails = appsList;
        }
        appListAdapter.updateAppsList(appsList);
    }
}
