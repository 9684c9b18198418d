/*
 * Runs the booking screen. On create it wires view clicks, the toolbar, a seven-day date grid, a
 * list of the salon's service categories and the time-slot choice, then tracks the chosen day in
 * dateOfBooking and the chosen slot text in selectionTime. Confirming with at least one service
 * selected posts the salon id, date, slot and services as JSON to the booking endpoint while a
 * progress dialog is shown. A 200 reply swaps the screen to a message layout and goes back after
 * two seconds; other replies and failures show a toast and are reported through ACRA. onDestroy
 * disposes the click subscription and dismisses the dialog.
 */
package com.quameren.customer.screens.appointment.core;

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
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticData;
import com.quameren.customer.utils.StaticUtils;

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

public class AppointmentPresenter {
    private static final String TAG = "AppointmentPresenter";
    private AppointmentModel model;
    private CompositeDisposable subscriptions;
    private AppointmentView view;
    /**
     * Seven entries, oldest first; the date adapter holds this same list, so selection changes are
     * made on its items.
     */
    ArrayList<DateModel> dateList=new ArrayList<>();
    DateAdapter dateAdapter;
    Calendar startCalender,endCalender;
    /**
     * Text of the highlighted time slot; it holds the morning slot's text once onCreate ends.
     */
    String selectionTime="";
    /**
     * Chosen day in milliseconds; it starts at StaticData's current-day value and date taps only
     * move it to that day or later.
     */
    long dateOfBooking=0;
    ServiceAdapter serviceAdapter;
    private BookModel bookModel;

    public AppointmentPresenter(AppointmentModel model, AppointmentView view, CompositeDisposable subscriptions) {

        this.model=model;
        this.view=view;
        this.subscriptions=subscriptions;
    }

    /**
     * Order matters: setDateList replaces dateList, so it must run before setAdapter hands that
     * list to the adapter, and setupSelction runs last so selectionTime already holds the morning
     * text before any confirm.
     */
    public void onCreate() {

        subscriptions.add(respondToViewClick());
        setupToolbar();
        setDateList();
        setAdapter();
        SetServiceAdapter();
        setupAppointmentView();
        setupSelction(R.id.morningText);
    }

    private void setupAppointmentView() {

        // A booked visit shows the edit layout in place of the confirm button; one of the two is
        // always hidden.
        if(this.model.isBooked())
        {
            this.view.confirm.setVisibility(View.GONE);
            this.view.editbookinglayout.setVisibility(View.VISIBLE);
        }
        else
        {
            this.view.confirm.setVisibility(View.VISIBLE);
            this.view.editbookinglayout.setVisibility(View.GONE);
        }
    }


    private void SetServiceAdapter() {
        view.serviceView.setLayoutManager(new LinearLayoutManager(model.getContext()));
       ArrayList categoryTag=StaticData.getCategoryTag();


        // The launching intent must carry the salon as a parcelable "DATA" extra; it is used right
        // away here and again when the booking is sent.
        bookModel=  model.getContext().getIntent().getParcelableExtra("DATA");

        Log.i(TAG, "SetServiceAdapter: "+bookModel.getLocation());


        // The list from StaticData is emptied and refilled in place, so any other holder of that
        // same list object sees this salon's categories.
        categoryTag.clear();
        categoryTag.addAll(bookModel.getServiceCategories());
        Log.i(TAG, "SetServiceAdapter: "+categoryTag.size());

        serviceAdapter=new ServiceAdapter(model.getContext(),categoryTag);
        view.serviceView.setAdapter(serviceAdapter);


    }

