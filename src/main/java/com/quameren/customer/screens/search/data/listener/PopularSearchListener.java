/*
 * Callback that hands a tapped popular-search entry to the code handling the click.
 */
package com.quameren.customer.screens.search.data.listener;

import com.quameren.customer.screens.search.data.model.PopularSearchModel;

public interface PopularSearchListener {
    void onItemClick(PopularSearchModel model);
}
