/*
 * Shows a grid of images loaded by URL through Glide. Each image has a spinner that stays visible
 * until its load ends, whether it succeeds or fails. The host passes in the list and an
 * ImageClickListener. Each row's click handler sends the row's adapter position straight to that
 * listener. Calling setList and then a notify method lets one grid switch from one image list to
 * another.
 */
package com.quameren.customer.screens.saloonBook.data.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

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
import com.quameren.customer.screens.saloonBook.data.ImageClickListener;

import java.util.ArrayList;

/**
 * Grid of one pricing category's image URLs. A tap reports the image's position.
 */
public class PricingGridAdapter extends RecyclerView.Adapter {

    Context context;
    ArrayList<String> imageList;
    /**
     * Gets the adapter position on every row tap; it must not be null, because the row click
     * handler calls it without a check.
     */
    ImageClickListener imageClickListener;

    /**
     * The list is kept by reference, so later changes to it show only after a notify call.
     */
    public PricingGridAdapter(Context context, ArrayList<String> imageList, ImageClickListener imageClickListener) {
        this.context = context;
        this.imageList = imageList;
        this.imageClickListener = imageClickListener;
    }

    /**
     * Swaps in another category's images; the caller notifies the adapter afterwards.
     */
    public void setList(ArrayList<String> imageList) {
        // Only the reference is replaced, and getItemCount and onBindViewHolder read this field,
        // so they see the new list at once while the rows on screen change only after notifying.
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached (false),
        // because RecyclerView attaches rows itself.
        return new HolderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holde, int position) {
        final HolderView holder = (HolderView) holde;
        // The spinner is shown again on every bind because a recycled row may have had it hidden
        // by an earlier load.
        holder.progrssbar.setVisibility(View.VISIBLE);
        // Both callbacks return false, so Glide still sets the image or the error drawable; they
        // only hide the spinner.
        Glide.with(context)
                .load(imageList.get(position))
                .error(R.drawable.splah_image)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.progrssbar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.progrssbar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return imageList.size();
    }

    public class HolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.progressbar)
        ProgressBar progrssbar;

        public HolderView(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills imageView and progrssbar from the inflated row by their ids, so
            // both are ready before any bind.
            ButterKnife.bind(HolderView.this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's current position, which is
                    // RecyclerView.NO_POSITION (-1) while the row is being removed; the listener
                    // receives whatever value it returns.
                    imageClickListener.onImageClick(getAdapterPosition());
                }
            });
        }
    }
}
