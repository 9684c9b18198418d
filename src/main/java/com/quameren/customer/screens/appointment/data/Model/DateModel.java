package com.quameren.customer.screens.appointment.data.Model;

/**
 * One day in the date picker row: the day's start in milliseconds and whether it is the picked
 * day.
 */
public class DateModel {
    /**
     * Public because DateAdapter reads the field directly.
     */
    public boolean isSelected;
    long date;

    public DateModel(boolean isSelected, long date) {
        this.isSelected = isSelected;
        this.date = date;
    }

    public long getDate() {
        return date;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
