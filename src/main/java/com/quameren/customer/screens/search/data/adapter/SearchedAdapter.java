/*
 * RecyclerView adapter that lists Operator results by salon name, loads each one's first profile
 * photo with Glide, and passes a tapped Operator to a SearchedListener. onBindViewHolder shows a
 * progress bar while the photo loads and hides it when Glide reports success or failure. Rows with
 * no profile photo get a placeholder image instead. getItemCount, binding and the click handler
 * all read searchedModelArrayList, which setData can swap for another list.
 */
package com.quameren.customer.screens.search.data.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.quameren.customer.screens.search.data.listener.SearchedListener;

import java.util.ArrayList;

public class SearchedAdapter extends RecyclerView.Adapter {
    /**
     * Replaced as a whole by setData. Every lookup by position reads whichever list is current.
     */
    ArrayList<Operator> searchedModelArrayList;
    Context context;
    SearchedListener searchedListener;


    public SearchedAdapter(Context context, ArrayList<Operator> searchedModelArrayList, SearchedListener searchedListener) {
        this.context = context;
        this.searchedModelArrayList = searchedModelArrayList;
        this.searchedListener = searchedListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searched_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HolderView holderView = (HolderView) holder;
        holderView.title.setText(searchedModelArrayList.get(position).getSalonName());
        // A photo load starts only when the operator has at least one profile image. With zero,
        // the else branch runs.
        if (searchedModelArrayList.get(position).getSalonPhotos().getProfile().size() > 0) {
            // Made visible before the load because a recycled holder may still have it hidden from
            // an earlier bind.
            holderView.progrssbar.setVisibility(View.VISIBLE);
            // Only the first profile image is used, loaded by its filename into the row's
            // ImageView.
            Glide.with(context)
                    .load(searchedModelArrayList.get(position).getSalonPhotos().getProfile().get(0).getFilename())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Both callbacks return false, so Glide still completes its normal
                            // handling of the target. The listener only hides the spinner.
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
            // A Glide request is still made into this ImageView, with splah_image as placeholder,
            // so a recycled view shows the placeholder rather than a photo from an earlier row.
            Glide.with(context)
                    .load("").placeholder(R.drawable.splah_image).into(holderView.imageview);
            // Hidden at once, because no listener tracks this request.
            holderView.progrssbar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list held now, so after setData the count follows the new list.
        return searchedModelArrayList.size();
    }

    /**
     * Only the reference is swapped and no notify call is made. Rows already on screen keep their
     * old content until the caller refreshes the adapter.
     */
    public void setData(ArrayList<Operator> data) {
        this.searchedModelArrayList = data;
    }

    public class HolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.imageview)
        ImageView imageview;
        @BindView(R.id.navigateIcon)
        ImageView navigateIcon;

        @BindView(R.id.progressbar)
        ProgressBar progrssbar;

        public HolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION is skipped; it occurs when the holder has been removed or the
                    // data changed before the next layout.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // Hands the listener the Operator found at the holder's adapter position
                        // in the current list.
                        searchedListener.onItemClick(searchedModelArrayList.get(position));
                    }
                }
            });
        }
    }
}
