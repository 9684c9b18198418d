/*
 * Shows the home booking tab. Once its view exists it binds the views, attaches adapters to
 * still-empty lists for trending salons, recent bookings, upcoming appointments and a banner
 * slider, and then starts a chain of network calls that fills those lists. Each response body is
 * read as a string, mapped with Gson and copied into the very list an adapter already holds, so no
 * adapter is ever replaced. Clicks on shortcuts and items go to HomeActivity navigation methods,
 * so the host activity must be a HomeActivity. A Timer moves the slider every three seconds while
 * the fragment is resumed and more than one banner is loaded.
 */
package com.quameren.customer.screens.home.tabs;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.quameren.customer.ApiModel.Salon.Operator;
import com.quameren.customer.ApiModel.Salon.SalonDataModel;
import com.quameren.customer.ApiModel.slider.BannerImage;
import com.quameren.customer.ApiModel.slider.SliderList;
import com.quameren.customer.R;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.screens.home.HomeActivity;
import com.quameren.customer.screens.home.adapter.BookedAdapter;
import com.quameren.customer.screens.home.adapter.SalonAdapter;
import com.quameren.customer.screens.home.adapter.SliderAdapter;
import com.quameren.customer.screens.home.listener.OnSalonItemListener;
import com.quameren.customer.screens.home.listener.OnSliderClick;
import com.quameren.customer.screens.home.model.BookedModel;
import com.quameren.customer.utils.DynamicHeightViewPager;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.acra.ACRA;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * The fragment is its own click listener for the views registered in setupView. List, pager and
 * slider items use their own callbacks instead.
 */
