/*
 * Shows a list of salon Operator entries in a RecyclerView and reports taps on a row to a
 * TrendingDetailsListener. The adapter keeps the list reference it was given and inflates one row
 * layout per holder. onBindViewHolder fills in the name, address, rating and rating count, then
 * loads the first profile photo with Glide, or a placeholder image when there is none. Each
 * HolderView binds its views through ButterKnife and reads the outer adapter's list and listener
 * on click, which is why it is an inner, non-static class.
 */
package com.quameren.customer.screens.newSalonDetails.data;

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

public class newSalonAdapter extends RecyclerView.Adapter{
    Context context;
    ArrayList<Operator> saloonModelArrayList;
    TrendingDetailsListener saloonDetailsListener;


    /**
     * Stores the list itself, not a copy, so items added or removed later change what
     * getItemCount() and the click handler see.
     */
    public newSalonAdapter(Context mcontext, ArrayList<Operator> list, TrendingDetailsListener saloonDetailsListener) {
        this.context = mcontext;
        this.saloonModelArrayList = list;
        this.saloonDetailsListener = saloonDetailsListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take the parent's layout params
        // without being added to it; RecyclerView attaches the row itself.
        return new newSalonAdapter.HolderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sallondetails_layout , parent , false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only HolderView instances.
        newSalonAdapter.HolderView itemholder = (newSalonAdapter.HolderView)holder;
        itemholder.sallonname.setText(saloonModelArrayList.get(position).getSalonName());
        itemholder.locationname.setText(saloonModelArrayList.get(position).getSalonAddress());
        itemholder.ratingstar.setText(StaticData.decimalFormat(saloonModelArrayList.get(position).getSalonRating().getStars()));
        // The count is wrapped in parentheses; for example, 12 ratings shows as (12).
        itemholder.totalrating.setText("("+saloonModelArrayList.get(position).getSalonRating().getTotalRatings()+")");
        // With at least one profile photo, the spinner is shown while Glide loads the first
        // photo's filename. Both listener callbacks hide it again and return false, so Glide still
        // applies its normal handling to the image view.
        if(saloonModelArrayList.get(position).getSalonPhotos().getProfile().size()>0){
            itemholder.progressBar.setVisibility(View.VISIBLE);
            Glide.with(context).load(saloonModelArrayList.get(position).getSalonPhotos().getProfile().get(0).getFilename()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    itemholder.progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    itemholder.progressBar.setVisibility(View.GONE);
                    return false;
                }
            }).into(itemholder.imageview);
        }else {

            // With no photos, the spinner is hidden at once, because holders are reused and may
            // still show it from an earlier row; the shared placeholder URL is loaded instead.
            itemholder.progressBar.setVisibility(View.GONE);
            Glide.with(context).load(StaticData.getPlaceHolderUrl()).into(itemholder.imageview);
        }
    }

    @Override
    public int getItemCount() {
        return saloonModelArrayList.size();
    }
    public class HolderView extends RecyclerView.ViewHolder{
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
        ProgressBar progressBar;
        public HolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() gives NO_POSITION while the row is being removed or
                    // before a pending layout, and using that value would index the list at -1.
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
