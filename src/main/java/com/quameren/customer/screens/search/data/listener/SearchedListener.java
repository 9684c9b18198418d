/*
 * Callback that passes the Operator behind a tapped search result to its handler.
 */
package com.quameren.customer.screens.search.data.listener;

import com.quameren.customer.ApiModel.Salon.Operator;

public interface SearchedListener {
    void onItemClick(Operator operator);
}
