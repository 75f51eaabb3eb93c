/*
 * Caches one ApiService and builds Retrofit services on demand, using Gson for bodies and RxJava 2
 * Observables for calls.
 */
package com.welreto.app.http;

import com.basic.core.app.Config;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the app's backend at Config.BASE_URL; rebuilt when that setting changes.
 */
public class RetrofitHelper2 {

    private static ApiService sService;
    private static String sBaseUrl;

    public static synchronized ApiService getRetrofiService() {
        // Comparing with the URL the cached service was built for makes the next call rebuild it
        // after Config.BASE_URL changes; synchronized stops two threads from building at once.
        if (sService == null || !Config.BASE_URL.equals(sBaseUrl)) {
            sBaseUrl = Config.BASE_URL;
            sService = create(sBaseUrl, ApiService.class);
        }
        return sService;
    }

    /**
     * Each call builds a new OkHttpClient (15 s connect, 30 s read); a baseUrl with a path must
     * end in /, or Retrofit throws.
     */
    public static <T> T create(String baseUrl, Class<T> service) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