public class BookingFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "BookingFragment";
    @BindView(R.id.nearme)
    LinearLayout nearme;
    @BindView(R.id.homeService)
    LinearLayout homeService;
    @BindView(R.id.newdetails)
    LinearLayout newdetails;
    @BindView(R.id.toprated)
    LinearLayout toprated;
    @BindView(R.id.trndinglabel)
    LinearLayout trndinglabel;
    @BindView(R.id.trendingView)
    TextView trendingView;
    @BindView(R.id.recentlabel)
    LinearLayout recentlabel;
    @BindView(R.id.recentView)
    TextView recentView;
    @BindView(R.id.search)
    LinearLayout search;
    @BindView(R.id.notification)
    LinearLayout notification;
    @BindView(R.id.recentbookingview)
    RecyclerView recentbookingview;
    @BindView(R.id.trending_salons)
    RecyclerView trendingSalonView;
    @BindView(R.id.filter)
    ImageView filter;
    @BindView(R.id.locationname)
    TextView locationname;
    @BindView(R.id.upcoming_appointments_pager)
    DynamicHeightViewPager upcomingAppointmentsPager;
    @BindView(R.id.sliderViewPage)
    DynamicHeightViewPager sliderViewPage;
    /**
     * Passed to BookedAdapter when it is built and refilled in loadUpcomingAppointmentsData. That
     * method then also calls the adapter's own clear and add.
     */
    ArrayList<BookedModel> bookedModelArrayList = new ArrayList<>();
    BookedAdapter bookedAdapter;
    /**
     * Created in initMethods before setAdapter, because each SalonAdapter gets these references.
     * showTrendingSalons and recentBookingParse then change them in place.
     */
    ArrayList<Operator> recentbookinglist, trendingbookinglist;
    SalonAdapter recentbookingadapter, trendingSalonAdapter;
    /**
     * Holds the loaded banners. startTimer reads its size to decide whether rotating is
     * worthwhile.
     */
    ArrayList<BannerImage> sliderList;
    SliderAdapter sliderAdapter;
    /**
     * Created lazily by showProgressDialog and reused for every later step of the request chain.
     */
    private ProgressDialog progressBar = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_booking, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before initMethods, since every setup step there touches the bound
        // views.
        ButterKnife.bind(this, view);
        initMethods();
    }

    /**
     * The lists must exist before setAdapter hands them to the adapters. All adapters are attached
     * before the first request is enqueued, so the callbacks always find an adapter to notify.
     */
    private void initMethods() {
        recentbookinglist = new ArrayList<>();
        trendingbookinglist = new ArrayList<>();
        sliderList = new ArrayList<>();
        setAdapter();
        setupView();
        setPagerAdapter();
        setSliderAdapter();
        callTrendingSalonApi();
    }

    /**
     * Starts rotation only if there are at least two banners, no timer is already running and the
     * fragment is resumed. With one banner there is nothing to rotate. The null check stops a
     * second task from being scheduled on top of the first.
     */
    public void startTimer() {
        if (sliderList != null && sliderList.size() > 1 && swipeTimer == null && isResumed()) {
            swipeTimer = new Timer();
            // The first tick comes after 3000 ms and then every 3000 ms. The task runs on the
            // Timer's own background thread.
            swipeTimer.schedule(new TimerTask() { // task to be scheduled
                @Override
                public void run() {
                    // ViewPager may only be changed on the main thread, so each tick posts the
                    // page change there.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (sliderViewPage != null) {
                                // Resets to 0 before the post-increment could overflow past
                                // Integer.MAX_VALUE. The pager is moved to the current value, and
                                // the counter is then advanced for the next tick.
                                if (currentPage == Integer.MAX_VALUE) {
                                    currentPage = 0;
                                }
                                sliderViewPage.setCurrentItem(currentPage++, true);
                                Log.d("CALLSLIDER", "CALLSLIDER  " + currentPage);
                            }
                        }
                    });
                }
            }, 3000, 3000);
        }
    }

    /**
     * Clears the field after cancelling, so that startTimer's null check lets a new timer start on
     * the next resume.
     */
    public void stopTimer() {
        if (swipeTimer != null) {
            swipeTimer.cancel();
            swipeTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here matches startTimer's isResumed check, so slides advance only while the
        // fragment is in the foreground.
        stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the list is still empty, so nothing starts here. notifySliderList
        // starts the timer once the banners arrive. Later resumes restart it directly.
        if (sliderList != null && sliderList.size() > 0)
            startTimer();
    }

    Timer swipeTimer;
    /**
     * Static, so the slide index is shared by every instance of this fragment and survives the
     * fragment being recreated.
     */
    private static int currentPage = 0;

    /**
     * Replaces the list created in initMethods. From here on, the field and the adapter share this
     * new instance. The item click ignores the position and always opens the home-service salon
     * list.
     */
    private void setSliderAdapter() {
        sliderList = new ArrayList<>();
        sliderAdapter = new SliderAdapter(getActivity(), sliderList, new OnSliderClick() {
            @Override
            public void onItemClick(int postion) {
                ((HomeActivity) getActivity()).navigateToHomeServiceSalons();
            }
        });

        // Keeps currentPage in step with manual swipes, so the timer goes on from the page the
        // user chose.
        sliderViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
            }
        });
        sliderViewPage.setAdapter(sliderAdapter);
    }

    private void setPagerAdapter() {
        // Tapping an appointment card opens the appointment screen for that card's model.
        bookedAdapter = new BookedAdapter(getActivity(), bookedModelArrayList, model -> {
            ((HomeActivity) getActivity()).navigateToAppointMent(model);
        });
        upcomingAppointmentsPager.setAdapter(bookedAdapter);
    }

    private void setupView() {
        nearme.setOnClickListener(this);
        homeService.setOnClickListener(this);
        newdetails.setOnClickListener(this);
        toprated.setOnClickListener(this);
        trendingView.setOnClickListener(this);
        recentView.setOnClickListener(this);
        search.setOnClickListener(this);
        notification.setOnClickListener(this);
        filter.setOnClickListener(this);
        // Read from preferences once, when the view is created. It is not refreshed later in this
        // fragment.
        locationname.setText(PrefsUtils.getLocationName());
    }

    private void setAdapter() {

        // Both salon rows scroll horizontally, and both send item taps to the same recent-booking
        // navigation method.
        trendingSalonView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        trendingSalonAdapter = new SalonAdapter(getActivity(), trendingbookinglist, new OnSalonItemListener() {
            @Override
            public void onSalonItemClick(Operator salonModel) {
                ((HomeActivity) getActivity()).navigateToRecentBookingOnItemClick(salonModel);
            }
        });
        trendingSalonView.setAdapter(trendingSalonAdapter);

        recentbookingview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recentbookingadapter = new SalonAdapter(getActivity(), recentbookinglist, new OnSalonItemListener() {
            @Override
            public void onSalonItemClick(Operator salonModel) {
                ((HomeActivity) getActivity()).navigateToRecentBookingOnItemClick(salonModel);
            }
        });
        recentbookingview.setAdapter(recentbookingadapter);
    }

    @Override
    public void onClick(View v) {
        // Only the ids registered in setupView reach this switch. Ids not listed here fall through
        // with no action.
        switch (v.getId()) {
            case R.id.nearme: {
                ((HomeActivity) getActivity()).navigateToNearMe();
                break;
            }
            case R.id.homeService: {
                ((HomeActivity) getActivity()).navigateToHomeServiceSalons();
                break;
            }
            case R.id.newdetails: {
                ((HomeActivity) getActivity()).navigateToNew();
                break;
            }
            case R.id.toprated: {
                ((HomeActivity) getActivity()).navigateToTopRatted();
                break;
            }
            case R.id.trendingView: {
                ((HomeActivity) getActivity()).navigateToTrendingDetails();
                break;
            }
            case R.id.recentView: {
                ((HomeActivity) getActivity()).navigateToRecentBooking();
                break;
            }
            case R.id.search: {
                ((HomeActivity) getActivity()).navigateToSearchScreen();
                break;
            }
            case R.id.notification: {
                ((HomeActivity) getActivity()).navigateToNotificationScreen();
                break;
            }
            case R.id.filter:
                ((HomeActivity) getActivity()).navigateToFilterScreen();
                break;
        }
    }

    /**
     * First call in a chain: trending, then recent bookings, upcoming appointments and slider. Each
     * step starts the next on both success and failure, so one bad call does not leave later
     * sections empty.
     * The progress dialog is hidden only in the slider callbacks.
     */
    private void callTrendingSalonApi() {
        // When offline, only a toast is shown. No dialog appears and none of the later calls in
        // the chain are made.
        if (StaticUtils.isConnectingToInternet(getActivity())) {
            // This dialog stays on screen through the trending, recent and upcoming steps.
            showProgressDialog();
            HashMap<String, String> map = new HashMap<>();
            // The coordinates saved in preferences are sent as string values of the request map.
            map.put("latitude", String.valueOf(PrefsUtils.getLocationLatitude()));
            map.put("longitude", String.valueOf(PrefsUtils.getLocationLongitude()));

            retrofit2.Call<ResponseBody> call = RetrofitProvider.createService(ApiInterface.class).salonList(map, PrefsUtils.getToken());
            call.enqueue(
                    new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                            parseTrendingSalonApi(response);
                            // Every response, successful or not, is also sent to ACRA as a handled
                            // exception that names the request URL.
                            ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onResponse"));
                            // Passing true makes the recent-booking step go on to the upcoming
                            // appointments.
                            callRecentBookSalonApi(true);
                        }

                        @Override
                        public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                            String message = t.getMessage();
                            t.printStackTrace();
                            Log.i(TAG, "onFailure: " + message);
                            // getActivity returns null once the fragment is detached, so the toast
                            // is shown only while it is added.
                            if (isAdded())
                                Toast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                            ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onFailure"));
                            callRecentBookSalonApi(true);
                        }
                    }
            );
        } else {
            Toast.makeText(getActivity(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * For a 200 response, the body is mapped to SalonDataModel and shown. For other codes, the
     * error body is read as JSON and its "message" is shown. Any exception from reading, parsing
     * or a null body ends in a generic toast and an ACRA report.
     */
    private void parseTrendingSalonApi(Response<ResponseBody> response) {
        Log.i(TAG, "parseTrendingSalonApi: ");
        int responseCode = response.code();
        try {
            Log.i(TAG, "parseTrendingSalonApi: responseCode: " + responseCode);
            if (responseCode == 200) {
                String responseStr = response.body().string();
                // Building a JSONObject first makes a body that is not JSON throw here, before
                // Gson runs, which sends it to the catch block.
                JSONObject jsonObject = new JSONObject(responseStr);
                Log.i(TAG, "parseTrendingSalonApi: responseStr: " + responseStr);
                SalonDataModel operators = new Gson().fromJson(responseStr, SalonDataModel.class);
                Log.i(TAG, "parseTrendingSalonApi: operators.salonModels.size: " + operators.getOperators().size());
                showTrendingSalons(operators);
            } else {
                String responseStr = response.errorBody().string();
                JSONObject jsonObject = new JSONObject(responseStr);

                // optString gives an empty string when "message" is missing, so the length check
                // below swaps in the generic text.
                String msg = jsonObject.optString("message");
                if (msg.length() == 0) {
                    msg = "Something Went Wrong!";
                }
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                Exception e = new Exception("Unexpected response: " + msg);
                ACRA.getErrorReporter().handleException(e);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            // The report carries only this fixed message. The original exception is only printed
            // to the stack trace.
            e = new Exception("Exception parsing response");
            ACRA.getErrorReporter().handleException(e);

        }
    }

    /**
     * Clearing and refilling the same list keeps the reference the adapter holds. An empty
     * operator list hides the trending label through checkTrending.
     */
    private void showTrendingSalons(SalonDataModel operators) {
        trendingbookinglist.clear();
        trendingbookinglist.addAll(operators.getOperators());
        trendingSalonAdapter.notifyDataSetChanged();
        checkTrending();
    }

    /**
     * The label row follows the list: shown when there is at least one salon, removed from the
     * layout when there are none.
     */
    private void checkTrending() {
        if (trendingbookinglist.size() > 0) {
            trndinglabel.setVisibility(View.VISIBLE);
        } else {
            trndinglabel.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog is built once and then only shown again. Because it cannot be cancelled, the user
     * waits until the chain hides it.
     */
    public void showProgressDialog() {
        if (progressBar == null) {

            progressBar = new ProgressDialog(getActivity());
            progressBar.setCancelable(false);
            progressBar.setCanceledOnTouchOutside(false);
        }
        progressBar.setMessage("Loading...");
        progressBar.show();
    }

    /**
     * showProgressDialog must have run first, because this method dismisses the field without
     * checking it.
     */
    public void hideProgressDialog() {
        progressBar.dismiss();
    }

    @Override
    public void onDestroy() {
        // A dialog still showing from an unfinished chain is closed together with the fragment.
        if (progressBar != null) {
            progressBar.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Returns at once if the fragment is no longer added, since the chain may reach this after the
     * user has left. When offline it shows only a toast, and callSliderApi is not reached.
     */
    public void callUpcomingAppointmentsApi() {
        if (!isAdded()) return;
        if (StaticUtils.isConnectingToInternet(getActivity())) {
            // The dialog is already created by then, so this call shows the same dialog again
            // instead of making a second one.
            showProgressDialog();
            retrofit2.Call<ResponseBody> call = RetrofitProvider.createService(ApiInterface.class).upcomingAppointments(PrefsUtils.getToken());
            call.enqueue(
                    new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                            parseUpcomingAppointmentsResponse(response);
                            ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onResponse"));
                            // The slider call follows both outcomes, so the banners still load
                            // when appointments fail.
                            callSliderApi();
                        }

                        @Override
                        public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                            String message = t.getMessage();
                            t.printStackTrace();
                            Log.i(TAG, "onFailure: " + message);
                            if (isAdded())
                                Toast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                            ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onFailure"));
                            callSliderApi();
                        }
                    }
            );
        } else {
            Toast.makeText(getActivity(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Last step of the chain and the one that hides the progress dialog, including the offline
     * branch.
     */
    private void callSliderApi() {
        if (!isAdded()) return;
        if (StaticUtils.isConnectingToInternet(getActivity())) {
            retrofit2.Call<ResponseBody> call = RetrofitProvider.createService(ApiInterface.class).getSliderImage(PrefsUtils.getToken());
            call.enqueue(
                    new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                            parseSliderResponse(response);
                            ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onResponse"));
                            hideProgressDialog();
                        }

                        @Override
                        public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                            String message = t.getMessage();
                            t.printStackTrace();
                            Log.i(TAG, "onFailure: " + message);
                            if (isAdded())
                                Toast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                            ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onFailure"));
                            hideProgressDialog();
                        }
                    }
            );
        } else {
            Toast.makeText(getActivity(), "Internet not available", Toast.LENGTH_SHORT).show();
            hideProgressDialog();
        }
    }

    /**
     * Same response handling as parseTrendingSalonApi, but maps the body to SliderList and passes
     * its banner images on.
     */
    private void parseSliderResponse(Response<ResponseBody> response) {
        Log.i(TAG, "parseTrendingSalonApi: ");
        int responseCode = response.code();
        try {
            Log.i(TAG, "parseTrendingSalonApi: responseCode: " + responseCode);
            if (responseCode == 200) {
                String responseStr = response.body().string();
                Log.i(TAG, "parseTrendingSalonApi: responseStr: " + responseStr);
                // This local variable shadows the sliderList field. The field itself is only
                // updated in notifySliderList.
                SliderList sliderList = new Gson().fromJson(responseStr, SliderList.class);
                notifySliderList(sliderList.getBannerImages());
            } else {
                String responseStr = response.errorBody().string();
                JSONObject jsonObject = new JSONObject(responseStr);

                String msg = jsonObject.optString("message");
                if (msg.length() == 0) {
                    msg = "Something Went Wrong!";
                }
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                Exception e = new Exception("Unexpected response: " + msg);
                ACRA.getErrorReporter().handleException(e);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            e = new Exception("Exception parsing response");
            ACRA.getErrorReporter().handleException(e);
        }
    }


    /**
     * Refills the list shared with SliderAdapter, then tries to start rotation. startTimer does
     * nothing unless at least two banners came back and the fragment is resumed.
     */
    private void notifySliderList(List<BannerImage> bannerImages) {
        sliderList.clear();
        sliderList.addAll(bannerImages);
        sliderAdapter.notifyDataSetChanged();
        startTimer();
    }

    /**
     * Same response handling as the other parsers, but maps the body to UpcomingAppointments
     * before loading it into the pager.
     */
    private void parseUpcomingAppointmentsResponse(Response<ResponseBody> response) {
        Log.i(TAG, "parseUpcomingAppointmentsResponse: ");
        int responseCode = response.code();
        try {
            Log.i(TAG, "parseUpcomingAppointmentsResponse: responseCode: " + responseCode);
            if (responseCode == 200) {
                String responseStr = response.body().string();
                JSONObject jsonObject = new JSONObject(responseStr);
                Log.i(TAG, "parseUpcomingAppointmentsResponse: responseStr: " + responseStr);
                UpcomingAppointments upcomingAppointments = new Gson().fromJson(responseStr, UpcomingAppointments.class);
                Log.i(TAG, "parseTrendingSalonApi: upcomingAppointments.salonModels.size: " + upcomingAppointments.upcomingAppointments.size());
                loadUpcomingAppointmentsData(upcomingAppointments);
            } else {
                String responseStr = response.errorBody().string();
                JSONObject jsonObject = new JSONObject(responseStr);

                String msg = jsonObject.optString("message");
                if (msg.length() == 0) {
                    msg = "Something Went Wrong!";
                }
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                Exception e = new Exception("Unexpected response: " + msg);
                ACRA.getErrorReporter().handleException(e);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            e = new Exception("Exception parsing response");
            ACRA.getErrorReporter().handleException(e);
        }
    }

    private void loadUpcomingAppointmentsData(UpcomingAppointments upcomingAppointments) {
        List<UpcomingAppointment> upcomingAppointmentList = upcomingAppointments.upcomingAppointments;
        // Sorts the parsed list in place with the TypeDes comparator, so the pager pages follow
        // that order.
        Collections.sort(upcomingAppointmentList, UpcomingAppointment.Comparators.TypeDes);
        bookedModelArrayList.clear();
        // Each appointment is converted to a BookedModel, the form BookedAdapter displays.
        for (UpcomingAppointment upcomingAppointment : upcomingAppointmentList) {
            Log.i(TAG, "loadUpcomingAppointmentsData: appointmentDate: " + upcomingAppointment.appointmentDate);
            Log.i(TAG, "loadUpcomingAppointmentsData: appointmentStatus: " + upcomingAppointment.appointmentStatus);
            bookedModelArrayList.add(upcomingAppointment.toBookedModel());
        }
        // The adapter's own clear and add run after the shared list has been refilled, and then
        // the pager is told to redraw.
        bookedAdapter.clear();
        bookedAdapter.add(bookedModelArrayList);
        bookedAdapter.notifyDataSetChanged();
    }

    /**
     * With isUpcomingCall set to true, both callbacks go on to callUpcomingAppointmentsApi and so
     * continue the chain. With false, only the recent list is refreshed. When offline, only a
     * toast is shown.
     */
    public void callRecentBookSalonApi(boolean isUpcomingCall) {
        if (!isAdded()) return;
        if (StaticUtils.isConnectingToInternet(getActivity())) {
            retrofit2.Call<ResponseBody> call = RetrofitProvider.createService(ApiInterface.class).recentBooking(PrefsUtils.getToken());
            call.enqueue(
                    new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onResponse(@NonNull retrofit2.Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                            parseRecentBookSalonApi(response);
                            ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onResponse"));
                            if (isUpcomingCall)
                                callUpcomingAppointmentsApi();
                        }

                        @Override
                        public void onFailure(@NonNull retrofit2.Call<ResponseBody> call, @NonNull Throwable t) {
                            String message = t.getMessage();
                            t.printStackTrace();
                            Log.i(TAG, "onFailure: " + message);
                            if (isAdded())
                                Toast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                            ACRA.getErrorReporter().handleException(new Exception(TAG + ": " + call.request().url() + " : onFailure"));
                            if (isUpcomingCall)
                                callUpcomingAppointmentsApi();
                        }
                    }
            );
        } else {
            Toast.makeText(getActivity(), "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same response handling as parseTrendingSalonApi, but the operators fill the recent-booking
     * row.
     */
    private void parseRecentBookSalonApi(Response<ResponseBody> response) {
        Log.i(TAG, "parseTrendingSalonApi: ");
        int responseCode = response.code();
        try {
            Log.i(TAG, "parseTrendingSalonApi: responseCode: " + responseCode);
            if (responseCode == 200) {
                String responseStr = response.body().string();
                JSONObject jsonObject = new JSONObject(responseStr);
                Log.i(TAG, "parseTrendingSalonApi: responseStr: " + responseStr);
                SalonDataModel operators = new Gson().fromJson(responseStr, SalonDataModel.class);
                Log.i(TAG, "parseTrendingSalonApi: operators.salonModels.size: " + operators.getOperators().size());
                recentBookingParse(operators);
            } else {
                String responseStr = response.errorBody().string();
                JSONObject jsonObject = new JSONObject(responseStr);

                String msg = jsonObject.optString("message");
                if (msg.length() == 0) {
                    msg = "Something Went Wrong!";
                }
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                Exception e = new Exception("Unexpected response: " + msg);
                ACRA.getErrorReporter().handleException(e);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
            e = new Exception("Exception parsing response");
            ACRA.getErrorReporter().handleException(e);
        }
    }

    /**
     * Refills the list shared with recentbookingadapter, then shows or hides the recent label
     * depending on the count.
     */
    private void recentBookingParse(SalonDataModel operators) {
        recentbookinglist.clear();
        recentbookinglist.addAll(operators.getOperators());
        recentbookingadapter.notifyDataSetChanged();
        checkRecentBooking();
    }

    /**
     * The recent label is shown when at least one salon is present and is otherwise removed from
     * the layout.
     */
    private void checkRecentBooking() {
        if (recentbookinglist.size() > 0) {
            recentlabel.setVisibility(View.VISIBLE);
        } else {
            recentlabel.setVisibility(View.GONE);
        }
    }

}
