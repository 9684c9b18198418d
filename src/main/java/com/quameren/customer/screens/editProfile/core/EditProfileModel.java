package com.quameren.customer.screens.editProfile.core;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.quameren.customer.R;
import com.quameren.customer.screens.editNumberOtp.EditNumberOtpActivity;
import com.quameren.customer.screens.editProfile.EditProfileActivity;
import com.quameren.customer.screens.editProfile.data.ProfileModel;
import com.quameren.customer.utils.StaticData;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Gives the presenter the edit-profile activity, the profile it was started with, and the screens
 * it leads to. Results come back to the activity's onActivityResult: the picked photo under
 * StaticData.IMAGE_TAKE and the changed number under StaticData.EDIT_NUMBER_CODE.
 */
public class EditProfileModel {

    private static final String[] IMAGE_PERMS = {Manifest.permission.READ_EXTERNAL_STORAGE};

    private EditProfileActivity context;
    private ProfileModel profileModel;

    public EditProfileModel(EditProfileActivity context) {
        this.context = context;
    }

    public EditProfileActivity getContext() {
        return context;
    }

    /**
     * Read once from the "profileData" extra and kept, so the presenter's edits stay on the same
     * object that navigationToBack returns. It is null when the extra was absent.
     */
    public ProfileModel getProfileData() {
        if (profileModel == null) {
            profileModel = context.getIntent().getParcelableExtra(StaticData.PROFILE_DATA);
        }
        return profileModel;
    }

    /**
     * Opens the gallery picker when storage access is held. Otherwise it asks for it, and the next
     * tap opens the picker.
     */
    public void allowPermission() {
        if (EasyPermissions.hasPermissions(context, IMAGE_PERMS)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            context.startActivityForResult(intent, StaticData.IMAGE_TAKE);
        } else {
            EasyPermissions.requestPermissions(context, context.getString(R.string.dialog_permission_image),
                    StaticData.PERMISSION_CODE, IMAGE_PERMS);
        }
    }

    /**
     * The number screen splits mobileNo into country code and the last 10 digits, and answers
     * with result code 5007 and the new number under "MobileNo".
     */
    public void editNumberIntent(String mobileNo) {
        Intent intent = new Intent(context, EditNumberOtpActivity.class);
        intent.putExtra(StaticData.MOBILE_NO, mobileNo);
        context.startActivityForResult(intent, StaticData.EDIT_NUMBER_CODE);
    }

    /**
     * Hands the edited profile back to the account tab under "profileData" and closes the screen.
     */
    public void navigationToBack(ProfileModel profileModel) {
        Intent intent = new Intent();
        intent.putExtra(StaticData.PROFILE_DATA, profileModel);
        context.setResult(Activity.RESULT_OK, intent);
        context.finish();
    }
}
