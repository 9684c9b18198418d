/*
 * Drives the home service booking screen. It reads the service availability and customer
 * coordinates from the launching intent, builds a seven-day date strip and a list of bookable
 * services, loads the services from the server, and posts a booking when the user confirms.
 * onCreate must run first, because it creates the lists and adapters that every later step reads.
 * Clicks arrive as view ids on an Rx stream kept in subscriptions. The date, time range and
 * services chosen meanwhile are held in fields and read together when the booking request is
 * built. A successful booking swaps to a message panel and closes the screen two seconds later.
 */
package com.quameren.customer.screens.homeService.core;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.quameren.customer.ApiModel.CheckLocationHomeSevice.HomeServiceAvailability;
import com.quameren.customer.ApiModel.HomeService.Services.HomeService;
import com.quameren.customer.ApiModel.HomeService.Services.ServiceModel;
import com.quameren.customer.R;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.screens.appointment.data.Adapter.DateAdapter;
import com.quameren.customer.screens.appointment.data.Model.DateModel;
import com.quameren.customer.screens.appointment.data.OnDatelistener;
import com.quameren.customer.screens.homeService.adapter.HomeServiceAdapter;
import com.quameren.customer.screens.homeService.adapter.OnHomeServiceSelcted;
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
import java.util.List;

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

public class HomeServicePresenter {
    private static final String TAG = "HomeServicePresenter";
    private HomeServiceModel model;
    private HomeServiceView view;
    private CompositeDisposable subscriptions;
    private BookModel bookModel;
    ArrayList<DateModel> dateList = new ArrayList<>();
    /**
     * Loop cursor and end bound used while building dateList; after the loop, startCalender sits
     * one day past endCalender.
     */
    Calendar startCalender;
    Calendar endCalender;
    /**
     * firstStartTime and firstEndTime hold the range the user picked and are sent with the
     * booking; the homeService pair below keeps the advertised bounds that the picker must stay
     * within.
     */
    Calendar firstStartTime;
    Calendar firstEndTime;
    Calendar homeServiceStartTime;
    Calendar homeServiceEndTime;
    String selectionTime = "";
    /**
     * Set to today's value in setDateList, so a booking made without tapping a date uses today.
     */
    long dateOfBooking = 0;
    TimePickerDialog timePickerDialog;
    DateAdapter dateAdapter;
    HomeServiceAdapter serviceAdapter;
    List<HomeService> homeServiceList;
    HomeServiceAvailability homeServiceAvailability;
    /**
     * Customer coordinates from the intent extras lat and loy, or 0 when absent.
     */
    double lat, lot;

    public HomeServicePresenter(HomeServiceModel model, HomeServiceView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;

    }

    public void onCreate() {
        // The adapter keeps this exact list, so it must exist before SetServiceAdapter runs and
        // must later be refilled in place rather than replaced.
        homeServiceList = new ArrayList<>();
        subscriptions.add(respondToViewClick());
        // homeServiceAvailability must be present in the intent, because setTimeData and the
        // booking request dereference it without a check.
        homeServiceAvailability = model.getContext().getIntent().getParcelableExtra("homeServiceModel");
        lat = model.getContext().getIntent().getDoubleExtra("lat", 0);
        lot = model.getContext().getIntent().getDoubleExtra("loy", 0);
        setupToolbar();
        // Order matters: setAdapter reads dateList, setTimeData needs homeServiceAvailability, and
        // callHomeServices must come after SetServiceAdapter because its response updates
        // serviceAdapter.
        setDateList();
        setAdapter();
        SetServiceAdapter();
        setTimeData();
        callHomeServices();

    }

