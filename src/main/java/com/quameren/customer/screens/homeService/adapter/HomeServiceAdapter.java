/*
 * Shows a list of home services as tappable rows and tracks which ones the user has picked. Each
 * tap toggles that service in selectedList, mirrors the change in the id list and in the running
 * price total, and reports the new total through OnHomeServiceSelcted. It then redraws every row
 * so the check icon follows selectedList. The service list is held by reference, so its owner can
 * refill it and call notifyDataSetChanged.
 */
package com.quameren.customer.screens.homeService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quameren.customer.ApiModel.HomeService.Services.HomeService;
import com.quameren.customer.R;

import java.util.ArrayList;
import java.util.List;

public class HomeServiceAdapter extends RecyclerView.Adapter {
    Context context;
    List<HomeService> serviceList;
    /**
     * Ids of the picked services in tap order, kept in step with selectedList; getSelectedService
     * hands out this list.
     */
    List<String> serviceID = new ArrayList<>();
    List<HomeService> selectedList = new ArrayList<>();
    OnHomeServiceSelcted onHomeServiceSelcted;
    /**
     * Sum of the costs of the picked services: tapping rows costing 100 and 250 gives 350, and
     * tapping the 100 row again gives 250.
     */
    int totalPrice = 0;

    public HomeServiceAdapter(Context context, List<HomeService> serviceList, OnHomeServiceSelcted onHomeServiceSelcted) {
        this.context = context;
        this.serviceList = serviceList;
        this.onHomeServiceSelcted = onHomeServiceSelcted;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new HolderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_service_layout, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        HolderView holderView = (HolderView) viewHolder;
        holderView.textname.setText(serviceList.get(position).getHomeServiceName());
        // Membership is decided by contains, that is by HomeService.equals, which is the same test
        // the click handler uses.
        if (selectedList.contains(serviceList.get(position))) {
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_checked)).into(holderView.image);

        } else {
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_unchecked)).into(holderView.image);


        }

        holderView.price.setText(context.getResources().getString(R.string.rs) + serviceList.get(position).getHomeServiceCost());

    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    public class HolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.textname)
        TextView textname;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.price)
        TextView price;

        public HolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click can arrive while the holder has no bound position, for example
                    // during a data refresh, and indexing with NO_POSITION would throw.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (selectedList.contains(serviceList.get(getAdapterPosition()))) {
                        totalPrice -= serviceList.get(getAdapterPosition()).getHomeServiceCost();
                        selectedList.remove(serviceList.get(getAdapterPosition()));
                        serviceID.remove(serviceList.get(getAdapterPosition()).getId());

                    } else {
                        totalPrice += serviceList.get(getAdapterPosition()).getHomeServiceCost();
                        selectedList.add(serviceList.get(getAdapterPosition()));
                        serviceID.add(serviceList.get(getAdapterPosition()).getId());

                    }

                    onHomeServiceSelcted.getPrice(totalPrice);

                    // A full refresh is needed because the tapped row's check icon must change,
                    // and onBindViewHolder reads that state from selectedList.
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Returns the adapter's own id list rather than a copy, so later taps change what the caller
     * holds.
     */
    public List<String> getSelectedService() {
        return serviceID;
    }
}
