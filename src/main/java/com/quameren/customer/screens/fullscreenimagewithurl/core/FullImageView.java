/*
 * Builds the viewer layout for the activity through StaticUtils.setScreenView and binds the pager,
 * counter text, toolbar title and toolbar. It also turns clicks on the back view into a stream of
 * view ids. The presenter reads the bound widgets directly through package access and subscribes
 * to onViewClick, while the activity uses getView as its content view.
 */
package com.quameren.customer.screens.fullscreenimagewithurl.core;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.customer.R;
import com.quameren.customer.screens.fullscreenimagewithurl.FullImageActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class FullImageView {

    //region Variable Declaration
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.tbMain)
    Toolbar tbMain;
    private FullImageActivity context;
    private View view;
    //endregion

    public FullImageView(FullImageActivity fullImageActivity) {
        this.context = fullImageActivity;
        view = StaticUtils.setScreenView(context, R.layout.activity_full_image);
        // Binding must run right after the layout exists, because every @BindView field is null
        // until then and the presenter reads them.
        ButterKnife.bind(this, view);
        init();
    }

    public View getView() {
        return view;
    }

    //region init Function
    void init() {
    }

    //endregion
    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }

    /**
     * The binding class attaches this handler to the view found by R.id.back, so the id pushed
     * below is that view's id.
     */
    @OnClick(2131296331)
    public void onViewClicked(View view) {
        requestPublishSubject.onNext(view.getId());
    }
}
