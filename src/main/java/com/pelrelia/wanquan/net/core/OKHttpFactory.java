/*
 * A lazily created singleton holding the one OkHttpClient behind RetrofitFactory. The client adds
 * HttpHeaderInterceptor to each request, caches responses on disk and applies 30-second connect,
 * read and write timeouts.
 */
package com.pelrelia.wanquan.net.core;

import com.pelrelia.wanquan.app.BaseApplication;
import com.pelrelia.wanquan.net.interceptor.HttpHeaderInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class OKHttpFactory {
    private static final int TIMEOUT_CONNECTION = 30;
    private static final int TIMEOUT_READ = 30;
    private static final int TIMEOUT_WRITE = 30;

    private static OKHttpFactory instance;

    private final OkHttpClient okHttpClient;


    public static synchronized OKHttpFactory getInstance() {
        if (instance == null) {
            instance = new OKHttpFactory();
        }
        return instance;
    }

    private OKHttpFactory() {
        // 1024 * 1024 * 10 = 10,485,760 bytes of response cache in the app's cache directory. It
        // needs BaseApplication's context to exist before first use.
        Cache cache = new Cache(BaseApplication.getContext().getCacheDir(), 1024 * 1024 * 10);
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new HttpHeaderInterceptor())
                .cache(cache)
                .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_WRITE, TimeUnit.SECONDS)
                .build();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

}
