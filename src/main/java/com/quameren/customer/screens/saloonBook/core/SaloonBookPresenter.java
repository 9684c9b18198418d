/*
 * Drives the salon detail screen: it loads one salon by id from the server, turns the JSON into a
 * BookModel, and fills the header, rating, favourite icon, a photo pager and a three-tab pager
 * from it. Clicks arrive as view ids through the view's observable and are routed to back, share,
 * map, favourite toggle or the rating dialog. Add and remove favourite requests flip isFavorite
 * and the icon only after a 200 reply. Each request follows one pattern: check connectivity, show
 * the progress dialog, enqueue a Retrofit call, parse the body inside a try block and hide the
 * dialog in both callbacks. onCreate must run first so the click subscription, the list and the
 * first detail load exist.
 */
package com.quameren.customer.screens.saloonBook.core;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.quameren.customer.ApiModel.Salon.Operator;
import com.quameren.customer.ApiModel.Salon.SalonDataModel;
import com.quameren.customer.R;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.screens.Language.rowdata.LanguageAdapter;
import com.quameren.customer.screens.Language.rowdata.TextModel;
import com.quameren.customer.screens.saloonBook.data.BookModel;
import com.quameren.customer.screens.saloonBook.data.adapter.FragmentAdapter;
import com.quameren.customer.screens.saloonBook.data.adapter.ImageAdapter;
import com.quameren.customer.screens.saloonBook.tab.AboutFragment;
import com.quameren.customer.screens.saloonBook.tab.PortfolioFragment;
import com.quameren.customer.screens.saloonBook.tab.PricingFragment;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticData;
import com.quameren.customer.utils.StaticUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.acra.ACRA;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaloonBookPresenter {
    private SaloonBookModel model;
    private SaloonBookView view;
    /**
     * Holds the click subscription; it is disposed as a whole in onDestroy.
     */
    private CompositeDisposable subscriptions;
    private boolean isIntentStart = false;
    FragmentAdapter fragementAdapter;
    ImageAdapter imageAdapter;
    LanguageAdapter languageAdapter;
    /**
     * Null until the first detail reply is parsed; the location and rating clicks check for this,
     * and the adapter, header and rating setup methods run only after it is assigned.
     */
    BookModel bookModel;
    /**
     * Created in onCreate and refilled in full by fillupList from the favourite list reply.
     */
    ArrayList<Operator> favouriteList;
    ArrayList<TextModel> languageModelArrayList;

    /**
     * Mirrors the server's favourite flag after each detail load and is flipped by successful add
     * or remove replies; the favourite click reads it to decide which request to send.
     */
    public boolean isFavorite = false;

    public SaloonBookPresenter(SaloonBookModel model, SaloonBookView view, CompositeDisposable subscriptions) {
        this.model = model;
        this.view = view;
        this.subscriptions = subscriptions;
    }

    /**
     * The first load passes isNotify false, so the pagers and header are built rather than
     * refreshed.
     */
    public void onCreate() {
        subscriptions.add(respondToViewClick());
        setupToolbar();
        callSalonDetailApi(view.salonId, false);
        favouriteList = new ArrayList<>();
        view.rattingBar.setNumStars(5);
    }

    /**
     * Copies the favourite flag of the latest BookModel into isFavorite and redraws the icon, so
     * each reload replaces any state set by earlier toggles.
     */
    private void checkFavourite() {
        if (bookModel.isFavourite()) {
            isFavorite = true;
        } else {
            isFavorite = false;
        }
        setFavouriteToggel();
    }

    private void setFavouriteToggel() {
        view.favouriteIcon.setImageResource(isFavorite ? R.drawable.ic_favourite_active:R.drawable.ic_favourite_unactive_for_salon_details);
    }

    private void setupFragmentAdapter() {
        // The third argument is the isFromHomeService intent extra, false when absent; the adapter
        // receives the BookModel built by loadSalonDetailData.
        fragementAdapter = new FragmentAdapter(model.getContext().getSupportFragmentManager(), bookModel, model.getContext().getIntent().getBooleanExtra("isFromHomeService",false));
        // Tabs are added in the order About, Pricing, Portfolio; the refresh path in
        // loadSalonDetailData casts fragments by index in this order.
        fragementAdapter.addFragment(model.getContext().getResources().getString(R.string.about));
        fragementAdapter.addFragment(model.getContext().getResources().getString(R.string.pricing));
        fragementAdapter.addFragment(model.getContext().getResources().getString(R.string.portfolio));
        view.bottomPager.setAdapter(fragementAdapter);
        view.tablayout.setupWithViewPager(view.bottomPager);
        // The limit equals the tab count, three here, so every tab's page is kept alive rather
        // than recreated when switching tabs.
        view.bottomPager.setOffscreenPageLimit(view.tablayout.getTabCount());

    }

    /**
     * Builds the photo pager from the salon's image URLs, keeps the counter text in step with the
     * selected page, and switches the toolbar look as the app bar collapses or expands.
     */
    private void setupTopImageAdapter() {
        imageAdapter = new ImageAdapter(model.getContext(), bookModel.getImageUrlList());
        view.salonPhotos.setAdapter(imageAdapter);
        view.salonPhotos.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page index 0 shows as 1 in the counter.
                setPageCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        view.app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // True while the bar is fully collapsed, so each transition calls the hide or show
            // method once instead of on every offset change.
            boolean isShow = false;
            // The total scroll range is read once on the first callback and cached; -1 marks it as
            // not yet read.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the scroll range when
                // fully collapsed; with a range of 400, an offset of -400 gives 0 and the
                // collapsed look is applied, while -200 restores the expanded look only if the bar
                // was collapsed before.
                if (scrollRange + verticalOffset == 0) {
                    isShow = true;
                    appbarHideView();
                } else if (isShow) {
                    isShow = false;
                    appbarShowView();
                }
            }
        });

    }

    /**
     * Collapsed look: the salon name shows as the title on a white toolbar, the back icon takes
     * the text colour and the info block is hidden. It reads bookModel, which is assigned before
     * this listener is added.
     */
    private void appbarHideView() {
        view.tvToolbarTitle.setText(bookModel.getSaloonName());
        view.back.setColorFilter(ContextCompat.getColor(model.getContext(), R.color.textcolor), PorterDuff.Mode.SRC_ATOP);
        view.menu.setVisibility(View.GONE);
        view.infoView.setVisibility(View.GONE);
        view.tbMain.setBackgroundColor(model.getContext().getResources().getColor(R.color.white));
    }

    /**
     * Expanded look: empty title, white back icon over a transparent toolbar and the info block
     * visible. It reads nothing from bookModel, so setupToolbar can call it before any data loads.
     */
    private void appbarShowView() {
        view.tvToolbarTitle.setText("");
        view.back.setColorFilter(ContextCompat.getColor(model.getContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
        view.menu.setVisibility(View.GONE);
        view.tbMain.setBackgroundColor(model.getContext().getResources().getColor(android.R.color.transparent));
        view.infoView.setVisibility(View.VISIBLE);
    }

    private void setupView() {
        view.sallonname.setText(bookModel.getSaloonName());
        view.locationname.setText(bookModel.getLocation());
    }

    private void setRating() {
        // The label shows the rating through StaticData.decimalFormat, while the bar takes the raw
        // value as a float on the five-star scale set in onCreate.
        view.ratingstar.setText(StaticData.decimalFormat(bookModel.getRating()));
        view.rattingBar.setRating((float) bookModel.getRating());
    }

    private void setupToolbar() {
        // Makes the layout's toolbar the activity's action bar before the expanded look is
        // applied.
        model.getContext().setSupportActionBar(view.tbMain);
        view.tvToolbarTitle.setText("");
        view.menu.setVisibility(View.VISIBLE);
        appbarShowView();
    }

    /**
     * Routes each clicked view id to its action; onCreate adds the returned Disposable to
     * subscriptions so onDestroy ends it.
     */
    private Disposable respondToViewClick() {
        return view.onViewClick()
                .subscribe((Integer integer) -> {
                    switch (integer) {

                        case R.id.back:
                            model.backtoResult();
                            break;
                        case R.id.share:
                            // Sends a fixed plain-text message through ACTION_SEND.
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.merasaloon.customer");
                            intent.setType("text/plain");
                            model.getContext().startActivity(intent);
                            break;
                        case R.id.location:
                            // Clicks can arrive before the detail reply, so the map and rating
                            // actions do nothing while bookModel is null.
                            if (bookModel == null) break;
                            model.googleMapIntent(bookModel.getLatitude(), bookModel.getLongitude(), bookModel.getSaloonName());
                            break;
                        case R.id.favourite:
                            // The direction comes from isFavorite, which stays false until a
                            // detail reply sets it, so a tap before loading sends the add request.
                            if (!isFavorite) {
                                callFavouriteSalonApi(view.salonId);
                            } else {
                                removeFavouriteSalon(view.salonId);
                            }
                            break;
                        case R.id.rattingView:
                            if (bookModel == null) break;
                            // The rating dialog opens only when the stored rating is exactly 0.0;
                            // any other value shows a toast instead.
                            if (bookModel.getRating() == 0.0) {
                                model.ratingDialog(bookModel);
                            } else {
                                StaticData.toastShort(model.getContext(), "already  saloon ratted");
                            }
                            break;
                    }
                });
    }

    /**
     * Disposing the composite also ends the click subscription; a disposed CompositeDisposable
     * disposes anything added to it later, so onCreate cannot be rerun with the same instance.
     */
    public void onDestroy() {
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
        }

    }

    public void setPageCurrentItem(int position) {
        // With three images and position 1 this shows 2/3.
        view.tabcount.setText(String.valueOf(position + 1) + "/" + bookModel.getImageUrlList().size());
    }


    /**
     * isNotify chooses between refreshing the existing tabs (true) and building the whole screen
     * (false). With no connection only a toast appears and no dialog is opened, so nothing needs
     * hiding.
     */
    public void callSalonDetailApi(String salonId, boolean isNotify) {
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();
            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            Call<ResponseBody> responseBodyCall = apiInterface.salonDetails(salonId, PrefsUtils.getToken());
            responseBodyCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Parsing runs before the dialog is hidden; both callbacks hide it.
                    parseSalonDetailResponse(response, isNotify);
                    // Each reply, whatever its status, is also reported to ACRA with the request
                    // URL.
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onResponse"));
                    view.hideProgressDialog();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    String err = t.getMessage();
                    t.printStackTrace();
                    Log.i("Constraints", "onFailure: " + err);
                    // Network or conversion failures end here with a generic toast, and bookModel
                    // keeps its previous value.
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onFailure"));
                    view.hideProgressDialog();
                }
            });
        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The body (or errorBody for non-2xx) is read and parsed as JSON before the status is checked.
     * Any read or parse failure ends in the catch block with a generic toast.
     */
    private void parseSalonDetailResponse(Response<ResponseBody> response, boolean isNotify) {
        Log.i("Constraints", "parseResendOtpApi: ");
        int responseCode = response.code();
        try {
            String responseStr = response.isSuccessful() ? response.body().string() : response.errorBody().string();
            Log.i("Constraints", "parseResendOtpApi: responseCode: " + responseCode);
            Log.i("Constraints", "parseResendOtpApi: responseStr: " + responseStr);
            JSONObject responseObj = new JSONObject(responseStr);
            // Only exactly 200 loads data; any other code, including other 2xx codes, falls to the
            // message branch.
            if (responseCode == 200) {
                loadSalonDetailData(responseObj, isNotify);
            } else {
                String message = responseObj.optString("message");
                // optString gives an empty string when message is absent, and that is replaced by
                // the generic text.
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

    private void loadSalonDetailData(JSONObject response, boolean isNotify) {
        // Gson maps the whole reply to the home tab's Operator type and takes its salon model; a
        // missing salon model makes this throw, and the caller's catch turns that into the generic
        // toast.
        bookModel = (new Gson()).fromJson(response.toString(), com.quameren.customer.screens.home.tabs.Operator.class).getSalonModel().toBookModel();
        if (isNotify) {
            // Refresh path: it assumes an earlier load with isNotify false built fragementAdapter,
            // casts the fragments by index in About, Pricing, Portfolio order, and passes the new
            // model to the About tab.
            ArrayList<Fragment> list = fragementAdapter.getFragmentList();
            AboutFragment aboutFragment = (AboutFragment) list.get(0);
            PricingFragment pricingFragment = (PricingFragment) list.get(1);
            PortfolioFragment portfolioFragment = (PortfolioFragment) list.get(2);
            aboutFragment.notifyData(bookModel);
        } else {
            // The first load builds both pagers and the header, then sets the counter to 1/n.
            setupFragmentAdapter();
            setupTopImageAdapter();
            setupView();
            setPageCurrentItem(0);
        }
        // Both paths refresh the rating and the favourite state from the new model.
        setRating();
        checkFavourite();
    }


    private void callFavouriteSalonApi(String salonId) {
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();
            // The request body is the JSON object {"salon_id": id}, sent with the user's token.
            Map<String, String> params = new HashMap<String, String>();
            params.put("salon_id", salonId);
            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            JSONObject jsonObject = new JSONObject(params);
            Call<ResponseBody> responseBodyCall = apiInterface.FavouriteOperation(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()), PrefsUtils.getToken());
            responseBodyCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    parseSalonFavouriteResponse(response);
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onResponse"));
                    view.hideProgressDialog();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    String err = t.getMessage();
                    t.printStackTrace();
                    Log.i("Constraints", "onFailure: " + err);
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onFailure"));
                    view.hideProgressDialog();
                }
            });
        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    private void parseSalonFavouriteResponse(Response<ResponseBody> response) {
        Log.i("Constraints", "parseResendOtpApi: ");
        int responseCode = response.code();
        try {
            String responseStr = response.isSuccessful() ? response.body().string() : response.errorBody().string();
            Log.i("Constraints", "parseResendOtpApi: responseCode: " + responseCode);
            Log.i("Constraints", "parseResendOtpApi: responseStr: " + responseStr);
            JSONObject responseObj = new JSONObject(responseStr);
            // A 200 reply must carry a message string; getString throws when it is absent, which
            // leaves isFavorite unchanged and shows the generic toast.
            if (responseCode == 200) {
                loadFavouriteResponse(responseObj.getString("message"));
            } else {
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

    /**
     * Marks the salon as favourite and redraws the icon; the toast text is fixed and the message
     * argument is not read.
     */
    private void loadFavouriteResponse(String message) {
        isFavorite = true;
        setFavouriteToggel();
        StaticData.toastShort(model.getContext(), "Saloon added to favourite");
    }


    /**
     * Sends the same request shape as the add call, but to the remove endpoint; the icon flips
     * back only after a 200 reply.
     */
    private void removeFavouriteSalon(String salonId) {
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();
            Map<String, String> params = new HashMap<String, String>();
            params.put("salon_id", salonId);
            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            JSONObject jsonObject = new JSONObject(params);
            Call<ResponseBody> responseBodyCall = apiInterface.removeFavourite(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()), PrefsUtils.getToken());
            responseBodyCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    parseSalonFavouriteResponseRemove(response);
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onResponse"));
                    view.hideProgressDialog();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    String err = t.getMessage();
                    t.printStackTrace();
                    Log.i("Constraints", "onFailure: " + err);
                    Toast.makeText(model.getContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onFailure"));
                    view.hideProgressDialog();
                }
            });
        } else {
            Toast.makeText(model.getContext(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    private void parseSalonFavouriteResponseRemove(Response<ResponseBody> response) {
        Log.i("Constraints", "parseResendOtpApi: ");
        int responseCode = response.code();
        try {
            String responseStr = response.isSuccessful() ? response.body().string() : response.errorBody().string();
            Log.i("Constraints", "parseResendOtpApi: responseCode: " + responseCode);
            Log.i("Constraints", "parseResendOtpApi: responseStr: " + responseStr);
            JSONObject responseObj = new JSONObject(responseStr);
            if (responseCode == 200) {
                // As with adding, a 200 reply without a message throws here and keeps isFavorite
                // true.
                loadFavouriteResponseRemove(responseObj.getString("message"));
            } else {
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

    /**
     * Clears the favourite flag, redraws the icon and shows a fixed toast.
     */
    private void loadFavouriteResponseRemove(String message) {
        isFavorite = false;
        setFavouriteToggel();
        StaticData.toastShort(model.getContext(), "Saloon removed from favourite");
    }

    /**
     * Fetches the user's favourite salons using only the token and stores them in favouriteList
     * through parseTrendingSalonApi.
     */
    private void callFavouireSalonListApi() {
        if (StaticUtils.isConnectingToInternet(model.getContext())) {
            view.showProgressDialog();
            ApiInterface apiInterface = RetrofitProvider.createService(ApiInterface.class);
            Call<ResponseBody> responseBodyCall = apiInterface.favouriteSalon(PrefsUtils.getToken());
            responseBodyCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    parseTrendingSalonApi(response);
                    ACRA.getErrorReporter().handleException(new Exception("Constraints: " + call.request().url() + " : onResponse"));
                    view.hideProgressDialog();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    String err = t.getMessage();
                    t.printStackTrace();
                    Log.i("Constraints", "onFailure: " + err);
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
            Log.i("Constraints", "parseTrendingSalonApi: responseCode: " + responseCode);
            // Unlike the other parsers, this reads the body only for 200 and the error body only
            // otherwise.
            if (responseCode == 200) {
                String responseStr = response.body().string();
                // Parsing into a JSONObject first makes malformed text throw into the catch before
                // Gson sees it.
                JSONObject jsonObject = new JSONObject(responseStr);
                Log.i("Constraints", "parseTrendingSalonApi: responseStr: " + responseStr);
                // Gson maps the same text into SalonDataModel, whose operators replace
                // favouriteList.
                fillupList((new Gson()).fromJson(responseStr, SalonDataModel.class));
            } else {
                String errStr = response.errorBody().string();
                JSONObject jsonObject = new JSONObject(errStr);
                String message = jsonObject.optString("message");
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

    private void fillupList(SalonDataModel response) {
        // Clearing before adding makes a reload replace the list; a null operator list throws
        // inside the caller's try after the list has already been cleared.
        favouriteList.clear();
        favouriteList.addAll(response.getOperators());

    }
}
