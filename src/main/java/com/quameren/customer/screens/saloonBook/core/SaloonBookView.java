/*
 * Binds the salon detail layout to the activity, exposes its widgets to the presenter and turns
 * clicks on five views into a stream of view ids. It also reads the salon id from the launching
 * intent and owns one reusable progress dialog.
 */
package com.quameren.customer.screens.saloonBook.core;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quameren.customer.R;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class SaloonBookView {
    private static final String TAG = "SaloonBookView";
    private View view;
    private SaloonBookActivity context;

    /**
     * A PublishSubject emits only to current subscribers, so clicks made before the presenter
     * subscribes are dropped.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.menu)
    ImageView menu;
    @BindView(R.id.tbMain)
    Toolbar tbMain;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.salon_photos)
    ViewPager salonPhotos;
    @BindView(R.id.favourite_icon)
    ImageView favouriteIcon;
    @BindView(R.id.favourite)
    LinearLayout favourite;
    @BindView(R.id.location)
    LinearLayout location;
    @BindView(R.id.bottomPager)
    ViewPager bottomPager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.sallonname)
    TextView sallonname;
    @BindView(R.id.locationname)
    TextView locationname;
    @BindView(R.id.ratingstar)
    TextView ratingstar;
    @BindView(R.id.share)
    LinearLayout share;
    ProgressDialog progressBar;
    @BindView(R.id.tabcount)
    TextView tabcount;
    @BindView(R.id.rattingBar)
    RatingBar rattingBar;
    @BindView(R.id.infoView)
    LinearLayout infoView;
    /**
     * Overwritten in the constructor by the salonId intent extra, which is null when the extra is
     * absent.
     */
    public String salonId="";
    @BindView(R.id.rattingView)
    LinearLayout rattingView;

    public SaloonBookView(SaloonBookActivity context) {
        this.context = context;
        view = StaticUtils.setScreenView(context, R.layout.activity_saloon_book);
        // Binding must happen before any bound field is used, since the presenter reads these
        // fields directly.
        ButterKnife.bind(this, view);
        salonId=context.getIntent().getStringExtra("salonId");
        init();

    }

    public View getView() {
        return view;
    }
    void init() {
    }

    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    /**
     * Emits the clicked view's id; the presenter switches on these same five ids.
     */
    @OnClick({R.id.back, R.id.share, R.id.location, R.id.favourite, R.id.rattingView})
    public void onViewClicked(View view) {
        requestPublishSubject.onNext(
                view.getId());
    }

    public void showProgressDialog() {
        // Created on first use and reused afterwards; the user cannot cancel it, so only
        // hideProgressDialog or onDestroy closes it.
        if (progressBar == null) {
            progressBar = new ProgressDialog(context);
            progressBar.setCancelable(false);
        }
        progressBar.setMessage("Loading...");

        progressBar.show();
    }

    public void hideProgressDialog() {
        // A request may finish after onDestroy has already released the dialog
        if (progressBar != null) {
            progressBar.dismiss();
        }
    }

    /**
     * Dismisses the dialog and drops it, so a later showProgressDialog creates a new one.
     */
    public void onDestroy() {
        if (progressBar != null) {
            progressBar.dismiss();
            progressBar = null;
        }
    }

}
