package com.zaltabex.module_user.network.retrofit;

import com.blankj.utilcode.util.OooO0O0_2;
import com.zaltabex.libbasecoreui.baseswitch.GeneratorUtil;
import com.zaltabex.module_reading.ui.article.reader.ReadingUiLambda;
import com.zaltabex.module_user.network.model.refund.RefundRequest;

import app.config.AppConfig;

import app.continuation.ResultContinuation;

import java.util.Objects;

import serialization.converter.oO00OOO;
import serialization.converter.oO00OOo0;

import kotlin.coroutines.Continuation;

import o00ooo00.ooooO000;

import o0O00O0.OooO00o_2;
import o0O00O0.OooO0OO_2;

import app.reading.cancel.o000OO0O;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * Builds its client once, when the class is first loaded. The environment path segment is chosen
 * on every call.
 */
public abstract class PayRefundClient {

    public static final TemplateRefundApi templateRefundApi;

    static {
        o000OO0O retrofit = new o000OO0O();
        retrofit.OooO0OO("http://backend.example/");

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        OooO0OO_2 httpLogging = new OooO0OO_2();
        // The interceptor is always attached. Only in debug mode is its level raised to BODY.
        if (AppConfig.debugMode) {
            httpLogging.OooO0OO(OooO00o_2.BODY);
        }

        builder.addInterceptor(httpLogging);

        OkHttpClient okHttpClient = builder.build();

        // This must hold before the client is assigned as the factory.
        Objects.requireNonNull(okHttpClient, "factory == null");
        retrofit.OooO0O0 = okHttpClient;

        ooooO000 json = OooO0O0_2.OooO00o(new ReadingUiLambda(28));

        MediaType mediaType = MediaType.Companion.get("application/json");

        retrofit.OooO0O0(new oO00OOO(mediaType, new oO00OOo0(json)));

        templateRefundApi = (TemplateRefundApi) retrofit.OooO0Oo().OooO0O0(TemplateRefundApi.class);
    }

    public static Object refund(RefundRequest refundRequest, Continuation action) {
        // The path segment is "api-test" in debug builds and "api" otherwise.
        final String environment = AppConfig.debugMode ? "api-test" : "api";
        // A new timestamp and a new randomSequence(32) are made for each refund. Resubmitting the
        // same request never reuses them.
        return templateRefundApi.submitRefund(environment, refundRequest, System.currentTimeMillis(), GeneratorUtil.randomSequence(32), action);
    }


    public static Object getPayTemplate(int templateType, Continuation action) {
        final String environment = AppConfig.debugMode ? "api-test" : "api";
        String appId = AppConfig.appId;
        return templateRefundApi.getPayTemplate(environment, appId, templateType, action);
    }

}
