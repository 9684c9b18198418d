/*
 * Puts the full-image layout on the activity through StaticUtils.setScreenView, binds its toolbar,
 * title, counter text and pager with ButterKnife, and turns back-button clicks into view ids on a
 * subject that the presenter subscribes to.
 */
package com.quameren.customer.screens.fullScreenImage.core;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.customer.R;
import com.quameren.customer.screens.fullScreenImage.FullImageActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class FullImageView {

    private View view;
    private FullImageActivity context;
    /**
     * A PublishSubject replays nothing, so a click made before the presenter subscribes is lost.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();

    @BindView(R.id.tbMain)
    Toolbar tbMain;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.message)
    TextView message;

    public FullImageView(FullImageActivity context) {
        this.context = context;
        view = StaticUtils.setScreenView(context, R.layout.activity_full_image);
        // Binding must finish before the presenter reads tbMain, viewPager or message, which stay
        // null until then.
        ButterKnife.bind(this, view);
        init();
    }

    void init() {

    }

    public View getView() {
        return view;
    }

    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        requestPublishSubject.onNext(view.getId());
    }

}
