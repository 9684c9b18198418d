/*
 * Collects app-wide constants and small helpers: Intent extra keys and request codes, shared date
 * formats, number and date formatting, dp-to-pixel conversion, URL opening, a cache directory
 * path, reverse geocoding, and fixed lists that feed tabs, filters and sample screens. The class
 * has no instance state. The static DateFormat objects and the non-final static ints (filter
 * indices, seek-bar bounds, screen size) are shared by every caller. getFormattedDate and
 * parseFormattedDate take one of the DateFormat constants. getOnlyDataFromMilleForCurrentData
 * produces a midnight timestamp that can be passed straight to getFormattedDate.
 */
package com.quameren.customer.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.Toast;

import com.quameren.customer.R;
import com.quameren.customer.screens.Language.rowdata.TextModel;
import com.quameren.customer.screens.home.model.BookedModel;
import com.quameren.customer.screens.home.model.SaloonModel;
import com.quameren.customer.screens.notification.data.NotificationData;
import com.quameren.customer.screens.saloonDetails.data.DetailsModel;
import com.quameren.customer.screens.search.data.model.PopularSearchModel;
import com.quameren.customer.screens.search.data.model.SearchedModel;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StaticData {
    public static final String LAT = "lat";
    public static final String LOT = "loy";
    public static final String CROP_FILE = "cropFile";
    public static final String IS_SALON_BOOKING = "isSalonBooking";
    public static final String PORTFOLIO = "portFolio";
    public static final String ABOUT = "about";
    public static final String IMAGE_POS = "Pos";
    public static final String FIRST_NAME = "FirstName";
    public static final String LAST_NAME = "LastName";
    public static final String MOBILE_NO = "MobileNo";
    /**
     * Each request code in this class has a different value. A new code must not reuse an existing
     * number, or handlers that compare codes could not tell the results apart.
     */
    public static final int CROP_CODE = 4444;
    public static final int MAP_CODE = 2222;
    public static final int EDIT_PROFILE_CODE = 2011;
    public static final int LANGAUGE_CODE = 2007;
    public static final String WEB_TITLE = "webTitle";
    public static final String TOOLBAR_TITLE = "toolbarTitle";
    public static final String PRICING = "pricing";
    public static final String APPOINTMENT_SERVICE_CATEGORY = "APPOINTMENT_SERVICE_CATEGORY";
    public static final String APPOINTMENT_DATE = "APPOINTMENT_DATE";
    public static final String APPOINTMENT_TIME = "APPOINTMENT_TIME";
    public static final String APPOINTMENT_SALON_ID = "APPOINTMENT_SALON_ID";
    public static final int SALON_BOOK_CODE = 3002;
    public static final String SALON_ID = "salonId";
    public static final String HOME_SERVICE_MODEL = "homeServiceModel";
    public static final String APPOINTMENT_ID = "APPOINTMENT_ID";
    public static final String IS_FROM_HOME_SERIVCE = "isFromHomeService";
    public static final String IS_BOOKED = "isBooked";
    public static final String IS_CANCEL_APPOINTMENT = "isCancel";
    public static final String IS_FAVOURITE = "isFavourite";
    public static final String IS_RATTED = "userRatted";
    public static final String IS_FROM_ACCOUNT = "isFromAccount";
    public static final int EDIT_NUMBER_CODE = 5007;
    public static final int EDIT_APPOINTMENT_CODE = 5001;
    public static final String IS_FROM_SALOON_DETAILS = "isFromSaloonDetails";

    public static final int GPS_ON_CODE = 122;
    public static final int PERM_CODE = 1008;
    public static final int PERM_CODE2 = 10082;
    public static final String SIGNUP_SUCCESS = "singupSuccess";


    public static final int IMAGE_CAPTURE = 1122;
    public static final int IMAGE_TAKE = 1144;
    public static final int PERMISSION_CODE = 1001;
    public static final int SINGUP_CODE = 1002;
    /**
     * getSaloonAvailability lists Open, Close and All at indices 0, 1 and 2, so these two codes
     * are each one above the index of the matching entry there.
     */
    public static final int SALOON_TYPE_OPEN = 1;
    public static final int SALOON_TYPE_CLOSE = 2;

    public static final String MAP_LOCATION_UPDATE = "mapLocationUpdate";
    public static final int LOGIN_CODE = 2001;
    public static final String PROFILE_DATA = "profileData";
    public static final String URL_PRIVACY_POLICY = "UrlPrivacyPolicy";
    /**
     * openUrl also opens this URL when no activity can handle the one it was asked to open.
     */
    public static final String PRIVACY_POLICY_URL = "http://203.0.113.10/app/privacy_policy.html";
    public static final String DEFAULT_PROFILE_PHOTO_URL = "https://i.ibb.co/wMS3Jgm/splah-image.png";

    /**
     * Together with SALOON_SEARCH_RECENT further down, these search types take the values 1 to 6
     * with no repeats.
     */
    public static final int SALOON_SEARCH_NEAR_ME = 1;
    public static final int SALOON_SEARCH_TOP_RATTED = 2;
    public static final int SALOON_SEARCH_OFFER = 3;
    public static final int SALOON_SEARCH_NEW = 4;
    public static final int SALOON_SEARCH_TRENDING = 5;
    public static final String SALOON_SEARCH_TYPE = "saloonSearchType";

    /**
     * These are not final, so any class can reassign them and the new value is seen app-wide.
     * Index 0 is All in getGenderTag, and index 2 is All in getSaloonAvailability.
     */
    public static int GENDER_CLIEAR_FILTER_INDEX = 0;
    public static int SALOON_AVAILABILIY_CLIEAR_FILTER_INDEX = 2;
    public static int SEEKBAR_PRICE_MIN = 0;
    public static int SEEKBAR_PRICE_MAX = 100;
    /**
     * Both stay 0 until some caller assigns the measured screen size.
     */
    public static int SCREEN_WIDTH = 0;
    public static int SCREEN_HEIGHT = 0;
    public static final int SALOON_SEARCH_RECENT = 6;
    /**
     * Package-private and not final, unlike most of its neighbours, so only classes in this
     * package can read it.
     */
    static String AD_FILE_NAME = "adDataFile";
    public static String IMAGELIST = "imageList";
    public static String DEVICE_UUID = "deviceUuid";
    public static String APP_INSTALL_DETAIL_SENT = "appDataFileSent";
    public static String LAST_UPDATE_VERSION = "lastAppVersion";
    public static String LAUNCHED_FROM_NOTIF = "launchedFromNotif";
    public static int ViDEO_RESUME_CODE =9044;

    /**
     * EEEEE prints the full day name, d prints the day of the month without padding, and
     * dd/MMM/yyyy prints a two-digit day, a short month name and a four-digit year, separated by
     * slashes.
     */
    private static final String PATTERN = "EEEEE";
    private static final String PATTERN1 = "d";
    private static final String PATTERN2 = "dd/MMM/yyyy";
    private static final String PATTERN3 = "yyyy-MM-dd";
    private static final String PATTERN6 = "MMM d";
    private static final String PATTERN4 = "HH:mm";
    private static final String PATTERN5 = "hh:mm a";
    /**
     * Each formatter is built once, at class load, with the default locale and time zone, so day
     * and month names follow the device language as it was at that moment.
     */
    public static final DateFormat ONLY_DAY_NAME = new SimpleDateFormat(PATTERN);
    public static final DateFormat ONLY_DATE = new SimpleDateFormat(PATTERN1);
    public static final DateFormat FULL_DATE = new SimpleDateFormat(PATTERN2);
    /**
     * Gives a zero-padded year-month-day string, and parsing it back expects the same layout.
     */
    public static final DateFormat API_DATE = new SimpleDateFormat(PATTERN3);
    public static final DateFormat APPOINTMENT_NOTI_DATE = new SimpleDateFormat(PATTERN6);
    /**
     * ONLY_TIME uses HH, a 24-hour clock from 00 to 23. ONLY_TIME_12_HOURS uses hh (01 to 12) plus
     * an AM/PM marker, so 14:05 formats as 02:05 PM.
     */
    public static final DateFormat ONLY_TIME = new SimpleDateFormat(PATTERN4);
    public static final DateFormat ONLY_TIME_12_HOURS = new SimpleDateFormat(PATTERN5);

    public static String decimalFormat(double value) {

        // value % 1 keeps only the fractional part. When that part is zero, the long cast prints a
        // whole number, so 12.0 gives "12" rather than "12.0". Otherwise #.## keeps at most two
        // decimals and drops trailing zeros, so 12.5 gives "12.5" and 3.14159 gives "3.14". A
        // negative value works the same way: -2.5 % 1 is -0.5, which gives "-2.5".
        double d = value % 1;
        try {
            if (d == 0) {
                return String.valueOf((long) value);
            } else {
                return new DecimalFormat("#.##").format(value);
            }
        } catch (NumberFormatException e) {
            return "0";
        }
    }


    /**
     * Falls back to the current time when parsing fails, so a bad string cannot be told apart from
     * one that parses to now. DateFormat.parse reads from the start of the string and may ignore
     * trailing text. A null string is not caught here.
     */
    public static Date parseFormattedDate(String formattedDate, DateFormat dateFormat) {
        try {
            return dateFormat.parse(formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    public static int dipToPx(Context context, float dpValue) {
        // applyDimension multiplies by the display density, and the int cast truncates. So 10.5 dp
        // at density 2.0 gives 21, and 1.7 dp at density 1.5 gives 2, because 2.55 is truncated.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Builds a new list on each call with every entry unselected, so a caller can change the flags
     * without affecting later calls.
     */
    public static ArrayList<TextModel> getLanguageModelList() {
        ArrayList<TextModel> languages = new ArrayList<>();
        languages.add(new TextModel("English", false));
        languages.add(new TextModel("Gujarati", false));
        languages.add(new TextModel("Hindi", false));
        return languages;
    }

    /**
     * Icons here and titles in getHomeScreenTabString are in the same order (booking, favourite,
     * account), so index i of one belongs with index i of the other.
     */
    public static ArrayList<Integer> getHomeScreenTaBDrawable() {
        ArrayList<Integer> tabIcons = new ArrayList<>();
        tabIcons.add(R.drawable.tab_booking);
        tabIcons.add(R.drawable.tab_favourite);
        tabIcons.add(R.drawable.tab_account);
        return tabIcons;
    }

    public static ArrayList<String> getHomeScreenTabString(Context context) {
        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add(context.getResources().getString(R.string.booking));
        tabTitles.add(context.getResources().getString(R.string.favourite));
        tabTitles.add(context.getResources().getString(R.string.account));
        return tabTitles;
    }

    public static String setFormattedTime(long number) {
        // Pads single-digit values with a leading zero: 7 gives "07" and 12 gives "12". Only the
        // digit count is checked, so 0 gives "00", while -5 has two characters and stays "-5".
        return Long.toString(number).length() == 1 ? "0" + number : number + "";
    }

    /**
     * Returns six fixed entries, each with an empty first argument, in a new list on each call.
     */
    public static ArrayList<SaloonModel> getSallonList() {
        ArrayList<SaloonModel> sallonList = new ArrayList<>();
        sallonList.add(new SaloonModel("", "Axer Hair Salon The baber shop", "26 oct 2019"));
        sallonList.add(new SaloonModel("", "Jolly Salon", "26 oct 2019"));
        sallonList.add(new SaloonModel("", "Axer Hair Salon The baber shop", "26 oct 2019"));
        sallonList.add(new SaloonModel("", "Jolly Salon", "26 oct 2019"));
        sallonList.add(new SaloonModel("", "Axer Hair Salon The baber shop", "26 oct 2019"));
        sallonList.add(new SaloonModel("", "Jolly Salon", "26 oct 2019"));
        return sallonList;
    }

    /**
     * Six fixed entries that alternate between two sets of values; the fifth argument is 1 or 2.
     */
    public static ArrayList<DetailsModel> getSallonDetailsList() {
        ArrayList<DetailsModel> detailsModels = new ArrayList<>();
        detailsModels.add(new DetailsModel("Axer Hair Salon The baber shop", "Satellite", 4.5, 123, 1,""));
        detailsModels.add(new DetailsModel("Jolly Salon", "BapuNager", 2.9, 234, 2,""));
        detailsModels.add(new DetailsModel("Axer Hair Salon The baber shop", "Satellite", 4.5, 123, 1,""));
        detailsModels.add(new DetailsModel("Jolly Salon", "BapuNager", 2.9, 234, 2,""));
        detailsModels.add(new DetailsModel("Axer Hair Salon The baber shop", "Satellite", 4.5, 123, 1,""));
        detailsModels.add(new DetailsModel("Jolly Salon", "BapuNager", 2.9, 234, 2,""));
        return detailsModels;
    }

    public static ArrayList<String> getGenderTag() {
        ArrayList<String> genderTag = new ArrayList<>();
        genderTag.add("All");
        genderTag.add("Male");
        genderTag.add("Female");
        return genderTag;
    }
    public static ArrayList<String> getCategoryTag() {
        ArrayList<String> categoryTag = new ArrayList<>();
        categoryTag.add("All");
        categoryTag.add("Haircut");
        categoryTag.add("Shaving");
        categoryTag.add("Styling");
        categoryTag.add("Hair spa");
        categoryTag.add("Hair color");
        categoryTag.add("Trimming");
        return categoryTag;
    }

    /**
     * The same categories as getCategoryTag without its leading All, so index i here equals index
     * i + 1 there.
     */
    public static ArrayList<String> getCategoryforHomeService() {
        ArrayList<String> categoryTag = new ArrayList<>();
        categoryTag.add("Haircut");
        categoryTag.add("Shaving");
        categoryTag.add("Styling");
        categoryTag.add("Hair spa");
        categoryTag.add("Hair color");
        categoryTag.add("Trimming");
        return categoryTag;
    }
    /**
     * Holds only All, in a new list on each call, so callers can append categories to it.
     */
    public static ArrayList<String> getCategorySelectionList() {
        ArrayList<String> categoryTag = new ArrayList<>();
         categoryTag.add("All");
        return categoryTag;
    }


    /**
     * The order matters: SALOON_AVAILABILIY_CLIEAR_FILTER_INDEX is 2, which is the All entry here.
     */
    public static ArrayList<String> getSaloonAvailability() {
        ArrayList<String> availability = new ArrayList<>();
        availability.add("Open");
        availability.add("Close");
        availability.add("All");
        return availability;
    }
    /**
     * Holds color resource ids, not ARGB values, so each must be resolved through the resources
     * before it is used as a tint.
     */
    public static ArrayList<Integer> getColorTintList(Context context) {
        ArrayList<Integer> colorIds = new ArrayList<>();
        colorIds.add(R.color.green);
        colorIds.add(R.color.red);
        colorIds.add(R.color.butoncolor);
        return colorIds;
    }

    public static ArrayList<String> getAppointMentList() {
        ArrayList<String> appointments = new ArrayList<>();
        appointments.add("Morning");
        appointments.add("Afternoon");
        appointments.add("Evening");
        return appointments;
    }

    public static void toastShort(Context context, String message) {
        // Toast needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

    }


    /**
     * A fixed list of eight names; the first name appears again at index 6.
     */
    public static ArrayList<PopularSearchModel> getPopularSearchList() {
        ArrayList<PopularSearchModel> popularSearchList = new ArrayList<>();
        popularSearchList.add(new PopularSearchModel("Style Inc With Alex"));
        popularSearchList.add(new PopularSearchModel("Lunar Beauty Parlour"));
        popularSearchList.add(new PopularSearchModel("Hair Line Salon"));
        popularSearchList.add(new PopularSearchModel("Creative Cuts Hair And Beauty Salon"));
        popularSearchList.add(new PopularSearchModel("Sample Hair Saloon"));
        popularSearchList.add(new PopularSearchModel("Sunrise Family Saloon"));
        popularSearchList.add(new PopularSearchModel("Style Inc With Alex"));
        popularSearchList.add(new PopularSearchModel("Rosa's Beauty Salon"));
        return popularSearchList;
    }

    public static ArrayList<SearchedModel> getSearchedList() {
        ArrayList<SearchedModel> searchedList = new ArrayList<>();
        searchedList.add(new SearchedModel("", "Style Inc With Alex"));
        searchedList.add(new SearchedModel("", "Lunar Beauty Parlour"));
        searchedList.add(new SearchedModel("", "Hair Line Salon"));
        searchedList.add(new SearchedModel("", "Creative Cuts Hair And Beauty Salon"));
        searchedList.add(new SearchedModel("", "Sample Hair Saloon"));
        searchedList.add(new SearchedModel("", "Sunrise Family Saloon"));
        searchedList.add(new SearchedModel("", "Style Inc With Alex"));
        searchedList.add(new SearchedModel("", "Rosa's Beauty Salon"));
        return searchedList;
    }

    /**
     * Ten fixed entries; all but the second carry the same values.
     */
    public static ArrayList<NotificationData> getNotificationList() {
        ArrayList<NotificationData> notificationList = new ArrayList<>();
        notificationList.add(new NotificationData("Jolly Salon", "40m ago", "Your Appointment is booked... ", ""));
        notificationList.add(new NotificationData("Axer Hair Salon The baber shop", "40m ago", "Your Appointment is booked... ", ""));
        notificationList.add(new NotificationData("Jolly Salon", "40m ago", "Your Appointment is booked... ", ""));
        notificationList.add(new NotificationData("Jolly Salon", "40m ago", "Your Appointment is booked... ", ""));
        notificationList.add(new NotificationData("Jolly Salon", "40m ago", "Your Appointment is booked... ", ""));
        notificationList.add(new NotificationData("Jolly Salon", "40m ago", "Your Appointment is booked... ", ""));
        notificationList.add(new NotificationData("Jolly Salon", "40m ago", "Your Appointment is booked... ", ""));
        notificationList.add(new NotificationData("Jolly Salon", "40m ago", "Your Appointment is booked... ", ""));
        notificationList.add(new NotificationData("Jolly Salon", "40m ago", "Your Appointment is booked... ", ""));
        notificationList.add(new NotificationData("Jolly Salon", "40m ago", "Your Appointment is booked... ", ""));
        return notificationList;
    }

    public static ArrayList<BookedModel> getBookedDetails() {
        ArrayList<BookedModel> bookedModels = new ArrayList<>();
        ArrayList<String> cuttingList = new ArrayList<>();

        // Eight entries whose second argument runs from 1 to 8, with the fifth argument the same
        // number as a string; every entry is given the same cuttingList instance.
        bookedModels.add(new BookedModel("Today, Morning", 1, "at Cut the crap hair salon", "", "1", "f3s21f3s2d1f3s21f3sf1ds321fd", "", "", cuttingList));
        bookedModels.add(new BookedModel("Today, Morning", 2, "at Cut the crap hair salon", "", "2", "f3s21f3s2d1f3s21f3sf1ds321fd", "", "", cuttingList));
        bookedModels.add(new BookedModel("Today, Morning", 3, "at Cut the crap hair salon", "", "3", "f3s21f3s2d1f3s21f3sf1ds321fd", "", "", cuttingList));
        bookedModels.add(new BookedModel("Today, Morning", 4, "at Cut the crap hair salon", "", "4", "f3s21f3s2d1f3s21f3sf1ds321fd", "", "", cuttingList));
        bookedModels.add(new BookedModel("Today, Morning", 5, "at Cut the crap hair salon", "", "5", "f3s21f3s2d1f3s21f3sf1ds321fd", "", "", cuttingList));
        bookedModels.add(new BookedModel("Today, Morning", 6, "at Cut the crap hair salon", "", "6", "f3s21f3s2d1f3s21f3sf1ds321fd", "", "", cuttingList));
        bookedModels.add(new BookedModel("Today, Morning", 7, "at Cut the crap hair salon", "", "7", "f3s21f3s2d1f3s21f3sf1ds321fd", "", "", cuttingList));
        bookedModels.add(new BookedModel("Today, Morning", 8, "at Cut the crap hair salon", "", "8", "f3s21f3s2d1f3s21f3sf1ds321fd", "", "", cuttingList));

        return bookedModels;
    }

    // Start of the current day in milliseconds
    public static long getOnlyDataFromMilleForCurrentData() {
        long dataMill;
        Calendar calendar = Calendar.getInstance();
        // Zeroing HOUR_OF_DAY rather than HOUR clears the hour on a 24-hour clock, so an afternoon
        // time also goes back to midnight instead of noon. Calendar.getInstance uses the default
        // time zone, so the result is local midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        dataMill = calendar.getTimeInMillis();
        return dataMill;
    }

    public static String getFormattedDate(long dataMill, DateFormat dateFormat) {
        // Formats with the pattern and locale of whichever DateFormat is passed; for example, the
        // result of getOnlyDataFromMilleForCurrentData with ONLY_DAY_NAME gives today's day name.
        return dateFormat.format(new Date(dataMill));
    }

    public static void openUrl(Context context, String url) {
        Intent openUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            // Uri.parse does not check the string, so a malformed URL shows up here as
            // ActivityNotFoundException when no app claims it.
            context.startActivity(openUrl);

        } catch (ActivityNotFoundException e) {
            // The fallback opens the privacy policy page, not the URL that was asked for.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)));
        }
    }

    public static String getCatchPath(Context context) {

        // Creates CroppedImage under the app cache directory on first use, along with any missing
        // parents, and later calls reuse it. Files there are in cache storage, which the system
        // may clear.
        File directory = new File(context.getCacheDir() + "/CroppedImage");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory.getPath();
    }

    /**
     * Returns "SubLocality,Locality" when a sub-locality exists (only the sub-locality when there is
     * no locality), otherwise the locality, otherwise "". For example, a result with sub-locality
     * "Satellite" and a locality joins them with a comma and no space. Only IOException is caught;
     * it is shown as a toast and gives "".
     */
    public static String getAddress(Context context, double latitude, double logitude) {

        try {
            Geocoder geocoder;
            List<Address> addresses;
            // Locale.getDefault makes the returned place names follow the device language.
            geocoder = new Geocoder(context, Locale.getDefault());

            // at most one result
            addresses = geocoder.getFromLocation(latitude, logitude, 1);
            // No match gives the same "" as a failure, so callers cannot tell the two apart.
            if (addresses == null || addresses.isEmpty()) return "";

            Address address = addresses.get(0);

            String locality;

            if (address.getSubLocality() != null) {
                locality = address.getLocality() != null
                        ? address.getSubLocality() + "," + address.getLocality()
                        : address.getSubLocality();
            } else {
                locality = address.getLocality() != null ? address.getLocality() : "";
            }
            return locality;
        } catch (IOException e) {
            e.printStackTrace();
            // The toast needs a Looper thread, so this branch should run on the main thread.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return "";
    }


    public static ArrayList<String> getSliderImages() {
        ArrayList<String> sliderURls = new ArrayList<>();
        // The first and last entries are the same URL, so the list holds four items but only three
        // distinct images.
        sliderURls.add("https://i.ibb.co/qRP94fQ/slider4.jpg");
        sliderURls.add("https://i.ibb.co/LtdjTQj/slider3.jpg");
        sliderURls.add("https://i.ibb.co/p2x3MZP/slider2.jpg");
        sliderURls.add("https://i.ibb.co/qRP94fQ/slider4.jpg");
        return sliderURls;
    }

    public static String getPlaceHolderUrl() {
        // Returns a string equal to DEFAULT_PROFILE_PHOTO_URL, so both lead to the same image.
        return "https://i.ibb.co/wMS3Jgm/splah-image.png";
    }


}
