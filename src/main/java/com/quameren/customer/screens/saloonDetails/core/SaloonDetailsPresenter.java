/*
 * Drives the salon list screen. onCreate wires click handling, the toolbar and an adapter over an
 * empty list, then queues the salon-list request. callTrendingSalonApi sends the stored location
 * and token, and parses a 200 reply into operators. fillupList then refills the shared list in
 * place so the adapter, which holds that same list, redraws. Row clicks open booking, and back and
 * filter clicks arrive as ids from the view's subject. The activity also calls
 * callTrendingSalonApi after a rating.
 */
package com.quameren.customer.screens.saloonDetails.core;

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
import com.quameren.customer.screens.saloonDetails.data.SalonDetailsAdapter;
import com.quameren.customer.screens.trendingThisWeek.data.TrendingDetailsListener;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.acra.ACRA;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaloonDetailsPresenter {

    private SaloonDetailsModel model;
    private SaloonDetailsView view;
    private CompositeDisposable subscriptions;

    /**
     * The adapter receives this exact list object, so it must be changed in place and never
     * reassigned, or the adapter keeps drawing the old list.
     */
    ArrayList<Operator> detailsModelArrayList;
    SalonDetailsAdapter salonDetailsAdapter;

    public SaloonDetailsPresenter(SaloonDetailsModel model, SaloonDetailsView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    public void onCreate() {
        // The list is created before setAdapter, because the adapter captures this reference.
        detailsModelArrayList = new ArrayList<>();
        subscriptions.add(respondToViewClick());
        setupToolbar();
        setAdapter();
        // The background task only posts callTrendingSalonApi back to the UI thread. The request,
        // its progress dialog and its toasts therefore run on the main thread after onCreate has
        // returned.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                model.getContext().runOnUiThread(new Runnable() {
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
        // A row click passes the operator's id on, and it becomes the "salonId" extra of the
        // booking screen.
        salonDetailsAdapter = new SalonDetailsAdapter(model.getContext(), detailsModelArrayList, new TrendingDetailsListener() {
            @Override
            public void onSaloonDetailsClick(Operator saloonDetailsModel) {
                model.navigateToSaloonBook(saloonDetailsModel.getId());
            }
        });
        view.recyclerView.setAdapter(salonDetailsAdapter);
        // This shows "0 Results found" until the first response fills the list.
        view.resultfound.setText(detailsModelArrayList.size() + " Results found");
    }

    private void setupToolbar() {
        model.getContext().setSupportActionBar(view.tbMain);
        // The title comes from the "toolbarTitle" extra. When that extra is absent, the nearme
        // string is used whatever the search type is.
        if (model.getContext().getIntent().getStringExtra("toolbarTitle") != null) {
            view.tvToolbarTitle.setText(model.getContext().getIntent().getStringExtra("toolbarTitle"));
        } else {
            view.tvToolbarTitle.setText(model.getContext().getString(R.string.nearme));
        }
        view.filter.setVisibility(View.VISIBLE);
    }

    /**
     * Maps search types 1 to 6 to a title string; for example, 3 yields the offer string. Any
     * other value, including the default 0, yields the empty string.
     */
    public String getToolbarTitle(int saloonDetailsType) {
        String toolbarTitle = "";
        switch (saloonDetailsType) {
            case 1:
                toolbarTitle = model.getContext().getString(R.string.nearme);
                break;
            case 2:
                toolbarTitle = model.getContext().getString(R.string.topratted);
                break;
            case 3:
                toolbarTitle = model.getContext().getString(R.string.offer);
                break;
            case 4:
                toolbarTitle = model.getContext().getString(R.string.newe);
                break;
            case 5:
                toolbarTitle = model.getContext().getString(R.string.trendingthisweek);
                break;
            case 6:
                toolbarTitle = model.getContext().getString(R.string.recentbooking);
                break;
        }
        return toolbarTitle;
    }

    private Disposable respondToViewClick() {
        return view.onViewClick().subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer v) throws Exception {
                // Ids other than back and filter are ignored; the view only emits those two.
                switch (v) {
                    case R.id.back:
                        model.navigateToback();
                        break;
                    case R.id.filter:
                        model.navigateToFilter();
                        break;
                }
            }
        });
    }

    public void onDestroy() {
        // Disposing clears the click subscription. A disposed CompositeDisposable immediately
        // disposes anything added later, so this presenter cannot be set up again.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }



    public void callTrendingSalonApi() {
        // When offline, only a toast is shown: no dialog appears and the list keeps its current
        // contents.
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();
            HashMap<String, String> params = new HashMap<>();
            // Coordinates are sent as their string form from stored preferences, and the token is
            // passed as a separate argument.
            params.put("latitude", String.valueOf(PrefsUtils.getLocationLatitude()));
            params.put("longitude", String.valueOf(PrefsUtils.getLocationLongitude()));

            RetrofitProvider.createService(ApiInterface.class).salonList(params, PrefsUtils.getToken()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The dialog is hidden after parsing on success and also on failure, so each
                    // showProgressDialog is matched by one hide.
                    parseTrendingSalonApi(response);
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onResponse"));
                    view.hideProgressDialog();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    String message = t.getMessage();
                    t.printStackTrace();
                    Log.i("Constraints", "onFailure: " + message);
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
        int code = response.code();
        try {
            Log.i("Constraints", "parseTrendingSalonApi: responseCode: " + code);
            // Only 200 counts as success. Any other code, including other 2xx codes, takes the
            // error branch.
            if (code == 200) {
                String responseStr = response.body().string();
                // Parsing throws on a body that is not a JSON object, which sends control to the
                // catch before Gson runs.
                JSONObject jsonAPIObject = new JSONObject(responseStr);
                Log.i("Constraints", "parseTrendingSalonApi: responseStr: " + responseStr);
                SalonDataModel salonDataModel = new Gson().fromJson(responseStr, SalonDataModel.class);
                fillupList(salonDataModel);
            } else {
                String errStr = response.errorBody().string();
                // optString returns "" when there is no "message" key, so a body such as
                // {"error":"x"} falls back to the generic text.
                String errMessage = new JSONObject(errStr).optString("message");
                if (errMessage.length() == 0) {
                    errMessage = "Something Went Wrong!";
                }
                Toast.makeText(model.getContext(), errMessage, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + errMessage));
            }
        } catch (Exception e) {
            // Any failure while reading or parsing shows the generic toast and leaves the list as
            // it was.
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    private void fillupList(SalonDataModel salons) {
        // Clearing and then adding keeps the same list instance that the adapter holds.
        detailsModelArrayList.clear();
        detailsModelArrayList.addAll(salons.getOperators());
        view.resultfound.setText(detailsModelArrayList.size() + " Results found");
        // The adapter is told the whole data set changed, so every row is rebound.
        salonDetailsAdapter.notifyDataSetChanged();
    }


}
