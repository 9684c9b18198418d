/*
 * Declares the Retrofit endpoints of the customer backend, which RetrofitProvider.createService
 * turns into a working client whose base URL comes from the build config. Nearly every call
 * returns a raw ResponseBody, so callers parse the JSON themselves. Protected calls take the
 * Authorization header value as a plain string that is sent verbatim, and any 401 or 403 reply to
 * them triggers the logout in RetrofitProvider's interceptor. Request bodies arrive as prebuilt
 * RequestBody objects, except in the two /log calls, which let the Gson converter serialize a map
 * and read the reply as a String.
 */
package com.quameren.customer.datalayers.retrofit;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiInterface {

    // User Module
    @POST("/customer/signup")
    Call<ResponseBody> customerSignUp(@Body RequestBody params);

    @POST("/customer/login")
    Call<ResponseBody> customerLogin(@Body RequestBody params);

    @POST("/customer/verification")
    Call<ResponseBody> customerOtpVerify(@Body RequestBody params);

    @POST("/customer/resend")
    Call<ResponseBody> customerOtpResend(@Body RequestBody params);

    @GET("/customer/profile")
    Call<ResponseBody> customerDetails(@Header("Authorization") String token);

    /**
     * Same method and path as updateCustomerProfile further down, so the two are interchangeable.
     */
    @PUT("/customer/update")
    Call<ResponseBody> customerUpdateProfile(@Body RequestBody params, @Header("Authorization") String token);

    @Multipart
    @POST("/customer/upload")
    Call<ResponseBody> customerUploadImages(@Part MultipartBody.Part[]etImage, @Header("Authorization") String token);

    @GET("/customer/getNotificationsForCustomer")
    Call<ResponseBody> getNotification(@Header("Authorization") String token);

    @POST("/customer/isHomeServiceAvailable")
    Call<ResponseBody> customerHomeServiceAvailabel(@Body RequestBody data, @Header("Authorization") String token);

    // Salon Module
    @GET("/customer/salon/{salon_id}")
    Call<ResponseBody> salonDetails(@Path("salon_id") String salon_id, @Header("Authorization") String token);

    /**
     * Sent as PUT with no salon id in the path, so which salon is rated depends entirely on the
     * body.
     */
    @PUT("/customer/rating")
    Call<ResponseBody> rateSalon(@Body RequestBody params, @Header("Authorization") String token);

    // Appointment Module
    @GET("/customer/appointment/list?upcoming=1")
    Call<ResponseBody> upcomingAppointments(@Header("Authorization") String token);

    /**
     * No appointment id appears in the URL, so the body alone identifies the appointment being
     * changed.
     */
    @PUT("/customer/appointment")
    Call<ResponseBody> updateAppointment(@Body RequestBody data, @Header("Authorization") String token);

    /**
     * The salon booking here and the home service booking below use separate endpoints, and each
     * body is passed through exactly as built.
     */
    @POST("/customer/bookAppointment")
    Call<ResponseBody> bookAppointment(@Body RequestBody data, @Header("Authorization") String token);
    @POST("/customer/homeservice/bookAppointment")
    Call<ResponseBody> bookHomeServices(@Body RequestBody data, @Header("Authorization") String token);

    //Home Service Appointment Module
    @GET("/customer/homeServices")
    Call<ResponseBody> getHomeServices(@Header("Authorization") String token);

    /**
     * Each map entry becomes one query parameter, in the map's iteration order. Retrofit rejects a
     * null key or value here by throwing before any request is sent.
     */
    @GET("/customer/search/homeService")
    Call<ResponseBody> getHomeServiceSaloonList(@QueryMap HashMap<String,String> option, @Header("Authorization") String token);


    /**
     * The id is substituted into the path and URL-encoded by Retrofit. No body is sent.
     */
    @DELETE("/customer/cancelAppointment/{appointment_id}")
    Call<ResponseBody> cancelBooking(@Path("appointment_id") String appointment_id, @Header("Authorization") String token);

    @GET("/customer/recentBooking")
    Call<ResponseBody> recentBooking(@Header("Authorization") String token);


    // Customer Booking and favourite Module
    @GET("/customer/search")
    Call<ResponseBody> searchSalon(@QueryMap HashMap<String, String> data, @Header("Authorization") String token);

    // Near me salon list
    @GET("/customer/search/nearme")
    Call<ResponseBody> salonList(@QueryMap HashMap<String, String> data, @Header("Authorization") String token);

    // Trending salon list
    @GET("/customer/search/trending")
    Call<ResponseBody> salonListTrending(@QueryMap HashMap<String, String> data, @Header("Authorization") String token);

    // High Rated Salon List
    @GET("/customer/search/toprated")
    Call<ResponseBody> topRatedSalon(@QueryMap HashMap<String, String> data, @Header("Authorization") String token);

    // new Salon List
    @GET("/customer/search/newSalon")
    Call<ResponseBody> newSalon(@QueryMap HashMap<String, String> data, @Header("Authorization") String token);

    @PUT("/customer/favouriteSalon")
    Call<ResponseBody> FavouriteOperation(@Body RequestBody data, @Header("Authorization") String token);

    @GET("/customer/favouriteSalons")
    Call<ResponseBody> favouriteSalon(@Header("Authorization") String token);

    // Remove favourite salon
    @HTTP(method = "DELETE", path = "/customer/favouriteSalon", hasBody = true)
    Call<ResponseBody> removeFavourite(@Body RequestBody data, @Header("Authorization") String token);

    // update customer profile
    @PUT("/customer/update")
    Call<ResponseBody> updateCustomerProfile(@Body RequestBody data, @Header("Authorization") String token);

    // update customer mobile number
    @POST("/customer/updateContactVerification")
    Call<ResponseBody> updateCustomerMobileNumber(@Body RequestBody data, @Header("Authorization") String token);

    //get slider image
    @GET("/customer/homeServiceBannerImages")
    Call<ResponseBody> getSliderImage(@Header("Authorization") String token);

    /**
     * Sends no Authorization header. The logType query value is the only thing that separates this
     * call from postDeviceData.
     */
    @POST("/log")
    Call<String> postUserActivity(@Query("logType") String type, @Body HashMap<String, Object> activity);

    /**
     * Same endpoint and shape as postUserActivity. Gson turns the map into a JSON object, so
     * nested values must be Gson-serializable.
     */
    @POST("/log")
    Call<String> postDeviceData(@Query("logType") String type, @Body HashMap<String, Object> device);
}
