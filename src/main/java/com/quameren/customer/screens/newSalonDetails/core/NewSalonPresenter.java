/*
 * Drives the new-salon list screen. onCreate subscribes to view clicks, sets up the toolbar and a
 * RecyclerView adapter over one shared list, then requests salons for the stored location. The
 * reply is parsed with Gson and copied into that same list, which the adapter reads, so the list
 * is refilled in place and the adapter notified. Back and filter clicks arrive as view ids from
 * the view's subject and go to the model's navigation methods. onCreate must run before
 * callTrendingSalonApi, because the list and adapter it fills are created there.
 */
package com.quameren.customer.screens.newSalonDetails.core;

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
import com.quameren.customer.screens.newSalonDetails.data.newSalonAdapter;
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

public class NewSalonPresenter {

    private NewSalonModel model;
    private NewSalonView view;
    private CompositeDisposable subscriptions;
    /**
     * The adapter is handed this exact instance in setAdapter, so it must be mutated, never
     * reassigned.
     */
    ArrayList<Operator> detailsModelArrayList;
    newSalonAdapter salonDetailsAdapter;


    public NewSalonPresenter(NewSalonModel model, NewSalonView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }


    public void onCreate() {
        subscriptions.add(respondToViewClick());
        // Created before setAdapter, which passes this list to the adapter; reversing the order
        // would give the adapter null.
        detailsModelArrayList = new ArrayList<>();
        setupToolbar();
        setAdapter();
        // doInBackground does no work of its own: it only posts callTrendingSalonApi back to the
        // UI thread, where the progress dialog and Toasts it uses must run.
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                model.getContext().runOnUiThread(new Runnable() {
                    public void run() {

                        callTrendingSalonApi();
                    }
                });
                return null;
            }
        };
        asyncTask.execute();

    }

    private void setAdapter(){
        view.recyclerView.setLayoutManager(new LinearLayoutManager(model.getContext()));
        // A row click passes that operator's id to the model, which forwards it to the activity's
        // booking navigation.
        salonDetailsAdapter = new newSalonAdapter(model.getContext(), detailsModelArrayList, new TrendingDetailsListener() {
            @Override
            public void onSaloonDetailsClick(Operator detailsModel) {
                model.navigateToSaloonBook(detailsModel.getId());
            }
        });
        view.recyclerView.setAdapter(salonDetailsAdapter);

    }


    private void setupToolbar() {
        model.getContext().setSupportActionBar(view.tbMain);  // Use this instead of 'setSupportActionBar(tbMain)'
        view.tvToolbarTitle.setText(model.getContext().getString(R.string.newe));

        view.filter.setVisibility(View.VISIBLE);

    }

    /**
     * Maps a details-type code to a title: values 1 to 6 each pick one string resource, and any
     * other value, such as 0 or 7, matches no case and returns the empty string.
     */
    public String getToolbarTitle(int saloonDetailsType){
        String title="";
        switch (saloonDetailsType) {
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
        // Every id emitted by the view's subject lands here; ids other than back and filter are
        // ignored.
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


    /**
     * Disposing the composite also makes it dispose anything added later, so calling onCreate
     * again would leave clicks unhandled.
     */
    public void onDestroy() {
        if(subscriptions != null && !subscriptions.isDisposed())
            subscriptions.dispose();
    }


    public void callTrendingSalonApi() {
        // When offline, no request is made and no progress dialog is shown, so nothing needs
        // hiding on this path.
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();
            HashMap<String, String> params = new HashMap<>();
            // Latitude and longitude come from stored preferences and are sent as strings, with
            // the stored token passed alongside.
            params.put("latitude", String.valueOf(PrefsUtils.getLocationLatitude()));
            params.put("longitude", String.valueOf(PrefsUtils.getLocationLongitude()));
            ApiInterface service = RetrofitProvider.createService(ApiInterface.class);
            Call<ResponseBody> call = service.newSalon(params,PrefsUtils.getToken());
            // enqueue runs the call asynchronously; on Android, Retrofit delivers onResponse and
            // onFailure on the main thread, which the Toasts and dialog calls here rely on.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Parsing comes before hiding the dialog; parseTrendingSalonApi catches its
                    // own exceptions, so hideProgressDialog is still reached.
                    parseTrendingSalonApi(response);
                    // Reports each completed response to ACRA as an exception carrying the request
                    // URL, not only failures.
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
        }
        else{
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    private void parseTrendingSalonApi(Response<ResponseBody> response) {
        Log.i("Constraints", "parseTrendingSalonApi: ");
        String responseStr;
        // Only 200 counts as success; any other code, including other 2xx codes, takes the
        // error-body branch.
        int responseCode = response.code();

        try {
            Log.i("Constraints", "parseTrendingSalonApi: responseCode: " + responseCode);
            if (responseCode == 200) {
                responseStr = response.body().string();
                // Malformed text throws here and lands in the catch before Gson runs.
                JSONObject jsonObject = new JSONObject(responseStr);

                Log.i("Constraints", "parseTrendingSalonApi: responseStr: " + responseStr);
                Gson gson = new Gson();
                SalonDataModel salons = gson.fromJson(responseStr, SalonDataModel.class);

                fillupList(salons);

            } else {
                responseStr = response.errorBody().string();
                JSONObject jsonObject = new JSONObject(responseStr);
                // optString returns an empty string for a missing key, which the next line
                // replaces: {"message":"Invalid token"} shows "Invalid token", while {} shows
                // "Something Went Wrong!".
                String message = jsonObject.optString("message");
                if(message.length()==0)
                    message = "Something Went Wrong!";
                Toast.makeText(model.getContext(), message , Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + message));
            }
        } catch (Exception e) {
            // Reached on an unreadable body, non-JSON text or a null operator list in fillupList;
            // the user sees a generic toast.
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }


    private void fillupList(SalonDataModel salons) {
        // Refilled in place because the adapter holds this list; for example, 3 operators arriving
        // after 5 were shown leaves 3 rows and the label "3 Results found".
        detailsModelArrayList.clear();
        detailsModelArrayList.addAll(salons.getOperators());
        view.resultfound.setText(detailsModelArrayList.size() +" Results found");
        salonDetailsAdapter.notifyDataSetChanged();
    }
}
