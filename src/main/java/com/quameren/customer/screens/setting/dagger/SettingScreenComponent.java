/*
 * Declares the settings screen's injection component, scoped to SettingScreenScope, depending on
 * AppComponent and using SettingScreenModule; inject fills a SettingActivity.
 */
package com.quameren.customer.screens.setting.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.setting.SettingActivity;

import dagger.Component;

@SettingScreenScope
@Component(dependencies = AppComponent.class, modules = {SettingScreenModule.class})
public interface SettingScreenComponent {
  void inject(SettingActivity view);
}
