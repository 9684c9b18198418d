/*
 * Builds the edit-profile screen from its layout and binds its widgets with ButterKnife, exposing
 * them to the presenter in the same package, which reads and writes them directly. Clicks on the
 * six listed ids are pushed as view ids into a PublishSubject, which the presenter subscribes to
 * through onViewClick. One lazily created progress dialog is reused across show and hide calls.
 */
package com.quameren.customer.screens.editProfile.core;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.customer.R;
import com.quameren.customer.screens.editProfile.EditProfileActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class EditProfileView {

    private EditProfileActivity context;
    /**
     * A PublishSubject delivers only the ids emitted after subscription, so clicks that happen
     * before the presenter's onCreate subscribes are dropped.
     */
    private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();
    private ProgressDialog progressBar = null;

    private View view;
    @BindView(R.id.imagePicker)
    ImageView imagePicker;
    @BindView(R.id.img_person)
    ImageView img_person;
    @BindView(R.id.et_lastname)
    EditText et_lastname;
    @BindView(R.id.countrycode)
    TextView countrycode;
    /**
     * Bound as a TextView, so the presenter only sets its text; the number is changed through the
     * mobile_bg flow.
     */
    @BindView(R.id.et_mobileno)
    TextView et_mobileno;
    @BindView(R.id.et_firstname)
    EditText et_firstname;
    @BindView(R.id.btn_Next)
    LinearLayout btn_Next;
    @BindView(R.id.progressbar)
    ProgressBar progrssbar;
    @BindView(R.id.mobile_bg)
    LinearLayout mobile_bg;

    @BindView(R.id.tbMain)
    Toolbar tbMain;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.genderlayout)
    LinearLayout genderlayout;
    @BindView(R.id.nplayout)
    LinearLayout nplayout;
    @BindView(R.id.gentslayout)
    LinearLayout gentslayout;
    @BindView(R.id.ladieslayout)
    LinearLayout ladieslayout;
    @BindView(R.id.gentscheck)
    ImageView gentscheck;
    @BindView(R.id.ladiescheck)
    ImageView ladiescheck;
    @BindView(R.id.npcheck)
    ImageView npcheck;


    public EditProfileView(EditProfileActivity editProfileActivity) {
        this.context=editProfileActivity;

        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it.
        view = StaticUtils.setScreenView(editProfileActivity, R.layout.activity_edit_profile);
        ButterKnife.bind(this, view);
        init();
    }

    void init() {
    }

    public View getView() {
        return view;
    }

    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }


    /**
     * Each id listed here must also be handled in the presenter's switch; an id missing there is
     * emitted but ignored.
     */
    @OnClick({R.id.imagePicker, R.id.mobile_bg, R.id.btn_Next,
            R.id.gentslayout, R.id.ladieslayout, R.id.nplayout})
    public void onViewClicked(View view) {
        requestPublishSubject.onNext(view.getId());
    }

    public void showProgressDialog() {

        // Created on the first show and then reused. It is not cancelable, so the user cannot
        // close it while a request is running.
        if (progressBar == null) {
            progressBar = new ProgressDialog(context);
            progressBar.setCancelable(false);
        }
        progressBar.setMessage("Loading...");
        progressBar.show();
    }

    public void hideProgressDialog() {
        // Expects showProgressDialog to have run first, since progressBar stays null until then.
        progressBar.dismiss();
    }

    public void onDestroy() {
        // The null check covers a screen that is closed before any dialog was shown.
        if (progressBar != null) {
            progressBar.dismiss();
        }
    }
}
