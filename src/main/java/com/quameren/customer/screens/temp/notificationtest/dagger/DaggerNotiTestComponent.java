/*
 * Builds the object graph for the notification test screen and injects it into NotiTestActivity.
 * The Builder requires both a NotiTestModule and an AppComponent. initialize then wires the
 * providers so that the activity, view, model and presenter are each created once per component,
 * while AppPref is built from the AppComponent's application context. inject hands the view, the
 * presenter and AppPref to the activity's members injector.
 */
package com.quameren.customer.screens.temp.notificationtest.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.temp.notificationtest.NotiTestActivity;
import com.quameren.customer.screens.temp.notificationtest.NotiTestActivity_MembersInjector;
import com.quameren.customer.screens.temp.notificationtest.core.NotiTestModel;
import com.quameren.customer.screens.temp.notificationtest.core.NotiTestPresenter;
import com.quameren.customer.screens.temp.notificationtest.core.NotiTestView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerNotiTestComponent implements NotiTestComponent {
  private Provider<AppPref> appPrefProvider;

  private Provider<NotiTestModel> provideSplashModelProvider;

  private Provider<Context> getAppContextProvider;

  private Provider<NotiTestPresenter> providePresenterProvider;

  private Provider<NotiTestActivity> provideContextProvider;

  private Provider<NotiTestView> provideSplashViewProvider;

  private MembersInjector<NotiTestActivity> notiTestActivityMembersInjector;

  private DaggerNotiTestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first result, so every consumer of the activity, view, model and
    // presenter within this component shares one instance.
    this.provideContextProvider = DoubleCheck.provider(NotiTestModule_ProvideContextFactory.create(builder.notiTestModule));
    // The view and the model both receive the one cached activity from provideContextProvider.
    this.provideSplashViewProvider = DoubleCheck.provider(NotiTestModule_ProvideSplashViewFactory.create(builder.notiTestModule, provideContextProvider));
    this.provideSplashModelProvider = DoubleCheck.provider(NotiTestModule_ProvideSplashModelFactory.create(builder.notiTestModule, provideContextProvider));
    // The presenter is built from the cached model and view, so it subscribes to the same view
    // that the activity receives.
    this.providePresenterProvider = DoubleCheck.provider(NotiTestModule_ProvidePresenterFactory.create(builder.notiTestModule, provideSplashModelProvider, provideSplashViewProvider));
    this.getAppContextProvider = new GetAppContextProvider(builder.appComponent);
    // Not wrapped in DoubleCheck, so each get creates a new AppPref from the application context.
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);
    // Order matters here, because the injector captures the providers, and they must all be
    // assigned above before this line runs.
    this.notiTestActivityMembersInjector = NotiTestActivity_MembersInjector.create(provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(NotiTestActivity notiTestActivity) {
    notiTestActivityMembersInjector.injectMembers(notiTestActivity);
  }

  public static final class Builder {
    private NotiTestModule notiTestModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast when either dependency was not supplied, and names the missing type.
     */
    public NotiTestComponent build() {
      if (notiTestModule == null) {
        throw new IllegalStateException(NotiTestModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotiTestComponent(this);
    }

    public Builder notiTestModule(NotiTestModule notiTestModule) {
      this.notiTestModule = Preconditions.checkNotNull(notiTestModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class GetAppContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    GetAppContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // Throws if AppComponent returns a null context, rather than letting null reach AppPref.
      return Preconditions.checkNotNull(appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
