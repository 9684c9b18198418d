/*
 * Drives the home-service salon list: onCreate subscribes to back and filter clicks from the view,
 * sets up the toolbar and the list adapter, then requests salons for the stored latitude and
 * longitude. A successful response is mapped with Gson, its operators replace the contents of the
 * shared list the adapter draws, and the result-count label is updated. Tapping a row goes through
 * the model to open booking for that salon's id. onDestroy disposes the click subscription and
 * cancels the latest request.
 */
package com.quameren.customer.screens.homeServiceSaloonList.core;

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
import com.quameren.customer.screens.homeServiceSaloonList.data.SalonDetailsAdapter;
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

import retrofit2.Callback;
import retrofit2.Response;

public class HomeServiceSaloonListPresenter {

    private HomeServiceSaloonListModel model;

    private HomeServiceSaloonListView view;
    private CompositeDisposable subscriptions;

    /**
     * The adapter holds this same list, so fillupList must change it in place with clear and
     * addAll; assigning a new list would leave the adapter drawing the old one.
     */
    ArrayList<Operator> detailsModelArrayList;
    SalonDetailsAdapter salonDetailsAdapter;
    /**
     * Only the most recent request is kept; a reload started from onActivityResult overwrites it,
     * so onDestroy cancels only that one.
     */
    private retrofit2.Call<ResponseBody> salonListCall;

    public HomeServiceSaloonListPresenter(HomeServiceSaloonListModel model, HomeServiceSaloonListView view,
                                          CompositeDisposable subscriptions) {

        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    public void onCreate() {
        // Must exist before setAdapter, which hands this list to the adapter.
        detailsModelArrayList = new ArrayList<>();

        subscriptions.add(respondToViewClick());

        setupToolbar();
        // The adapter is created before the request is posted, so salonDetailsAdapter is set by
        // the time fillupList calls notifyDataSetChanged.
        setAdapter();

        // Posts the initial API call back to the UI thread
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
        salonDetailsAdapter = new SalonDetailsAdapter(model.getContext(), detailsModelArrayList, new TrendingDetailsListener() {
            @Override
            public void onSaloonDetailsClick(Operator salonDetailsModel) {
                model.navigateToSaloonBook(salonDetailsModel.getId());
            }
        });
        view.recyclerView.setAdapter(salonDetailsAdapter);

        // The list is still empty here, so the label starts as "0 Results found".
        view.resultfound.setText(detailsModelArrayList.size()+" Results found");
    }

    private void setupToolbar() {
        model.getContext().setSupportActionBar(view.tbMain);

        view.tvToolbarTitle.setText(model.getContext().getString(R.string.homeService));
        view.filter.setVisibility(View.GONE);
    }

    public String getToolbarTitle(int i) {
        String title = "";
        switch (i) {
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
        }
        return title;
    }

    private Disposable respondToViewClick() {
        // The view emits the clicked view's id; any id other than back or filter is ignored.
        return view.onViewClick().subscribe(integer -> {
            switch (integer) {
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
        // A disposed CompositeDisposable disposes anything added to it afterwards, so onCreate
        // cannot be rerun on this presenter.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
        if (salonListCall != null) {
            // Cancelling makes onFailure return at its isCanceled check without hiding the dialog,
            // so it is dismissed here instead.
            salonListCall.cancel();
            view.hideProgressDialog();
        }
    }


    public void callTrendingSalonApi() {
        // When offline, only a toast is shown: no dialog, no request, and the list keeps its
        // current contents.
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();
            HashMap<String, String> qparams = new HashMap<>();
            // Coordinates are sent as decimal strings built from the stored location; the token
            // goes to the service as a separate argument.
            qparams.put("latitude", String.valueOf(PrefsUtils.getLocationLatitude()));
            qparams.put("longitude", String.valueOf(PrefsUtils.getLocationLongitude()));

            retrofit2.Call<ResponseBody> call = RetrofitProvider.createService(ApiInterface.class).getHomeServiceSaloonList(qparams, PrefsUtils.getToken());
            salonListCall = call;

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Parsing and list updates happen before the dialog is hidden, on the thread
                    // Retrofit uses for callbacks.
                    parseTrendingSalonApi(response);
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: "+call.request().url()+" : onResponse"));
                    view.hideProgressDialog();
                }

                @Override
                public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                    // A cancelled call returns without a toast; onDestroy has already dismissed
                    // the dialog.
                    if (call.isCanceled()) {
                        return;
                    }
                    String message = t.getMessage();
                    t.printStackTrace();
                    Log.i("Constraints", "onFailure: "+message);
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: "+call.request().url()+" : onFailure"));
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
            Log.i("Constraints", "parseTrendingSalonApi: responseCode: "+responseCode);
            // Only 200 counts as success; any other code, including other 2xx codes, takes the
            // error branch.
            if (responseCode == 200) {
                // An OkHttp body can be read only once, so the string is kept and reused for both
                // the check and the Gson mapping.
                String responseStr = response.body().string();
                // Throws on malformed JSON before the body is mapped
                new JSONObject(responseStr);
                Log.i("Constraints", "parseTrendingSalonApi: responseStr: "+responseStr);

                Gson gson = new Gson();
                // Fields missing from the JSON stay null or default in SalonDataModel.
                SalonDataModel salonDataModel = gson.fromJson(responseStr, SalonDataModel.class);
                fillupList(salonDataModel);
            } else {
                String errorStr = response.errorBody().string();
                // Example: an error body {"message":""} or one without "message" gives "", which
                // becomes the generic text; a non-JSON body throws and lands in the catch.
                JSONObject jsonObject = new JSONObject(errorStr);
                String errMsg = jsonObject.optString("message");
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
        // Replaces rather than appends: a response with 3 operators leaves exactly 3 rows and "3
        // Results found".
        detailsModelArrayList.clear();
        detailsModelArrayList.addAll(salonDataModel.getOperators());
        view.resultfound.setText(detailsModelArrayList.size()+" Results found");
        salonDetailsAdapter.notifyDataSetChanged();
    }
}
