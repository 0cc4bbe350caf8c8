/*
 * Builds the Retrofit services of the app's backend. init fixes the base URL, and
 * getRetrofitBuilder pairs that URL, or a caller's own, with one lazily built OkHttpClient.
 * EnvelopeConverterFactory unwraps every answer, and AndroidObservableAdapterFactory turns each
 * interface method that returns AndroidObservable into a request that runs only when subscribed. A
 * failing HTTP status or a failing envelope code ends that stream with onError, which
 * DefaultObserver or TokenObserver turn into a message.
 */
package com.zaltabex.lib_net.common;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zaltabex.lib_net.exception.ServerResponseException;
import com.zaltabex.lib_net.observer.AndroidObservable;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import HttpLogging.LogInterceptor;
import app.config.AppConfig;
import app.reading.cancel.RetrofitBuilder;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Shared OkHttp client and Retrofit set-up of the app's own backend. The base URL is a setting:
 * AppConfig.imageUrl (assets/app_config.properties) when set, else https://HOST/ from init.
 * Answers are envelopes {"code", "msg", "data"}: SUCCESS_CODE hands "data" to the caller, any
 * other code fails with ServerResponseException (TOKEN_ERROR_CODE: the token is no longer valid).
 */
public final class RetrofitUtils {
    public static final int SUCCESS_CODE = 200;
    public static final int TOKEN_ERROR_CODE = 401;

    private static final Gson gson = new Gson();
    /**
     * Stays empty until init runs, so init must come before any getRetrofitBuilder call that
     * passes an empty url.
     */
    private static String baseUrl = "";
    private static OkHttpClient okHttpClient;
    public static Object appCallback;

    private RetrofitUtils() {
    }

    public static void init(Context context, String host, Object callback) {
        appCallback = callback;
        baseUrl = !TextUtils.isEmpty(AppConfig.imageUrl) ? AppConfig.imageUrl : "https://" + host + "/";
    }

    /** The base URL that init chose (used when a caller's own URL setting is empty). */
    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Synchronized so that concurrent first calls still share one client, and with it the
     * 15-second connect and read limits.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(new LogInterceptor())
                    .build();
        }
        return okHttpClient;
    }

    /**
     * A new Retrofit.Builder is made on each call, so services with different base URLs can sit
     * side by side on the same client. A null or empty url falls back to baseUrl.
     */
    public static RetrofitBuilder getRetrofitBuilder(String url) {
        return new RetrofitBuilder(new Retrofit.Builder()
                .baseUrl(TextUtils.isEmpty(url) ? baseUrl : url)
                .client(getOkHttpClient())
                .addConverterFactory(new EnvelopeConverterFactory())
                .addCallAdapterFactory(new AndroidObservableAdapterFactory()));
    }

    /**
     * This factory returns a converter for every type, so any converter factory added after it on
     * the same builder would never be reached.
     */
    static final class EnvelopeConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return body -> {
                JsonElement json = JsonParser.parseString(body.string());
                // Only an object that carries code is treated as an envelope. Any other JSON, such
                // as a bare array, goes straight to the type mapping below.
                if (json.isJsonObject() && json.getAsJsonObject().has("code")) {
                    JsonObject envelope = json.getAsJsonObject();
                    int code = envelope.get("code").getAsInt();
                    String msg = envelope.has("msg") && !envelope.get("msg").isJsonNull() ? envelope.get("msg").getAsString() : "";
                    // Example: {"code":401,"msg":"m"} throws ServerResponseException(401, "m"),
                    // which TokenObserver routes to onTokenError.
                    if (code != SUCCESS_CODE) {
                        throw new ServerResponseException(code, msg);
                    }
                    json = envelope.has("data") ? envelope.get("data") : JsonNull.INSTANCE;
                }
                // Example: data "abc" gives abc, data {"a":1} gives the text {"a":1}, and a
                // missing or null data gives an empty string.
                if (type == String.class) {
                    return json.isJsonNull() ? "" : json.isJsonPrimitive() ? json.getAsString() : json.toString();
                }
                if (json.isJsonNull() && type != JsonElement.class) {
                    // Observables carry no null, so an empty "data" is handed on as an empty object.
                    json = new JsonObject();
                }
                return gson.fromJson(json, type);
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            return value -> RequestBody.create(gson.toJson(value, type), MediaType.get("application/json; charset=UTF-8"));
        }
    }

    static final class AndroidObservableAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit try other adapter factories. A raw AndroidObservable
            // with no type argument is not handled here.
            if (getRawType(returnType) != AndroidObservable.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            // For a method declared as AndroidObservable<List<X>>, this is List<X>, which is the
            // type the converter receives.
            Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public Object adapt(Call<Object> call) {
                    return AndroidObservable.create(Observable.fromCallable(() -> {
                        // Each subscription clones the Call, because a Retrofit Call can be
                        // executed only once. A ServerResponseException thrown by the converter
                        // leaves execute and ends the stream through onError.
                        Response<Object> response = call.clone().execute();
                        if (!response.isSuccessful() || response.body() == null) {
                            // A non-2xx status, or a 2xx answer with no body, becomes an
                            // HttpException whose message carries the status code.
                            throw new HttpException(response);
                        }
                        return response.body();
                    }));
                }
            };
        }
    }
}
