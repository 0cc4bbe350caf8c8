package com.sy.lib_secretkey;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import app.converter.GsonConverterFactory;

public final class RetrofitUtils {

    public static final RetrofitUtils INSTANCE = new RetrofitUtils();

    private RetrofitUtils() {
    }

    /**
     * Builds the Retrofit client for the given base URL. The type parameter is reified on the
     * Kotlin side, so calling this method directly always throws.
     *
     * @param baseUrl baseUrl
     */
    public final <T> T build(String baseUrl) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, not headers or bodies.
        HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.BASIC;
        logging.setLevel(logLevel);

        // 15 * 1000 ms gives 15-second read and connect timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .connectTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .addInterceptor(logging)
                .build();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        // Retrofit rejects a base URL whose path lacks a trailing '/', and "api/variable-list"
        // resolves relative to it.
        builder.baseUrl(baseUrl);
        builder.build();
        // always throws: the reified type is only known when the caller is inlined
        Intrinsics.throwUndefinedForReified();
        // Unreachable; it only satisfies the compiler's need for a return or throw.
        throw null;
    }
}
