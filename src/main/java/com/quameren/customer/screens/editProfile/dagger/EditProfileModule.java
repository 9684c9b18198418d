/*
 * Supplies the edit-profile screen's activity, view, model and presenter to the component,
 * building the last three from the activity passed to the constructor.
 */
package com.quameren.customer.screens.editProfile.dagger;

import com.quameren.customer.screens.editProfile.EditProfileActivity;
import com.quameren.customer.screens.editProfile.core.EditProfileModel;
import com.quameren.customer.screens.editProfile.core.EditProfilePresenter;
import com.quameren.customer.screens.editProfile.core.EditProfileView;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class EditProfileModule {

    private EditProfileActivity context;


    public EditProfileModule(EditProfileActivity context) {
        this.context = context;
    }

    /**
     * A fresh CompositeDisposable is made on each call, but the component caches the presenter, so
     * in practice one exists per component.
     */
    @Provides
    EditProfilePresenter providePresenter(EditProfileModel splashModel, EditProfileView homeView) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new EditProfilePresenter(splashModel, homeView, compositeDisposable);
    }

    @Provides
    EditProfileView provideSplashView(EditProfileActivity context) {
        return new EditProfileView(context);
    }

    /**
     * Returns the constructor's activity, which the component passes back in as the context
     * parameter of the other methods.
     */
    @Provides
    EditProfileActivity provideContext() {
        return context;
    }
    @Provides
    EditProfileModel provideSplashModel(EditProfileActivity context1) {
        return new EditProfileModel(context1);
    }



}
