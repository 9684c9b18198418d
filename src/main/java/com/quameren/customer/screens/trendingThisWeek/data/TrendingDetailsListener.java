/*
 * Callback that receives the Operator of a tapped trending row.
 */
package com.quameren.customer.screens.trendingThisWeek.data;

import com.quameren.customer.ApiModel.Salon.Operator;

public interface TrendingDetailsListener {
    void onSaloonDetailsClick(Operator saloonModel);
}
