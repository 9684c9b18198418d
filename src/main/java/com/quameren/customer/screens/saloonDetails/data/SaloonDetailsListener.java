/*
 * Callback for a tap on a salon, receiving the Operator that was tapped.
 */
package com.quameren.customer.screens.saloonDetails.data;

import com.quameren.customer.ApiModel.Salon.Operator;

public interface SaloonDetailsListener {

    void onSaloonDetailsClick(Operator saloonModel);
}
