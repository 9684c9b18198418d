/*
 * Drives the full-screen image screen. onCreate subscribes to view clicks, fills the toolbar and
 * connects a pager adapter over the model's image list; after that, page changes keep a
 * "current/total" counter text up to date. One CompositeDisposable holds the click subscription
 * and is disposed in onDestroy, after which back clicks no longer finish the activity. Call
 * onCreate once, after the view is bound, because the toolbar and pager steps use its bound
 * widgets.
 */
package com.quameren.customer.screens.fullscreenimagewithurl.core;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quameren.customer.R;
import com.quameren.customer.screens.fullscreenimagewithurl.data.FullImageAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class FullImagePresenter {
    //region Variable Declaration
    private FullImageModel model;
    private FullImageView view;
    private CompositeDisposable subscriptions;
    FullImageAdapter adapter;
    //endregion

    //region Constructor
    public FullImagePresenter(FullImageModel model, FullImageView fullImageView, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = fullImageView;
        this.subscriptions = subscriptions;
    }
    //endregion

    //region On Create
    public void onCreate() {
        subscriptions.add(respondToViewClick());
        setupToolbar();
        setAdapter();
    }
    //endregion

    /**
     * Set the adapter
     */
    private void setAdapter() {
        adapter = new FullImageAdapter(model.getContext(), model.getImageList());
        view.viewPager.setAdapter(adapter);
        // setCurrentItem runs before the listener is added, so onPageSelected does not fire for
        // the start page; the next line sets the counter for it by hand.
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
        // Makes the counter text visible; setPageCurrentItem supplies its text.
        view.message.setVisibility(View.VISIBLE);
    }

    //region Image Page position
    public void setPageCurrentItem(int position) {
        // Positions are zero-based, so position 0 in a list of 3 shows "1/3" and position 2 shows
        // "3/3".
        view.message.setText(String.valueOf(position + 1) + "/" + model.getImageList().size());
    }
    //endregion

    //region Respond to View Click
    private Disposable respondToViewClick() {
        return view.onViewClick()
                .subscribe(id -> {
                    // Every clicked view id arrives here, but only the back id acts; any other id
                    // is ignored.
                    if (id == R.id.back) {
                        model.finishActivity();
                    }
                });
    }
    //endregion

    //region On Destroy
    public void onDestroy() {
        // The isDisposed check makes a repeated onDestroy do nothing.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }
    //endregion
}
