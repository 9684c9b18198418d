/*
 * Supplies the notification test screen's activity, view, model and presenter. The activity passed
 * to the constructor is the root from which the view and model are built, and the presenter is
 * built from that model and view.
 */
package com.quameren.customer.screens.temp.notificationtest.dagger;

import com.quameren.customer.screens.temp.notificationtest.NotiTestActivity;
import com.quameren.customer.screens.temp.notificationtest.core.NotiTestModel;
import com.quameren.customer.screens.temp.notificationtest.core.NotiTestPresenter;
import com.quameren.customer.screens.temp.notificationtest.core.NotiTestView;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class NotiTestModule {

  private NotiTestActivity context;

  public NotiTestModule(NotiTestActivity context) {
    this.context = context;
  }

  @Provides
  NotiTestPresenter providePresenter(NotiTestModel model, NotiTestView splashView) {
    // Each presenter gets a fresh CompositeDisposable, which the presenter disposes in onDestroy.
    CompositeDisposable subscriptions = new CompositeDisposable();
    return new NotiTestPresenter(model, splashView, subscriptions);
  }

  @Provides
  NotiTestView provideSplashView(NotiTestActivity context) {
    return new NotiTestView(context);
  }

  @Provides
  NotiTestActivity provideContext() {
    return context;
  }

  @Provides
  NotiTestModel provideSplashModel(NotiTestActivity context) {
    return new NotiTestModel(context);
  }
}
