/*
 * Shows a custom dialog that lets the user pick a start and an end time, each through the platform
 * time picker, and reports them only if they form a valid range inside the allowed appointment
 * window. The constructor seeds two Calendars from the given millis and builds the dialog at once,
 * and show() then displays it. The two picker handlers overwrite only hour and minute in those
 * shared Calendars and refresh the labels. The save handler reads the Calendars back, validates
 * them, dismisses the dialog and hands both millis to the listener.
 */
package com.quameren.customer.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quameren.customer.R;

import java.util.Calendar;

import static com.quameren.customer.utils.StaticData.ONLY_TIME_12_HOURS;
import static com.quameren.customer.utils.StaticData.getFormattedDate;

public class TimePickerDialog {


    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.startTimeLayout)
    LinearLayout startTimeLayout;
    @BindView(R.id.endtimelayout)
    LinearLayout endtimelayout;
    @BindView(R.id.close)
    CardView close;
    @BindView(R.id.save)
    LinearLayout save;

    Activity context;
    AlertDialog dialog;

    /**
     * Hold the working selection; the pickers change only their hour and minute, so the day,
     * seconds and milliseconds stay those passed to the constructor.
     */
    Calendar startCalender, endCalender;
    /**
     * Inclusive bounds in millis that the chosen range must fall within before save succeeds.
     */
    long apointmentStartTime, apointmentEndTime;
    /**
     * Scratch values that only seed the next picker with the current selection.
     */
    int mHour, mMinute;

    boolean isStroreTime;
    OnTimeListener onTimeListener;

    public TimePickerDialog(Activity context, long startTime, long endTime, long apointmentStartTime, long apointmentEndTime, OnTimeListener onTimeListener) {
        this.context = context;

        startCalender = Calendar.getInstance();
        startCalender.setTimeInMillis(startTime);
        endCalender = Calendar.getInstance();
        endCalender.setTimeInMillis(endTime);

        this.apointmentStartTime = apointmentStartTime;
        this.apointmentEndTime = apointmentEndTime;

        this.onTimeListener=onTimeListener;
        // Builds the dialog immediately, so show() can be called right after construction.
        setupView();
    }

    private void setupView() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_time_picker, null);
        // Binding must come before any of the annotated views are touched below, or they would
        // still be null.
        ButterKnife.bind(this, layout);
        alertDialog.setView(layout);
        startTime.setText(getFormattedDate(startCalender.getTimeInMillis(), ONLY_TIME_12_HOURS).toLowerCase());
        endTime.setText(getFormattedDate(endCalender.getTimeInMillis(), ONLY_TIME_12_HOURS).toLowerCase());
        dialog = alertDialog.create();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });



        startTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstStartTime();
            }
        });
        endtimelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstEndTime();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start must be strictly earlier, so equal times also fail here. Because the date
                // is kept, choosing 23:00 to 01:00 is rejected rather than read as crossing
                // midnight.
                if (startCalender.getTimeInMillis() < endCalender.getTimeInMillis()) {
                    // Both ends are checked inclusively: with a 09:00–17:00 window, 10:00–11:00
                    // passes, while 16:00–18:00 fails on the end and shows the available range.
                    if (
                            startCalender.getTimeInMillis() >= apointmentStartTime &&
                            endCalender.getTimeInMillis() <= apointmentEndTime
                    ) {
                        // Dismisses before notifying the listener.
                        dialog.dismiss();
                        onTimeListener.onTimeSet(startCalender.getTimeInMillis(),endCalender.getTimeInMillis());
                    } else {
                        StaticData.toastShort(context,"Home service is available From "
                                +StaticData.getFormattedDate(apointmentStartTime,ONLY_TIME_12_HOURS)+" to "+
                                StaticData.getFormattedDate(apointmentEndTime,ONLY_TIME_12_HOURS));
                    }
                } else {
                    StaticData.toastShort(context, "End time is greater then start time");
                }
            }
        });
    }

    private void firstEndTime() {
        // Opens the picker on the current end time in 12-hour mode (the final false) and, on
        // confirm, changes only hour and minute.
        mHour = endCalender.get(Calendar.HOUR_OF_DAY);
        mMinute = endCalender.get(Calendar.MINUTE);
        android.app.TimePickerDialog timePickerDialog = new android.app.TimePickerDialog(context, new android.app.TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour,
                                  int selectedMinute) {
                endCalender.set(Calendar.HOUR_OF_DAY, selectedHour);
                endCalender.set(Calendar.MINUTE, selectedMinute);
                endTime.setText(getFormattedDate(endCalender.getTimeInMillis(), ONLY_TIME_12_HOURS).toLowerCase());

            }
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Same flow as firstEndTime, applied to the start Calendar and label.
     */
    private void firstStartTime() {
        mHour = startCalender.get(Calendar.HOUR_OF_DAY);
        mMinute = startCalender.get(Calendar.MINUTE);
        android.app.TimePickerDialog timePickerDialog = new android.app.TimePickerDialog(context, new android.app.TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour,
                                  int selectedMinute) {
                startCalender.set(Calendar.HOUR_OF_DAY, selectedHour);
                startCalender.set(Calendar.MINUTE, selectedMinute);
                startTime.setText(getFormattedDate(startCalender.getTimeInMillis(), ONLY_TIME_12_HOURS).toLowerCase());


            }
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    public void show() {
        // Guards against a dialog that was never created.
        if (dialog != null)
            dialog.show();
    }
}
