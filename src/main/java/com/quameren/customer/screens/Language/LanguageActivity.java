/*
 * Language picker screen. After the base setup it injects its view, presenter and preferences,
 * shows the injected view, and hands control to the presenter. navigatetUserScreen saves the
 * chosen language. On first run it then moves on to the user interaction screen; when opened from
 * the account screen it returns a result to the caller instead.
 */
package com.quameren.customer.screens.Language;

import android.content.Intent;
import android.os.Bundle;

import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.Language.core.LanguagePresenter;
import com.quameren.customer.screens.Language.core.LanguageView;
import com.quameren.customer.screens.Language.dagger.DaggerLanguageComponent;
import com.quameren.customer.screens.Language.dagger.LanguageModule;
import com.quameren.customer.screens.UserInteractionScreen.UserInteractionActivity;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticData;

import javax.inject.Inject;

public class LanguageActivity extends BaseActivity {

    @Inject
    LanguagePresenter presenter;

    @Inject
    LanguageView view;
    @Inject
    public AppPref appPref;

    boolean isFromAccount = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // False unless the opener passed isFromAccount as true, which selects the return-a-result
        // path in navigatetUserScreen.
        isFromAccount = getIntent().getBooleanExtra("isFromAccount", false);
        // Injection must run before setContentView and the presenter call, since view and
        // presenter stay null until inject.
        DaggerLanguageComponent.builder().appComponent(BaseApplication.getNetComponent()).languageModule(new LanguageModule(this)).build().inject(this);

        setContentView(view.getView());

        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the base class tears the screen down.
        presenter.onDestroy();
        super.onDestroy();
    }

    public void navigatetUserScreen(String LangaugeName) {

        // An empty name saves nothing and only asks the user to select a language.
        if (!LangaugeName.isEmpty()) {
            PrefsUtils.setLanguageName(LangaugeName);
            if (!isFromAccount) {
                // Marks first launch as done, then replaces this screen with the user interaction
                // screen, sliding in from the right.
                PrefsUtils.setFirstLaunch(false);
                navigateToDifferentScreen(new Intent(this, UserInteractionActivity.class), true, R.anim.enter_from_right, R.anim.exit_to_left);
                StaticData.toastShort(getApplicationContext(), LangaugeName);
            }
            else {
                Intent intent = new Intent();
                intent.putExtra("isFromAccount", isFromAccount);
                // LANGAUGE_CODE is sent as the result code, not a request code, so the caller sees
                // it as resultCode in onActivityResult along with the isFromAccount extra.
                setResult(StaticData.LANGAUGE_CODE, intent);
                finish();

            }
        } else {
            StaticData.toastShort(getApplicationContext(),"Select Language");
        }
    }
}
