/*
 * Shows a list of salon operators in a RecyclerView, one item_sallondetails_layout row per
 * operator. onCreateViewHolder inflates a row into a HolderView, whose views ButterKnife binds.
 * onBindViewHolder fills in the name, address and rating text and uses Glide to load either a
 * profile photo or a placeholder. Tapping a row passes that row's Operator to the listener. The
 * adapter keeps the list it was given, so the list's size and contents at bind time decide what is
 * shown.
 */
package com.quameren.customer.screens.topRated.data;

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
import com.quameren.customer.ApiModel.Salon.Operator;
import com.quameren.customer.R;
import com.quameren.customer.screens.trendingThisWeek.data.TrendingDetailsListener;
import com.quameren.customer.utils.StaticData;

import java.util.ArrayList;

public class TopRatedAdapter extends RecyclerView.Adapter {
    Context context;
    ArrayList<Operator> saloonModelArrayList;
    TrendingDetailsListener saloonDetailsListener;

    public TopRatedAdapter(Context context, ArrayList<Operator> saloonModelArrayList, TrendingDetailsListener saloonDetailsListener) {
        this.context = context;
        this.saloonModelArrayList = saloonModelArrayList;
        this.saloonDetailsListener=saloonDetailsListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with attachToRoot set to false, because RecyclerView attaches the row itself.
        return new HolderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sallondetails_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a HolderView.
        HolderView holderView=((HolderView)holder);

        holderView.sallonname.setText(saloonModelArrayList.get(position).getSalonName());
        holderView.locationname.setText(saloonModelArrayList.get(position).getSalonAddress());
        // Stars go through StaticData.decimalFormat. The total is wrapped in parentheses, so 42
        // ratings show as (42).
        holderView.ratingstar.setText(StaticData.decimalFormat(saloonModelArrayList.get(position).getSalonRating().getStars()));
        holderView.totalrating.setText("("+saloonModelArrayList.get(position).getSalonRating().getTotalRatings()+")");
        // With at least one profile photo, the first photo's filename is loaded, and the progress
        // bar stays visible until Glide reports either failure or success.
        if(saloonModelArrayList.get(position).getSalonPhotos().getProfile().size()>0) {
            holderView.progrssbar.setVisibility(View.VISIBLE);
            Glide.with(context).load(saloonModelArrayList.get(position).getSalonPhotos().getProfile().get(0).getFilename()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holderView.progrssbar.setVisibility(View.GONE);
                    // Returning false in both callbacks lets Glide continue its usual handling,
                    // such as setting the image into the target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holderView.progrssbar.setVisibility(View.GONE);
                    return false;
                }
            }).into(holderView.imageview);
        }else {
            // With no photo, the bar is hidden at once and the placeholder URL is loaded instead.
            holderView.progrssbar.setVisibility(View.GONE);
            Glide.with(context).load(StaticData.getPlaceHolderUrl()).into(holderView.imageview);
        }
    }

    @Override
    public int getItemCount() {
        return saloonModelArrayList.size();
    }

    /**
     * An inner class rather than a static one, so the click listener can reach the adapter's list
     * and listener.
     */
    public   class HolderView extends RecyclerView.ViewHolder {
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
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION when the row has been removed or its
                    // layout is pending. Returning here avoids indexing the list with -1.
                    if (pos == RecyclerView.NO_POSITION) return;
                    saloonDetailsListener.onSaloonDetailsClick(saloonModelArrayList.get(pos));
                }
            });
        }
    }
}
