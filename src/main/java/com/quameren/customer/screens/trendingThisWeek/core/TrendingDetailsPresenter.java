/*
 * Drives the trending-salons screen. onCreate subscribes to the view's clicks, sets up the toolbar
 * and hands an empty list to the RecyclerView's adapter, then requests trending salons for the
 * saved location. A 200 response is parsed with Gson and copied into that same list, so
 * notifyDataSetChanged shows it. Failures and other replies show a toast and are reported through
 * ACRA. Navigation and finishing go through the model, and onDestroy disposes the click
 * subscription.
 */
package com.quameren.customer.screens.trendingThisWeek.core;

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
import com.quameren.customer.screens.trendingThisWeek.data.TrendingAdapter;
import com.quameren.customer.screens.trendingThisWeek.data.TrendingDetailsListener;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.acra.ACRA;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrendingDetailsPresenter {

    private TrendingDetailsModel model;
    private TrendingDetailsView view;
    /**
     * Disposed in onDestroy. A disposed CompositeDisposable disposes anything added to it later,
     * so this presenter cannot be restarted.
     */
    private CompositeDisposable subscriptions;
    TrendingAdapter salonDetailsAdapter;
    /**
     * Shared with the adapter by reference. It is cleared and refilled in place, so the adapter
     * always sees the current data.
     */
    ArrayList<Operator> detailsModelArrayList ;
    public TrendingDetailsPresenter(TrendingDetailsModel model, TrendingDetailsView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }


    public void onCreate() {
        subscriptions.add(respondToViewClick());
        // The list must exist before setAdapter passes it to TrendingAdapter.
        detailsModelArrayList = new ArrayList<>();
        setupToolbar();
        setAdapter();
        // The background task only posts callTrendingSalonApi back to the UI thread, so the toasts
        // and the dialog in that method are touched on the main thread. Retrofit's enqueue then
        // runs the network call off the main thread.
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
    private void setAdapter()
    {
        view.recyclerView.setLayoutManager(new LinearLayoutManager(model.getContext()));

        // Tapping a row opens the booking screen with that operator's id.
        salonDetailsAdapter = new TrendingAdapter(model.getContext(), detailsModelArrayList, new TrendingDetailsListener() {
            @Override
            public void onSaloonDetailsClick(Operator saloonDetailsModel) {

                model.navigateToSaloonBook(saloonDetailsModel.getId());
            }
        });
        view.recyclerView.setAdapter(salonDetailsAdapter);
    }

    private void setupToolbar(){
        model.getContext().setSupportActionBar(view.tbMain);
        view.tvToolbarTitle.setText(model.getContext().getString(R.string.trendingthisweek));
        view.filter.setVisibility(View.VISIBLE);
    }

    /**
     * Types 1 to 6 each pick one string resource. Any other value, such as the 0 the activity
     * stores when the extra is missing, returns an empty string. setupToolbar sets the trending
     * title directly instead of calling this.
     */
    public String getToolbarTitle(int type)
    {
        switch (type){
            case 1:
                return model.getContext().getString(R.string.nearme);
            case 2:
                return model.getContext().getString(R.string.topratted);
            case 3:
                return model.getContext().getString(R.string.offer);
            case 4:
                return model.getContext().getString(R.string.newe);
            case 5:
                return model.getContext().getString(R.string.trendingthisweek);
            case 6:
                return model.getContext().getString(R.string.recentbooking);
        }
        return "";
    }
    private Disposable respondToViewClick() {
        // Receives the clicked view id: back finishes the activity, filter opens the filter
        // screen, and other ids are ignored.
        return view.onViewClick().subscribe((id) -> {
            switch (id) {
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
        if (subscriptions != null && !subscriptions.isDisposed())
            subscriptions.dispose();
    }
    private void callTrendingSalonApi()
    {

        // When offline, only a toast is shown; no request is made and no dialog appears.
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();

            HashMap<String,String> map = new HashMap<>();

            map.put("latitude", String.valueOf(PrefsUtils.getLocationLatitude()));
            map.put("longitude", String.valueOf(PrefsUtils.getLocationLongitude()));



            RetrofitProvider.createService(ApiInterface.class).salonListTrending(map , PrefsUtils.getToken()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The dialog is hidden only after parsing, so it stays up until the list or
                    // the error toast appears. ACRA is sent a report with the request URL on each
                    // response, whatever its code.
                    parseTrendingSalonApi(response);
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : " + "onResponse"));
                    view.hideProgressDialog();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Network errors end here with a log line, a generic toast and an ACRA report
                    // before the dialog is hidden.
                    String message = t.getMessage();
                    t.printStackTrace();
                    Log.i("Constraints", "onFailure: " + message);
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : " + "onFailure"));

                    view.hideProgressDialog();
                }
            });
        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    private void parseTrendingSalonApi(Response<ResponseBody> response) {
        Log.i("Constraints", "parseTrendingSalonApi: ");

        // Only exactly 200 takes the success path; any other code is handled as an error reply.
        int responseCode = response.code();
        try {
            Log.i("Constraints", "parseTrendingSalonApi: responseCode: " + responseCode);
            if (responseCode == 200) {
                // body().string() consumes the stream, so the text is kept in responseStr for the
                // JSON check, the log and Gson.
                String responseStr = response.body().string();
                // throws on a body that is not valid JSON
                new JSONObject(responseStr);
                Log.i("Constraints", "parseTrendingSalonApi: responseStr: " + responseStr);

                SalonDataModel salonDataModel = new Gson().fromJson(responseStr, SalonDataModel.class);

                fillupList(salonDataModel);

            } else {
                String errorResponseString = response.errorBody().string();
                JSONObject errorJsonObjectResponse = new JSONObject(errorResponseString);


                // optString returns an empty string for an absent key, which falls back to the
                // generic message. An error body that is not JSON throws and is handled by the
                // catch below.
                String message = errorJsonObjectResponse.optString("message");

                if (message.length() == 0)
                    message = "Something Went Wrong!";

                Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }
    private void fillupList(SalonDataModel salonDataModel) {
        // Clearing and then adding keeps the list reference the adapter holds. For example, 3
        // operators give the label "3 Results found" and three rows after notifyDataSetChanged.
        detailsModelArrayList.clear();
        detailsModelArrayList.addAll(salonDataModel.getOperators());
        view.resultfound.setText(detailsModelArrayList.size()+" Results found");
        salonDetailsAdapter.notifyDataSetChanged();
    }

}
