/*
 * Wraps the LanguageActivity so the presenter can reach its context, its AppPref and its
 * navigation call without holding the activity itself.
 */
package com.quameren.customer.screens.Language.core;

import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Language.LanguageActivity;

public class LanguageModel {
  private LanguageActivity splashContext;

  public LanguageModel(LanguageActivity context) {
    this.splashContext = context;
  }

  public LanguageActivity getContext() {
    return splashContext;
  }

  public AppPref getAppPref() {
    return splashContext.appPref;
  }

  /**
   * Forwards the chosen language name unchanged to the activity.
   */
  public void navigatetUserScreen(String languageName) {
    splashContext.navigatetUserScreen(languageName);
  }
}
