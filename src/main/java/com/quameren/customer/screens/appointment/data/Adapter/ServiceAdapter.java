/*
 * Lists service names as rows with a checked or unchecked icon, and keeps a multi-selection of
 * names. A row tap adds its name to selectedList or removes it, then rebinds every row. Binding
 * picks the icon by checking whether selectedList contains that name. Selection is keyed by string
 * value, not by position, so two equal names in serviceList toggle together.
 */
package com.quameren.customer.screens.appointment.data.Adapter;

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
import com.quameren.customer.R;

import java.util.ArrayList;
import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter {

    Context context;
    ArrayList<String> serviceList;
    /**
     * This starts empty, and removing services with setServices leaves their names here.
     */
    ArrayList<String> selectedList = new ArrayList<>();

    public ServiceAdapter(Context context, ArrayList<String> serviceList) {
        this.context = context;
        this.serviceList = serviceList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HolderView view = (HolderView) holder;
        view.textname.setText(serviceList.get(position));
        // String equality decides the icon. With serviceList ["Cut","Color"] and selectedList
        // ["Color"], row 0 shows ic_unchecked and row 1 shows ic_checked.
        if (selectedList.contains(serviceList.get(position))) {
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_checked)).into(view.image);
        } else {
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_unchecked)).into(view.image);

        }
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    /**
     * This returns the live list, so later taps keep changing what the caller holds.
     */
    public ArrayList<String> getSelectedService() {
        return selectedList;
    }

    /**
     * The caller's list is stored by reference and mutated by later taps. The icons do not update
     * until the adapter is notified.
     */
    public void setSelectedService(ArrayList<String> selectedService) {
        this.selectedList = selectedService;
    }

    /**
     * The services are copied, so the caller's list can change freely afterwards. No notify call
     * is made here.
     */
    public void setServices(List<String> services) {
        this.serviceList = new ArrayList<>(services);
    }

    public class HolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.textname)
        TextView textname;

        public HolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Toggle the clicked service in the selection
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // remove(Object) drops the first equal entry. Tapping "Color" twice goes from
                    // [] to ["Color"] and back to [].
                    if (selectedList.contains(serviceList.get(getAdapterPosition()))) {
                        selectedList.remove(serviceList.get(getAdapterPosition()));
                    } else {

                        selectedList.add(serviceList.get(getAdapterPosition()));
                    }
                    // The whole list is rebound because every row with an equal name must change
                    // its icon.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
