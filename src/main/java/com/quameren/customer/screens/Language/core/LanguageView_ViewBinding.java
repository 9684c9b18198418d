/*
 * Fills LanguageView's recyclerView and btn_Next fields from a root view and routes Next clicks to
 * onViewClicked; unbind clears those fields and the click listener again.
 */
package com.quameren.customer.screens.Language.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quameren.customer.R;

public class LanguageView_ViewBinding implements Unbinder {
  private LanguageView target;

  private View btnNextView;

  public LanguageView_ViewBinding(LanguageView target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing or has the wrong type, naming the field in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btn_Next, "field 'btn_Next' and method 'onViewClicked'");
    target.btn_Next = Utils.castView(view, R.id.btn_Next, "field 'btn_Next'", LinearLayout.class);
    btnNextView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive too soon after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LanguageView target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btn_Next = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
