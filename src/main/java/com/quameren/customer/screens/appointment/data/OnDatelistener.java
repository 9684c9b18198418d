/*
 * Callback that DateAdapter calls with the adapter position of a tapped date row, never with
 * NO_POSITION.
 */
package com.quameren.customer.screens.appointment.data;

public interface OnDatelistener {

    public void onDateClick(int position);
}
