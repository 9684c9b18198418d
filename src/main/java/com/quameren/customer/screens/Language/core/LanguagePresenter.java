/*
 * Drives the language list screen: onCreate subscribes to the view's button clicks and fills the
 * RecyclerView from StaticData's list, marking the row that matches the saved language name.
 * Tapping a row moves the selection flag to it and records its name in language, and pressing Next
 * hands that name to the model for navigation.
 */
package com.quameren.customer.screens.Language.core;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quameren.customer.R;
import com.quameren.customer.screens.Language.rowdata.LanguageAdapter;
import com.quameren.customer.screens.Language.rowdata.OnLanguageListener;
import com.quameren.customer.screens.Language.rowdata.TextModel;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticData;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class LanguagePresenter {
  private LanguageModel model;
  private LanguageView view;
  private CompositeDisposable subscriptions;
  private boolean isIntentStart = false;
  LanguageAdapter languageAdapter;
  ArrayList<TextModel> languageModelArrayList;
  /**
   * Name of the last tapped row; it stays empty if Next is pressed without a tap, and that empty
   * string is what gets passed on.
   */
  String language = "";


  public LanguagePresenter(LanguageModel model, LanguageView view, CompositeDisposable subscriptions) {
    this.model = model;
    this.view = view;
    this.subscriptions = subscriptions;
  }

  public void onCreate() {
    subscriptions.add(respondToViewClick());
    setAdapter();
  }

  private void setAdapter() {
    languageModelArrayList = StaticData.getLanguageModelList();
    view.recyclerView.setLayoutManager(new LinearLayoutManager(model.getContext()));
    languageAdapter = new LanguageAdapter(model.getContext(), languageModelArrayList, new OnLanguageListener() {
      @Override
      public void onItemClick(TextModel languageModel, int position) {
        setupLanguageSelection(position);
      }
    });


    // Matching relies on TextModel's equals, since contains and indexOf compare by equals; with no
    // match, no row is marked here.
    TextModel textModel = new TextModel(PrefsUtils.getLanguageName());

    if (languageModelArrayList.contains(textModel)) {
      languageModelArrayList.get(languageModelArrayList.indexOf(textModel)).setSelected(true);
    }

    view.recyclerView.setAdapter(languageAdapter);
  }


  private void setupLanguageSelection(int position) {

    // Clears only the first selected row found, which keeps a single selection as long as at most
    // one row was flagged before.
    for (int i = 0; i < languageModelArrayList.size(); i++) {
      if (languageModelArrayList.get(i).isSelected()) {
        languageModelArrayList.get(i).setSelected(false);
        break;
      }
    }
    language = languageModelArrayList.get(position).getTextName();
    languageModelArrayList.get(position).setSelected(true);
    // Redraws every row so both the old and the new selection state show.
    languageAdapter.notifyDataSetChanged();
  }


  private Disposable respondToViewClick() {
    return view.onViewClick().subscribe(viewId -> {
      if (viewId == R.id.btn_Next) {
        model.navigatetUserScreen(language);
      }
    });
  }

  /**
   * A disposed CompositeDisposable also disposes anything added to it later, so calling onCreate
   * again after this adds no working click subscription.
   */
  public void onDestroy() {
    if (null != subscriptions && !subscriptions.isDisposed())
      subscriptions.dispose();
  }
}