    private void setTimeData() {
        firstStartTime = Calendar.getInstance();
        firstEndTime = Calendar.getInstance();

        homeServiceStartTime = Calendar.getInstance();
        homeServiceEndTime = Calendar.getInstance();

        // Both times are parsed with the ONLY_TIME pattern, so they carry only a time of day; the
        // booking formats them back with the same pattern.
        firstStartTime.setTimeInMillis(StaticData.parseFormattedDate(homeServiceAvailability.getStartTime(), StaticData.ONLY_TIME).getTime());
        firstEndTime.setTimeInMillis(StaticData.parseFormattedDate(homeServiceAvailability.getEndTime(), StaticData.ONLY_TIME).getTime());

        // These are copies rather than shared instances, so later picker changes to the first pair
        // leave the advertised bounds untouched.
        homeServiceStartTime.setTimeInMillis(firstStartTime.getTimeInMillis());
        homeServiceEndTime.setTimeInMillis(firstEndTime.getTimeInMillis());

        setupTime();

        view.homeServiceMessage.setText("Saloon home service available from " + StaticData.getFormattedDate(firstStartTime.getTimeInMillis(), StaticData.ONLY_TIME_12_HOURS).toLowerCase()
                + " to " + StaticData.getFormattedDate(firstEndTime.getTimeInMillis(), StaticData.ONLY_TIME_12_HOURS).toLowerCase() + ".");
    }

    /**
     * Shows the picked range as lower-case 12-hour times joined by a dash; it runs on setup and
     * after every picker change.
     */
    private void setupTime() {
        view.appointMentTime.setText(StaticData.getFormattedDate(firstStartTime.getTimeInMillis(), StaticData.ONLY_TIME_12_HOURS).toLowerCase() + " - " + StaticData.getFormattedDate(firstEndTime.getTimeInMillis(), StaticData.ONLY_TIME_12_HOURS).toLowerCase());
    }


    private void SetServiceAdapter() {
        view.serviceView.setLayoutManager(new LinearLayoutManager(model.getContext()));
        // The callback turns each new total into the price label, prefixed with the rs string
        // resource.
        serviceAdapter = new HomeServiceAdapter(model.getContext(), homeServiceList, new OnHomeServiceSelcted() {
            @Override
            public void getPrice(int price) {
                view.price.setText(model.getContext().getResources().getString(R.string.rs) + price);
            }
        });
        view.serviceView.setAdapter(serviceAdapter);

    }

    private void setDateList() {

        dateList = new ArrayList<>();
        startCalender = Calendar.getInstance();
        endCalender = Calendar.getInstance();
        // Today's value anchors the strip: the loop starts three days before it and ends three
        // days after, inclusive, giving seven entries that fill the seven-column grid in
        // setAdapter.
        startCalender.setTimeInMillis(StaticData.getOnlyDataFromMilleForCurrentData());
        endCalender.setTimeInMillis(StaticData.getOnlyDataFromMilleForCurrentData());
        dateOfBooking = StaticData.getOnlyDataFromMilleForCurrentData();
        startCalender.add(Calendar.DATE, -3);
        endCalender.add(Calendar.DATE, 3);

        for (; startCalender.getTimeInMillis() <= endCalender.getTimeInMillis(); startCalender.add(Calendar.DATE, 1)) {
            // Only the entry equal to today's value is marked selected, so the middle entry, index
            // 3, starts selected.
            if (startCalender.getTimeInMillis() == StaticData.getOnlyDataFromMilleForCurrentData()) {
                dateList.add(new DateModel(true, startCalender.getTimeInMillis()));
            } else {
                dateList.add(new DateModel(false, startCalender.getTimeInMillis()));
            }


        }
    }

