/*
 * Drives the home-service booking screen. onCreate reads the BookModel parcel, subscribes to view
 * clicks, then fills the toolbar, a seven-day date grid centred on today, the service list, the
 * booked or unbooked buttons and a default 09:00–22:00 time window. A confirm click checks that a
 * service is selected and posts date, times, categories, salon id and coordinates as JSON through
 * Retrofit. A 200 reply swaps in a success message and returns to the caller after two seconds;
 * other replies show the server's message. onDestroy disposes the click subscription and lets the
 * view dismiss its dialog.
 */
package com.quameren.customer.screens.homeServiceBook.core;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quameren.customer.R;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.screens.appointment.data.Adapter.DateAdapter;
import com.quameren.customer.screens.appointment.data.Adapter.ServiceAdapter;
import com.quameren.customer.screens.appointment.data.Model.DateModel;
import com.quameren.customer.screens.appointment.data.OnDatelistener;
import com.quameren.customer.screens.saloonBook.data.BookModel;
import com.quameren.customer.utils.OnTimeListener;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticData;
import com.quameren.customer.utils.StaticUtils;
import com.quameren.customer.utils.TimePickerDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.acra.ACRA;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomerServiceBookPresenter {

    private static final String TAG = "AppointmentPresenter";
    private HomerServiceBookModel model;
    private HomerServiceBookView view;
    private CompositeDisposable subscriptions;
    /**
     * The DateAdapter keeps a reference to this list. setDateList replaces it, so the adapter must
     * be built after that call, as onCreate does.
     */
    ArrayList<DateModel> dateList = new ArrayList<>();
    DateAdapter dateAdapter;
    /**
     * The first pair is the window the user has chosen and the one sent to the API. The
     * homeService pair stays fixed at the initial 09:00–22:00 bounds and is passed to the picker.
     */
    Calendar startCalender, endCalender, firstStartTime, firstEndTime, homeServiceStartTime, homeServiceEndTime;
    ServiceAdapter serviceAdapter;
    BookModel bookedModel;
    String selectionTime = "";
    /**
     * Millis of the selected day as returned by the current-date helper; it starts at today and
     * changes only when the user picks a valid date.
     */
    long dateOfBooking = 0;
    TimePickerDialog timePickerDialog;

    public HomerServiceBookPresenter(HomerServiceBookModel model,
                                     HomerServiceBookView view,
                                     CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    public void onCreate() {
        // The intent must carry a DATA parcel, because SetServiceAdapter calls a method on
        // bookedModel without checking it.
        bookedModel = model.getContext().getIntent().getParcelableExtra("DATA");
        // Subscribed first so that no click emitted while the rest of the screen is set up is
        // missed; the view's subject does not replay earlier clicks.
        subscriptions.add(respondToViewClick());
        setupToolbar();
        // Must run before setAdapter, which wraps the list built here.
        setDateList();
        setAdapter();
        SetServiceAdapter();
        setupAppointmentView();
        // Runs last, yet it must have run before any timePicker or confirm click, since both read
        // the calendars it creates.
        setTimeData();
    }

    private void setTimeData() {
        firstStartTime = Calendar.getInstance();
        firstEndTime = Calendar.getInstance();
        homeServiceStartTime = Calendar.getInstance();
        homeServiceEndTime = Calendar.getInstance();
        firstStartTime.setTimeInMillis(StaticData.parseFormattedDate("09:00", StaticData.ONLY_TIME).getTime());
        firstEndTime.setTimeInMillis(StaticData.parseFormattedDate("22:00", StaticData.ONLY_TIME).getTime());

        // The limits are copied into separate Calendars, so a picker choice that overwrites
        // firstStartTime and firstEndTime leaves the bounds unchanged.
        homeServiceStartTime.setTimeInMillis(firstStartTime.getTimeInMillis());
        homeServiceEndTime.setTimeInMillis(firstEndTime.getTimeInMillis());
        setupTime();

        // Set once, while the chosen window still equals the bounds, so the message keeps showing
        // the full service hours after later picks.
        view.homeServiceMessage.setText("Saloon home service available from " + StaticData.getFormattedDate(firstStartTime.getTimeInMillis(), StaticData.ONLY_TIME_12_HOURS).toLowerCase()
                + " to " + StaticData.getFormattedDate(firstEndTime.getTimeInMillis(), StaticData.ONLY_TIME_12_HOURS).toLowerCase() + ".");
    }

    private void setupTime() {
        // Shows the chosen range as two 12-hour times joined by " - ". Lower-casing turns any
        // AM/PM marker into am/pm.
        view.appointMentTime.setText(StaticData.getFormattedDate(firstStartTime.getTimeInMillis(), StaticData.ONLY_TIME_12_HOURS).toLowerCase() + " - "
                + StaticData.getFormattedDate(firstEndTime.getTimeInMillis(), StaticData.ONLY_TIME_12_HOURS).toLowerCase());
    }

    private void setupAppointmentView() {
        // An already booked appointment gets the edit layout (reschedule or cancel) in place of
        // the confirm button.
        if (model.isBooked()) {
            view.confirm.setVisibility(View.GONE);
            view.editbookinglayout.setVisibility(View.VISIBLE);
        } else {
            view.confirm.setVisibility(View.VISIBLE);
            view.editbookinglayout.setVisibility(View.GONE);

        }
    }


    private void SetServiceAdapter() {
        view.serviceView.setLayoutManager(new LinearLayoutManager(model.getContext()));
        ArrayList<String> Services = new ArrayList<>();
        // With null categories the list stays empty. The adapter is still created, so
        // conformBooking can always query it and will report that nothing is selected.
        if (bookedModel.getServiceCategories() != null) {
            Services.addAll(bookedModel.getServiceCategories());
        }
        serviceAdapter = new ServiceAdapter(model.getContext(), Services);
        view.serviceView.setAdapter(serviceAdapter);
    }


    private void setDateList() {
        dateList = new ArrayList<>();
        startCalender = Calendar.getInstance();
        endCalender = Calendar.getInstance();
        // Both ends, and the today comparison below, come from the same helper, so the equality
        // test lines up with the generated days.
        startCalender.setTimeInMillis(StaticData.getOnlyDataFromMilleForCurrentData());
        endCalender.setTimeInMillis(StaticData.getOnlyDataFromMilleForCurrentData());

        dateOfBooking = StaticData.getOnlyDataFromMilleForCurrentData();

        // From today minus 3 to today plus 3 inclusive gives 7 entries, one grid row of 7 columns,
        // with today at index 3.
        startCalender.add(Calendar.DATE, -3);
        endCalender.add(Calendar.DATE, 3);

        while (startCalender.getTimeInMillis() <= endCalender.getTimeInMillis()) {
            // Only the entry equal to today's millis starts selected. This sets up the rule that
            // at most one entry is selected at a time.
            if (startCalender.getTimeInMillis() == StaticData.getOnlyDataFromMilleForCurrentData()) {
                dateList.add(new DateModel(true, startCalender.getTimeInMillis()));

            } else {
                dateList.add(new DateModel(false, startCalender.getTimeInMillis()));
            }
            // Adding a calendar day keeps the time-of-day offset, so each entry stays aligned with
            // the helper's value.
            startCalender.add(Calendar.DATE, 1);
        }
    }

    private void setAdapter() {
        view.recyclerView.setLayoutManager(new GridLayoutManager(model.getContext(), 7));
        dateAdapter = new DateAdapter(model.getContext(), dateList, new OnDatelistener() {
            @Override
            public void onDateClick(int position) {
                // Past days, which are indices 0 to 2 in the initial list, are rejected with a
                // toast. Today and later days update dateOfBooking and move the highlight.
                if (dateList.get(position).getDate() >= StaticData.getOnlyDataFromMilleForCurrentData()) {
                    dateOfBooking = dateList.get(position).getDate();
                    setupSelection(position);
                } else {
                    StaticData.toastShort(model.getContext(), "You can not select date before current date");
                }


            }
        });
        view.recyclerView.setAdapter(dateAdapter);
    }

    private void setupSelection(int position) {

        // Clearing only the first selected entry is enough, because this method and the initial
        // list both keep at most one selected.
        for (int i = 0; i < dateList.size(); i++) {
            if (dateList.get(i).isSelected()) {
                dateList.get(i).setSelected(false);
                break;
            }
        }

        dateList.get(position).setSelected(true);
        // A full refresh redraws both the entry that was deselected and the one newly selected.
        dateAdapter.notifyDataSetChanged();
    }

    private void setupToolbar() {

        model.getContext().setSupportActionBar(view.tbMain);
        view.tvToolbarTitle.setText(model.getContext().getResources().getString(R.string.homerServiceappointment));
    }


    private Disposable respondToViewClick() {
        return view.onViewClick().subscribe(
                action -> {
                    // Only back, confirm and timePicker act here; reschedule and cancel booking
                    // show a toast and do nothing else.
                    switch (action) {
                        case R.id.back:
                            model.finishActivity();
                            break;
                        case R.id.reshedule:
                            StaticData.toastShort(model.getContext(), "Reshedule");
                            break;
                        case R.id.cancelbooking:
                            StaticData.toastShort(model.getContext(), "Cancel Booking");
                            break;
                        case R.id.confirm:
                            conformBooking();
                            break;
                        case R.id.timePicker:
                            timeDialog();
                            break;

                    }
                }
        );
    }

    private void timeDialog() {
        long fromHour = firstStartTime.getTimeInMillis();
        long toHour = firstEndTime.getTimeInMillis();

        // Passes the current choice as the first two times and the fixed 09:00–22:00 bounds as the
        // next two.
        timePickerDialog = new TimePickerDialog(model.getContext(), fromHour, toHour, homeServiceStartTime.getTimeInMillis(), homeServiceEndTime.getTimeInMillis(), new OnTimeListener() {
            @Override
            public void onTimeSet(long startTime, long endTime) {
                // Only the chosen window changes; the bounds stay as they were, so each later
                // picker opening has the same limits.
                firstStartTime.setTimeInMillis(startTime);
                firstEndTime.setTimeInMillis(endTime);
                setupTime();
            }
        });
        timePickerDialog.show();

    }


    private void conformBooking() {

        // At least one service must be selected before any request is made.
        if (serviceAdapter.getSelectedService().size() > 0) {
            String conformationMesage = "Date: " + StaticData.getFormattedDate(dateOfBooking, StaticData.FULL_DATE)
                    + "\nCategory: " + serviceAdapter.getSelectedService().toString()
                    + "\nTime: " + selectionTime;
            callBookAppointmentApi();
        } else {
            StaticData.toastShort(model.getContext(), "Select At least one service");
        }


    }


    private void callBookAppointmentApi() {
        ApiInterface apiInterface;

        // When offline only a toast is shown, and no progress dialog or request is started.
        if (StaticUtils.isConnectingToInternet(model.getContext())) {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("salon_id", model.getContext().getIntent().getStringExtra("salonId"));

                jsonObject.put("appointment_date", StaticData.getFormattedDate(dateOfBooking, StaticData.API_DATE));
                jsonObject.put("appointment_start_time", StaticData.getFormattedDate(firstStartTime.getTimeInMillis(), StaticData.ONLY_TIME));
                jsonObject.put("appointment_end_time", StaticData.getFormattedDate(firstEndTime.getTimeInMillis(), StaticData.ONLY_TIME));
                // The selected services go out as a JSON array under service_category.
                jsonObject.put("service_category", new JSONArray(serviceAdapter.getSelectedService()));
                // Latitude is read from the "lat" extra and longitude from the "loy" extra. A
                // missing extra becomes 0.0, and both are sent as strings.
                jsonObject.put("appointment_latitude", String.valueOf(model.getContext().getIntent().getDoubleExtra("lat", 0.0)));
                jsonObject.put("appointment_longitude", String.valueOf(model.getContext().getIntent().getDoubleExtra("loy", 0.0)));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i(TAG, "callBookAppointmentApi: " + jsonObject.toString());

            apiInterface = RetrofitProvider.createService(ApiInterface.class);
            Log.i(TAG, "callBookAppointmentApi: " + jsonObject.toString());
            // The dialog is shown before enqueue and hidden in both callbacks, so it stays up for
            // the whole request.
            view.showProgressDialog();

            // The request carries the JSON body plus the stored token from PrefsUtils.
            Call<ResponseBody> call = apiInterface.bookHomeServices(
                    RequestBody.create(
                            MediaType.parse("application/json"), jsonObject.toString())
                    , PrefsUtils.getToken());

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    parseBookAppointmentApiResponse(response);
                    // Every response, successful or not, is also sent to ACRA tagged with the
                    // request URL.
                    ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onResponse"));
                    view.hideProgressDialog();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    String errorMesage = t.getMessage();
                    t.printStackTrace();
                    Log.i(TAG, "onFailure: " + errorMesage);
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onFailure"));
                    view.hideProgressDialog();

                }
            });

        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    private void parseBookAppointmentApiResponse(Response<ResponseBody> response) {
        Log.i(TAG, "parseBookAppointmentApiResponse: ");
        int responseCode = response.code();
        String result;
        String msg = "Something Went Wrong!";
        try {
            // Only 200 counts as success. Its body must contain "message", because getString
            // throws when the key is absent, and the catch below then shows the generic toast.
            if (responseCode == 200) {
                result = response.body().string();
                JSONObject object = new JSONObject(result);
                String message = object.getString("message");
                otpSentSuccessfully(message);
            } else {
                result = response.errorBody().string();
                JSONObject object = new JSONObject(result);
                // optString returns an empty string when the key is absent, so the default
                // "Something Went Wrong!" is kept.
                String message = object.optString("message");
                if (message.length() != 0)
                    msg = message;
                Toast.makeText(model.getContext(), msg, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + msg));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    private void otpSentSuccessfully(String message) {
        setupPermissionVisiblity(message);
    }


    public void onDestroy() {
        // Disposing stops click handling; the view then dismisses any progress dialog.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
        view.onDestroy();
    }

    public void setupPermissionVisiblity(String message) {

        // Hides the top message and the booking form and shows the success layout with the
        // server's text.
        view.topMssageLayout.setVisibility(View.GONE);
        view.firslayout.setVisibility(View.GONE);
        view.secondlayout.setVisibility(View.VISIBLE);
        view.textCenter.setText(message);
        // Retrofit on Android delivers callbacks on the main thread, so this Handler posts to the
        // main looper. After 2000 ms it returns the salon-booking result and finishes the
        // activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                model.navigateToBack();
            }
        }, 2000);
    }
}
