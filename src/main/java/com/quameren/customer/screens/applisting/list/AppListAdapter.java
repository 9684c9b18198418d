/*
 * Backs a RecyclerView list of apps that can be narrowed by a name search, and reports row clicks
 * as package names. The adapter keeps the full list and the list currently shown, and binding,
 * item count and position lookups all read the shown list. Each view holder it creates gets the
 * same PublishSubject, which observeListItemClicks hands to subscribers. The Filter from getFilter
 * rebuilds the shown list from the full one, and updateAppsList replaces both lists and clears any
 * active search.
 */
package com.quameren.customer.screens.applisting.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quameren.customer.R;
import com.quameren.customer.datalayers.model.AppDetails;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter<AppListViewHolder> implements Filterable {

    private Context context;
    /**
     * Full, unfiltered list; every search starts from it.
     */
    private List<AppDetails> appDetails;
    /**
     * Rows currently displayed; it starts as the same list object as appDetails, and filtering
     * only swaps it for another list, never edits it.
     */
    private List<AppDetails> appDetailsFiltered;
    private final PublishSubject<String> listItemClicksSubject = PublishSubject.create();

    public AppListAdapter(Context context, List<AppDetails> appDetails) {
        this.context = context;
        this.appDetails = appDetails;
        appDetailsFiltered = appDetails;
    }

    /**
     * Emits the clicked app's package name, not its position, so subscribers key on the package.
     */
    public Observable<String> observeListItemClicks() {
        return listItemClicksSubject;
    }

    @NonNull
    @Override
    public AppListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_list, parent, false);
        // Every holder pushes into this one subject, so a single subscription sees clicks from all
        // rows.
        return new AppListViewHolder(context, itemView, listItemClicksSubject);
    }

    @Override
    public void onBindViewHolder(@NonNull AppListViewHolder holder, int position) {
        holder.bindView(appDetailsFiltered.get(position));
        holder.itemView.setTag(holder);
    }

    @Override
    public int getItemCount() {
        return appDetailsFiltered.size();
    }

    /**
     * Points both lists at the new data, so any active search is dropped until the filter runs
     * again.
     */
    public void updateAppsList(List<AppDetails> appDetails) {
        this.appDetails = appDetails;
        this.appDetailsFiltered = appDetails;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Only surrounding spaces are trimmed, and matching is a case-insensitive
                // substring test on the name, so " cam " keeps both "Camera" and "Webcam".
                String searchString = charSequence.toString().trim();

                List<AppDetails> resultList;
                // An empty or blank query returns the full list itself rather than a copy.
                if(searchString.isEmpty()) {
                    resultList = appDetails;
                } else {
                    List<AppDetails> tempFilteredList = new ArrayList<>();
                    for (AppDetails appDetail : appDetails) {
                        if (appDetail.getName().toLowerCase().contains(searchString.toLowerCase())) {
                            tempFilteredList.add(appDetail);
                        }
                    }

                    resultList = tempFilteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter calls this on the UI thread after performFiltering has finished off it,
                // so the list swap and the refresh happen where RecyclerView expects them.
                appDetailsFiltered = (List<AppDetails>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
