/*
 * Drives the offer screen. onCreate subscribes to toolbar clicks, creates the salon list, sets up
 * the toolbar and adapter, and then requests salons near the stored location. The response body is
 * parsed with Gson into a SalonDataModel, and its operators replace the list contents in place;
 * because the adapter holds that same list, notifyDataSetChanged is enough to redraw it. Tapping a
 * salon opens the booking screen through OfferModel, and onDestroy disposes the click
 * subscription.
 */
package com.quameren.customer.screens.offer.core;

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
import com.quameren.customer.screens.offer.data.OfferAdapter;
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

public class OfferPresenter {
    private OfferModel model;
    private OfferView view;
    private CompositeDisposable subscriptions;
    OfferAdapter salonDetailsAdapter;

    /**
     * Created in onCreate before setAdapter, which passes this same instance to the adapter.
     * fillupList therefore clears and refills it instead of assigning a new list.
     */
    ArrayList<Operator> detailsModelArrayList;



    public OfferPresenter(OfferModel model, OfferView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    public void onCreate() {
        subscriptions.add(respondToViewClick());


        detailsModelArrayList = new ArrayList<>();

        setupToolbar();
        setAdapter();
        // Runs last, so the adapter exists by the time a response arrives and fillupList notifies
        // it.
        callTrendingSalonApi();
    }



    private void setAdapter() {
        view.recyclerView.setLayoutManager(new LinearLayoutManager(model.getContext()));
        salonDetailsAdapter = new OfferAdapter(model.getContext(),
                detailsModelArrayList, new TrendingDetailsListener() {
            @Override
            public void onSaloonDetailsClick(Operator operator) {
                model.navigateToSaloonBook(operator.getId());
            }
        });
        view.recyclerView.setAdapter(salonDetailsAdapter);
    }



    private void setupToolbar() {
        model.getContext().setSupportActionBar(view.tbMain);
        view.tvToolbarTitle.setText(model.getContext().getResources().getString(R.string.offer));

        view.filter.setVisibility(View.VISIBLE);


    }


    /**
     * Maps search types 1 to 6 onto a title string. Any other value returns an empty string, for
     * example 0 when the intent carried no type.
     */
    public String getToolbarTitle(int saloonDetailsType) {
        String toolbarTitle = "";
        switch (saloonDetailsType) {
            case 1:
                toolbarTitle = model.getContext().getResources().getString(R.string.nearme);
                break;
            case 2:
                toolbarTitle = model.getContext().getResources().getString(R.string.topratted);
                break;
            case 3:
                toolbarTitle = model.getContext().getResources().getString(R.string.offer);
                break;
            case 4:
                toolbarTitle = model.getContext().getResources().getString(R.string.newe);
                break;
            case 5:
                toolbarTitle = model.getContext().getResources().getString(R.string.trendingthisweek);
                break;
            case 6:
                toolbarTitle = model.getContext().getResources().getString(R.string.recentbooking);
                break;
        }
        return toolbarTitle;
    }


    private Disposable respondToViewClick() {
        // Each emitted value is the id of a view clicked in OfferView; ids other than back and
        // filter are ignored.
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
        // The guard makes a second call do nothing. A disposed CompositeDisposable also disposes
        // anything added to it later.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }




    public void callTrendingSalonApi()
    {
        // Without a connection no request is sent and only a toast is shown, so the progress
        // dialog is never opened.
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();
            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            HashMap<String, String> data = new HashMap<>();
            data.put("latitude", String.valueOf(PrefsUtils.getLocationLatitude()));
            data.put("longitude", String.valueOf(PrefsUtils.getLocationLongitude()));

            Call<ResponseBody> responseBodyCall = apiInterface.salonListTrending(data, PrefsUtils.getToken());
            // enqueue runs the call in the background, and Retrofit delivers onResponse and
            // onFailure on the Android main thread, which is why they can touch views and show
            // toasts.
            responseBodyCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Every HTTP status arrives here, including error codes. parseTrendingSalonApi
                    // sorts them by code before the dialog is hidden.
                    parseTrendingSalonApi(response);

                    ACRA.getErrorReporter().handleException(new Exception("Constraints: "+call.request().url()+" : onResponse"));
                    view.hideProgressDialog();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Retrofit calls this when the request fails to go through or its response
                    // cannot be read, not when the server returns an HTTP error code.
                    String err = t.getMessage();
                    t.printStackTrace();
                    Log.i("Constraints", "onFailure: " + err);
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: "+call.request().url()+" : onFailure"));
                    view.hideProgressDialog();
                }
            });
        } else
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();

    }


    private void parseTrendingSalonApi(Response<ResponseBody> response) {
        Log.i("Constraints", "parseTrendingSalonApi: ");

        // Only 200 counts as success; any other code, for example 201 or 404, goes to the error
        // body branch.
        int responseCode = response.code();
        try {
            Log.i("Constraints", "parseTrendingSalonApi: responseCode: " + responseCode);
            if (responseCode == 200) {
                String responseStr = response.body().string();
                // Parsing into a JSONObject first makes a body that is not a JSON object throw
                // into the catch block before Gson runs.
                JSONObject jsonObject = new JSONObject(responseStr);
                Log.i("Constraints", "parseTrendingSalonApi: responseStr: " + responseStr);

                Gson gson = new Gson();
                SalonDataModel salonDataModel = gson.fromJson(responseStr, SalonDataModel.class);
                fillupList(salonDataModel);
            } else {
                String errorStr = response.errorBody().string();
                // optString returns an empty string when the error JSON has no message key, and
                // the check below replaces that with a default text.
                String errMsg = new JSONObject(errorStr).optString("message");
                if (errMsg.length() == 0) {
                    errMsg = "Something Went Wrong!";

                }

                Toast.makeText(model.getContext(), errMsg, Toast.LENGTH_SHORT).show();

                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: "+errMsg));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    private void fillupList(SalonDataModel salonDataModel) {
        detailsModelArrayList.clear();
        // The list is replaced rather than appended to, so a repeated request after a rating shows
        // each salon once.
        detailsModelArrayList.addAll(salonDataModel.getOperators());
        // For example, three operators produce "3 Results found".
        view.resultfound.setText(detailsModelArrayList.size()+" Results found");
        salonDetailsAdapter.notifyDataSetChanged();
    }


}
