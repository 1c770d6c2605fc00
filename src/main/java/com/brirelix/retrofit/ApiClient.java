/*
 * Builds the Retrofit instance that the service interface calls go through. getRetrofit combines a
 * base URL, an OkHttp client, the lenient Gson converter and the RxJava2 call adapter into one
 * Retrofit object. getAuthorizedClient supplies a client that logs full bodies and adds an
 * Authorization header to each request. getSslOkHttpClientBuilder supplies a builder whose TLS
 * socket factory uses the platform's default trust managers. The static retrofit field keeps
 * whatever instance the latest getRetrofit call produced.
 */
package com.brirelix.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Null until getRetrofit runs, then replaced by a new instance on every later call rather than
     * reused.
     */
    public static Retrofit retrofit;
    /**
     * Lenient mode lets the converter accept relaxed JSON that strict Gson rejects, such as
     * single-quoted strings.
     */
    public static Gson gson = new GsonBuilder()
            .setLenient()
            .create();


    /**
     * Each call builds a new client with its own connection pool; a null value yields a client
     * that sends requests without an Authorization header.
     */
    public static OkHttpClient getAuthorizedClient(final String value) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs the headers and full bodies of every request and response passing
        // through this client.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        return  new OkHttpClient.Builder()
                .readTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // The header is added in a network interceptor, which OkHttp runs after
                        // application interceptors such as the logger, so the logged request does
                        // not show it; with a null value the original request goes on unchanged.
                        if(value!=null){
                            request = chain.request().newBuilder().addHeader("Authorization", value).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
    }


    public static Retrofit getRetrofit(){
        // the client set last is the one Retrofit uses
        return retrofit = new Retrofit.Builder()
                .baseUrl(ServerSetting.url("https://server.example/eTrackV1.5/webapi/"))
                .client(getSslOkHttpClientBuilder()
                        .build())
                .client(ApiClient.getAuthorizedClient("AUTHORIZATION_VALUE_PLACEHOLDER"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static OkHttpClient.Builder getSslOkHttpClientBuilder() {
        try {
            // Use the platform's default trust manager so certificate chains are validated
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default set of trusted
            // certificates.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new java.security.SecureRandom());

            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The cast assumes the first trust manager is an X509TrustManager; if it is not, the
            // ClassCastException is caught below like any other setup failure.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager)trustManagers[0]);

            return builder;
        } catch (Exception e) {
            // Setup errors, such as a missing algorithm or a failed init, are rethrown unchecked
            // so callers need no checked-exception handling.
            throw new RuntimeException(e);
        }
    }

}