    private void setDateList() {

        dateList=new ArrayList<>();
        startCalender=Calendar.getInstance();
        endCalender=Calendar.getInstance();
        startCalender.setTimeInMillis(StaticData.getOnlyDataFromMilleForCurrentData());
        endCalender.setTimeInMillis(StaticData.getOnlyDataFromMilleForCurrentData());
        dateOfBooking=StaticData.getOnlyDataFromMilleForCurrentData();
        // Seven days: three before today, today, three after
        startCalender.add(Calendar.DATE,-3);
        endCalender.add(Calendar.DATE,3);
        // Walks one day at a time from three days back to three ahead inclusive, giving seven
        // entries. Index 3 is today and is the only entry created with true, because only it
        // equals StaticData's current-day value exactly.
        while (startCalender.getTimeInMillis()<=endCalender.getTimeInMillis())
        {
            if(startCalender.getTimeInMillis()==StaticData.getOnlyDataFromMilleForCurrentData())
            {
                dateList.add(new DateModel(true,startCalender.getTimeInMillis()));
            }
            else {
                dateList.add(new DateModel(false,startCalender.getTimeInMillis()));

            }
            startCalender.add(Calendar.DATE,1);
        }


    }
    private void setAdapter() {

        // Seven columns put the whole week on one row.
        view.recyclerView.setLayoutManager(new GridLayoutManager(model.getContext(), 7));

        dateAdapter=new DateAdapter(model.getContext(), dateList, new OnDatelistener() {
            @Override
            public void onDateClick(int position) {
                // Past days are refused: with today at index 3, taps on indices 0 to 2 only show a
                // toast and leave dateOfBooking unchanged.
                if(dateList.get(position).getDate()>=StaticData.getOnlyDataFromMilleForCurrentData())
                {
                    dateOfBooking=dateList.get(position).getDate();
                    setupSelection(position);

                }
                else
                    StaticData.toastShort(model.getContext(),"You can not select date before current date");
            }
        });
        view.recyclerView.setAdapter(dateAdapter);
    }
    private void setupSelection(int position) {

        // Clears the first selected entry found, then selects the tapped one, so a single day
        // stays selected as long as selection changes go through here.
        for(int i=0;i<dateList.size();i++)
        {
            if(dateList.get(i).isSelected())
            {
                dateList.get(i).setSelected(false);
                break;
            }
        }
        dateList.get(position).setSelected(true);
        dateAdapter.notifyDataSetChanged();
    }
    private void setupToolbar() {

        this.model.getContext().setSupportActionBar(this.view.tbMain);
        this.view.tvToolbarTitle.setText(this.model.getContext().getResources().getString(R.string.appointment));
    }

    private Disposable respondToViewClick() {

        // Each clicked view id from AppointmentView is handled here, and ids with no case are
        // ignored. The returned Disposable goes into subscriptions and is disposed in onDestroy.
        return view.onViewClick()
                .subscribe(viewId -> {

                    switch (viewId)
                    {
                        case R.id.morningText:
                        {
                            setupSelction(R.id.morningText);
                            break;
                        }
                        case R.id.afternoonText:
                        {
                            setupSelction(R.id.afternoonText);
                            break;
                        }
                        case R.id.eveningText:
                        {
                            setupSelction(R.id.eveningText);
                            break;
                        }
                        case R.id.confirm:
                        {

                            conformBooking();
                            break;
                        }
                        case R.id.back:
                        {

                            model.finishActivity();
                            break;
                        }

                        // Reschedule and cancel only show a toast; neither one calls the API.
                        case R.id.reshedule:
                        {

                            StaticData.toastShort(model.getContext(),"Reshedule");
                            break;
                        }
                        case R.id.cancelbooking:
                        {

                            StaticData.toastShort(model.getContext(),"Cancel Booking");
                            break;
                        }
                    }
                });
    }

    private void conformBooking() {


        // Nothing is sent until at least one service is picked in the service adapter.
        if(serviceAdapter.getSelectedService().size()>0) {
            String string = "Date: " + StaticData.getFormattedDate(dateOfBooking, StaticData.FULL_DATE) + "\n" +
                    "Category: " + serviceAdapter.getSelectedService().toString() + "\n" +
                    "Time: " + selectionTime;
            callBookAppointmentApi();
        }
        else
            StaticData.toastShort(model.getContext(),"Select At least one service");
    }

