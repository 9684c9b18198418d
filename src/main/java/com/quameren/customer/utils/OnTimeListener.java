package com.quameren.customer.utils;

/**
 * Receives the range picked in TimePickerDialog. Both values are epoch millis.
 */
public interface OnTimeListener {
    void onTimeSet(long startTime, long endTime);
}
