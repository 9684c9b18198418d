/*
 * Inflates the notification layout through StaticUtils, binds its widgets with ButterKnife and
 * exposes them to the presenter. It also offers a progress dialog and an RxJava stream of clicked
 * view ids. Clicks that reach onViewClicked are pushed into a PublishSubject, to which the
 * presenter subscribes.
 */
package com.quameren.customer.screens.notification.core;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quameren.customer.R;
import com.quameren.customer.screens.notification.NotificationActivity;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class NotificationView {
	private NotificationActivity context;

	private View view;
	/**
	 * PublishSubject sends subscribers only the ids emitted after they subscribe, so clicks before
	 * the presenter subscribes are not delivered.
	 */
	private final PublishSubject<Integer> requestPublishSubject = PublishSubject.create();

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tbMain)
    Toolbar tbMain;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.back)
    ImageView bak;
    /**
     * Created on the first showProgressDialog call and reused afterwards; it cannot be cancelled,
     * so the user cannot dismiss it while a request runs.
     */
    private ProgressDialog progressBar = null;

    public NotificationView(NotificationActivity context) {
        this.context = context;
        this.view = StaticUtils.setScreenView(context, R.layout.activity_notification);
        // Binding must follow inflation because it fills the @BindView fields by looking up ids
        // inside view.
        ButterKnife.bind(this, view);
        init();
    }



	public View getView() {
		return view;
	}
    Observable<Integer> onViewClick() {
        return requestPublishSubject;
    }


    void init() {
    }


	public void showProgressDialog() {
        if (progressBar == null) {
            progressBar = new ProgressDialog(context);
            progressBar.setCancelable(false);
        }
        progressBar.setMessage("Loading...");
        progressBar.show();
    }

    public void hideProgressDialog() {
        // Dismisses the dialog opened by showProgressDialog; both Retrofit callbacks in the
        // presenter call it.
        progressBar.dismiss();
    }

    @OnClick({

    })
        public void onViewClicked(View view){
            // Forwards the clicked view's id to every current subscriber.
            requestPublishSubject.onNext(view.getId());
        }
}
