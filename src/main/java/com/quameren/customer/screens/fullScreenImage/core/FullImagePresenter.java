/*
 * Drives the full-screen image pager. onCreate subscribes to view clicks, sets up the toolbar,
 * then fills the ViewPager from the model's image list and keeps a position counter text in step
 * with the selected page. A back click closes the activity, and onDestroy disposes the click
 * subscription held in the shared CompositeDisposable.
 */
package com.quameren.customer.screens.fullScreenImage.core;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quameren.customer.R;
import com.quameren.customer.screens.fullScreenImage.data.FullImageAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class FullImagePresenter {

    private FullImageModel model;
    private FullImageView view;
    private CompositeDisposable subscriptions;
    FullImageAdapter adapter;

    public FullImagePresenter(FullImageModel model,FullImageView view, CompositeDisposable subscription){
        this.model = model;
        this.view = view;
        this.subscriptions = subscription;
    }

    public void onCreate(){
        subscriptions.add(respondToViewClick());
        setupToolbar();
        setAdapter();
    }

    private void setAdapter() {
            adapter = new FullImageAdapter(model.getContext(), model.getImageList());
        view.viewPager.setAdapter(adapter);
            // setCurrentItem runs before the page listener is attached, so the counter is set by
            // hand here; with position 2 of 5 images it reads 3/5.
            view.viewPager.setCurrentItem(model.getImagePosition());
            setPageCurrentItem(model.getImagePosition());
        view.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setPageCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupToolbar() {
        model.getContext().setSupportActionBar(view.tbMain);
        view.tvToolbarTitle.setText(model.getToolbarTitle());
        view.message.setVisibility(View.VISIBLE);
    }

    public void setPageCurrentItem(int pos) {
        // Shows the 1-based page over the total, e.g. pos 0 with 4 images gives 1/4.
        view.message.setText(String.valueOf(pos + 1) + "/" + model.getImageList().size());
    }

    private Disposable respondToViewClick() {
        return view.onViewClick().subscribe(viewId -> {
            switch (viewId){
                // Only the back button id is acted on; other ids pass through with no effect.
                case R.id.back:
                        model.finishActivity();
                    break;

            }
        });
    }
    public void onDestroy() {
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }
}
