/*
 * Hosts the full-screen viewer for a list of image strings. It copies the title, start position
 * and list out of its launching Intent into public fields, then builds the Dagger component that
 * supplies its view, presenter and preferences. The injected view becomes the content view. The
 * presenter reads those fields through the model; it is started in onCreate and torn down in
 * onDestroy.
 */
package com.quameren.customer.screens.fullscreenimagewithurl;

import android.os.Bundle;

import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.fullscreenimagewithurl.core.FullImagePresenter;
import com.quameren.customer.screens.fullscreenimagewithurl.core.FullImageView;
import com.quameren.customer.screens.fullscreenimagewithurl.dagger.DaggerFullImageComponent;
import com.quameren.customer.screens.fullscreenimagewithurl.dagger.FullImageModule;
import com.quameren.customer.utils.StaticData;

import java.util.ArrayList;

import javax.inject.Inject;

public class FullImageActivity extends BaseActivity {
    @Inject
    public AppPref appPref;
    @Inject
    FullImageView view;
    @Inject
    FullImagePresenter presenter;

    public int imagePos;
    public ArrayList<String> imageList;
    public String toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbarTitle = getIntent().getStringExtra("toolbarTitle");
        // Without a "Pos" extra the viewer starts on the first image.
        imagePos = getIntent().getIntExtra("Pos", 0);
        imageList = getIntent().getStringArrayListExtra(StaticData.IMAGELIST);


        // Extras are read first so the fields are set before presenter.onCreate reads them.
        // Injection must come before setContentView, because view is null until then.
        DaggerFullImageComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .fullImageModule(new FullImageModule(this))
                .build()
                .inject(this);

        setContentView(view.getView());
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter's click subscription before the activity runs its own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }
}
