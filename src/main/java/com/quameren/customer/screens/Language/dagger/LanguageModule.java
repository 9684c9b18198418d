/*
 * Supplies the language screen's objects from one held LanguageActivity: the activity itself, a
 * view and a model built on it, and a presenter built from those two.
 */
package com.quameren.customer.screens.Language.dagger;

import com.quameren.customer.screens.Language.LanguageActivity;
import com.quameren.customer.screens.Language.core.LanguageModel;
import com.quameren.customer.screens.Language.core.LanguagePresenter;
import com.quameren.customer.screens.Language.core.LanguageView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class LanguageModule {
  private LanguageActivity context;

  public LanguageModule(LanguageActivity context) {
    this.context = context;
  }

  @Provides
  LanguagePresenter providePresenter(LanguageModel model, LanguageView splashView) {
    // Each presenter gets its own CompositeDisposable, which its onDestroy disposes.
    CompositeDisposable subscriptions = new CompositeDisposable();
    return new LanguagePresenter(model, splashView, subscriptions);
  }

  @Provides
  LanguageView provideSplashView(LanguageActivity context) {
    return new LanguageView(context);
  }

  /**
   * Returns the activity passed to the constructor; the other providers receive it through this.
   */
  @Provides
  LanguageActivity provideContext() {
    return context;
  }

  @Provides
  LanguageModel provideSplashModel(LanguageActivity context) {
    return new LanguageModel(context);
  }
}
