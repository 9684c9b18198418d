/*
 * Drives the filter screen. onCreate subscribes to the view's click stream, sets up the toolbar
 * and fills the gender, category and salon availability tag views from StaticData. A click on
 * apply shows a toast listing the current selections. A click on clear first resets every tag view
 * and the price range to the StaticData defaults, then shows the same toast. The
 * CompositeDisposable holds the click subscription until onDestroy disposes it.
 */
package com.quameren.customer.screens.filter.core;

import android.view.View;
import android.widget.Toast;

import com.quameren.customer.R;
import com.quameren.customer.seekbar.RangeSeekBar;
import com.quameren.customer.utils.StaticData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Presenter for filter view
 */
public class FilterPresenter {
    private FilterView view;
    private FilterModel model;
    /**
     * Holds the click subscription. Once disposed, any Disposable added later is disposed at once.
     */
    private CompositeDisposable subscriptions;

    public FilterPresenter(FilterModel model, FilterView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }


    /**
     * lifecycle for presenter
     */
    public void onCreate() {
        // Subscribes first, so clicks are handled only after the view and widgets exist. The setup
        // order of the tag views does not matter, since each works on its own widget.
        subscriptions.add(respondToViewClick());
        setupToolbar();
        setupGenderTagView();
        setupCategoryTagView();
        setupSalonAvailablityView();
        // The listener does nothing; apply and clear read the seekbar's selected min and max
        // directly when they run.
        view.seekbar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
            }
        });
    }

    /**
     * method for setup Salon Availablity View
     */
    private void setupSalonAvailablityView() {
        // The tint colours are looked up through the activity context, so this needs
        // model.getContext() to be non-null.
        ArrayList<String> saloonAvailability = StaticData.getSaloonAvailability();
        ArrayList<Integer> colorList = StaticData.getColorTintList(model.getContext());
        view.salonAvailablityView.addTags(saloonAvailability);
        view.salonAvailablityView.setupSelection(2);
        view.salonAvailablityView.setIsDeleted(false);
        view.salonAvailablityView.setColorList(colorList);
        view.salonAvailablityView.setTextPaddingLeft(20.0F);
        view.salonAvailablityView.setTextPaddingRight(20.0F);
        view.salonAvailablityView.setTextPaddingTop(5.0F);
        view.salonAvailablityView.settextPaddingBottom(5.0F);
        view.salonAvailablityView.setTagMargin(10.0F);
        view.salonAvailablityView.setLineMargin(10.0F);

    }

    /**
     * method for setup Category TagView
     */
    private void setupCategoryTagView() {
        ArrayList<String> categoryTag = StaticData.getCategoryTag();
        ArrayList<String> selectionListCategory = StaticData.getCategorySelectionList();
        view.categoriesview.addTags(categoryTag);
        // The initial selection comes from StaticData.getCategorySelectionList(). clearFilter
        // passes the same source to setApplyClearTag, so clearing returns the categories to their
        // starting selection.
        view.categoriesview.setupSelection(selectionListCategory);
        view.categoriesview.setIsDeleted(false);
        view.categoriesview.setTextPaddingLeft(20.0F);
        view.categoriesview.setTextPaddingRight(20.0F);
        view.categoriesview.setTextPaddingTop(5.0F);
        view.categoriesview.settextPaddingBottom(5.0F);
        view.categoriesview.setTagMargin(10.0F);
        view.categoriesview.setLineMargin(10.0F);
    }

    /**
     * method for setup Gender Tag View
     */
    private void setupGenderTagView() {
        view.genderView.addTags(StaticData.getGenderTag());
        view.genderView.setupSelection(0);
        view.genderView.setIsDeleted(false);
        view.genderView.setTextPaddingLeft(20.0F);
        view.genderView.setTextPaddingRight(20.0F);
        view.genderView.setTextPaddingTop(5.0F);
        view.genderView.settextPaddingBottom(5.0F);
        view.genderView.setTagMargin(10.0F);

    }

    /**
     * method for setup toolbar for this activity
     */
    private void setupToolbar() {
        // The activity must be an AppCompat activity for setSupportActionBar. The back icon is
        // hidden because the toolbar has no back action here.
        model.getContext().setSupportActionBar(view.tbMain);
        view.back.setVisibility(View.GONE);
        view.tvToolbarTitle.setText(model.getContext().getResources().getString(R.string.filter));
    }

    /**
     * This method respond to all the view click's
     *
     * @return Disposable
     */
    private Disposable respondToViewClick() {
        // Each emitted value is a clicked view id. Ids other than the two handled below are
        // ignored, and the subscription stays active until onDestroy.
        return view.onViewClick().subscribe(id -> {
            switch (id) {
                case R.id.clearfilter:
                    clearFilter();
                    break;
                case R.id.applyfilter:
                    applyFilter();
                    break;
            }
        });
    }

    /**
     * method for apply  the filter
     */
    private void applyFilter() {
        // Built by string concatenation. The category list is printed with its toString form, and
        // the seekbar values are printed exactly as getSelectedMinValue and getSelectedMaxValue
        // return them.
        String msg = "Gender: "+view.genderView.getSelectedTags()+"\nCategory: "+view.categoriesview.getSelecionList()
                .toString()+ "\nSeekbar Range  Min:"+view.seekbar.getSelectedMinValue()+" Max: "+ view.seekbar.getSelectedMaxValue()+
                "\n salon Availability: "+view.salonAvailablityView.getSelectedTags();

        Toast.makeText(model.getContext(),msg,Toast.LENGTH_LONG).show();
    }


    /**
     * method for clear the all the filter.
     */
    public void clearFilter() {

        // Each tag view is reset to its StaticData clear value before the message is built, so the
        // toast shows the reset state rather than the previous one.
        view.genderView.setApplyClearTag(StaticData.GENDER_CLIEAR_FILTER_INDEX);
        view.salonAvailablityView.setApplyClearTag(StaticData.SALOON_AVAILABILIY_CLIEAR_FILTER_INDEX);
        view.categoriesview.setApplyClearTag(StaticData.getCategorySelectionList());

        // Min is set before max. Both come from the StaticData price bounds.
        view.seekbar.setSelectedMinValue(StaticData.SEEKBAR_PRICE_MIN);
        view.seekbar.setSelectedMaxValue(StaticData.SEEKBAR_PRICE_MAX);

        String msg = "Gender: "+view.genderView.getSelectedTags()+"\nCategory: "+view.categoriesview.getSelecionList()
                .toString()+ "\nSeekbar Range  Min:"+view.seekbar.getSelectedMinValue()+" Max: "+ view.seekbar.getSelectedMaxValue()+
                "\n salon Availability: "+view.salonAvailablityView.getSelectedTags();

        Toast.makeText(model.getContext(),msg,Toast.LENGTH_LONG).show();
    }

    /**
     * this method unSubscribe the all the subscribers
     */
    public void onDestroy() {
        // The guard makes a second call, or a call after disposal, do nothing.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }
}
