package com.quameren.customer.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that swaps itself for an empty-state view when there is nothing to show. The
 * switch follows the adapter's item count on every notifyDataSetChanged, and setEmptyData forces
 * it.
 */
public class CustomRecyclerView extends RecyclerView {

    private View emptyView;

    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            setEmptyData(getAdapter().getItemCount() == 0);
        }
    };

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        adapter.registerAdapterDataObserver(emptyObserver);
    }

    /**
     * The view shown instead of the list while it is empty.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * true shows the empty view and hides the list; false does the opposite.
     */
    public void setEmptyData(boolean isEmpty) {
        emptyView.setVisibility(isEmpty ? VISIBLE : GONE);
        setVisibility(isEmpty ? GONE : VISIBLE);
    }
}
