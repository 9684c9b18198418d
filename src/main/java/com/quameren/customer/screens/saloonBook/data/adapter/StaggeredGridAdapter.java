/*
 * Binds a list of salon photos into RecyclerView cells. onCreateViewHolder inflates one row
 * layout. onBindViewHolder sizes the image view to half the screen width times the photo's ratio,
 * then starts a Glide load and shows a spinner until the load succeeds or fails. Each HolderView
 * binds its two views with ButterKnife and sends taps to the shared ImageClickListener with its
 * current position. The adapter keeps the caller's list object itself, so getItemCount and binding
 * read whatever that list holds when RecyclerView asks.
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
import com.quameren.customer.screens.home.tabs.SalonPhoto;
import com.quameren.customer.screens.saloonBook.data.ImageClickListener;

import java.util.ArrayList;

/**
 * Portfolio photos for a two-column staggered grid. Each cell is as high as its photo's
 * height-to-width ratio makes it at half the screen width. A tap reports the photo's position.
 */
public class StaggeredGridAdapter extends RecyclerView.Adapter {

    /**
     * Divides the screen width when sizing cells; the heights only fit the grid if the layout
     * manager also uses two spans.
     */
    private static final int SPAN_COUNT = 2;

    Context context;
    /**
     * Kept by reference, not copied, so later changes to the caller's list are what gets counted
     * and bound.
     */
    ArrayList<SalonPhoto> photoList;
    ImageClickListener imageClickListener;

    /**
     * Each photo's file name must already be a full URL.
     */
    public StaggeredGridAdapter(Context context, ArrayList<SalonPhoto> photoList, ImageClickListener imageClickListener) {
        this.context = context;
        this.photoList = photoList;
        this.imageClickListener = imageClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the row's layout params are resolved.
        return new HolderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holde, int position) {
        // The cast holds because onCreateViewHolder only returns HolderView.
        final HolderView holder = (HolderView) holde;
        SalonPhoto photo = photoList.get(position);

        // Recycled cells keep their last height, so it is set on every bind.
        int columnWidth = context.getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;
        // On a 1080-pixel-wide screen the column is 540, so a photo with ratio 1.5 gets a cell 810
        // high; the int cast drops any fraction.
        holder.imageView.getLayoutParams().height = (int) (columnWidth * photo.getRatio());
        // Changing the params object alone does not re-measure the view, so a layout pass is
        // requested.
        holder.imageView.requestLayout();

        // Shown on every bind because a recycled cell may have hidden it when its previous load
        // finished.
        holder.progrssbar.setVisibility(View.VISIBLE);
        // Calling into on an ImageView makes Glide cancel that view's earlier request, so a
        // recycled cell does not end up with the old photo; on failure the error drawable is
        // shown.
        Glide.with(context)
                .load(photo.getFilename())
                .error(R.drawable.splah_image)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.progrssbar.setVisibility(View.GONE);
                        // Returning false lets Glide go on and put the error drawable into the
                        // view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.progrssbar.setVisibility(View.GONE);
                        // Returning false lets Glide set the loaded drawable on the view itself.
                        return false;
                    }
                })
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return photoList.size();
    }

    public class HolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.progressbar)
        ProgressBar progrssbar;

        public HolderView(@NonNull View itemView) {
            super(itemView);
            // Fills imageView and progrssbar from the row layout by id; onBindViewHolder uses
            // both, so they must be set here.
            ButterKnife.bind(HolderView.this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it reflects moves made since the cell
                    // was bound.
                    imageClickListener.onImageClick(getAdapterPosition());
                }
            });
        }
    }
}
