/*
 * Declares a callback that receives the Operator picked from a salon list.
 */
package com.quameren.customer.screens.homeServiceSaloonList.data;

import com.quameren.customer.ApiModel.Salon.Operator;

public interface SaloonDetailsListener {
    void onSaloonDetailsClick(Operator operator);
}
