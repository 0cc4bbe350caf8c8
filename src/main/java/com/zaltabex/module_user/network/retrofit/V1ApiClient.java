package com.zaltabex.module_user.network.retrofit;

import com.blankj.utilcode.util.OooO0O0_2;
import com.zaltabex.module_reading.ui.article.reader.ReadingUiLambda;

import app.config.AppConfig;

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

public abstract class V1ApiClient {
    public static final OrderHelpApi apiService;

    static {
        o000OO0O retrofit = new o000OO0O();

        retrofit.OooO0OO("https://" + AppConfig.privacyUrl);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        OooO0OO_2 httpLogging = new OooO0OO_2();
        if (AppConfig.debugMode) {
            httpLogging.OooO0OO(OooO00o_2.BODY);
        }

        builder.addInterceptor(httpLogging);

        OkHttpClient okHttpClient = builder.build();

        Objects.requireNonNull(okHttpClient, "factory == null");
        retrofit.OooO0O0 = okHttpClient;

        ooooO000 json = OooO0O0_2.OooO00o(new ReadingUiLambda(28));

        MediaType mediaType = MediaType.Companion.get("application/json");

        retrofit.OooO0O0(new oO00OOO(mediaType, new oO00OOo0(json)));

        apiService = (OrderHelpApi) retrofit.OooO0Oo().OooO0O0(OrderHelpApi.class);
    }


    public static Object getHelpCenter(int type, Continuation action) {
        // Debug builds use "v1_test" and others use "v1". Example path: "api/v1/cms/helpCenter".
        String environment = AppConfig.debugMode ? "v1_test" : "v1";
        // Always asks for page 1 with page_size 50, so at most the first 50 entries of the given
        // type are returned.
        return apiService.getHelpCenter(environment, 1, 50, type, action);
    }

    /**
     * The token goes with the request under the name "token".
     */
    public static Object getUserRefund(String token, Continuation action) {
        final String environment = AppConfig.debugMode ? "v1_test" : "v1";
        return apiService.getUserRefund(environment, token, action);
    }
}
