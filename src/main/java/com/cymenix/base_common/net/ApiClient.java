/*
 * Builds one OkHttpClient with 30-second timeouts and no automatic retry. It adds an optional
 * redirect interceptor and then LoggingInterceptor, and wraps the client in Retrofit with scalar
 * and Gson converters and an RxJava2 call adapter. The resulting network.ApiService proxy is
 * created once and returned by getApiService.
 */
package com.cymenix.base_common.net;

import com.cymenix.base_common.network.ApiService;
import com.cymenix.base_common.network.LoggingInterceptor;
import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Builds the OkHttp client and Retrofit and holds the network.ApiService proxy. When the system
 * property cymenix.api.base is set (for example http://127.0.0.1:40123), every request to
 * https://api.backend.example:PORT/PATH goes to BASE/PORT/PATH instead.
 */
public class ApiClient {
    public static final String BASE_PROPERTY = "cymenix.api.base";
    private static final String HOST = "api.backend.example";

    private final ApiService apiService;

    public ApiClient(Gson gson) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);
        // The property is read once here, so setting it after this constructor runs does not
        // affect this client; an empty value adds no interceptor.
        String base = System.getProperty(BASE_PROPERTY);
        if (base != null && !base.isEmpty()) {
            builder.addInterceptor(chain -> chain.proceed(redirect(chain.request(), base)));
        }
        // LoggingInterceptor is added after the redirect, so it receives the rewritten request.
        OkHttpClient client = builder.addInterceptor(new LoggingInterceptor(gson)).build();
        // Retrofit asks converter factories in order and the Gson converter accepts any type, so
        // scalars come first and String bodies stay raw.
        apiService = new Retrofit.Builder()
                .baseUrl(ApiService.baseUrl8883 + "/")
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    static Request redirect(Request request, String base) {
        HttpUrl url = request.url();
        // Only this exact host is rewritten; other hosts, subdomains included, pass through
        // unchanged.
        if (!HOST.equals(url.host())) {
            return request;
        }
        String target = base.replaceAll("/+$", "") + "/" + url.port() + url.encodedPath()
                + (url.encodedQuery() == null ? "" : "?" + url.encodedQuery());
        // url(String) throws IllegalArgumentException for a target that is not an http or https
        // URL, so base needs one of those schemes.
        return request.newBuilder().url(target).build();
    }

    public ApiService getApiService() {
        return apiService;
    }
}
