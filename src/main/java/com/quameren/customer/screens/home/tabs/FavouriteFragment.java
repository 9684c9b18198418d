/*
 * Shows the user's favourite salons in a list fetched from the server. Once the view exists, it
 * binds the RecyclerView, attaches an adapter backed by detailsModelArrayList, and starts the
 * request. The callback parses the response and copies the operators into that same list before
 * notifying the adapter. Tapping an item hands the operator to HomeActivity. A progress dialog
 * stays up while the call runs, and errors appear as toasts and ACRA reports.
 */
package com.quameren.customer.screens.home.tabs;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quameren.customer.ApiModel.Salon.SalonDataModel;
import com.quameren.customer.R;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.screens.home.adapter.FavouriteAdapter;
import com.quameren.customer.screens.saloonDetails.data.SaloonDetailsListener;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticUtils;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.acra.ACRA;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavouriteFragment extends Fragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Shared with the adapter, which receives this exact list, so fillupList refills it in place
     * rather than replacing it.
     */
    ArrayList<com.quameren.customer.ApiModel.Salon.Operator> detailsModelArrayList;
    FavouriteAdapter favouriteAdapter;
    /**
     * Created lazily by the first showProgressDialog and reused on later calls.
     */
    private ProgressDialog progressBar = null;

    public FavouriteFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_favourite, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before setAdapter, which reads recyclerview. Building the adapter before the
        // request means fillupList always finds favouriteAdapter set.
        ButterKnife.bind(this, view);
        setAdapter();
        callTrendingSalonApi();
    }

    private void setAdapter() {
        detailsModelArrayList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The click callback casts the host to HomeActivity, so this fragment relies on being
        // hosted by that activity.
        favouriteAdapter = new FavouriteAdapter(getActivity(), detailsModelArrayList, new SaloonDetailsListener() {
            @Override
            public void onSaloonDetailsClick(com.quameren.customer.ApiModel.Salon.Operator detailsModel) {

                ((HomeActivity) getActivity()).navigateToRecentBookingOnItemClick(detailsModel);
            }
        });
        recyclerview.setAdapter(favouriteAdapter);
    }

    public void callTrendingSalonApi() {
        // Without a connection, no dialog is shown and no request is made; only a toast appears.
        if (StaticUtils.isConnectingToInternet(getActivity())) {
            showProgressDialog();

            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            // Sends the token stored in PrefsUtils with the favourite-salon request.
            Call<ResponseBody> call = apiInterface.favouriteSalon(PrefsUtils.getToken());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    parseTrendingSalonApi(response);
                    // Even a successful response is sent to ACRA as a handled exception carrying
                    // the request URL.
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onResponse"));
                    // hideProgressDialog runs in both callbacks, so the dialog closes whether the
                    // call succeeds or fails.
                    hideProgressDialog();
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    String message = t.getMessage();
                    t.printStackTrace();
                    Log.i("Constraints", "onFailure: " + message);
                    Toast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onFailure"));
                    hideProgressDialog();
                }
            });
        } else {
            Toast.makeText(getActivity(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    private void parseTrendingSalonApi(Response<ResponseBody> response) {
        Log.i("Constraints", "parseTrendingSalonApi: ");
        int responseCode = response.code();
        try {
            Log.i("Constraints", "parseTrendingSalonApi: responseCode: " + responseCode);
            // Only code 200 counts as success. Any other code, including other 2xx codes, goes to
            // default and reads the error body.
            switch (responseCode) {
                case 200:
                    String responseStr = response.body().string();
                    // Parsing into a JSONObject first throws on a body that is not a JSON object,
                    // which sends control to the catch block before Gson runs.
                    JSONObject object = new JSONObject(responseStr);
                    Log.i("Constraints", "parseTrendingSalonApi: responseStr: " + responseStr);
                    SalonDataModel salons = new Gson().fromJson(responseStr, SalonDataModel.class);
                    fillupList(salons);
                    break;
                default:
                    String errorStr = response.errorBody().string();
                    JSONObject errorJson = new JSONObject(errorStr);
                    // optString returns an empty string for a missing key, so the fallback below
                    // covers an error body with no message field.
                    String message = errorJson.optString("message");
                    if (message.length() == 0) message = "Something Went Wrong!";
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + message));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    private void fillupList(SalonDataModel salons) {
        // Clearing before adding means a repeated call to callTrendingSalonApi replaces the
        // entries instead of duplicating them.
        detailsModelArrayList.clear();
        detailsModelArrayList.addAll(salons.getOperators());
        favouriteAdapter.notifyDataSetChanged();
    }

    public void showProgressDialog() {
        if (progressBar == null) {
            progressBar = new ProgressDialog(getContext());
            progressBar.setCancelable(false);
        }
        // The message is reset on every call, including when the dialog already exists.
        progressBar.setMessage("Loading...");
        progressBar.show();
    }

    public void hideProgressDialog() {
        // Assumes showProgressDialog has already run. Both callback paths in callTrendingSalonApi
        // meet that, because the dialog is shown before enqueue.
        progressBar.dismiss();
    }
}
