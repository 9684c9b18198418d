/*
 * Builds the home screen's UI: it inflates activity_main as the screen's view, binds the tab
 * layout with ButterKnife, and adds three tabs that each show an icon and a title. It also exposes
 * view clicks as a stream of view ids. The presenter calls init after construction, reads
 * tabLayout directly, and subscribes to onViewClick.
 */
package com.quameren.customer.screens.home.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.quameren.customer.R;
import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.utils.StaticData;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class HomeScreenView {

    /**
     * A PublishSubject delivers only the ids emitted after someone subscribes, so clicks made
     * before the presenter subscribes are lost.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    private HomeActivity context;
    private View view;
    /**
     * Package-private so the presenter in the same package can attach its own tab listener.
     */
    @BindView(R.id.tablayout)
    TabLayout tabLayout;


    /*************************************************
     * Constructor
     ************************************************/
    public HomeScreenView(HomeActivity context) {
        this.context = context;
        view = StaticUtils.setScreenView(context, R.layout.activity_main);
        // Binding must follow the inflation; until then tabLayout is null.
        ButterKnife.bind(this, view);
    }

    public View getView() {
        return view;
    }


    /************************************************
     * onPostCreate
     ***********************************************/
    void onPostCreate(Bundle savedInstanceState) {
    }


    /************************************************
     * Click Event methods
     ***********************************************/

    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    /**
     * Sends the user to rateApp and then closes the activity, the same action the presenter's
     * update dialog performs.
     */
    void updateAppButtonClicked() {
        StaticUtils.rateApp(context);
        context.finish();
    }


    @OnClick({
    })
    public void onViewClicked(View view) {
        // Forwards the clicked view's id to subscribers of onViewClick.
        requestPublishSubject.onNext(view.getId());
    }


    /**
     * The tab order set here (booking, favourite, account) defines positions 0 to 2, which the
     * presenter's listener relies on.
     */
    protected void init() {
        // Adding Tabs
        tabLayout.addTab(tabLayout.newTab().setText(context.getResources().getString(R.string.booking)));
        tabLayout.addTab(tabLayout.newTab().setText(context.getResources().getString(R.string.favourite)));
        tabLayout.addTab(tabLayout.newTab().setText(context.getResources().getString(R.string.account)));

        setupTabIcons();
    }


    private void setupTabIcons() {
        // For tab i, this takes the i-th drawable and the i-th title, so both StaticData lists
        // need at least as many entries as there are tabs, three here, or get(i) throws.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Inflating with a null parent means any layout params on the root of customtablayout
            // are not applied.
            LinearLayout custom = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.customtablayout, null);

            ImageView imageView = custom.findViewById(R.id.iv_tab_icon);
            imageView.setImageResource(StaticData.getHomeScreenTaBDrawable().get(i));
            TextView textView = custom.findViewById(R.id.tv_tab_title);
            textView.setText(StaticData.getHomeScreenTabString(context).get(i));
            tabLayout.getTabAt(i).setCustomView(custom);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}
