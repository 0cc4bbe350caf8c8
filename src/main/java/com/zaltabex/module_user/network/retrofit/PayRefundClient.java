/*
 * Builds one TemplateRefundApi in a static initializer and exposes two suspend-style wrappers that
 * choose the environment path segment on each call. The initializer runs on first use of the
 * class, so the OkHttp client, the logging and the JSON converter are set up once and shared by
 * both calls. Each wrapper passes its raw Continuation straight through, so its Object result is
 * whatever the suspend call returns.
 */
package com.zaltabex.module_user.network.retrofit;

import com.zaltabex.libbasecoreui.baseswitch.GeneratorUtil;
import com.zaltabex.module_user.network.model.refund.RefundRequest;

import app.config.AppConfig;

import app.continuation.ResultContinuation;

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

public abstract class PayRefundClient {

    public static final TemplateRefundApi templateRefundApi;

    static {
        Retrofit.Builder retrofit = new Retrofit.Builder();
        retrofit.baseUrl("http://backend.example/");

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        HttpLoggingInterceptor httpLogging = new HttpLoggingInterceptor();
        // HttpLoggingInterceptor logs nothing at its default level, so request and response bodies
        // are logged only when debugMode is set, even though the interceptor is always added.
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

        templateRefundApi = (TemplateRefundApi) retrofit.build().create(TemplateRefundApi.class);
    }

    public static Object refund(RefundRequest refundRequest, Continuation action) {
        // debugMode maps to "api-test" and otherwise to "api", giving paths such as
        // api-test/user-refund; a new timestamp and nonce are generated for each submission.
        final String environment = AppConfig.debugMode ? "api-test" : "api";
        return templateRefundApi.submitRefund(environment, refundRequest, System.currentTimeMillis(), GeneratorUtil.randomSequence(32), action);
    }


    public static Object getPayTemplate(int templateType, Continuation action) {
        final String environment = AppConfig.debugMode ? "api-test" : "api";
        String appId = AppConfig.appId;
        return templateRefundApi.getPayTemplate(environment, appId, templateType, action);
    }

}
