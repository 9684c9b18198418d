/*
 * Feeds a RecyclerView with one row per Operator. Each row shows the salon name and address, a
 * star value formatted by StaticData, and the rating count in brackets. It also shows the first
 * profile photo loaded by Glide, with a spinner until that load ends. Tapping a row hands the
 * Operator at the row's current position to the TrendingDetailsListener. The constructor keeps the
 * caller's list reference, so binding and counting always read that same list.
 */
package com.quameren.customer.screens.homeServiceSaloonList.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

public class SalonDetailsAdapter extends RecyclerView.Adapter {
    /**
     * Indices in this list are the adapter positions used by bind, count and click.
     */
    ArrayList<Operator> saloonModelArrayList;
    Context context;
    /**
     * Receives the Operator of a tapped row.
     */
    TrendingDetailsListener saloonDetailsListener;

    public SalonDetailsAdapter(Context context, ArrayList<Operator> saloonModelArrayList, TrendingDetailsListener saloonDetailsListener) {
        this.context = context;
        this.saloonModelArrayList = saloonModelArrayList;
        this.saloonDetailsListener = saloonDetailsListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing `false` for attach leaves adding the row to the RecyclerView itself.
        return new HolderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sallondetails_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because `onCreateViewHolder` only ever creates HolderView.
        final HolderView holderView = (HolderView) holder;

        holderView.sallonname.setText(saloonModelArrayList.get(position).getSalonName());
        holderView.locationname.setText(saloonModelArrayList.get(position).getSalonAddress());

        // Each Operator needs a non-null rating object, photos object and profile list. A null in
        // any of them throws here or at the photo check.
        holderView.ratingstar.setText(StaticData.decimalFormat(saloonModelArrayList.get(position).getSalonRating().getStars()));
        // For example, a total of 42 shows as "(42)".
        holderView.totalrating.setText("(" + saloonModelArrayList.get(position).getSalonRating().getTotalRatings() + ")");


        // Only the first profile photo is used. An empty list falls through to the placeholder
        // branch.
        if (saloonModelArrayList.get(position).getSalonPhotos().getProfile().size() > 0) {
            // Holders are reused, so the spinner is shown again on every bind that starts a load.
            holderView.progrssbar.setVisibility(View.VISIBLE);
            Glide.with(context).load(saloonModelArrayList.get(position).getSalonPhotos().getProfile().get(0).getFilename())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                            holderView.progrssbar.setVisibility(View.GONE);
                            // Returning false lets Glide go on with its normal handling. The
                            // spinner is hidden whether the load fails or succeeds.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            holderView.progrssbar.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(holderView.imageview);
        } else {
            // No load is tracked for the placeholder, so the spinner is hidden straight away. A
            // reused holder may still show it from an earlier bind.
            holderView.progrssbar.setVisibility(View.GONE);
            Glide.with(context).load(StaticData.getPlaceHolderUrl()).into(holderView.imageview);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the held list, which must not be null.
        return saloonModelArrayList.size();
    }

    /**
     * As an inner class, the holder's click handler can reach the adapter's list and listener.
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
            // Fills the annotated fields through the generated binding class.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than captured at bind, so it follows
                    // later moves. NO_POSITION, returned when the item is gone or the layout is
                    // pending, makes the tap do nothing.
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
