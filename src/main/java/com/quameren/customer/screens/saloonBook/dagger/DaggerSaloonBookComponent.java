/*
 * Builds the object graph for the saloon booking screen and injects it into a SaloonBookActivity.
 * The Builder needs both a SaloonBookModule and an AppComponent before build, and the constructor
 * then wires every provider once in initialize. The activity, view, model and presenter providers
 * are memoised, so one component instance hands out a single object of each. The app context is
 * fetched from AppComponent on every request. inject passes the view, the presenter and an AppPref
 * provider into the activity through its members injector.
 */
package com.quameren.customer.screens.saloonBook.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity;
import com.quameren.customer.screens.saloonBook.SaloonBookActivity_MembersInjector;
import com.quameren.customer.screens.saloonBook.core.SaloonBookModel;
import com.quameren.customer.screens.saloonBook.core.SaloonBookPresenter;
import com.quameren.customer.screens.saloonBook.core.SaloonBookView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSaloonBookComponent implements SaloonBookComponent {
  private Provider<Context> getAppContextProvider;

  private Provider<SaloonBookActivity> provideContextProvider;

  private Provider<SaloonBookView> provideSplashViewProvider;

  private Provider<SaloonBookModel> provideSplashModelProvider;

  private Provider<SaloonBookPresenter> providePresenterProvider;

  private Provider<AppPref> appPrefProvider;

  private MembersInjector<SaloonBookActivity> saloonBookActivityMembersInjector;

  private DaggerSaloonBookComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Order matters here: the activity provider is created first because the view and model
    // factories take it, and the presenter comes after both of its inputs. DoubleCheck makes each
    // of these return the same object on every get.
    this.provideContextProvider = DoubleCheck.provider(SaloonBookModule_ProvideContextFactory.create(builder.saloonBookModule));
    this.provideSplashViewProvider = DoubleCheck.provider(SaloonBookModule_ProvideSplashViewFactory.create(builder.saloonBookModule, provideContextProvider));
    this.provideSplashModelProvider = DoubleCheck.provider(SaloonBookModule_ProvideSplashModelFactory.create(builder.saloonBookModule, provideContextProvider));
    this.providePresenterProvider = DoubleCheck.provider(SaloonBookModule_ProvidePresenterFactory.create(builder.saloonBookModule, provideSplashModelProvider, provideSplashViewProvider));
    // Adapter that asks AppComponent for the context each time. AppPref is not wrapped in
    // DoubleCheck here, so this component does not cache it.
    this.getAppContextProvider = new com_quameren_customer_application_builder_AppComponent_getAppContext(builder.appComponent);
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);
    // Built last because it needs the view, presenter and AppPref providers made above.
    this.saloonBookActivityMembersInjector = SaloonBookActivity_MembersInjector.create(provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(SaloonBookActivity saloonActivity) {
    saloonBookActivityMembersInjector.injectMembers(saloonActivity);
  }

  public static final class Builder {
    private SaloonBookModule saloonBookModule;

    private AppComponent appComponent;

    private Builder() {}

    public SaloonBookComponent build() {
      // build fails fast if either dependency was never set. The setters below reject null with a
      // NullPointerException, so only a missing setter call can reach these throws.
      if (saloonBookModule == null) {
        throw new IllegalStateException(SaloonBookModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSaloonBookComponent(this);
    }

    public Builder saloonBookModule(SaloonBookModule saloonBookModule) {
      this.saloonBookModule = Preconditions.checkNotNull(saloonBookModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_quameren_customer_application_builder_AppComponent_getAppContext implements Provider<Context> {
    private final AppComponent appComponent;

    com_quameren_customer_application_builder_AppComponent_getAppContext(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // A null context from AppComponent becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
