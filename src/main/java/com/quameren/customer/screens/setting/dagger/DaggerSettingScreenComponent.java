/*
 * Builds the settings screen's object graph from a SettingScreenModule and injects it into
 * SettingActivity. The builder needs both a module and an AppComponent before build succeeds.
 * Construction then chains four scoped providers: the activity feeds the view and the model, and
 * those two feed the presenter. The view and presenter providers go to the members injector, so
 * every inject call on one component yields the same view and presenter.
 */
package com.quameren.customer.screens.setting.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.setting.SettingActivity;
import com.quameren.customer.screens.setting.SettingActivity_MembersInjector;
import com.quameren.customer.screens.setting.core.SettingScreenModel;
import com.quameren.customer.screens.setting.core.SettingScreenPresenter;
import com.quameren.customer.screens.setting.core.SettingScreenView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingScreenComponent implements SettingScreenComponent {
  private Provider<SettingActivity> provideContextProvider;

  private Provider<SettingScreenView> provideSplashViewProvider;

  private Provider<SettingScreenModel> provideSplashModelProvider;

  private Provider<SettingScreenPresenter> providePresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private DaggerSettingScreenComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so the activity, view, model and presenter are each
    // created once per component instance.
    this.provideContextProvider =
        DoubleCheck.provider(SettingScreenModule_ProvideContextFactory.create(builder.settingScreenModule));

    this.provideSplashViewProvider =
        DoubleCheck.provider(
            SettingScreenModule_ProvideSplashViewFactory.create(
                builder.settingScreenModule, provideContextProvider));

    this.provideSplashModelProvider =
        DoubleCheck.provider(
            SettingScreenModule_ProvideSplashModelFactory.create(
                builder.settingScreenModule, provideContextProvider));

    // The presenter provider takes the scoped view provider, so the presenter and the activity's
    // view field share one SettingScreenView.
    this.providePresenterProvider =
        DoubleCheck.provider(
            SettingScreenModule_ProvidePresenterFactory.create(
                builder.settingScreenModule, provideSplashModelProvider, provideSplashViewProvider));

    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(provideSplashViewProvider, providePresenterProvider);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  public static final class Builder {
    private SettingScreenModule settingScreenModule;

    private AppComponent appComponent;

    private Builder() {}

    public SettingScreenComponent build() {
      // build throws IllegalStateException naming the first missing part, and it checks the module
      // before the AppComponent.
      if (settingScreenModule == null) {
        throw new IllegalStateException(SettingScreenModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingScreenComponent(this);
    }

    public Builder settingScreenModule(SettingScreenModule settingScreenModule) {
      // checkNotNull throws at once on null, so a null module never reaches build.
      this.settingScreenModule = Preconditions.checkNotNull(settingScreenModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
