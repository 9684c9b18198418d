/*
 * Inflates the filter layout and binds its widgets with ButterKnife, then exposes them as
 * package-private fields for the presenter. Clicks on the clear and apply buttons are turned into
 * view ids and pushed through a PublishSubject. The presenter reads that subject through
 * onViewClick.
 */
package com.quameren.customer.screens.filter.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.customer.R;
import com.quameren.customer.screens.filter.FilterActivity;
import com.quameren.customer.seekbar.RangeSeekBar;
import com.quameren.customer.tags.MultipleSelectionTagView;
import com.quameren.customer.tags.TagView;
import com.quameren.customer.tags.TagViewWithDrawable;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * View for FilterActivity
 */
public class FilterView {
    @BindView(R.id.tbMain)
    Toolbar tbMain;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.genderview)
    TagView genderView;
    @BindView(R.id.categoriesview)
    MultipleSelectionTagView categoriesview;
    @BindView(R.id.back)
    ImageView back;
    @BindView (R.id.seekbar)
    RangeSeekBar seekbar;

    @BindView(R.id.clearfilter)
    LinearLayout clearfilter ;

    @BindView(R.id.applyfilter)
    LinearLayout applyFilter ;

    @BindView(R.id.salonAvailablityView)
    TagViewWithDrawable salonAvailablityView;

    private FilterActivity context;
    /**
     * A PublishSubject delivers only to current subscribers, so clicks before the presenter
     * subscribes are not replayed.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    private View view;

    public FilterView(FilterActivity context) {
        this.context = context;
        // Binding must follow inflation, because ButterKnife looks up each @BindView id inside
        // this inflated tree.
        view = StaticUtils.setScreenView(context,R.layout.activity_filter);
        ButterKnife.bind(this,view);
        init();
    }

    /**
     * @return View
     */
    public View getView() {
        return view;
    }

    /**
     * @return Observable<Integer>
     */
    Observable<Integer> onViewClick() {
        // Returns the subject typed as an Observable, so callers can subscribe but cannot emit.
        return requestPublishSubject;
    }

    void init() {
    }


    /**
     * Both buttons share this handler. The emitted id tells the presenter which one was clicked.
     */
    @OnClick({R.id.clearfilter, R.id.applyfilter})
    public void onViewClicked(View view) {
        requestPublishSubject.onNext(view.getId());
    }
}
