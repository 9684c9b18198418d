/*
 * Drives a screen for viewing and changing an existing appointment. It reads the appointment's id,
 * salon id, date, time slot and services from the launching intent and shows them preselected,
 * then lets the user cancel or send an update to the server. onCreate fixes the order: it builds a
 * seven-day date strip around today, attaches the adapters, reads the intent, and then requests
 * the salon's full service list. Clicks arrive from the view as view ids and are routed to slot
 * selection, update or cancel. The update body is built from dateOfBooking, selectionTime and the
 * service adapter's current selection; a successful update or cancel switches to a message layout
 * and goes back after two seconds.
 */
package com.quameren.customer.screens.appointmentedit.core;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.quameren.customer.R;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.screens.appointment.data.Adapter.DateAdapter;
import com.quameren.customer.screens.appointment.data.Adapter.ServiceAdapter;
import com.quameren.customer.screens.appointment.data.Model.DateModel;
import com.quameren.customer.screens.appointment.data.OnDatelistener;
import com.quameren.customer.screens.home.tabs.Operator;
import com.quameren.customer.screens.saloonBook.data.BookModel;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticData;
import com.quameren.customer.utils.StaticUtils;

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

public class AppointmentPresenter {

    private static final String TAG = "AppointmentPresenter";

    private AppointmentModel model;
    private AppointmentView view;
    private CompositeDisposable subscriptions;

    /**
     * Created in setAdapter; setupSelection and SetServiceAdapter call notifyDataSetChanged on it,
     * so it must exist before either of them runs.
     */
    DateAdapter dateAdapter;
    /**
     * Replaced in setDateList by seven entries, one per day from three days before today to three
     * days after, each holding that day's millis.
     */
    ArrayList<DateModel> dateList = new ArrayList<>();
    Calendar startCalender;
    Calendar endCalender;
    /**
     * Displayed text of the highlighted time-slot label, as set by setupSelction; it is sent as
     * appointment_time.
     */
    String selectionTime = "";
    /**
     * Millis of the chosen day, formatted with StaticData.API_DATE into appointment_date; it
     * starts as today and changes when a date is matched or clicked.
     */
    long dateOfBooking = 0;
    private BookModel bookModel;
    ServiceAdapter serviceAdapter;

    /**
     * These four are filled from intent extras in SetServiceAdapter; appointmentSalonId must be
     * set before callSalonDetailApi runs.
     */
    String appointmentId;
    String appointmentSalonId;
    String appointmentDate;
    String appointmentTime;



    public AppointmentPresenter(AppointmentModel model, AppointmentView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }



    /**
     * The order matters: setDateList fills dateList before setAdapter hands it to DateAdapter, and
     * SetServiceAdapter needs both to preselect the stored date. SetServiceAdapter also creates
     * serviceAdapter and sets appointmentSalonId before callSalonDetailApi uses both.
     */
    public void onCreate() {
        // Kept in the composite so that onDestroy disposes the click subscription.
        subscriptions.add(respondToViewClick());
        setupToolbar();
        setDateList();
        setAdapter();
        SetServiceAdapter();
        setupAppointmentView();
        callSalonDetailApi();



    }

    /**
     * A booked appointment shows the edit panel, which holds cancel and reschedule, and hides
     * confirm; otherwise it is the reverse.
     */
    private void setupAppointmentView() {

        if(model.isBooked()){
            view.confirm.setVisibility(View.GONE);
            view.editbookinglayout.setVisibility(View.VISIBLE);

        }else{
            view.confirm.setVisibility(View.VISIBLE);
            view.editbookinglayout.setVisibility(View.GONE);

        }
    }


