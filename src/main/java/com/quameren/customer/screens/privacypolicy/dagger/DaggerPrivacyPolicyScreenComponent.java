/*
 * Assembles the screen's object graph. The builder collects the module and the application
 * component, and build checks that both are set. initialize chains the providers: the activity
 * feeds the view and the model, and those two feed the presenter. Each provider is wrapped in
 * DoubleCheck, so one component makes each object once and shares it. inject passes the view and
 * presenter to the activity through the members injector.
 */
package com.quameren.customer.screens.privacypolicy.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.privacypolicy.PrivacyPolicyActivity;
import com.quameren.customer.screens.privacypolicy.PrivacyPolicyActivity_MembersInjector;
import com.quameren.customer.screens.privacypolicy.core.PrivacyPolicyScreenModel;
import com.quameren.customer.screens.privacypolicy.core.PrivacyPolicyScreenPresenter;
import com.quameren.customer.screens.privacypolicy.core.PrivacyPolicyScreenView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPrivacyPolicyScreenComponent implements PrivacyPolicyScreenComponent {
  /**
   * Scoped provider for the module's activity; both the view provider and the model provider read
   * through it.
   */
  private Provider<PrivacyPolicyActivity> provideContextProvider;

  private Provider<PrivacyPolicyScreenView> provideSplashViewProvider;

  private Provider<PrivacyPolicyScreenModel> provideSplashModelProvider;

  private Provider<PrivacyPolicyScreenPresenter> providePresenterProvider;

  private MembersInjector<PrivacyPolicyActivity> privacyPolicyActivityMembersInjector;

  private DaggerPrivacyPolicyScreenComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each factory keeps the provider references it is given at creation.
   * Creating the presenter provider before the model and view providers would hand it nulls, and
   * its get would then fail.
   */
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        DoubleCheck.provider(
            PrivacyPolicyScreenModule_ProvideContextFactory.create(builder.privacyPolicyScreenModule));

    this.provideSplashViewProvider =
        DoubleCheck.provider(
            PrivacyPolicyScreenModule_ProvideSplashViewFactory.create(
                builder.privacyPolicyScreenModule, provideContextProvider));

    this.provideSplashModelProvider =
        DoubleCheck.provider(
            PrivacyPolicyScreenModule_ProvideSplashModelFactory.create(
                builder.privacyPolicyScreenModule, provideContextProvider));

    this.providePresenterProvider =
        DoubleCheck.provider(
            PrivacyPolicyScreenModule_ProvidePresenterFactory.create(
                builder.privacyPolicyScreenModule, provideSplashModelProvider, provideSplashViewProvider));

    // The activity gets the same scoped view provider that feeds the presenter, so the activity
    // and the presenter share one view instance.
    this.privacyPolicyActivityMembersInjector =
        PrivacyPolicyActivity_MembersInjector.create(provideSplashViewProvider, providePresenterProvider);
  }

  @Override
  public void inject(PrivacyPolicyActivity privacyPolicyActivity) {
    privacyPolicyActivityMembersInjector.injectMembers(privacyPolicyActivity);
  }

  public static final class Builder {
    private PrivacyPolicyScreenModule privacyPolicyScreenModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts must be set; a missing one throws IllegalStateException naming its class.
     */
    public PrivacyPolicyScreenComponent build() {
      if (privacyPolicyScreenModule == null) {
        throw new IllegalStateException(
            PrivacyPolicyScreenModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPrivacyPolicyScreenComponent(this);
    }

    public Builder privacyPolicyScreenModule(
        PrivacyPolicyScreenModule privacyPolicyScreenModule) {
      // Preconditions.checkNotNull makes a null argument fail here, in the setter, rather than
      // later in build.
      this.privacyPolicyScreenModule = Preconditions.checkNotNull(privacyPolicyScreenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
