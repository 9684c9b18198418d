/*
 * Builds the object graph for the full-image screen from a FullImageModule and an AppComponent,
 * then injects the activity's view, presenter and preferences. initialize links providers in
 * dependency order: the activity provider feeds the view and model providers, which feed the
 * presenter provider. Scoped bindings are wrapped in DoubleCheck so each is created once per
 * component and shared, so the presenter gets the same FullImageView instance the activity
 * receives. The Builder must be given both inputs before build.
 */
package com.quameren.customer.screens.fullScreenImage.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.fullScreenImage.FullImageActivity;
import com.quameren.customer.screens.fullScreenImage.FullImageActivity_MembersInjector;
import com.quameren.customer.screens.fullScreenImage.core.FullImageModel;
import com.quameren.customer.screens.fullScreenImage.core.FullImagePresenter;
import com.quameren.customer.screens.fullScreenImage.core.FullImageView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFullImageComponent implements FullImageComponent {
  private Provider<FullImageActivity> provideContextProvider;

  private Provider<FullImageView> provideSplashViewProvider;

  private Provider<FullImageModel> provideSplashModelProvider;

  private Provider<FullImagePresenter> providePresenterProvider;

  private Provider<Context> getAppContextProvider;

  private Provider<AppPref> appPrefProvider;

  private MembersInjector<FullImageActivity> fullImageActivityMembersInjector;

  private DaggerFullImageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only links providers; the view, model and presenter are not built until a provider's get is
   * called.
   */
  private void initialize(final Builder builder) {
    // Cached even though provideContext is unscoped; the module returns the same stored activity
    // either way.
    this.provideContextProvider = DoubleCheck.provider(FullImageModule_ProvideContextFactory.create(builder.fullImageModule));
    this.provideSplashViewProvider = DoubleCheck.provider(FullImageModule_ProvideSplashViewFactory.create(builder.fullImageModule, this.provideContextProvider));
    this.provideSplashModelProvider = DoubleCheck.provider(FullImageModule_ProvideSplashModelFactory.create(builder.fullImageModule, this.provideContextProvider));
    this.providePresenterProvider = DoubleCheck.provider(FullImageModule_ProvidePresenterFactory.create(builder.fullImageModule, this.provideSplashModelProvider, this.provideSplashViewProvider));
    this.getAppContextProvider = new com_quameren_customer_application_builder_AppComponent_getAppContext(builder.appComponent);
    // Not wrapped in DoubleCheck, so this component does not cache the preferences object between
    // gets.
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);
    this.fullImageActivityMembersInjector = FullImageActivity_MembersInjector.create(provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(FullImageActivity fullImageActivity) {
    fullImageActivityMembersInjector.injectMembers(fullImageActivity);
  }

  public static final class Builder {
    private FullImageModule fullImageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FullImageComponent build() {
      // build fails fast with IllegalStateException naming the missing type if either setter was
      // skipped.
      if (fullImageModule == null) {
        throw new IllegalStateException(FullImageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFullImageComponent(this);
    }

    public Builder fullImageModule(FullImageModule fullImageModule) {
      // Setters reject null at once, so build's checks only catch setters that were never called.
      this.fullImageModule = Preconditions.checkNotNull(fullImageModule);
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
      // Asks the AppComponent on every get and throws NullPointerException if it returns null.
      return Preconditions.checkNotNull(appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
