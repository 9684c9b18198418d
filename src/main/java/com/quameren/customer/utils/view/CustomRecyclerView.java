package com.quameren.customer.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that swaps itself for an empty-state view when there is nothing to show. The
 * switch follows the adapter's item count on every data change, and setEmptyData forces it.
 */
public class CustomRecyclerView extends RecyclerView {

    private View emptyView;

    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        checkIfEmpty();
    }

    /**
     * The view shown instead of the list while it is empty. It is shown or hidden at once to
     * match the current adapter.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    /**
     * true shows the empty view and hides the list; false does the opposite.
     */
    public void setEmptyData(boolean isEmpty) {
        if (emptyView != null) {
            emptyView.setVisibility(isEmpty ? VISIBLE : GONE);
        }
        setVisibility(isEmpty ? GONE : VISIBLE);
    }

    private void checkIfEmpty() {
        if (emptyView != null) {
            setEmptyData(getAdapter() == null || getAdapter().getItemCount() == 0);
        }
    }
}