    private void setAdapter() {
        view.recyclerView.setLayoutManager(new GridLayoutManager(model.getContext(), 7));
        dateAdapter = new DateAdapter(model.getContext(), dateList, new OnDatelistener() {
            @Override
            public void onDateClick(int position) {
                // Dates before today are refused with a toast; in the strip from today-3 to
                // today+3, only the last four entries can be chosen.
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
        // Clears the first selected entry it finds. Selection changes only here, so at most one
        // entry is selected and stopping at the first is enough.
        for (int i = 0; i < dateList.size(); i++) {
            if (dateList.get(i). isSelected()) {
                dateList.get(i).setSelected(false);
                break;
            }
        }
        dateList.get(position).setSelected(true);
        dateAdapter.notifyDataSetChanged();

    }

    private void setupToolbar() {
        model.getContext().setSupportActionBar(view.tbMain);
        view.tvToolbarTitle.setText(model.getContext().getResources().getString(R.string.homeService));
    }

    /**
     * Ids other than back, confirm and timePicker are ignored.
     */
    private Disposable respondToViewClick() {
        return view.onViewClick()
                .subscribe(viewId -> {
                    switch (viewId) {

                        case R.id.back:
                            model.finishActivity();
                            break;
                        case R.id.confirm:
                            conformBooking();
                            break;

                        case R.id.timePicker:
                            timeDialog();
                            break;
                    }
                });
    }

    private void conformBooking() {
        // A booking needs at least one picked service, and the id list comes straight from the
        // adapter.
        if (serviceAdapter.getSelectedService().size() > 0) {
            callBookAppointmentApi();
        } else {
            StaticData.toastShort(model.getContext(), "Select At least one service");
        }
    }

    private void callBookAppointmentApi() {
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The date is formatted with API_DATE and the picked start and end with ONLY_TIME,
                // and the selected ids go as a JSON array.
                jsonObject.put("appointment_date", (StaticData.getFormattedDate(dateOfBooking, StaticData.API_DATE)));
                jsonObject.put("appointment_start_time", (StaticData.getFormattedDate(firstStartTime.getTimeInMillis(), StaticData.ONLY_TIME)));
                jsonObject.put("appointment_end_time", (StaticData.getFormattedDate(firstEndTime.getTimeInMillis(), StaticData.ONLY_TIME)));

                jsonObject.put("service_category_ids", new JSONArray(serviceAdapter.getSelectedService()));
                // Uses the first home service location, so the availability must carry at least
                // one.
                jsonObject.put("service_area_id", homeServiceAvailability.getHomeServiceLocations().get(0).getId());
                jsonObject.put("customer_latitude", String.valueOf(lat));
                jsonObject.put("customer_longitude", String.valueOf(lot));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Log.i(TAG, "callBookAppointmentApi: " + jsonObject.toString());
            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Log.i(TAG, "callBookAppointmentApi: " + jsonObject.toString());
            // The progress dialog shown here is hidden in both onResponse and onFailure.
            view.showProgressDialog();
            Call<ResponseBody> request = apiInterface.bookHomeServices(body, PrefsUtils.getToken());
            request.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    parseBookAppointmentApiResponse(response);
                    // Every completed call is also sent to ACRA's error reporter with the request
                    // URL, whatever the status code.
                    ACRA.getErrorReporter().handleException(new Exception("HomeServicePresenter: " + call.request().url() + " : onResponse"));
                    view.hideProgressDialog();

                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    String error = t.getMessage();
                    t.printStackTrace();
                    Log.i(TAG, "onFailure: " + error);
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception("HomeServicePresenter: " + call.request().url() + " : onFailure"));
                    view.hideProgressDialog();
                }
            });
        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    private void parseBookAppointmentApiResponse(Response<ResponseBody> response) {
        String msg = "Something Went Wrong!";
        Log.i(TAG, "parseBookAppointmentApiResponse: ");
        int responseCode = response.code();
        try {
            // Status 200 needs a JSON body with a message field. getString throws if the field is
            // missing, which lands in the catch and shows the generic toast.
            if (responseCode == 200) {
                String responseStr = response.body().string();
                JSONObject mainObj = new JSONObject(responseStr);
                otpSentSuccessfully(mainObj.getString("message"));
            } else {
                String responseStr = response.errorBody().string();
                JSONObject mainObj = new JSONObject(responseStr);
                // Other statuses show the server's message, or the generic text when that message
                // is empty or missing.
                String message = mainObj.optString("message");
                if (message.length() == 0)
                    message = msg;
                Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), msg, Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    private void otpSentSuccessfully(String message) {
        setupPermissionVisiblity(message);
    }

    /**
     * Disposing first stops click handling before the view's own teardown runs.
     */
    public void onDestroy() {
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
        view.onDestroy();
    }

    /**
     * Hides the form and the top message, shows the server's message in the second panel, then
     * closes the screen after 2000 ms through a Handler on the calling thread's looper.
     */
    public void setupPermissionVisiblity(String message) {
        view.firslayout.setVisibility(View.GONE);
        view.secondlayout.setVisibility(View.VISIBLE);
        view.textCenter.setText(message);
        view.topMssageLayout.setVisibility(View.GONE);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                model.finishActivity();
            }
        }, 2000);

    }

    private void timeDialog() {
        // The current pick seeds the dialog, and the advertised home service bounds are passed as
        // its limits.
        long previousStart = firstStartTime.getTimeInMillis();
        long previousEnd = firstEndTime.getTimeInMillis();

        timePickerDialog = new TimePickerDialog(model.getContext(), previousStart, previousEnd, homeServiceStartTime.getTimeInMillis(), homeServiceEndTime.getTimeInMillis(), new OnTimeListener() {
            @Override
            public void onTimeSet(long startTime, long endTime) {
                // The chosen times overwrite firstStartTime and firstEndTime in place, and nothing
                // is sent until confirm.
                firstStartTime.setTimeInMillis(startTime);
                firstEndTime.setTimeInMillis(endTime);
                setupTime();
            }
        });
        timePickerDialog.show();
    }

    private void callHomeServices() {
        // Without a connection only a toast is shown, and the service list stays empty.
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();
            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            Call<ResponseBody> request = apiInterface.getHomeServices(PrefsUtils.getToken());
            request.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    parseHomeService(response);
                    ACRA.getErrorReporter().handleException(new Exception("HomeServicePresenter: " + call.request().url() + " : onResponse"));

                    view.hideProgressDialog();
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    String error = t.getMessage();
                    t.printStackTrace();
                    Log.d(TAG, "onFailure: " + error);
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception("HomeServicePresenter: " + call.request().url() + " : onFailure"));
                    view.hideProgressDialog();
                }
            });
        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    private void parseHomeService(final Response<ResponseBody> response) {
        Log.i(TAG, "parseAppointmentListResponse: ");
        String msg = "Something Went Wrong!";
        String responseStr;
        JSONObject mainObj;
        int responseCode = response.code();
        try {
            // Which body is read depends on the status. Parsing it as JSON before branching means
            // a non-JSON body goes to the catch, even with status 200.
            responseStr = responseCode == 200 ? response.body().string() : response.errorBody().string();
            Log.i(TAG, "parseAppointmentListResponse: responseCode: " + responseCode);
            Log.i(TAG, "parseAppointmentListResponse: responseStr: " + responseStr);
            mainObj = new JSONObject(responseStr);
            if (responseCode == 200) {
                loadServiceData(responseStr);
            } else if (responseCode == 401) {
                Toast.makeText(model.getContext(), "Session expired, Please login again.", Toast.LENGTH_LONG).show();
                StaticUtils.logout(model.getContext());
            } else {
                String message = mainObj.optString("message");
                if (message.length() == 0)
                    message = msg;
                Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), msg, Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    private void loadServiceData(String responseStr) {
        // Gson maps the whole response into ServiceModel, whose home service list then fills the
        // adapter.
        ServiceModel serviceModels = new Gson().fromJson(responseStr.toString(), ServiceModel.class);
        notifyServiceList(serviceModels.getHomeServices());
    }

    private void notifyServiceList(List<HomeService> serviceModels) {
        // Refills the list the adapter already holds, in place, then redraws it; assigning a new
        // list here would leave the adapter showing the old one.
        homeServiceList.clear();
        homeServiceList.addAll(serviceModels);
        serviceAdapter.notifyDataSetChanged();

    }
}
