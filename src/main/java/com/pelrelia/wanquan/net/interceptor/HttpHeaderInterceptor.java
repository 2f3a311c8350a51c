package com.pelrelia.wanquan.net.interceptor;

import com.pelrelia.wanquan.app.Global;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's version and device to every request made through OKHttpFactory's client.
 */
public class HttpHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("version", String.valueOf(Global.getVersionCode()))
                .header("device", String.valueOf(Global.getDeviceName()))
                .build();
        return chain.proceed(request);
    }
}
