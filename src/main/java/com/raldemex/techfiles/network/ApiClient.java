/*
 * Builds and caches the Retrofit clients the app uses to reach its API, and holds shared string
 * constants for request keys, response values and field types. getApiInterface and
 * getApiInterfaceForImageUpload create service proxies from two cached Retrofit instances that
 * differ only in timeout. Each instance reads the base URL from AppPrefHelper once, when it is
 * first built. getLoginClient and clearRetrofit drop the caches, so the next call rebuilds with
 * the base URL stored at that moment. Every client adds the same fixed and login-dependent headers
 * to each request.
 */
package com.raldemex.techfiles.network;

import android.text.TextUtils;

import com.raldemex.techfiles.utils.AppPrefHelper;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {


    public static final String Listed_Successfully = "Listed Successfully.";

    public static final String SKU = "sku";
    public static final String FIRSTNAME = "firstname";
    public static final String LASTNAME = "lastname";
    public static final String EMAIL = "email";


    public static final String INVALID = "invalid";
    public static final String EMPTY = "empty";
    public static final String SUCCESS = "success";
    public static final String MESSAGE = "message";
    public static final String STATUS = "status";

    public static final String SELECTION_MODULE_ID = "selected_module_id";
    public static final String DEVICE_ID = "device_id";
    private static final int API_CALL_TIMEOUT = 2; // 2 minutes
    private static final int API_CALL_UPLOAD_IMAGE_FILE_TIMEOUT = 6; // 6 minutes
    public static final String DATE = "Date";
    public static final String TIME = "Time";
    public static final String DATE_TIME = "DateTime";
    public static final String EMAIL_TYPE = "Email";
    public static final String NUMBER = "Number";
    public static final String CHECKBOX = "Checkbox";
    public static final String RADIO = "Radio";
    public static final String IMAGE = "Image";
    public static final String MULTIPLE_IMAGE = "MultipleImage";
    public static final String SUBRESOURCE = "Subresource";
    public static final String EXTERNAL_API = "ExternalApi";
    public static final String API = "Api";
    public static final String RESOURCE = "Resource";
    public static final String TEXTAREA = "Textarea";
    public static final String TEXTBOX = "Textbox";
    public static final String ROOT = "Root";
    public static final String DROPDOWN = "Dropdown";
    public static final String DRILLDOWN = "DrillDown";
    public static final String NOTOK_QUESTION = "notok_question";
    public static final String LINKED = "Linked";
    public static final String SCORING = "Scoring";
    public static final String NO_ANSWER_TYPE = "no_answer_type";
    public static final String SECTION_FINAL_SUBMIT = "section_final_submit";
    public static final String SHIFT = "Shift";
    public static final String RFID = "rfid";
    public static final String OCR_SCAN = "ocr_scan";
    public static final String QR_CODE = "QrCode";
    public static final String QR_BARCODE = "QrBarCode";
    public static final String SPECIAL_BARCODE = "SpecialBarcode";
    public static final String BLUETOOTH = "Bluetooth";
    public static final String IOT = "IOT";
    public static final String USER = "User";
    public static final String LOCATION = "Location";
    public static final String COUNTER = "counter";
    public static final String MATERIAL = "Material";
    public static final String USER_AVATAR = "user_avatar";
    public static final String AUDIT_UNIQUE_ID = "audit_unique_id";
    public static final String ATTACHMENT = "Attachment";


    public static final String BASE_LOGIN_URL_PRODUCTION = "https://login.app.example/";
    public static final String BASE_LOGIN_URL_DEVELOPMENT = "https://login.app.example/products_qa/super/";

    /**
     * Static caches shared by the whole process; a null entry means the next getter builds that
     * instance.
     */
    private static Retrofit retrofit = null, retrofitLogin = null, retrofitUpload = null;

    /**
     * Creates a new service proxy on each call but reuses the cached Retrofit, so a changed base
     * URL takes effect only after the cache is cleared.
     */
    public static ApiInterface getApiInterface() {
        return ApiClient.getClient().create(ApiInterface.class);
    }

    public static ApiInterface getApiInterfaceForImageUpload() {
        return ApiClient.getClientUploadImage().create(ApiInterface.class);
    }


    public static Retrofit getClient() {
        if (retrofit != null) {
            return retrofit;
        }

        // Lenient Gson accepts slightly malformed JSON in responses instead of failing, and the
        // RxJava2 adapter lets ApiInterface methods return RxJava 2 types.
        retrofit = new Retrofit.Builder()
                .baseUrl(AppPrefHelper.getBaseUrl())
                .client(ApiClient.getOkHttpClient(false))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }


    private static Retrofit getClientUploadImage() {
        if (retrofitUpload != null) {
            return retrofitUpload;
        }

        // Same setup as getClient, except that the OkHttp client uses the upload timeouts.
        retrofitUpload = new Retrofit.Builder()
                .client(ApiClient.getOkHttpClient(true))
                .baseUrl(AppPrefHelper.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofitUpload;
    }


    /**
     * Always builds a new login client and also drops the general and upload caches, so after this
     * call the next getClient or getApiInterfaceForImageUpload picks up the base URL stored at
     * that moment.
     */
    public static Retrofit getLoginClient() {
        if (retrofitLogin != null) {
            retrofitLogin = null;
        }
        retrofit = null;
        retrofitUpload = null;
        retrofitLogin = new Retrofit.Builder()
                .baseUrl(AppPrefHelper.getBaseUrl())
                .client(ApiClient.getOkHttpClient(false))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofitLogin;
    }

    /**
     * Resetting all three means the next request through any getter rebuilds from the current
     * preferences, for example after the base URL changes.
     */
    public static void clearRetrofit() {
        retrofit = null;
        retrofitUpload = null;
        retrofitLogin = null;
    }

    private static OkHttpClient getOkHttpClient(boolean isUpload) {
        // Upload clients get the longer limit for connect, read and write alike, and every other
        // client shares the shorter one.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .connectTimeout(isUpload ? API_CALL_UPLOAD_IMAGE_FILE_TIMEOUT : API_CALL_TIMEOUT, TimeUnit.MINUTES)
                .readTimeout(isUpload ? API_CALL_UPLOAD_IMAGE_FILE_TIMEOUT : API_CALL_TIMEOUT, TimeUnit.MINUTES)
                .writeTimeout(isUpload ? API_CALL_UPLOAD_IMAGE_FILE_TIMEOUT : API_CALL_TIMEOUT, TimeUnit.MINUTES);

        // add interceptor to insert headers
        builder.addInterceptor(chain -> {
            // Fixed headers sent with every request from these clients; the values are string
            // literals, not read from settings.
            Request.Builder requestBuilder = chain.request().newBuilder()
                    .addHeader("api_version", "7")
                    .addHeader("platform_type", "2")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Accept", "application/json");

            // login_method is read on every request and falls back to "0" when the stored value is
            // empty; if reading it throws, the request still goes out without that header.
            try {
                String loginType = TextUtils.isEmpty(AppPrefHelper.getLoginType()) ? "0" : AppPrefHelper.getLoginType();
                requestBuilder.addHeader("login_method", loginType);
            } catch (Exception e) {
                // do nothing
            }
            // Proceeding with the rebuilt request is what makes the added headers reach the
            // server.
            return chain.proceed(requestBuilder.build());
        });
        return builder.build();
    }

    /**
     * Wraps plain text as a text/plain body, and an empty string gives an empty body.
     */
    public static RequestBody createRequestBody(String text) {
        return RequestBody.create(text, MediaType.parse("text/plain"));
    }

}
