/*
 * Shared base for the app's screens. On creation it sets the resource locale to the device
 * language and initialises the preference helper. onStart and onStop add and remove the screen's
 * class name in a static list, then re-post a delayed check that sets
 * BaseApplication.isAppWentToBg when the list is empty. It also reports install details once and
 * user activity on each call through Retrofit. Subclasses get toast, snackbar, navigation and
 * back-press helpers to call instead of the framework methods.
 */
package com.quameren.customer.screens.Base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.google.android.material.snackbar.Snackbar;
import com.quameren.customer.R;
import com.quameren.customer.application.BaseApplication;
import com.quameren.customer.datalayers.retrofit.ApiInterface;
import com.quameren.customer.datalayers.retrofit.RetrofitProvider;
import com.quameren.customer.datalayers.storage.AppPref;
import com.quameren.customer.utils.PopUtils;
import com.quameren.customer.utils.PrefsUtils;
import com.quameren.customer.utils.StaticData;
import com.quameren.customer.utils.StaticUtils;
import com.quameren.customer.utils.logger.CustomLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity {


    /**
     * Assigned in onStart, so it is null between onCreate and the first start, and it is refreshed
     * on every start.
     */
    public Context context;


    /**
     * Empty by default, so a subclass has to fill this array before calling
     * shouldShowRequestPermissions. The answer arrives in onRequestPermissionsResult with request
     * code PERMISSION (1210).
     */
    public String[] PERMISSIONS = {};
    public int PERMISSION=1210;
    public void shouldShowRequestPermissions() {
        ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the language part of the default locale is kept: a device default of en_US yields a
        // Locale of just "en". Resources are then resolved for that language with the current
        // display metrics.
        String languageToLoad  = Locale.getDefault().getLanguage();
        Locale locale = new Locale(languageToLoad);
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, displayMetrics);

        // Runs after super.onCreate and before any subclass code that follows its own
        // super.onCreate call, such as the language screen's PrefsUtils writes.
        PrefsUtils.init(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        context = BaseActivity.this;
        activityDidForeground();
    }

    //to detect the Application is even closed from background or not
    public static ArrayList<String> runningActivity = new ArrayList<>();
    /**
     * The list is static and shared by every screen. Each check runs one second after the latest
     * start or stop of that instance. For example, moving from A to B: B's onStart gives [A, B],
     * A's onStop gives [B], and the check then sees one entry and leaves the flag false.
     */
    public static final long BACKGROUND_CHECK_DELAY = 1000;
    public static Handler backgroundHandler = new Handler();
    /**
     * Sets isAppWentToBg to true when no screen is started, and clears it once any screen is
     * started again. Each instance owns its own runnable, so removeCallbacks in one screen does
     * not cancel another screen's pending check.
     */
    public Runnable backgroundRunnable = new Runnable() {
        @Override
        public void run() {
            if (runningActivity.size() == 0) {
                BaseApplication.isAppWentToBg = true;
            } else if (BaseApplication.isAppWentToBg) {
                BaseApplication.isAppWentToBg = false;
            }
        }
    };

    private void activityDidForeground() {

        // Entries are class names, so two started instances of the same class add two equal
        // entries, and each stop removes only one of them.
        runningActivity.add(this.getClass().getName());
        // Removing before posting keeps at most one pending check per instance, so a quick start
        // then stop restarts the one-second wait instead of queueing a second check.
        backgroundHandler.removeCallbacks(backgroundRunnable);
        backgroundHandler.postDelayed(backgroundRunnable, BACKGROUND_CHECK_DELAY);

    }

    private void activityDidBackground() {

        runningActivity.remove(this.getClass().getName());
        backgroundHandler.removeCallbacks(backgroundRunnable);
        backgroundHandler.postDelayed(backgroundRunnable, BACKGROUND_CHECK_DELAY);

    }


    //it will request for post device detail on server
    public void requestServerForPostDeviceData() {

        //post the default fields

        if (!AppPref.getInstance(BaseActivity.this).getValue(StaticData.APP_INSTALL_DETAIL_SENT, false)) {

            // Runs only while the install-sent flag is false and a connection exists. The flag is
            // set only on HTTP 200, so any other code or a failure leaves it false, and the next
            // call sends the install data again.
            if (StaticUtils.isConnectingToInternet(BaseActivity.this)) {

                HashMap<String, Object> map = StaticUtils.getMapForAnalytics(BaseActivity.this, false);

                ApiInterface apiService = RetrofitProvider.createService(ApiInterface.class);
                Call<String> call = apiService.postDeviceData("install", map);
                call.enqueue(new Callback<String>() {

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        switch (response.code()) {

                            case 200:
                                AppPref.getInstance(BaseActivity.this).setValue(StaticData.APP_INSTALL_DETAIL_SENT, true);
                                break;
                            default:
                                break;
                        }

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }

                });
            }
        }
    }

    //it will request for post activity on server
    public void requestServerForActivity(boolean isFromAccount) {

        // There is no sent flag here, so each call posts one activity record. isFromAccount is
        // passed through to build the analytics map, and the outcome is only logged.
        if (StaticUtils.isConnectingToInternet(BaseActivity.this)) {
            if (StaticUtils.isConnectingToInternet(BaseActivity.this)) {

                HashMap<String, Object> map = StaticUtils.getMapForAnalytics(BaseActivity.this, isFromAccount);

                ApiInterface apiService = RetrofitProvider.createService(ApiInterface.class);
                Call<String> call = apiService.postUserActivity("activity", map);
                call.enqueue(new Callback<String>() {

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        CustomLog.error("Response", "" + response);

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                        CustomLog.error("Response", "" + t.getMessage());

                    }
                });
            }
        }
    }

    //it will show toast message to short time
    public void showToastForShortTime(String message, boolean isShowMessage) {
        showToastForLongTime(message, isShowMessage, Toast.LENGTH_SHORT);
    }

    //it will show toast message to short time
    public void showToastForShortTime(String message) {
        showToastForLongTime(message, false, Toast.LENGTH_SHORT);
    }

    //it will show toast message to long time
    public void showToastForLongTime(String message, boolean isShowMessage) {
        showToastForLongTime(message, isShowMessage, Toast.LENGTH_LONG);
    }

    //it will show toast message to long time
    public void showToastForLongTime(String message) {
        showToastForLongTime(message, false, Toast.LENGTH_LONG);
    }

    //it will show toast message
    public void showToastForLongTime(String message, boolean isShowMessage, int type) {
        // Every toast overload ends here. The message shows only when isShowMessage is true, and
        // the one-argument overloads pass false, so they display nothing.
        if (isShowMessage) {
            Toast.makeText(this, message, type).show();
        }
    }

    //it will navigate to different screen without animation
    public void navigateToDifferentScreen(Intent intent) {

        navigateToDifferentScreen(intent, null, "", false, false, 0, 0);

    }


    //it will navigate to different screen with animation and finish current activity
    public void navigateToDifferentScreen(Intent intent, View view, String transactionName, boolean isFinish) {

        navigateToDifferentScreen(intent, view, transactionName, false, isFinish, 0, 0);

    }

    //it will navigate to different screen with animation
    public void navigateToDifferentScreen(Intent intent, View view, String transactionName) {

        navigateToDifferentScreen(intent, view, transactionName, false, false, 0, 0);

    }

    //it will navigate to different screen without animation and finish current activity
    public void navigateToDifferentScreen(Intent intent, boolean isFinish) {

        navigateToDifferentScreen(intent, null, "", false, isFinish, 0, 0);

    }

    //it will navigate to different screen with left-right animation and finish current activity
    public void navigateToDifferentScreen(Intent intent, boolean isFinish, int enter_anim, int exit_anim) {
        navigateToDifferentScreen(intent, null, "", true, isFinish, enter_anim, exit_anim);

    }

    //it will navigate to different screen for result with left-right animation
    public void navigateToDifferentScreenForResult(Intent intent, boolean isFinish, int enter_anim, int exit_anim,int requestCode) {
        navigateToDifferentScreenforResult(intent, null, "", true, isFinish, enter_anim, exit_anim,requestCode);

    }

    //it will navigate to different screen with animation
    public void navigateToDifferentScreen(Intent intent, View view, String transactionName, boolean isPossitionNextScreen, boolean isFinish, int enter_anim, int exit_anim) {

        try {
            // A shared-element transition is used only when a view is given on API 21 or newer.
            // transactionName then links that view to the next screen, and enter_anim, exit_anim
            // and isPossitionNextScreen are ignored. Otherwise the custom animation runs only when
            // isPossitionNextScreen is true, which only the overload taking enter and exit
            // animations passes.
            if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, transactionName).toBundle());
                if (isFinish) {
                    // finish comes after the launch, so the current screen leaves the back stack
                    // only once the next one has been started.
                    finish();
                }

            } else {

                startActivity(intent);
                if (isPossitionNextScreen) {
                    overridePendingTransition(enter_anim, exit_anim);
                }
                if (isFinish) {
                    finish();
                }

            }
        } catch (Exception e) {
            // A failed launch, such as no activity matching the intent, is only printed. Because
            // finish comes after the launch, the current screen then stays open, and the caller
            // gets no signal.
            e.printStackTrace();
        }


    }
    //it will navigate to different screen with animation
    public void navigateToDifferentScreenforResult(Intent intent, View view, String transactionName, boolean isPossitionNextScreen, boolean isFinish, int enter_anim, int exit_anim,int requestCode) {

        try {
            // Same branching as navigateToDifferentScreen, but the launched screen's result is
            // delivered to onActivityResult under requestCode.
            if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivityForResult(intent,requestCode, ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, transactionName).toBundle());
                if (isFinish) {
                    finish();
                }

            } else {

                startActivityForResult(intent,requestCode);
                if (isPossitionNextScreen) {
                    overridePendingTransition(enter_anim, exit_anim);
                }
                if (isFinish) {
                    finish();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }



    //it will show snackBar for short time
    public void showSnackBarForShortTime(View view, String message) {
        showSnackBar(view, message, true);
    }

    //it will show snackBar for long time
    public void showSnackBarForLongTime(View view, String message) {
        showSnackBar(view, message, false);
    }

    //it will show snackBar
    private void showSnackBar(View view, String message, boolean isShort) {
        // isShort picks LENGTH_SHORT, otherwise LENGTH_LONG. Tapping the OK action only dismisses
        // the bar, since its listener does nothing.
        int time = Snackbar.LENGTH_LONG;
        if (isShort) {
            time = Snackbar.LENGTH_SHORT;

        }
        // Snackbar.make throws when it cannot find a suitable parent for the view. That failure is
        // caught and printed, and no bar is shown.
        try {
            final Snackbar snackbar = Snackbar.make(view, message, time);
            snackbar.setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            snackbar.getView();
            snackbar.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the add in onStart, so each stop removes the entry its start added and
        // schedules a fresh background check.
        activityDidBackground();
    }

    public void onBackPressFromActivity(Intent gotoIntend,boolean isShowExitDailog) {
        try {
            // With the dialog, Yes dismisses it and finishes the screen, while No only dismisses
            // it. Without the dialog the screen finishes at once.
            if (isShowExitDailog) {
                PopUtils.showCustomTwoButtonAlertDialog(this,
                        "",
                        getString(R.string.app_name),
                        getString(R.string.yes),
                        getString(R.string.no),
                        false,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finishActivity();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            } else {

                finishActivity();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void finishActivity() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On API 21 and newer this plays back any shared-element transition that opened
                // the screen before finishing. Older versions just finish.
                supportFinishAfterTransition();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    public void onBackPressFromActivity() {
        onBackPressFromActivity(null,false);
    }

    public void onBackPressFromActivity(boolean isShowExitDailog) {
        onBackPressFromActivity(null,isShowExitDailog);
    }


}
