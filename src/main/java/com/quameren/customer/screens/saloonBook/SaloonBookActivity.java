/*
 * Shows one salon's booking screen and lets the user rate the salon. onCreate builds the Dagger
 * component, which fills view, presenter and appPref, and only then sets the content view and
 * starts the presenter; onDestroy hands teardown to the presenter. From the rating dialog,
 * callRatingApi posts the stars to the server, parseRatingResponse decides the outcome, and
 * afterRatting reloads the salon details through the presenter. Two flags and the presenter's
 * favourite state record what happened on this screen, and backtoResult returns them to the caller
 * when the screen closes.
 */
package com.quameren.customer.screens.saloonBook;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.screens.Base.BaseActivity;
import com.quameren.customer.screens.saloonBook.core.SaloonBookPresenter;
import com.quameren.customer.screens.saloonBook.core.SaloonBookView;
import com.quameren.customer.screens.saloonBook.dagger.DaggerSaloonBookComponent;
import com.quameren.customer.screens.saloonBook.dagger.SaloonBookModule;
import com.quameren.customer.screens.saloonBook.data.BookModel;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticData;
import com.quameren.customer.utils.StaticUtils;

import javax.inject.Inject;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.acra.ACRA;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaloonBookActivity extends BaseActivity {


    /**
     * Tag used for every Log call in this class.
     */
    private static final String TAG = "SaloonBookActivity";
    /**
     * Becomes true only in afterRatting, after a 200 reply to a rating; sent back to the caller as
     * "userRatted".
     */
    boolean IS_USER_RATED = false;
    /**
     * Taken from the result of an activity launched with SALON_BOOK_CODE; sent back to the caller
     * as "isSalonBooking".
     */
    boolean IS_SALON_BOOKED = false;
    @Inject
    SaloonBookView view;
    @Inject
    SaloonBookPresenter presenter;
    @Inject
    public AppPref appPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // view and presenter stay null until inject runs, so setContentView and presenter.onCreate
        // must come after this chain or they throw a NullPointerException.
        DaggerSaloonBookComponent.builder()
                .appComponent(BaseApplication.getNetComponent())
                .saloonBookModule(new SaloonBookModule(this))
                .build().inject(this);

        setContentView(view.getView());

        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        // The presenter is shut down first, while the activity is still intact, and the framework
        // teardown runs after it.
        presenter.onDestroy();
        super.onDestroy();
    }

    public void googleMapIntent(double latitude, double longitude,
                                String label) {
        // With latitude 12.9, longitude 77.6 and label "Shop" this builds
        // "geo:0,0?q=12.9,77.6,(Shop)"; the label is URI-encoded before it is put in.
        String uri = "geo:0,0?q=" + latitude + "," + longitude + ",(" + Uri.encode(label) + ")";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Pinning the Maps package means resolveActivity returns null when Maps is not installed,
        // so a toast is shown in place of an ActivityNotFoundException from startActivity.
        intent.setPackage("com.google.android.apps.maps");
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            StaticData.toastShort(getApplicationContext(), "Google Map Not Founds");
        }
    }

    /**
     * Builds and shows the rating dialog for one salon: it loads the profile photo, shows a
     * question built from the salon name, and submits the chosen stars when the rate button is
     * tapped.
     */
    public void ratingDialog(final BookModel bookModel) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View promptsView = getLayoutInflater().inflate(R.layout.dialog_ratting, null);
        builder.setView(promptsView);
        ImageView profilePhoto = promptsView.findViewById(R.id.userProfile);
        final MaterialRatingBar rattingBar = promptsView.findViewById(R.id.rattingBar);
        TextView salonName = promptsView.findViewById(R.id.ratinamessage);
        CardView close = promptsView.findViewById(R.id.close);
        LinearLayout rate = promptsView.findViewById(R.id.rate);
        final AlertDialog dialog = builder.create();
        final ProgressBar progressBar = promptsView.findViewById(R.id.progressbar);

        // The profile URL must be non-null here. The spinner is hidden when Glide either succeeds
        // or fails, and returning false from both callbacks lets Glide still set the image or
        // error state on the target.
        if (!bookModel.getProfileUrl().isEmpty()) {
            Glide.with(context)
                    .load(bookModel.getProfileUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            //error
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            //succeed
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(profilePhoto);
        } else {
            // With an empty URL there is no load to wait for, so the spinner is hidden at once and
            // a placeholder image is loaded.
            progressBar.setVisibility(View.GONE);
            Glide.with(context)
                    .load(StaticData.getPlaceHolderUrl())
                    .into(profilePhoto);
        }

        salonName.setText(getResources().getString(R.string.rattingmessage) + " " + bookModel.getSaloonName() + " ?");
        // A transparent window background means only the inflated layout's own background is
        // visible around the dialog.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A rating of 0 means no star was picked. The int cast drops any fraction, so 3.5
                // is sent as 3. The dialog closes right away, before the server replies.
                if (rattingBar.getRating() > 0) {
                    callRatingApi((int) rattingBar.getRating(), bookModel.getId());
                    dialog.dismiss();
                } else {
                    StaticData.toastShort(getApplicationContext(), "Not ratted yet");
                }
            }
        });

    }

    /**
     * Does nothing but show a toast when offline. Otherwise it shows the progress dialog, builds a
     * body such as {"salon_id":"42","rating":4}, and posts it with the stored token. Both
     * callbacks hide the progress dialog, so it cannot stay on screen after the request ends.
     */
    private void callRatingApi(int rating, String salonId) {
        if (StaticUtils.isConnectingToInternet(context)) {
            view.showProgressDialog();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("salon_id", salonId);
                jsonObject.put("rating", rating);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i(TAG, "callResendOtpApi: " + jsonObject.toString());

            // A fresh service instance is created for each call.
            ApiInterface anInterface = RetrofitProvider.createService(ApiInterface.class);

            Log.i(TAG, "callLoginApi: " + jsonObject.toString());
            anInterface.rateSalon(
                    RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()),
                    PrefsUtils.getToken()
            ).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Retrofit sends non-2xx replies here too, not to onFailure, so
                    // parseRatingResponse handles both success and error codes.
                    parseRatingResponse(response, salonId);
                    ACRA.getErrorReporter().handleException(new Exception(TAG + ": "
                            + call.request().url() + " : onResponse"));
                    view.hideProgressDialog();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Reached only when no HTTP reply arrives, for example on a network or I/O
                    // error.
                    String str = t.getMessage();
                    t.printStackTrace();
                    Log.i(TAG, "onFailure: " + str);
                    Toast.makeText(context, "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception(TAG + ": " +
                            call.request().url() + " : onFailure"));
                    view.hideProgressDialog();
                }
            });

        } else {
            Toast.makeText(context, "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the body on success or the error body otherwise, then parses it as JSON. Only code 200
     * counts as success. For example, 200 with {"message":"Thanks"} shows "Thanks" and refreshes
     * the salon. A 400 reply with {} yields an empty optString and the generic message. A non-JSON
     * body, or a 200 reply without "message", throws and lands in the catch.
     */
    private void parseRatingResponse(Response<ResponseBody> response, String salonId) {
        int code = response.code();
        String str;
        String message;
        try {
            str = response.isSuccessful() ? response.body().string() : response.errorBody().string();
            Log.i(TAG, "parseResendOtpApi: responseCode: " + code);
            Log.i(TAG, "parseResendOtpApi: responseStr: " + str);
            JSONObject jObj = new JSONObject(str);
            // Other 2xx codes such as 201 fall through to the error branch.
            if (code == 200) {
                message = jObj.getString("message");
                afterRatting(message, salonId);
            } else {
                message = jObj.optString("message");
                if (message.length() == 0) message = "Something Went Wrong!";
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                ACRA.getErrorReporter().handleException(new Exception("Unexpected response: " + message));
            }
        } catch (Exception e) {
            e.printStackTrace();
            message = "Something Went Wrong!";
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            ACRA.getErrorReporter().handleException(new Exception("Exception parsing response"));
        }
    }

    /**
     * Shows the server's message, asks the presenter to reload this salon's details, and marks the
     * user as having rated.
     */
    private void afterRatting(String message, String salonId) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        presenter.callSalonDetailApi(salonId, true);
        IS_USER_RATED = true;
    }

    /**
     * Only the request code and the presence of data are checked; resultCode is not read.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == StaticData.SALON_BOOK_CODE) {
                // A missing extra yields false, which overwrites an earlier true.
                IS_SALON_BOOKED = data.getBooleanExtra("isSalonBooking", false);
            }
        }
    }

    /**
     * Packs the booking flag, the rating flag and the presenter's favourite state into the result.
     * SALON_BOOK_CODE is used as the result code, and then the activity finishes.
     */
    public void backtoResult() {
        Intent intent = new Intent();
        intent.putExtra("isSalonBooking", IS_SALON_BOOKED);
        intent.putExtra("userRatted", IS_USER_RATED);
        intent.putExtra("isFavourite", presenter.isFavorite);
        setResult(StaticData.SALON_BOOK_CODE, intent);
        finish();
    }

    /**
     * Back is routed through backtoResult so that the caller always receives the flags, rather
     * than the default finish with no data.
     */
    @Override
    public void onBackPressed() {
        backtoResult();
    }
}
