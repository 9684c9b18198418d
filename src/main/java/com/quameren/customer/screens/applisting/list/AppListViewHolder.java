package com.quameren.customer.screens.applisting.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quameren.customer.R;
import com.quameren.customer.datalayers.model.AppDetails;

import io.reactivex.subjects.PublishSubject;

/**
 * Shows one app's icon and name and reports row clicks (its package name) through the adapter's
 * shared subject.
 */
public class AppListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivAppIcon) ImageView ivAppIcon;
    @BindView(R.id.tvAppName) TextView tvAppName;

    private View view;
    private Context context;
    private PublishSubject<String> listItemClicksSubject;

    AppListViewHolder(Context context, View itemView, PublishSubject<String> listItemClicksSubject) {
        super(itemView);

        this.view = itemView;
        this.context = context;
        this.listItemClicksSubject = listItemClicksSubject;
        // Binding runs after the itemView is stored, so the @BindView fields are filled from this
        // row's layout.
        ButterKnife.bind(this, view);
    }

    void bindView(final AppDetails appDetail) {
        tvAppName.setText(appDetail.getName());
        ivAppIcon.setImageDrawable(appDetail.getIcon());

        // The listener is replaced on every bind, so a recycled row emits the package name of the
        // app it shows now.
        itemView.setOnClickListener(view -> listItemClicksSubject.onNext(appDetail.getPackageName()));
    }
}
