/*
 * Shows salon operators in a RecyclerView, one row per Operator in the list given to the
 * constructor. onCreateViewHolder inflates a row and wraps it in a HolderView, which binds the
 * row's views and installs a click handler. onBindViewHolder fills in name, address, rating and
 * rating count, then loads the first profile photo with Glide or falls back to a placeholder. The
 * list is kept by reference, so the adapter shows changes to it once notified.
 */
package com.quameren.customer.screens.saloonDetails.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quameren.customer.R;
import com.quameren.customer.ApiModel.Salon.Operator;
import com.quameren.customer.screens.trendingThisWeek.data.TrendingDetailsListener;
import com.quameren.customer.utils.StaticData;

import java.util.ArrayList;

public class SalonDetailsAdapter extends RecyclerView.Adapter {

    /**
     * Every count, bind and click lookup indexes this list directly by position.
     */
    ArrayList<Operator> saloonModelArrayList;
    Context context;
    TrendingDetailsListener saloonDetailsListener;


    public SalonDetailsAdapter(Context context, ArrayList<Operator> saloonModelArrayList, TrendingDetailsListener trendingDetailsListener) {

        this.context = context;
        this.saloonModelArrayList = saloonModelArrayList;
        this.saloonDetailsListener = trendingDetailsListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sallondetails_layout, parent, false);
        return new HolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        // This cast always holds, because onCreateViewHolder only creates HolderView instances.
        final HolderView holderView = (HolderView) holder;

        holderView.sallonname.setText(saloonModelArrayList.get(position).getSalonName());
        holderView.locationname.setText(saloonModelArrayList.get(position).getSalonAddress());
        holderView.ratingstar.setText(StaticData.decimalFormat(saloonModelArrayList.get(position).getSalonRating().getStars()));
        // Wraps the count in parentheses, so a count of 42 shows as (42).
        holderView.totalrating.setText("(" + saloonModelArrayList.get(position).getSalonRating().getTotalRatings() + ")");


        // Only the first profile photo is used, and an empty profile list goes to the placeholder
        // branch.
        if (saloonModelArrayList.get(position).getSalonPhotos().getProfile().size() > 0) {
            // The spinner shows while Glide loads and is hidden by whichever callback below fires,
            // on success or failure.
            holderView.progrssbar.setVisibility(View.VISIBLE);

            Glide.with(context).load(saloonModelArrayList.get(position).getSalonPhotos().getProfile().get(0).getFilename()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holderView.progrssbar.setVisibility(View.GONE);
                    // Returning false here, and in onResourceReady, lets Glide carry on with its
                    // normal handling of the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holderView.progrssbar.setVisibility(View.GONE);
                    return false;
                }
            }).into(holderView.imageview);


        } else {

            // The spinner is hidden here as well, because a recycled holder may still show it from
            // an earlier bind.
            holderView.progrssbar.setVisibility(View.GONE);
            Glide.with(context).load(StaticData.getPlaceHolderUrl()).into(holderView.imageview);
        }


    }

    @Override
    public int getItemCount() {
        return saloonModelArrayList.size();


    }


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


        public HolderView(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getAdapterPosition returns NO_POSITION (-1) while a layout change is
                    // pending. The tap is then ignored rather than indexing the list with -1.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    saloonDetailsListener.onSaloonDetailsClick(saloonModelArrayList.get(position));

                }
            });
        }
    }
}
