/*
 * RecyclerView adapter that shows popular-search entries as rows with a title and reports a tapped
 * entry to a listener. Each holder binds its title through ButterKnife and sets a click handler.
 * That handler reads the entry from the same list the adapter draws from, so the list and adapter
 * positions have to stay in step.
 */
package com.quameren.customer.screens.search.data.adapter;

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
import com.quameren.customer.screens.search.data.listener.PopularSearchListener;
import com.quameren.customer.screens.search.data.model.PopularSearchModel;

import java.util.ArrayList;

public class PopularSearchAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is stored as given. Reads by position and the item count both go to this
     * list.
     */
    ArrayList<PopularSearchModel> popularSearchModelArrayList;
    Context context;
    PopularSearchListener popularSearchListener;


    public PopularSearchAdapter(Context context, ArrayList<PopularSearchModel> popularSearchModelArrayList, PopularSearchListener popularSearchListener) {
        this.context = context;
        this.popularSearchModelArrayList = popularSearchModelArrayList;
        this.popularSearchListener = popularSearchListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params from the row's XML apply.
        return new HolderView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popularsearch_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HolderView holderView = (HolderView) holder;
        // Only the entry's title is shown in the row.
        holderView.title.setText(popularSearchModelArrayList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return popularSearchModelArrayList.size();
    }

    public class HolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;

        public HolderView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // getAdapterPosition gives NO_POSITION when the holder was removed or the data
                    // changed before the next layout. The tap is then ignored rather than indexing
                    // the list with -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The entry at the holder's current adapter position goes to the listener. The
                    // listener is called without a null check, so the adapter needs one whenever
                    // rows can be tapped.
                    popularSearchListener.onItemClick(popularSearchModelArrayList.get(position));
                }
            });
        }
    }
}
