/*
 * Runs the screen's logic. On create it subscribes to view clicks, makes the list it shares with
 * the adapter, sets up the toolbar and then loads salons. A load posts the stored latitude,
 * longitude and token; on HTTP 200 the body is parsed with Gson into a SalonDataModel whose
 * operators replace the shared list's contents before the adapter is notified. Error paths show a
 * toast and report to ACRA. onDestroy disposes the click subscription.
 */
package com.quameren.customer.screens.topRated.core;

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
import com.quameren.customer.screens.topRated.data.TopRatedAdapter;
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

public class TopRatedPresenter {
    private TopRatedModel model;
    private TopRatedView view;
    private CompositeDisposable subscriptions;

    TopRatedAdapter salonDetailsAdapter;
    /**
     * The same list object is handed to the adapter, so it must only ever be changed in place.
     */
    ArrayList<Operator> detailsModelArrayList;

    public TopRatedPresenter(TopRatedModel model, TopRatedView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    /**
     * The list has to exist before setAdapter, which passes this exact reference to the adapter.
     */
    public void onCreate() {
        subscriptions.add(respondToViewClick());
        detailsModelArrayList = new ArrayList<>();
        setupToolbar();
        setAdapter();
        // The background task only posts the load back to the main thread, so the request starts
        // once the main thread is free after onCreate.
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
        salonDetailsAdapter = new TopRatedAdapter(model.getContext(), detailsModelArrayList, new TrendingDetailsListener() {
            @Override
            public void onSaloonDetailsClick(Operator model) {
                // Inside the listener the parameter named model is the Operator, so the outer
                // TopRatedModel is reached through TopRatedPresenter.this.
                TopRatedPresenter.this.model.navigateToSaloonBook(model.getId());
            }
        });
        view.recyclerView.setAdapter(salonDetailsAdapter);
    }

    // region to setup toolbar
    private void setupToolbar() {
        model.getContext().setSupportActionBar(view.tbMain);
        view.tvToolbarTitle.setText(model.getContext().getString(R.string.topratted));
        view.filter.setVisibility(View.VISIBLE);
    }

    /**
     * Maps search types 1 to 6 to title strings; for example 3 gives the offer string and any
     * other value, such as 0, gives an empty string.
     */
    public String getToolbarTitle(int salonSearchType) {
        switch (salonSearchType) {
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

            default:
                return "";
        }
    }
    // endregion

    private Disposable respondToViewClick() {
        // A back click returns the booking flag through navigateToback, a filter click opens the
        // filter screen, and any other id is ignored.
        return view.onViewClick().subscribe(viewId -> {
            switch (viewId) {
                case R.id.back:
                    model.navigateToback();
                    break;

                case R.id.filter:
                    model.navigateToFilter();
                    break;
            }
        });
    }

    public void onDestroy() {
        // The guard makes a repeated call harmless; after dispose, RxJava's CompositeDisposable
        // disposes anything added to it at once.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }

    // region to Call Trending Salon Api
    public void callTrendingSalonApi() {
        // When offline only a toast is shown and no dialog is opened, so there is nothing to hide.
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();

            HashMap<String, String> map = new HashMap<>();
            map.put("latitude", String.valueOf(PrefsUtils.getLocationLatitude()));
            map.put("longitude", String.valueOf(PrefsUtils.getLocationLongitude()));

            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            Call<ResponseBody> call = apiInterface.topRatedSalon(map, PrefsUtils.getToken());
            // The call runs asynchronously, and Retrofit on Android delivers these callbacks on
            // the main thread, so toasts and view updates can be made directly from them.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Parsing happens before the dialog is hidden, so the list is already updated
                    // when the loader goes away.
                    parseTrendingSalonApi(response);
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onResponse"));
                    view.hideProgressDialog();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    String retrofitError = t.getMessage();
                    t.printStackTrace();
                    Log.i("Constraints", "onFailure: " + retrofitError);
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onFailure"));
                    view.hideProgressDialog();
                }
            });
        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }
    // endregion

    private void parseTrendingSalonApi(Response<ResponseBody> response) {
        Log.i("Constraints", "parseTrendingSalonApi: ");
        int responseCode = response.code();
        try {
            Log.i("Constraints", "parseTrendingSalonApi: responseCode: " + responseCode);
            // Only 200 counts as success; any other code, including other 2xx, takes the error
            // branch.
            if (responseCode == 200) {
                String responseStr = response.body().string();
                JSONObject object = new JSONObject(responseStr);
                Log.i("Constraints", "parseTrendingSalonApi: responseStr: " + responseStr);
                Gson gson = new Gson();
                fillupList(gson.fromJson(responseStr, SalonDataModel.class));
            } else {
                // Expects a JSON error body. optString gives an empty string when "message" is
                // absent, which is replaced by the generic text; for example {"message":"Invalid
                // token"} shows "Invalid token".
                String error = response.errorBody().string();
                JSONObject jObjError = new JSONObject(error);
                String errorMsg = jObjError.optString("message");
                if (errorMsg.length() == 0) {
                    errorMsg = "Something Went Wrong!";
                }
                Toast.makeText(model.getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + errorMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    private void fillupList(SalonDataModel salonDataModel) {
        // Clearing and refilling in place keeps the adapter's reference valid, and a reload
        // replaces the old entries rather than adding to them. For example, 12 operators give "12
        // Results found".
        detailsModelArrayList.clear();
        detailsModelArrayList.addAll(salonDataModel.getOperators());

        view.resultfound.setText(detailsModelArrayList.size() + " Results found");
        salonDetailsAdapter.notifyDataSetChanged();
    }
}
