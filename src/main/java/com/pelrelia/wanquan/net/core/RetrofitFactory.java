/*
 * A lazily created singleton holding the Retrofit that WalletAccess and the other API wrappers
 * use. It combines the base URL, the shared OkHttpClient and Gson conversion.
 */
package com.pelrelia.wanquan.net.core;

import com.pelrelia.wanquan.app.Global;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    /**
     * Read once, when the class is initialized. Retrofit rejects a base URL whose path does not
     * end in "/".
     */
    private final static String REST_URL = Global.ADDRESS_HOST_API;

    private static RetrofitFactory instance;

    private final Retrofit retrofit;

    public static synchronized RetrofitFactory getInstance() {
        if (instance == null) {
            instance = new RetrofitFactory();
        }
        return instance;
    }

    private RetrofitFactory() {
        retrofit = new Retrofit.Builder()
                .client(OKHttpFactory.getInstance().getOkHttpClient())
                .baseUrl(REST_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
