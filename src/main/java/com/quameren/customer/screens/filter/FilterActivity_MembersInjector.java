/*
 * Dagger members injector for FilterActivity. It keeps one provider for each injected field and,
 * on injectMembers, assigns each field from its provider's get(): the view, then the presenter,
 * then the preferences. The static create method wraps the constructor, and the static helpers set
 * a single field each. The activity's onCreate reaches it through the generated component.
 */
package com.quameren.customer.screens.filter;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.filter.core.FilterPresenter;
import com.quameren.customer.screens.filter.core.FilterView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  private final Provider<FilterView> viewProvider;

  private final Provider<FilterPresenter> presenterProvider;

  private final Provider<AppPref> appPrefProvider;

  /**
   * The three providers are stored as given; nothing is fetched until injection runs.
   */
  public FilterActivity_MembersInjector(
      Provider<FilterView> viewProvider,
      Provider<FilterPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.appPrefProvider = appPrefProvider;
  }

  public static MembersInjector<FilterActivity> create(
      Provider<FilterView> viewProvider,
      Provider<FilterPresenter> presenterProvider,
      Provider<AppPref> appPrefProvider) {
    return new FilterActivity_MembersInjector(viewProvider, presenterProvider, appPrefProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    // Fails at once on a null activity instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so the scope of each provider decides whether instances
    // are shared between activities.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
    instance.appPref = appPrefProvider.get();
  }

  /**
   * Assigns only view from its provider and does no null check on instance.
   */
  public static void injectView(FilterActivity instance, Provider<FilterView> viewProvider) {
    instance.view = viewProvider.get();
  }

  public static void injectPresenter(
      FilterActivity instance,
      Provider<FilterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

}
