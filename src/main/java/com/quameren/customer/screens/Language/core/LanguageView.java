/*
 * Inflates the language screen layout, binds its RecyclerView and Next button through ButterKnife,
 * and turns Next clicks into view ids emitted on a PublishSubject that the presenter subscribes
 * to.
 */
package com.quameren.customer.screens.Language.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.customer.R;
import com.quameren.customer.screens.Language.LanguageActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class LanguageView {

  private LanguageActivity context;
  private View view;

  @BindView(R.id.recyclerview)
  RecyclerView recyclerView;

  @BindView(R.id.btn_Next)
  LinearLayout btn_Next;

  /**
   * A PublishSubject delivers only to current subscribers, so clicks before the presenter
   * subscribes are dropped.
   */
  private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();


  public LanguageView(LanguageActivity context) {
    this.context = context;
    view = StaticUtils.setScreenView(context, R.layout.activity_language);
    // Runs after the layout is set, so the bound ids can be found in view.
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

  @OnClick({R.id.btn_Next})
  public void onViewClicked(View view) {
    requestPublishSubject.onNext(view.getId());
  }
}
