/*
 * Lists salons in a RecyclerView with each Operator's name, a date line and its first profile
 * photo. A tapped row's Operator is passed to OnSalonItemListener. Each holder binds its views and
 * attaches its click listener once, and onBindViewHolder only refills them. The Operator list is
 * the caller's object, so clear empties the caller's list as well.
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
import com.quameren.customer.screens.home.listener.OnSalonItemListener;

import java.util.ArrayList;

public class SalonAdapter extends RecyclerView.Adapter {

    private static final String TAG = "SalonAdapter";

    /**
     * The constructor replaces this initial list with the caller's list, so the adapter and the
     * caller share one object.
     */
    ArrayList<Operator> saloonModelArrayList = new ArrayList<>();

    Context context;

    OnSalonItemListener onSalonItemListener;


    public SalonAdapter(Context context, ArrayList<Operator> saloonModelArrayList, OnSalonItemListener listener) {
        this.context = context;
        this.saloonModelArrayList = saloonModelArrayList;
        this.onSalonItemListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saloon_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holde, final int position) {
        // Nothing here catches exceptions. A null photos or profile object from the Operator makes
        // binding throw.
        final HolderView holder = (HolderView) holde;

        holder.sallonname.setText(saloonModelArrayList.get(position).getSalonName());

        holder.date.setText("26 oct 2019");

        // Rows with at least one profile photo load the first one's filename. The spinner stays
        // visible until Glide reports success or failure.
        if (saloonModelArrayList.get(position).getSalonPhotos().getProfile().size() > 0) {
            holder.progrssbar.setVisibility(View.VISIBLE);
            Log.d("PROFILESSS  ", position + "IN CONDITION   " + position+"    "+saloonModelArrayList.get(position).getSalonPhotos().getProfile().get(0).getFilename());
            Glide.with(context)
                    .load(saloonModelArrayList.get(position).getSalonPhotos().getProfile().get(0).getFilename())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            holder.progrssbar.setVisibility(View.GONE);
                            // Returning false keeps Glide's normal result handling, so the image
                            // is still set into salonImage.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            holder.progrssbar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(holder.salonImage);
        } else {
            // With no profile photo, the request carries the splah_image placeholder, and the
            // spinner is hidden right after the request starts.
            Glide.with(context)
                    .load("")
                    .placeholder(R.drawable.splah_image)
                    .into(holder.salonImage);
            holder.progrssbar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return saloonModelArrayList.size();
    }


    /**
     * Empties the shared list itself. Callers must notify the adapter afterwards for RecyclerView
     * to drop the rows.
     */
    public void clear(){
        saloonModelArrayList.clear();
    }

    public class HolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.sallonname)
        TextView sallonname;
        @BindView(R.id.salon_image)
        ImageView salonImage;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.progressbar)
        ProgressBar progrssbar;

        public HolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(HolderView.this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION (-1) appears while the holder is detached from adapter data. The
                    // early return skips the click instead of indexing the list with it.
                    int adapterPosition = getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    onSalonItemListener.onSalonItemClick(saloonModelArrayList.get(adapterPosition));
                }
            });
        }
    }
}
