/*
 * Shows a list of notifications in a RecyclerView, one row per Notification. onCreateViewHolder
 * inflates the row layout, and HolderView binds its views through ButterKnife. onBindViewHolder
 * then reads the message, the appointment date, the salon name and the first salon photo from the
 * item's payload data and puts them into those views. The list passed to the constructor is kept
 * by reference, so the item count follows its current size.
 */
package com.quameren.customer.screens.notification.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quameren.customer.ApiModel.Notification.Notification;
import com.quameren.customer.R;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter {


    ArrayList<Notification> notificationModelArrayList;
    Context context;

    public NotificationAdapter(Context context, ArrayList<Notification> notificationModelArrayList)
    {
        this.context=context;
        this.notificationModelArrayList=notificationModelArrayList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent still
        // supplies the layout params.
        return new HolderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        HolderView view=(HolderView)holder;


        view.message.setText(notificationModelArrayList.get(position).getPayload().getData().getMessage());

        // An empty formatted date hides the time view, and GONE also frees its space in the row.
        // Rows are recycled, so the else branch sets VISIBLE again for a row that an earlier item
        // had hidden.
        if(notificationModelArrayList.get(position).getPayload().getData().getAppointment().getDateInFormate().isEmpty()){
            view.time.setVisibility(View.GONE);
        }else{
            view.time.setVisibility(View.VISIBLE);
            view.time.setText(notificationModelArrayList.get(position).getPayload().getData().getAppointment().getDateInFormate());

        }

        view.time.setText(notificationModelArrayList.get(position).getPayload().getData().getAppointment().getDateInFormate());




        view.sallonname.setText(notificationModelArrayList.get(position).getPayload().getData().getSalonName());


        // Only the first entry of the photo list is loaded, with the drawable as the error image.
        // With a null or empty list, the else branch loads an empty model with that drawable as
        // placeholder.
        if(notificationModelArrayList.get(position).getPayload().getData().getSalonProfilePhoto()!=null && notificationModelArrayList.get(position).getPayload().getData().getSalonProfilePhoto().size()>0) {


            Glide.with(context).load(notificationModelArrayList.get(position).getPayload().getData().getSalonProfilePhoto().get(0).getFilename()).error(R.drawable.splah_image).into(view.imageview);

        }else {
            Glide.with(context).load("").placeholder(R.drawable.splah_image).into(view.imageview);

        }
    }

    @Override
    public int getItemCount() {
        return notificationModelArrayList.size();
    }

    public class HolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.imageview)
        ImageView imageview;
        @BindView(R.id.sallonname)
        TextView sallonname;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.message)
        TextView message;

        public HolderView(View view) {
            super(view);
            // Fills the @BindView fields here, before any onBindViewHolder call reads them.
            ButterKnife.bind(this,view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });




        }
    }
}
