/*
 * Shows a list of Operator salons in a RecyclerView, each row with name, address, star rating,
 * rating count and a profile photo loaded by Glide. A tapped row forwards its Operator to a
 * TrendingDetailsListener. The adapter keeps the caller's list and reads it both when binding a
 * row and when a click happens. getItemCount reports that list's size. Rows are inflated from
 * item_sallondetails_layout, and their views are bound through ButterKnife in HolderView.
 */
package com.quameren.customer.screens.recentBooking.data;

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

public class RecentBookingAdapter extends RecyclerView.Adapter {
    /**
     * The constructor stores the caller's list reference, so edits the caller makes appear once
     * the adapter is notified of them.
     */
    ArrayList<Operator> saloonModelArrayList;
    Context context;
    TrendingDetailsListener saloonDetailsListener;

    public RecentBookingAdapter(Context context, ArrayList<Operator> saloonModelArrayList, TrendingDetailsListener saloonDetailsListener) {
        this.context = context;
        this.saloonModelArrayList = saloonModelArrayList;
        this.saloonDetailsListener=saloonDetailsListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent gives the row correct layout params, and attachToRoot is
        // false because RecyclerView attaches the row itself.
        return new HolderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sallondetails_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates HolderView instances.
        final HolderView holderView=(HolderView)holder;
        holderView.sallonname.setText(saloonModelArrayList.get(position).getSalonName());
        holderView.locationname.setText(saloonModelArrayList.get(position).getSalonAddress());
        holderView.ratingstar.setText(StaticData.decimalFormat(saloonModelArrayList.get(position).getSalonRating().getStars()));
        // The rating count is wrapped in parentheses; for example, 12 ratings shows "(12)".
        holderView.totalrating.setText("("+saloonModelArrayList.get(position).getSalonRating().getTotalRatings()+")");
        // Only the first profile photo is used; the progress bar stays visible until Glide reports
        // either success or failure for that load.
        if(saloonModelArrayList.get(position).getSalonPhotos().getProfile().size() > 0){
            holderView.progressbar.setVisibility(View.VISIBLE);
            Glide.with(context).load(saloonModelArrayList.get(position).getSalonPhotos().getProfile().get(0).getFilename())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holderView.progressbar.setVisibility(View.GONE);
                        // Returning false leaves Glide's default handling in place, so on success
                        // the drawable is still placed into imageview; the listener only hides the
                        // spinner.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holderView.progressbar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(holderView.imageview);
        } else {
            // With no profile photo there is nothing to wait for, so the spinner is hidden and a
            // placeholder image from StaticData is loaded instead.
            holderView.progressbar.setVisibility(View.GONE);
            Glide.with(context).load(StaticData.getPlaceHolderUrl()).into(holderView.imageview);
        }
    }

    @Override
    public int getItemCount() {
        return saloonModelArrayList.size();
    }

    /**
     * An inner, non-static class, so its click handler can read the adapter's list and listener
     * directly.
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
        ProgressBar progressbar;

        public HolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, not captured at bind, so the click maps
                    // to the row's current item; NO_POSITION means the holder is not currently
                    // tied to an item, and the click is ignored.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    saloonDetailsListener.onSaloonDetailsClick(saloonModelArrayList.get(adapterPosition));
                }
            });
        }
    }

}
