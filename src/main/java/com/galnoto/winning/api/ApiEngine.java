package com.galnoto.winning.api;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The one Retrofit client of the app. Calls that answer a String get it as plain text, the others
 * as JSON.
 */
public class ApiEngine {

    /**
     * The server's address: the setting "winning.server", or the server on this machine.
     */
    public static final String BASE_URL = System.getProperty("winning.server", "http://127.0.0.1:8089/");

    private static ApiEngine instance;

    private final ApiService apiService;

    private ApiEngine() {
        apiService = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static synchronized ApiEngine getInstance() {
        if (instance == null) {
            instance = new ApiEngine();
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }

    /**
     * Runs the call on an IO thread and delivers its answer on the main thread.
     */
    public <T> Observable<T> getApiObservable(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
