/*
 * Shows a list of salon Operator records in a RecyclerView and reports taps back through a
 * TrendingDetailsListener. Each row is inflated from one layout, bound to a HolderView, and filled
 * with the name, the address, a formatted star rating and a bracketed rating count. If the salon
 * has a profile photo, the first one is loaded with Glide while a progress bar shows, and the bar
 * hides on success or failure. Rows with no profile photo load a placeholder URL instead. The list
 * is held by reference, so the item count and clicks follow whatever the list contains at that
 * moment.
 */
package com.quameren.customer.screens.trendingThisWeek.data;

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
import com.quameren.customer.utils.StaticData;

import java.util.ArrayList;

public class TrendingAdapter extends RecyclerView.Adapter {
    ArrayList<Operator> saloonModelArrayList;
    TrendingDetailsListener saloonDetailsListener;
    Context context;

    public TrendingAdapter(Context context, ArrayList<Operator> saloonModelArrayList, TrendingDetailsListener saloonDetailsListener) {
        this.context = context;
        this.saloonModelArrayList = saloonModelArrayList;
        this.saloonDetailsListener = saloonDetailsListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent so that RecyclerView can attach the row itself.
        // viewType is ignored, because every row uses the same layout.
        return new HolderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sallondetails_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final HolderView holderView = (HolderView) holder;
        holderView.sallonname.setText(saloonModelArrayList.get(position).getSalonName());
        holderView.locationname.setText(saloonModelArrayList.get(position).getSalonAddress());
        holderView.ratingstar.setText(StaticData.decimalFormat(saloonModelArrayList.get(position).getSalonRating().getStars()));
        // Wraps the total count in parentheses; for example, 42 ratings display as (42).
        holderView.totalrating.setText("(" + saloonModelArrayList.get(position).getSalonRating().getTotalRatings() + ")");
        // Expects getSalonPhotos() and its profile list to be non-null. An empty list selects the
        // placeholder branch.
        if (saloonModelArrayList.get(position).getSalonPhotos().getProfile().size() > 0) {
            holderView.progrssbar.setVisibility(View.VISIBLE);

            // Both listener callbacks return false, so Glide still delivers the image, or its
            // failure handling, to the ImageView. The callbacks only hide the progress bar.
            Glide.with(context).load(saloonModelArrayList.get(position).getSalonPhotos().getProfile().get(0).getFilename()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holderView.progrssbar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holderView.progrssbar.setVisibility(View.GONE);
                    return false;
                }
            }).into(holderView.imageview);
        } else {
            // The placeholder load has no listener, so the bar is hidden up front. This also
            // resets a bar that a recycled row left visible.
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

        public HolderView(View itemView) {
            super(itemView);
            // Fields must be bound before the click listener or onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured at bind time, so
                    // moves and removals after binding still map to the right item. NO_POSITION
                    // occurs while the row is pending layout or already removed, and such taps are
                    // dropped.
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
