/*
 * Calls NotificationModule.providePresenter with a model and a view taken from the given
 * providers, and rejects a null result. The component builds an instance through create.
 * proxyProvidePresenter calls the module method directly with ready values and skips the null
 * check.
 */
package com.quameren.customer.screens.notification.dagger;

import com.quameren.customer.screens.notification.core.NotificationModel;
import com.quameren.customer.screens.notification.core.NotificationPresenter;
import com.quameren.customer.screens.notification.core.NotificationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvidePresenterFactory
    implements Factory<NotificationPresenter> {
  /**
   * The builder's module instance, shared with the other factories in the same component.
   */
  private final NotificationModule module;

  private final Provider<NotificationModel> modelProvider;

  private final Provider<NotificationView> splashViewProvider;

  public NotificationModule_ProvidePresenterFactory(
      NotificationModule module,
      Provider<NotificationModel> modelProvider,
      Provider<NotificationView> splashViewProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.splashViewProvider = splashViewProvider;
  }

  @Override
  public NotificationPresenter get() {
    // The model is fetched before the view. With the component's cached providers both return the
    // same instances on every call, and a null from the module throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get(), splashViewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationPresenter> create(
      NotificationModule module,
      Provider<NotificationModel> modelProvider,
      Provider<NotificationView> splashViewProvider) {
    // Only stores the module and providers; nothing is created until get is called.
    return new NotificationModule_ProvidePresenterFactory(module, modelProvider, splashViewProvider);
  }

  /** Proxies {@link NotificationModule#providePresenter(NotificationModel, NotificationView)}. */
  public static NotificationPresenter proxyProvidePresenter(
      NotificationModule instance, NotificationModel model, NotificationView view) {
    return instance.providePresenter(model, view);
  }
}
