/*
 * Drives the recent-booking screen: on start it subscribes to the view's click stream, sets up the
 * toolbar and list adapter, then requests the user's recent bookings from the server. A successful
 * reply is parsed with Gson into a salon data model, and its operators replace the contents of the
 * adapter's list; errors show a toast and are reported to ACRA. The list object is created once
 * and shared by reference with the adapter, so each refill clears and adds into it rather than
 * replacing it. onDestroy disposes the subscription container.
 */
package com.quameren.customer.screens.recentBooking.core;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.quameren.customer.ApiModel.Salon.Operator;
import com.quameren.customer.ApiModel.Salon.SalonDataModel;
import com.quameren.customer.R;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.screens.recentBooking.data.RecentBookingAdapter;
import com.quameren.customer.screens.trendingThisWeek.data.TrendingDetailsListener;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.acra.ACRA;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecentBookingPresenter {

    private RecentBookingView view;
    private RecentBookingModel model;
    private CompositeDisposable subscriptions;
    RecentBookingAdapter salonDetailsAdapter;
    /**
     * Backing list shared with the adapter; it is created in onCreate before setAdapter, which
     * needs it.
     */
    ArrayList<Operator> detailsModelArrayList;

    // Constructor
    public RecentBookingPresenter(RecentBookingModel model, RecentBookingView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    public void onCreate() {
        // The disposable goes into the shared container so onDestroy can stop the click handling.
        subscriptions.add(respondToViewClick());


        // Must exist before setAdapter, because the adapter is handed this same list instance.
        detailsModelArrayList = new ArrayList<>();

        setupToolbar();
        setAdapter();

        // The background task only posts the API call back to the UI thread, so the request is
        // started from the main thread once the current main-thread work has finished; Retrofit's
        // enqueue then does the network work off that thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                model.getContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callTrendingSalonApi();

                    }
                });
                return null;
            }
        }.execute();
    }

    private void setAdapter() {
        view.recyclerView.setLayoutManager(new LinearLayoutManager(model.getContext()));
        salonDetailsAdapter = new RecentBookingAdapter(model.getContext(), detailsModelArrayList, new TrendingDetailsListener() {
            @Override
            public void onSaloonDetailsClick(Operator operator) {
                // A row click passes the operator's id on, to open the booking screen for that
                // salon.
                model.navigateToSaloonBook(operator.getId());
            }
        });

        view.recyclerView.setAdapter(salonDetailsAdapter);
    }


    private void setupToolbar() {
        model.getContext().setSupportActionBar(view.tbMain);
        view.tvToolbarTitle.setText(model.getContext().getString(R.string.recentbooking));
        // The filter icon is shown on this screen; clicks on it arrive through the view's click
        // stream.
        view.filter.setVisibility(View.VISIBLE);
    }


    /**
     * Maps a search type to a title string: 1 near me, 2 top rated, 3 offer, 4 new, 5 trending
     * this week, 6 recent booking; any other value gives an empty string. For example, 6 returns
     * the same string that setupToolbar uses.
     */
    public String getToolbarTitle(int saloon_details_type) {
        String title = "";

        switch (saloon_details_type) {
            case 1:
                title = model.getContext().getString(R.string.nearme);
                break;

            case 2:
                title = model.getContext().getString(R.string.topratted);
                break;

            case 3:
                title = model.getContext().getString(R.string.offer);
                break;

            case 4:
                title = model.getContext().getString(R.string.newe);
                break;

            case 5:
                title = model.getContext().getString(R.string.trendingthisweek);
                break;

            case 6:
                title = model.getContext().getString(R.string.recentbooking);
                break;

            default:
                title = "";
                break;
        }

        return title;
    }


    private Disposable respondToViewClick() {
        // View ids arrive from the view's subject: back finishes the activity, filter opens the
        // filter screen, and other ids are ignored.
        return view.onViewClick().subscribe(viewClick -> {
            switch (viewClick) {
                case R.id.back:
                    model.finishActivity();
                    break;

                case R.id.filter:
                    model.navigateToFilter();
                    break;
            }
        });
    }

    public void onDestroy() {
        // The guard makes a second call harmless; once disposed, the container also disposes
        // anything added to it later.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }

    private void callTrendingSalonApi() {
        // With no connection only a toast appears, and no progress dialog is opened, so there is
        // nothing to hide.
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();

            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            // The stored token is sent with the request, and the body is kept raw so parsing can
            // branch on the status code.
            Call<ResponseBody> call = apiInterface.recentBooking(PrefsUtils.getToken());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Parsing runs before the dialog is hidden. Retrofit on Android delivers this
                    // callback on the main thread, so the toasts and list update inside it may
                    // touch the UI. Every response, success or not, is also reported to ACRA along
                    // with the request URL.
                    parseTrendingSalonApi(response);
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onResponse"));
                    view.hideProgressDialog();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    String message = t.getMessage();
                    t.printStackTrace();
                    Log.i("Constraints", "onFailure: " + message);
                    // Network or conversion failures show a generic toast, report the URL to ACRA
                    // and close the dialog.
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onFailure"));
                    view.hideProgressDialog();
                }
            });
        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    private void parseTrendingSalonApi(Response<ResponseBody> response) {
        Log.i("Constraints", "parseTrendingSalonApi: ");
        int responseCode = response.code();

        try {
            String responseStr;
            String errormsg;

            Log.i("Constraints", "parseTrendingSalonApi: responseCode: " + responseCode);
            // Only exactly 200 counts as success; any other code, including 201 or 204, takes the
            // error path.
            if (responseCode == 200) {
                responseStr = response.body().string();
                // The body is built into a JSONObject first, so a body that is not a JSON object
                // throws into the catch before Gson runs.
                JSONObject jsonObject = new JSONObject(responseStr);
                Log.i("Constraints", "parseTrendingSalonApi: responseStr: " + responseStr);

                Gson gson = new Gson();
                SalonDataModel salonDataModel = gson.fromJson(responseStr, SalonDataModel.class);
                fillupList(salonDataModel);

            } else {
                // Error bodies are expected to be JSON with an optional "message"; a missing or
                // empty message falls back to the generic text, so {} shows "Something Went
                // Wrong!".
                responseStr = response.errorBody().string();
                JSONObject jsonObject = new JSONObject(responseStr);
                errormsg = jsonObject.optString("message");
                if (errormsg.length() == 0) {
                    errormsg = "Something Went Wrong!";
                }
                Toast.makeText(model.getContext(), errormsg, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + errormsg));
            }
        } catch (Exception e) {
            // Any exception, including a missing body or malformed JSON, ends in a generic toast
            // and an ACRA report, and the list keeps its old contents.
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    private void fillupList(SalonDataModel salonDataModel) {
        // Clear followed by addAll keeps the same list instance the adapter holds; for example, 3
        // operators give the label "3 Results found".
        detailsModelArrayList.clear();
        detailsModelArrayList.addAll(salonDataModel.getOperators());

        view.resultfound.setText(detailsModelArrayList.size() + " " + "Results found");

        // A full refresh is used because the whole list was replaced.
        salonDetailsAdapter.notifyDataSetChanged();
    }
}
