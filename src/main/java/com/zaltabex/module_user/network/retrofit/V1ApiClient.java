package com.zaltabex.module_user.network.retrofit;


import app.config.AppConfig;

import java.util.Objects;

import serialization.converter.SerializationConfig;
import serialization.converter.SerializationConverterFactory;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public abstract class V1ApiClient {
    public static final OrderHelpApi apiService;

    static {
        Retrofit.Builder retrofit = new Retrofit.Builder();

        // If privacyUrl carries a path, that path must end in a slash, because Retrofit rejects a
        // base URL whose path does not end in one.
        retrofit.baseUrl("https://" + AppConfig.privacyUrl);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor httpLogging = new HttpLoggingInterceptor();
        if (AppConfig.debugMode) {
            httpLogging.setLevel(HttpLoggingInterceptor.Level.BODY);
        }

        builder.addInterceptor(httpLogging);

        OkHttpClient okHttpClient = builder.build();

        Objects.requireNonNull(okHttpClient, "factory == null");
        retrofit.client(okHttpClient);

        // Same settings as ReadingUiLambda kind 28: unknown keys ignored, lenient parsing.
        Json json = JsonKt.Json(Json.Default, jsonBuilder -> {
            jsonBuilder.setIgnoreUnknownKeys(true);
            jsonBuilder.setLenient(true);
            return Unit.INSTANCE;
        });

        MediaType mediaType = MediaType.Companion.get("application/json");

        retrofit.addConverterFactory(new SerializationConverterFactory(mediaType, new SerializationConfig(json)));

        apiService = (OrderHelpApi) retrofit.build().create(OrderHelpApi.class);
    }


    public static Object getHelpCenter(int type, Continuation action) {
        String environment = AppConfig.debugMode ? "v1_test" : "v1";
        // Only the first page is requested, at 50 items per page, so help-center entries beyond
        // the first 50 of a type are never fetched.
        return apiService.getHelpCenter(environment, 1, 50, type, action);
    }

    public static Object getUserRefund(String token, Continuation action) {
        final String environment = AppConfig.debugMode ? "v1_test" : "v1";
        return apiService.getUserRefund(environment, token, action);
    }
}
