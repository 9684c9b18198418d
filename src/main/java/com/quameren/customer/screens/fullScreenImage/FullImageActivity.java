/*
 * Shows the full-screen image screen. It reads the image list, start position and toolbar title
 * from the launching Intent, then injects its presenter, view and preferences through
 * DaggerFullImageComponent. It sets the view's root as content and then starts the presenter,
 * which is stopped again when the activity is destroyed.
 */
package com.quameren.customer.screens.fullScreenImage;

import android.os.Bundle;

import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.fullScreenImage.core.FullImagePresenter;
import com.quameren.customer.screens.fullScreenImage.core.FullImageView;
import com.quameren.customer.screens.fullScreenImage.dagger.DaggerFullImageComponent;
import com.quameren.customer.screens.fullScreenImage.dagger.FullImageModule;
import com.quameren.customer.utils.StaticData;

import java.util.ArrayList;

import javax.inject.Inject;

public class FullImageActivity extends BaseActivity {


    public ArrayList<Integer> imageList;
    public int imagePos;
    @Inject
    FullImagePresenter presenter;
    @Inject
    FullImageView view;
    public String toolbarTitle;
    @Inject
    public AppPref appPref;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These fields are filled before presenter.onCreate runs. A missing title or list extra
        // leaves its field null, and a missing position falls back to 0.
        toolbarTitle = getIntent().getStringExtra("toolbarTitle");

        imagePos = getIntent().getIntExtra("Pos", 0);

        imageList = getIntent().getIntegerArrayListExtra(StaticData.IMAGELIST);

        DaggerFullImageComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .fullImageModule(new FullImageModule(this))
                .build()
                .inject(this);


        // Injection must come first, because view is null until inject fills it.
        setContentView(view.getView());

        presenter.onCreate();

    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the base class tears the activity down.
        presenter.onDestroy();
        super.onDestroy();
    }

}
