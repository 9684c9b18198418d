/*
 * Builds the object graph for the full-image screen and injects it into a FullImageActivity. The
 * Builder needs both a FullImageModule and an AppComponent before build. initialize then wires
 * providers in dependency order: first the activity, then the view and model that take the
 * activity, then the presenter that takes both, then the app Context from AppComponent, which
 * feeds AppPref. inject passes the view, presenter and AppPref providers to the activity's members
 * injector, which pulls from them at injection time.
 */
package com.quameren.customer.screens.fullscreenimagewithurl.dagger;

import android.content.Context;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.datalayers.storage.AppPref_Factory;
import com.quameren.customer.screens.fullscreenimagewithurl.FullImageActivity;
import com.quameren.customer.screens.fullscreenimagewithurl.FullImageActivity_MembersInjector;
import com.quameren.customer.screens.fullscreenimagewithurl.core.FullImageModel;
import com.quameren.customer.screens.fullscreenimagewithurl.core.FullImagePresenter;
import com.quameren.customer.screens.fullscreenimagewithurl.core.FullImageView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFullImageComponent implements FullImageComponent {
  private Provider<Context> getAppContextProvider;

  private Provider<AppPref> appPrefProvider;

  /**
   * Wrapped in DoubleCheck, like the view, model and presenter providers, so each gives one
   * instance per component, created on the first get.
   */
  private Provider<FullImageActivity> provideContextProvider;

  private Provider<FullImageView> provideSplashViewProvider;

  private Provider<FullImageModel> provideSplashModelProvider;

  private Provider<FullImagePresenter> providePresenterProvider;

  private MembersInjector<FullImageActivity> fullImageActivityMembersInjector;

  private DaggerFullImageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This has to exist before the view and model providers, which take it as their source of the
    // activity.
    this.provideContextProvider =
        DoubleCheck.provider(FullImageModule_ProvideContextFactory.create(builder.fullImageModule));

    this.provideSplashViewProvider =
        DoubleCheck.provider(
            FullImageModule_ProvideSplashViewFactory.create(
                builder.fullImageModule, provideContextProvider));

    this.provideSplashModelProvider =
        DoubleCheck.provider(
            FullImageModule_ProvideSplashModelFactory.create(
                builder.fullImageModule, provideContextProvider));

    // Built last of the module providers because it needs both the model and the view providers.
    // Since the view provider is cached, the presenter gets the same view instance that is
    // injected into the activity.
    this.providePresenterProvider =
        DoubleCheck.provider(
            FullImageModule_ProvidePresenterFactory.create(
                builder.fullImageModule, provideSplashModelProvider, provideSplashViewProvider));

    this.getAppContextProvider = new AppContextProvider(builder.appComponent);

    // Not wrapped in DoubleCheck, so this component does no caching of AppPref itself.
    this.appPrefProvider = AppPref_Factory.create(getAppContextProvider);

    this.fullImageActivityMembersInjector =
        FullImageActivity_MembersInjector.create(
            provideSplashViewProvider, providePresenterProvider, appPrefProvider);
  }

  @Override
  public void inject(FullImageActivity activity) {
    fullImageActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FullImageModule fullImageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing type, so a graph without its
     * module or parent is never built.
     */
    public FullImageComponent build() {
      if (fullImageModule == null) {
        throw new IllegalStateException(FullImageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFullImageComponent(this);
    }

    public Builder fullImageModule(FullImageModule fullImageModule) {
      // checkNotNull rejects null here in the setter, so the null checks in build only catch a
      // setter that was never called.
      this.fullImageModule = Preconditions.checkNotNull(fullImageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    AppContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      // A null context from the parent component fails here with a NullPointerException, at the
      // point of use rather than later inside AppPref.
      return Preconditions.checkNotNull(
          appComponent.getAppContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
