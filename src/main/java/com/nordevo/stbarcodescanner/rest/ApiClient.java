/*
 * Builds one Retrofit instance with Gson conversion and hands out ApiInterface implementations
 * from it. Callbacks are posted to the main looper, so activities can update views straight from
 * them.
 */
package com.nordevo.stbarcodescanner.rest;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the ApiInterface client. Answers are delivered on the main thread.
 */
public class ApiClient {

    /**
     * The shop server's address; tests and the start command point it at the server they start.
     */
    public static String BASE_URL = "http://127.0.0.1:8080/";
    private static Retrofit retrofit;

    public static ApiInterface getClient() {
        // Rebuilt whenever BASE_URL no longer matches the built address, so a reassigned address
        // takes effect on the next call.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(BASE_URL)) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit.create(ApiInterface.class);
    }
}