    /**
     * Reads the appointment extras, highlights the stored time slot, selects the stored date in
     * the strip and builds the service list with the stored categories preselected. The
     * APPOINTMENT_TIME, APPOINTMENT_DATE and APPOINTMENT_SERVICE_CATEGORY extras must be present,
     * because each is dereferenced without a null check.
     */
    private void SetServiceAdapter() {
        view.serviceView.setLayoutManager(new LinearLayoutManager(model.getContext()));
        appointmentId = model.getContext().getIntent().getStringExtra("APPOINTMENT_ID");
        appointmentSalonId = model.getContext().getIntent().getStringExtra("APPOINTMENT_SALON_ID");
        appointmentDate = model.getContext().getIntent().getStringExtra("APPOINTMENT_DATE");
        appointmentTime = model.getContext().getIntent().getStringExtra("APPOINTMENT_TIME");
        ArrayList<String> service = model.getContext().getIntent().getStringArrayListExtra("APPOINTMENT_SERVICE_CATEGORY");
        Log.i(TAG, "SetServiceAdapter: appointmentId: " + appointmentId);
        Log.i(TAG, "SetServiceAdapter: appointmentSalonId: " + appointmentSalonId);
        Log.i(TAG, "SetServiceAdapter: appointmentDate: " + appointmentDate);
        Log.i(TAG, "SetServiceAdapter: appointmentTime: " + appointmentTime);



        View selectedTime;
        // The check ignores case; any value other than Morning or Afternoon, unknown ones
        // included, selects the evening label.
        if (appointmentTime.equalsIgnoreCase("Morning")) {
            selectedTime = view.morningText;
        } else if (appointmentTime.equalsIgnoreCase("Afternoon")) {
            selectedTime = view.afternoonText;
        } else {
            selectedTime = view.eveningText;
        }

        // setupSelction also overwrites selectionTime with the label's displayed text, so an
        // update sends that text and not the raw extra.
        setupSelction(selectedTime.getId());

        // Keeps the first ten characters, the date part expected in API_DATE form; the stored
        // string must be at least ten characters long.
        String appointmentDateOnly = appointmentDate.substring(0,10);
        long date = StaticData.parseFormattedDate(appointmentDateOnly, StaticData.API_DATE).getTime();

        // A match needs exact millis equality with a strip entry; if the stored date lies outside
        // the seven days, nothing matches and dateOfBooking keeps today's value from setDateList.
        for (int i = 0; i < dateList.size(); i++) {
            if (date == dateList.get(i).getDate()) {
                dateOfBooking = date;
                setupSelection(i);

            }
        }
        dateAdapter.notifyDataSetChanged();

        // The stored categories become both the adapter's first list and its selection;
        // loadSalonDetailData later swaps in the salon's full list.
        ArrayList<String> serviceStrList = new ArrayList<>();
        serviceStrList.addAll(service);
        serviceAdapter = new ServiceAdapter(model.getContext(),serviceStrList );
        view.serviceView.setAdapter(serviceAdapter);
        serviceAdapter.setSelectedService(service);



    }

    //setup date
    private void setDateList() {
        // Both calendars start at today's value; start moves back three days and end moves forward
        // three, so the inclusive loop adds 3 + 1 + 3 = 7 entries, matching the seven grid
        // columns.
        dateList = new ArrayList<>();
        startCalender = Calendar.getInstance();
        endCalender = Calendar.getInstance();


        startCalender.setTimeInMillis(StaticData.getOnlyDataFromMilleForCurrentData());
        endCalender.setTimeInMillis(StaticData.getOnlyDataFromMilleForCurrentData());
        // The current day is the default; SetServiceAdapter moves it to the stored date when the
        // strip holds that date.
        dateOfBooking = StaticData.getOnlyDataFromMilleForCurrentData();
        startCalender.add(Calendar.DATE, -3);
        endCalender.add(Calendar.DATE, 3);

        while (startCalender.getTimeInMillis() <= endCalender.getTimeInMillis()) {
            // Only the entry whose millis equal today's value is built with true; the other six
            // get false.
            if (startCalender.getTimeInMillis() == StaticData.getOnlyDataFromMilleForCurrentData()) {
                dateList.add(new DateModel(true, startCalender.getTimeInMillis()));
            } else {
                dateList.add(new DateModel(false, startCalender.getTimeInMillis()));
            }
            startCalender.add(Calendar.DATE, 1);
        }
    }

