/*
 * Supplies the edit-number OTP screen's objects from the activity passed in the constructor. The
 * activity is the shared root: both the view and the model are created from it, and the presenter
 * combines those two with its own disposable container.
 */
package com.quameren.customer.screens.editNumberOtp.dagger;

import com.quameren.customer.screens.editNumberOtp.EditNumberOtpActivity;
import com.quameren.customer.screens.editNumberOtp.core.EditNumberOtpModel;
import com.quameren.customer.screens.editNumberOtp.core.EditNumberOtpPresenter;
import com.quameren.customer.screens.editNumberOtp.core.EditNumberOtpView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class EditNumberOtpModule {
    /**
     * The activity is held for as long as this module or any component built from it lives.
     */
    private EditNumberOtpActivity context;

    public EditNumberOtpModule(EditNumberOtpActivity context) {
        this.context = context;
    }

    @Provides
    EditNumberOtpPresenter providePresenter(EditNumberOtpModel splashModel, EditNumberOtpView splashView) {
        // Each call creates a new CompositeDisposable that the returned presenter receives, so the
        // container is never shared with another presenter.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new EditNumberOtpPresenter(splashModel, splashView, compositeDisposable);
    }

    @Provides
    EditNumberOtpView provideSplashView(EditNumberOtpActivity context) {
        return new EditNumberOtpView(context);
    }

    @Provides
    EditNumberOtpActivity provideContext() {
        return context;
    }

    @Provides
    EditNumberOtpModel provideSplashModel(EditNumberOtpActivity ctx) {
        return new EditNumberOtpModel(ctx);
    }
}
