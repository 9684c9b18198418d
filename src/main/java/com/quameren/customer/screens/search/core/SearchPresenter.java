/*
 * Drives the search screen. onCreate subscribes to the view's click stream, builds both lists and
 * listens for the keyboard search action. That action sends the typed text, the stored coordinates
 * and the token to the search endpoint. A 200 response is parsed with Gson into operators that
 * replace the results list and switch the screen to the results layout. Other codes and parse
 * errors show a toast and send an ACRA report. The adapters hold the same list objects the
 * presenter changes, so updates reach the screen through notifyDataSetChanged.
 */
package com.quameren.customer.screens.search.core;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.quameren.customer.ApiModel.Salon.Operator;
import com.quameren.customer.ApiModel.Salon.SalonDataModel;
import com.quameren.customer.R;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.screens.search.data.adapter.PopularSearchAdapter;
import com.quameren.customer.screens.search.data.adapter.SearchedAdapter;
import com.quameren.customer.screens.search.data.listener.PopularSearchListener;
import com.quameren.customer.screens.search.data.listener.SearchedListener;
import com.quameren.customer.screens.search.data.model.PopularSearchModel;
import com.quameren.customer.screens.search.data.model.SearchedModel;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticData;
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

public class SearchPresenter {
    private SearchModel model;
    private SearchView view;
    /**
     * Holds the click subscription added in onCreate; onDestroy disposes it.
     */
    private CompositeDisposable subscriptions;

    /**
     * Popular suggestions, taken from StaticData in setAdapter.
     */
    ArrayList<PopularSearchModel> popularSearchModelArrayList;
    ArrayList<SearchedModel> tempArrayList;
    PopularSearchAdapter popularSearchAdapter;
    SearchedAdapter searchedAdapter;
    /**
     * Shared with searchedAdapter. It is cleared and refilled in place, never replaced, so the
     * adapter sees each update.
     */
    ArrayList<Operator> searchedModelArrayList;

    boolean filterFlag=false;
    String filterByText="";


    //pass in model and view when instantiating the dagger pipeline
    public SearchPresenter(SearchModel model, SearchView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    //initialisation
    public void onCreate() {

        //register activity specific listeners via rxjava pattern
        subscriptions.add(respondToViewClick());
        // Has to run before any search can finish, because fillupList writes into the list and
        // adapter created here.
        setAdapter();

        //check input
        view.et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a request. Returning true consumes it, and any
                // other action returns false so default handling applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // search key pressed on the keyboard
                    callSearchApi(view.et_search.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    private void callSearchApi(String query) {
        // Without a connection no request is made and no dialog is shown; a toast is the only
        // feedback.
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();
            HashMap<String, String> params = new HashMap<>();
            // The coordinates come from stored preferences and are sent as text via
            // String.valueOf.
            params.put("latitude", String.valueOf(PrefsUtils.getLocationLatitude()));
            params.put("longitude", String.valueOf(PrefsUtils.getLocationLongitude()));
            params.put("query", query);

            ApiInterface api = RetrofitProvider.createService(ApiInterface.class);
            // enqueue runs the request asynchronously, and Retrofit on Android delivers both
            // callbacks on the main thread, so they can touch views and show toasts.
            api.searchSalon(params, PrefsUtils.getToken()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Parsing runs before the dialog is hidden, so the progress dialog stays up
                    // while the list is filled.
                    parseTrendingSalonApi(response);
                    // Each response, whether it succeeded or not, is also reported to ACRA
                    // together with the request URL.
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
        // Only code 200 counts as success. A 201 or a 404, for example, goes to the error branch
        // and is read from errorBody.
        int responseCode = response.code();
        try {
            Log.i("Constraints", "parseTrendingSalonApi: responseCode: " + responseCode);
            if (responseCode == 200) {
                // The body stream can be read only once, so its text is kept in responseStr and
                // reused for logging and for Gson.
                String responseStr = response.body().string();
                // Building a JSONObject first makes text that is not a JSON object throw, which
                // sends it to the catch block before Gson runs.
                JSONObject responseObj = new JSONObject(responseStr);
                Log.i("Constraints", "parseTrendingSalonApi: responseStr: "+responseStr);
                Gson gson = new Gson();
                SalonDataModel salonDataModelApi = gson.fromJson(responseStr, SalonDataModel.class);
                fillupList(salonDataModelApi);

            } else {
                String responseStr = response.errorBody().string();
                JSONObject responseObj = new JSONObject(responseStr);
                // optString gives an empty string when there is no message key, and that is
                // replaced by the generic text.
                String message = responseObj.optString("message");
                if (message.length() == 0) {
                    message = "Something Went Wrong!";
                }
                Toast.makeText(model.getContext(), message, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    private void fillupList(SalonDataModel salonDataModelApi) {
        // clear plus addAll keeps the list instance the adapter holds. If getOperators returns
        // null, addAll throws and the caller's catch handles it.
        searchedModelArrayList.clear();
        searchedModelArrayList.addAll(salonDataModelApi.getOperators());
        searchedAdapter.notifyDataSetChanged();
        // After each successful parse the results layout replaces the popular one, even when no
        // operators came back.
        setupSearchLayout(false);

    }

    private void setAdapter() {
        popularSearchModelArrayList = StaticData.getPopularSearchList();
        view.popularView.setLayoutManager(new LinearLayoutManager(model.getContext()));
        popularSearchAdapter = new PopularSearchAdapter(model.getContext(), popularSearchModelArrayList, new PopularSearchListener() {
            @Override
            public void onItemClick(PopularSearchModel model) {
                // Tapping a popular entry only fills the search box. The search runs when the user
                // presses the keyboard search key.
                view.et_search.setText(model.getTitle());
            }
        });
        view.popularView.setAdapter(popularSearchAdapter);


        searchedModelArrayList = new ArrayList<>();
        view.searchedView.setLayoutManager(new LinearLayoutManager(model.getContext()));
        searchedAdapter = new SearchedAdapter(model.getContext(), searchedModelArrayList, new SearchedListener() {
            @Override
            public void onItemClick(Operator model) {
                // The listener's parameter is also named model, so the presenter's model field is
                // reached through SearchPresenter.this.
                SearchPresenter.this.model.navigateToSaloonBook(model.getId());
            }
        });
        view.searchedView.setAdapter(searchedAdapter);
    }

    /**
     * Shows exactly one of the two layouts: true shows the popular suggestions, false shows the
     * results.
     */
    public void setupSearchLayout(boolean showPopular) {
        if (showPopular) {
            view.populerSearchLayout.setVisibility(View.VISIBLE);
            view.searchedLayout.setVisibility(View.GONE);
        } else {
            view.populerSearchLayout.setVisibility(View.GONE);
            view.searchedLayout.setVisibility(View.VISIBLE);
        }
    }

    //helper methods
    /**
     * register the listener to the activity view and respond to it
     *
     * @return the subscription to the view click events
     */
    private Disposable respondToViewClick() {
        // Only the filter id is handled; any other id that arrives is ignored.
        return view.onViewClick()
                .subscribe(viewId -> {
                    switch (viewId) {

                        //consume event in switch case
                        case R.id.filter:
                           model.navigateToFilter();
                            break;
                    }
                });
    }

    //method to clear rxjava subscriptions
    public void onDestroy() {
        // The guard makes a second call do nothing. Once disposed, the CompositeDisposable also
        // disposes anything added to it later.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }
}
