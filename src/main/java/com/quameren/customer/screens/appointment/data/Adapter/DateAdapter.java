/*
 * Shows one row per DateModel, with its day name and date formatted by StaticData, and reports
 * taps as adapter positions through OnDatelistener. The highlight comes only from each model's
 * isSelected flag at bind time. The adapter never changes that flag, so the listener must update
 * the models and notify the adapter before the highlight moves. The list is held by reference, so
 * the caller's edits to the same ArrayList appear after a notify call.
 */
package com.quameren.customer.screens.appointment.data.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quameren.customer.R;
import com.quameren.customer.screens.appointment.data.Model.DateModel;
import com.quameren.customer.screens.appointment.data.OnDatelistener;
import com.quameren.customer.utils.StaticData;

import java.util.ArrayList;

public class DateAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * This is the caller's list and is not copied, so getItemCount and onBindViewHolder see the
     * caller's changes.
     */
    ArrayList<DateModel> dateList;
    OnDatelistener onDatelistener;

    public DateAdapter(Context context, ArrayList<DateModel> dateList, OnDatelistener onDatelistener) {
        this.context = context;
        this.dateList = dateList;
        this.onDatelistener = onDatelistener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params resolve.
        return new HolderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HolderView view = (HolderView) holder;
        // The same stored date is formatted twice with different StaticData patterns, once for the
        // day-name label and once for the date label.
        view.dayname.setText(StaticData.getFormattedDate(dateList.get(position).getDate(), StaticData.ONLY_DAY_NAME));
        view.date.setText(StaticData.getFormattedDate(dateList.get(position).getDate(), StaticData.ONLY_DATE));
        // Both branches set both the background and the text colour, so a recycled holder never
        // keeps a previous row's selected styling.
        if (dateList.get(position).isSelected) {
            view.date.setBackground(context.getResources().getDrawable(R.drawable.filter_bg_second));
            view.date.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            // Android's transparent colour is used as the drawable, which clears the selected
            // background.
            view.date.setBackground(context.getResources().getDrawable(android.R.color.transparent));
            view.date.setTextColor(context.getResources().getColor(R.color.datecolorother));

        }
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    public class HolderView extends RecyclerView.ViewHolder {

        @BindView(R.id.dayname)
        TextView dayname;
        @BindView(R.id.date)
        TextView date;

        public HolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition() returns -1 while the row is being removed or not yet
                    // laid out; such a tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Only the position is passed. The listener must look up the DateModel in its
                    // own list, which is the same list this adapter reads.
                    onDatelistener.onDateClick(getAdapterPosition());
                }
            });
        }
    }
}