    //setup adapter
    private void setAdapter() {
        // Seven columns hold the seven-day strip as a single row.
        view.recyclerView.setLayoutManager(new GridLayoutManager(model.getContext(), 7));
        dateAdapter = new DateAdapter(model.getContext(), dateList, new OnDatelistener() {
            @Override
            public void onDateClick(int position) {
                // The three past days are refused with a toast; today and the three later days can
                // be chosen and become dateOfBooking.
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

    //select date at position
    private void setupSelection(int i) {
        // Clears only the first selected entry it finds, so exactly one entry stays selected only
        // while at most one was selected beforehand.
        for (int index = 0; index < dateList.size(); index++) {
            if (dateList.get(index).isSelected()) {
                dateList.get(index).setSelected(false);
                break;
            }
        }
        dateList.get(i).setSelected(true);
        dateAdapter.notifyDataSetChanged();
    }


    private void setupToolbar() {
        model.getContext().setSupportActionBar(view.tbMain);
        view.tvToolbarTitle.setText(model.getContext().getResources().getString(R.string.appointment));
    }

    /**
     * Receives every id that AppointmentView.onViewClicked emits; confirm and reshedule both go
     * through conformBooking and so both send the same update request.
     */
    private Disposable respondToViewClick() {
        return view.onViewClick().subscribe(viewId -> {
            switch (viewId) {
                case R.id.back:
                    model.finishActivity();
                    break;

                case R.id.morningText:
                    setupSelction(R.id.morningText);
                    break;

                case R.id.eveningText:
                    setupSelction(R.id.eveningText);
                    break;

                case R.id.afternoonText:
                    setupSelction(R.id.afternoonText);
                    break;


                case R.id.confirm:
                    conformBooking();
                    break;

                case R.id.cancelbooking:

                    callCancelAppointmentApi();

                    break;

                case R.id.reshedule:
                    conformBooking();

                    break;


            }
        });
    }

    /**
     * Sends appointmentId with the stored token. The progress dialog is shown before the call and
     * hidden in both callbacks; with no connection only a toast appears.
     */
    private void callCancelAppointmentApi() {
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();

            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);

            apiInterface.cancelBooking(appointmentId,PrefsUtils.getToken()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Every HTTP status reaches onResponse; parseCancelAppointmentApi treats only
                    // 200 as success.
                    parseCancelAppointmentApi(response);
                    ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onResponse"));
                    view.hideProgressDialog();

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    String message = t.getMessage();
                    t.printStackTrace();

                    Log.i(TAG, "onFailure: " + message);
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onFailure"));
                    view.hideProgressDialog();
                }
            });
        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    private void conformBooking() {
        // At least one service must be selected; otherwise a toast is shown and no request is
        // made.
        if(serviceAdapter.getSelectedService().size() > 0){
            String msg = "Date: "+ StaticData.getFormattedDate(dateOfBooking,StaticData.FULL_DATE)
                    +"\nCategory: "+serviceAdapter.getSelectedService().toString()
                    +"\nTime: "+selectionTime;
            callUpdateAppointmentApi();
        }else{
            StaticData.toastShort(model.getContext(),"Select At least one service");
        }
    }

    private void callUpdateAppointmentApi() {
        if (StaticUtils.isConnectingToInternet(model.getContext())) {

            // The body carries appointment_id, appointment_date (dateOfBooking formatted with
            // API_DATE), appointment_time (selectionTime) and service_category as a JSON array. A
            // JSONException is only printed, and the request still goes out with the keys already
            // put.
            JSONObject jsonBody = new JSONObject();
            try {
                jsonBody.put("appointment_id", appointmentId);
                jsonBody.put("appointment_date", StaticData.getFormattedDate(dateOfBooking,StaticData.API_DATE));
                jsonBody.put("appointment_time", selectionTime);
                jsonBody.put("service_category", new JSONArray(serviceAdapter.getSelectedService()));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i(TAG, "callUpdateAppointmentApi: "+jsonBody.toString());
            view.showProgressDialog();

            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            // Sent as application/json text built from the JSONObject.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonBody.toString());
            Log.i(TAG, "callUpdateAppointmentApi: "+jsonBody.toString());

            apiInterface.updateAppointment(body,PrefsUtils.getToken()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    parseUpdateAppointmentApi(response);
                    ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onResponse"));
                    view.hideProgressDialog();

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    String message = t.getMessage();
                    t.printStackTrace();

                    Log.i(TAG, "onFailure: " + message);
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onFailure"));
                    view.hideProgressDialog();
                }
            });
        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Retrofit leaves body() null for non-2xx replies, so the error body is read in that case. A
     * 200 needs a "message" key, or getString throws into the catch and a generic toast is shown.
     * Other codes show the server's message, or a fallback when it is empty. Unparsable JSON also
     * ends in the catch.
     */
    private void parseCancelAppointmentApi(Response<ResponseBody> response) {
        Log.i(TAG, "parseUpdateAppointmentApi: ");
        int responseCode = response.code();
        try {
            String responseStr = (response.body() != null ? response.body() : response.errorBody()).string();
            Log.i(TAG, "parseUpdateAppointmentApi: responseCode: " + responseCode);
            Log.i(TAG, "parseUpdateAppointmentApi: responseStr: " + responseStr);
            JSONObject responseObject = new JSONObject(responseStr);
            if (responseCode == 200) {
                loadCancelData(responseObject.getString("message"));
            } else {
                String message = responseObject.optString("message");
                message = (message == null || message.length() == 0) ? "Something Went Wrong!" : message;
                Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }
    /**
     * Same handling as the cancel parser, except that success passes the server's message to
     * loadUpdateAppointmentData.
     */
    private void parseUpdateAppointmentApi(Response<ResponseBody> response) {
        Log.i(TAG, "parseUpdateAppointmentApi: ");
        int responseCode = response.code();
        try {
            String responseStr = (response.body() != null ? response.body() : response.errorBody()).string();
            Log.i(TAG, "parseUpdateAppointmentApi: responseCode: " + responseCode);
            Log.i(TAG, "parseUpdateAppointmentApi: responseStr: " + responseStr);
            JSONObject responseObject = new JSONObject(responseStr);
            if (responseCode == 200) {
                loadUpdateAppointmentData(responseObject.getString("message"));
            } else {
                String message = responseObject.optString("message");
                message = (message == null || message.length() == 0) ? "Something Went Wrong!" : message;
                Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    /**
     * Shows a fixed cancellation text on the result layout; setupPermissionVisiblity then goes
     * back after its delay.
     */
    private void loadCancelData(String message) {


        setupPermissionVisiblity("Appointment is canceled");

    }

    /**
     * The success message from the server is shown as it is on the result layout.
     */
    private void loadUpdateAppointmentData(String message) {


        setupPermissionVisiblity(message);

    }

    /**
     * Resets all three slot labels to the unselected background and text color, then highlights
     * one. Any id that is neither morning nor evening highlights afternoon.
     */
    private void setupSelction(int id) {
        view.morningText.setBackground(model.getContext().getResources().getDrawable(R.drawable.filter_bg));
        view.eveningText.setBackground(model.getContext().getResources().getDrawable(R.drawable.filter_bg));
        view.afternoonText.setBackground(model.getContext().getResources().getDrawable(R.drawable.filter_bg));

        view.morningText.setTextColor(model.getContext().getResources().getColor(R.color.textcolor));
        view.eveningText.setTextColor(model.getContext().getResources().getColor(R.color.textcolor));
        view.afternoonText.setTextColor(model.getContext().getResources().getColor(R.color.textcolor));

        if (id == view.morningText.getId()) {
            view.morningText.setBackground(model.getContext().getResources().getDrawable(R.drawable.filter_bg_second));
            view.morningText.setTextColor(model.getContext().getResources().getColor(R.color.white));
            selectionTime = view.morningText.getText().toString();

        } else if (id == view.eveningText.getId()) {
            view.eveningText.setBackground(model.getContext().getResources().getDrawable(R.drawable.filter_bg_second));
            view.eveningText.setTextColor(model.getContext().getResources().getColor(R.color.white));
            selectionTime = view.eveningText.getText().toString();

        } else {
            view.afternoonText.setBackground(model.getContext().getResources().getDrawable(R.drawable.filter_bg_second));
            view.afternoonText.setTextColor(model.getContext().getResources().getColor(R.color.white));
            selectionTime = view.afternoonText.getText().toString();

        }
    }

    /**
     * Disposing stops later click emissions from reaching the switch; view.onDestroy dismisses any
     * open progress dialog.
     */
    public void onDestroy() {
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
        view.onDestroy();
    }

    private void callSalonDetailApi() {
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();

            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);

            // Uses the appointmentSalonId read from the intent in SetServiceAdapter, which
            // onCreate runs before this.
            apiInterface.salonDetails(appointmentSalonId, PrefsUtils.getToken()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    parseSalonDetailResponse(response);
                    ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onResponse"));
                    view.hideProgressDialog();

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    String message = t.getMessage();
                    t.printStackTrace();

                    Log.i(TAG, "onFailure: " + message);
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onFailure"));
                    view.hideProgressDialog();
                }
            });
        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Follows the same status and body rules as the other parsers. Exceptions thrown inside
     * loadSalonDetailData are also caught here and end in the generic toast.
     */
    private void parseSalonDetailResponse(Response<ResponseBody> response) {
        Log.i(TAG, "parseResendOtpApi: ");
        int responseCode = response.code();
        try {
            String responseStr = (response.body() != null ? response.body() : response.errorBody()).string();
            Log.i(TAG, "parseResendOtpApi: responseCode: " + responseCode);
            Log.i(TAG, "parseResendOtpApi: responseStr: " + responseStr);
            JSONObject responseObject = new JSONObject(responseStr);
            if (responseCode == 200) {
                loadSalonDetailData(responseObject);
            } else {
                String message = responseObject.optString("message");
                message = (message == null || message.length() == 0) ? "Something Went Wrong!" : message;
                Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    /**
     * Gson maps the whole response onto Operator. A missing salon model or category list throws,
     * which the caller catches. The salon's categories then replace the adapter's list.
     */
    private void loadSalonDetailData(JSONObject responseObject) {

        Gson gson = new Gson();
        Operator salonModelResponse = gson.fromJson(responseObject.toString(), Operator.class);
        List<String> serviceList = salonModelResponse.getSalonModel().getServiceCategories();
        Log.i(TAG, "loadSalonDetailData: "+serviceList.size());
        serviceAdapter.setServices(serviceList);
        serviceAdapter.notifyDataSetChanged();
    }
    /**
     * Hides the form, shows the message layout with msg, and calls model.navigateToBack 2000 ms
     * later through a Handler on the calling thread's looper.
     */
    public void setupPermissionVisiblity(String msg){
        view.firslayout.setVisibility(View.GONE);
        view.secondlayout.setVisibility(View.VISIBLE);
        view.textCenter.setText(msg);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                model.navigateToBack();
            }
        },2000);
    }
}