    private void callBookAppointmentApi() {

        // With no connection, only a toast is shown; no request is made and no dialog appears.
        if (StaticUtils.isConnectingToInternet(this.model.getContext())) {

            JSONObject jsonObject = new JSONObject();
            // If a put fails, the exception is printed and the request still goes out with the
            // fields added so far.
            try {

                jsonObject.put("salon_id", bookModel.getId());
                jsonObject.put("appointment_date", StaticData.getFormattedDate(dateOfBooking,StaticData.API_DATE));
                jsonObject.put("appointment_time", selectionTime);
                jsonObject.put("service_category", new JSONArray(serviceAdapter.getSelectedService()));

            } catch (JSONException e) {
                e.printStackTrace();
            }


            Log.i(TAG, "callBookAppointmentApi: "+jsonObject.toString());
            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            Log.i(TAG, "callBookAppointmentApi: "+jsonObject.toString());
            // The dialog shown here is hidden in both callbacks, so either outcome of the enqueued
            // call ends it.
            view.showProgressDialog();
            // The body is the JSON as text with content type application/json, and the stored
            // token is passed as the second argument.
            apiInterface.bookAppointment(RequestBody.create(MediaType.parse("application/json"),jsonObject.toString()),PrefsUtils.getToken()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    // Parsing runs before the dialog is hidden; on success it starts the
                    // two-second return to the previous screen.
                    parseBookAppointmentApiResponse(response);
                    ACRA.getErrorReporter().handleException(new Exception("AppointmentPresenter: " + call.request().url() + " : onResponse"));
                    view.hideProgressDialog();

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    String error_message = t.getMessage();
                    t.printStackTrace();
                    Log.i(TAG, "onFailure: "+error_message);
                    Toast.makeText(model.getContext(), "Something Went Wrong!",
                            Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception("AppointmentPresenter: " + call.request().url() + " : onFailure"));
                    view.hideProgressDialog();

                }
            });
        }
        else
            Toast.makeText(this.model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
    }

    private void parseBookAppointmentApiResponse(Response<ResponseBody> response) {

        Log.i(TAG, "parseBookAppointmentApiResponse: ");
        int code = response.code();
        try {
            // Only status 200 counts as success; any other code is read from the error body.
            if (code == 200) {

                // getString throws if the reply has no "message"; that lands in the catch below,
                // which shows the generic toast.
                JSONObject resolveRequestObject = new JSONObject(response.body().string());
                String message = resolveRequestObject.getString("message");
                otpSentSuccessfully(message);


            } else {


                JSONObject object = new JSONObject(response.errorBody().string());
                // optString gives an empty string when "message" is absent, and that empty string
                // is then replaced by the generic text.
                String errorMsg = object.optString("message");
                if (errorMsg.length() == 0)
                    errorMsg = "Something Went Wrong!";
                Toast.makeText(this.model.getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + errorMsg));
            }

        } catch (Exception exception) {
            // Any failure while reading or parsing either body ends here, including a null body.
            exception.printStackTrace();
            Toast.makeText(this.model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));


        }
    }

    private void otpSentSuccessfully(String message) {


        setupPermissionVisiblity(message);


    }



    /**
     * Resets all three slot views to the plain background and text color, then highlights one. Any
     * id other than morning or evening highlights afternoon, and selectionTime takes the
     * highlighted view's text.
     */
    private void setupSelction(int slotViewId) {

        this.view.morningText.setBackground(this.model.getContext().getResources().getDrawable(R.drawable.filter_bg));
        this.view.eveningText.setBackground(this.model.getContext().getResources().getDrawable(R.drawable.filter_bg));
        this.view.afternoonText.setBackground(this.model.getContext().getResources().getDrawable(R.drawable.filter_bg));
        this.view.morningText.setTextColor(this.model.getContext().getResources().getColor(R.color.textcolor));
        this.view.eveningText.setTextColor(this.model.getContext().getResources().getColor(R.color.textcolor));
        this.view.afternoonText.setTextColor(this.model.getContext().getResources().getColor(R.color.textcolor));
        if(slotViewId==this.view.morningText.getId())
        {
            this.view.morningText.setBackground(this.model.getContext().getResources().getDrawable(R.drawable.filter_bg_second));
            this.view.morningText.setTextColor(this.model.getContext().getResources().getColor(R.color.white));
            selectionTime=this.view.morningText.getText().toString();

        }
        else if(slotViewId==this.view.eveningText.getId())
        {
            this.view.eveningText.setBackground(this.model.getContext().getResources().getDrawable(R.drawable.filter_bg_second));
            this.view.eveningText.setTextColor(this.model.getContext().getResources().getColor(R.color.white));
            selectionTime=this.view.eveningText.getText().toString();
        }
        else
        {
            this.view.afternoonText.setBackground(this.model.getContext().getResources().getDrawable(R.drawable.filter_bg_second));
            this.view.afternoonText.setTextColor(this.model.getContext().getResources().getColor(R.color.white));
            selectionTime=this.view.afternoonText.getText().toString();
        }


    }

    /**
     * Disposes the click subscription first, then lets the view dismiss its dialog.
     */
    public void onDestroy() {

        if (subscriptions != null && !this.subscriptions.isDisposed()) {
            this.subscriptions.dispose();

        }
        this.view.onDestroy();
    }


    /**
     * Hides the booking form and shows the server message in the second layout. After 2000 ms it
     * asks the activity to go back; the Handler posts to the looper of the thread that calls this.
     */
    public void setupPermissionVisiblity(String message) {

        view.firslayout.setVisibility(View.GONE);
        view.secondlayout.setVisibility(View.VISIBLE);
        view.textCenter.setText(message);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                model.navigateToBack();

            }
        },2000);

    }
}
