/*
 * Shows a list of Operator records as salon rows in a RecyclerView and forwards row taps to a
 * TrendingDetailsListener. onCreateViewHolder inflates a row whose views HolderView binds through
 * ButterKnife, onBindViewHolder fills name, address and rating and loads the first profile photo
 * with Glide, and a click looks up the Operator at the holder's current position. The list is kept
 * by reference, not copied, so changes to it show up in the rows once the adapter is notified.
 */
package com.quameren.customer.screens.offer.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quameren.customer.ApiModel.Salon.Operator;
import com.quameren.customer.R;
import com.quameren.customer.screens.trendingThisWeek.data.TrendingDetailsListener;
import com.quameren.customer.utils.StaticData;

import java.util.ArrayList;

public class OfferAdapter extends RecyclerView.Adapter {

    Context context;
    ArrayList<Operator> saloonModelArrayList;
    TrendingDetailsListener saloonDetailsListener;

    public OfferAdapter(Context context, ArrayList<Operator> saloonModelArrayList, TrendingDetailsListener saloonDetailsListener) {
        this.context = context;
        this.saloonModelArrayList = saloonModelArrayList;
        this.saloonDetailsListener = saloonDetailsListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout parameters be resolved.
        return new HolderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sallondetails_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // This adapter only ever creates HolderView instances, so the cast holds.
        HolderView view = (HolderView) holder;

        view.sallonname.setText(saloonModelArrayList.get(position).getSalonName());
        view.locationname.setText(saloonModelArrayList.get(position).getSalonAddress());
        view.ratingstar.setText(StaticData.decimalFormat(saloonModelArrayList.get(position).getSalonRating().getStars()));
        // A total of 42 ratings, for example, is shown as (42).
        view.totalrating.setText("(" + saloonModelArrayList.get(position).getSalonRating().getTotalRatings() + ")");

        // Holders are recycled, so both branches set the progress bar visibility explicitly;
        // otherwise a row could keep a spinner left over from its previous item.
        if (saloonModelArrayList.get(position).getSalonPhotos().getProfile().size() > 0) {
            view.progrssbar.setVisibility(View.VISIBLE);
            Glide.with(context).load(saloonModelArrayList.get(position).getSalonPhotos().getProfile().get(0).getFilename()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    view.progrssbar.setVisibility(View.GONE);
                    // Returning false lets Glide still apply its default handling to the target,
                    // such as setting the loaded image or an error drawable.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    view.progrssbar.setVisibility(View.GONE);
                    return false;
                }
            }).into(view.imageview);
        } else {
            view.progrssbar.setVisibility(View.GONE);
            // With no profile photos the row shows the placeholder image and no progress
            // indicator.
            Glide.with(context).load(StaticData.getPlaceHolderUrl()).into(view.imageview);
        }

    }

    @Override
    public int getItemCount() {
        return saloonModelArrayList.size();
    }

    /**
     * A non-static inner class, so the click handler can reach the adapter's list and listener.
     */
    public class HolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.imageview)
        ImageView imageview;
        @BindView(R.id.imagetype)
        ImageView imagetype;
        @BindView(R.id.sallonname)
        TextView sallonname;
        @BindView(R.id.locationname)
        TextView locationname;
        @BindView(R.id.ratingstar)
        TextView ratingstar;
        @BindView(R.id.totalrating)
        TextView totalrating;
        @BindView(R.id.typeofsallon)
        TextView typeofsallon;
        @BindView(R.id.progressbar)
        ProgressBar progrssbar;

        public HolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION while the holder is being removed or
                    // is not yet laid out, and passing that to get would throw an
                    // IndexOutOfBoundsException.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    saloonDetailsListener.onSaloonDetailsClick(saloonModelArrayList.get(position));
                }
            });
        }
    }
}
