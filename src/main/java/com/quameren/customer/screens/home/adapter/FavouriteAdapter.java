/*
 * Shows salons in a RecyclerView, one card per Operator with name, address, star rating, rating
 * count and first profile photo. A tapped card's Operator is forwarded to the details listener.
 * The list is the caller's own object, held by reference, so it shows whatever the caller puts in
 * it once the adapter is notified. Each row holder binds its views and registers one click
 * listener when it is created, and onBindViewHolder only refills those views for the new position.
 */
package com.quameren.customer.screens.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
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
import com.quameren.customer.ApiModel.Salon.Operator;
import com.quameren.customer.R;
import com.quameren.customer.screens.saloonDetails.data.SaloonDetailsListener;
import com.quameren.customer.utils.StaticData;

import java.util.ArrayList;

public class FavouriteAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Shared with the caller, not copied.
     */
    ArrayList<Operator> saloonModelArrayList;
    SaloonDetailsListener saloonDetailsListener;

    public FavouriteAdapter(Context context, ArrayList<Operator> saloonModelArrayList, SaloonDetailsListener saloonDetailsListener) {
        this.context = context;
        this.saloonModelArrayList = saloonModelArrayList;
        this.saloonDetailsListener = saloonDetailsListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sallondetails_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holde, final int position) {
        // Any exception while filling the row is caught and logged with the position, such as a
        // missing rating or photo object. The row is then left partly filled instead of the
        // exception propagating.
        try {
            final FavouriteAdapter.HolderView holder = (FavouriteAdapter.HolderView) holde;

            holder.sallonname.setText(saloonModelArrayList.get(position).getSalonName());
            holder.locationname.setText(saloonModelArrayList.get(position).getSalonAddress());
            holder.ratingstar.setText(StaticData.decimalFormat(saloonModelArrayList.get(position).getSalonRating().getStars()));
            // The count is shown in parentheses, so 42 becomes "(42)".
            holder.totalrating.setText("(" + saloonModelArrayList.get(position).getSalonRating().getTotalRatings() + ")");

            // Only the first profile photo is loaded. An empty profile list takes the placeholder
            // branch.
            if (saloonModelArrayList.get(position).getSalonPhotos().getProfile().size() > 0) {
                // The spinner shows while Glide loads, and both listener callbacks hide it again.
                holder.progrssbar.setVisibility(View.VISIBLE);

                Glide.with(context).load(saloonModelArrayList.get(position).getSalonPhotos().getProfile().get(0).getFilename()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.progrssbar.setVisibility(View.GONE);
                        // Returning false in both callbacks leaves Glide's own handling in place,
                        // so on success the loaded image is still set into imageview.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.progrssbar.setVisibility(View.GONE);
                        return false;
                    }
                }).into(holder.imageview);
            } else {
                // With no photo, the spinner is hidden at once and the shared placeholder URL is
                // loaded instead.
                holder.progrssbar.setVisibility(View.GONE);
                Glide.with(context)
                        .load(StaticData.getPlaceHolderUrl())
                        .into(holder.imageview);

            }
        } catch (Exception e) {
            Log.d("POSITONSSSS", position + " " + e);
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return saloonModelArrayList.size();
    }

    /**
     * Declared as an inner, non-static class so its click listener can reach the adapter's list
     * and listener.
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

        public HolderView(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(HolderView.this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION (-1) while the item is being removed
                    // or before layout settles. The check keeps the list from being indexed with
                    // it.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        saloonDetailsListener.onSaloonDetailsClick(saloonModelArrayList.get(adapterPosition));
                    }
                }
            });
        }
    }
}
