/*
 * Builds the edit-profile screen and routes activity results to its presenter. onCreate injects
 * view, presenter and preferences through a per-screen Dagger component, then sets the content and
 * starts the presenter; onDestroy stops the presenter before the base teardown. Picked images
 * reach the presenter as a copied file.
 */
package com.quameren.customer.screens.editProfile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.editProfile.core.EditProfilePresenter;
import com.quameren.customer.screens.editProfile.core.EditProfileView;
import com.quameren.customer.screens.editProfile.dagger.DaggerEditProfileComponent;
import com.quameren.customer.screens.editProfile.dagger.EditProfileModule;
import com.quameren.customer.utils.StaticData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

/**
 * Hosts the profile editor. AccountFragment starts it for request 2011 with the profile under
 * "profileData"; the edited profile goes back under the same key.
 */
public class EditProfileActivity extends BaseActivity {

    @Inject
    EditProfileView view;
    @Inject
    EditProfilePresenter presenter;
    @Inject
    public AppPref appPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must finish before the two lines below, since view and presenter are null
        // until then.
        DaggerEditProfileComponent
                .builder()
                .appComponent(BaseApplication.getNetComponent())
                .editProfileModule(new EditProfileModule(this))
                .build()
                .inject(this);

        setContentView(view.getView());
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * EditNumberOtpActivity answers with result code 5007 and the new number under "MobileNo".
     * A picked image comes back as RESULT_OK with its Uri; it is copied into the crop cache folder,
     * which the compressor empties after use.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is dropped whatever its code.
        if (data == null) {
            return;
        }
        // The number result is matched by result code, not request code; the picture branch
        // requires both RESULT_OK and a Uri.
        if (resultCode == StaticData.EDIT_NUMBER_CODE) {
            presenter.afterEditMobileNumber(data.getStringExtra("MobileNo"));
        } else if (resultCode == RESULT_OK && data.getData() != null) {
            try {
                presenter.setImage(copyPickedImage(data.getData()));
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private File copyPickedImage(Uri uri) throws IOException {
        // The copy is named after the current time in milliseconds with a .jpg suffix.
        File file = new File(StaticData.getCatchPath(this), System.currentTimeMillis() + ".jpg");
        // try-with-resources closes both streams even when a read or write throws; the IOException
        // then reaches onActivityResult.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // Copies up to 8192 bytes per pass until read returns -1 at end of stream; e.g. a
            // 20000-byte image takes three passes of 8192, 8192 and 3616 bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }
}
