package com.norlerel.data.networking;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that points the app at another backend. Unset (the default), every request goes
 * to the URL the code names. Set the system property {@code norlerel.backend} to a base URL such as
 * {@code http://127.0.0.1:8765} and each {@code https://<host>/<path>} of the app's servers (the API,
 * image and download hosts) goes to {@code <base>/<host>/<path>} instead.
 */
public final class BackendSetting implements Interceptor {
    public static final String PROPERTY = "norlerel.backend";
    public static final BackendSetting INSTANCE = new BackendSetting();

    private BackendSetting() {
    }

    /** The URL to call for the given one, after the setting. */
    public static String url(String url) {
        String base = System.getProperty(PROPERTY);
        HttpUrl parsed = HttpUrl.parse(url);
        if (base == null || base.isEmpty() || parsed == null || !parsed.host().endsWith(".example")) {
            return url;
        }
        String rest = parsed.encodedPath() + (parsed.encodedQuery() == null ? "" : "?" + parsed.encodedQuery());
        return base.replaceAll("/+$", "") + "/" + parsed.host() + rest;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = url(request.url().toString());
        if (url.equals(request.url().toString())) return chain.proceed(request);
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
