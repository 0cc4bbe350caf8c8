/*
 * Supplies Retrofit with Gson-backed converters. For each request or response type, it looks up
 * the Gson TypeAdapter for that type and wraps it, together with the shared Gson instance, in a
 * request-body or response-body converter. The annotation and Retrofit arguments play no part in
 * the choice.
 */
package app.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import serialization.converter.RequestBodyConverter;
import serialization.converter.ResponseBodyConverter;

public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] annotationArray, Annotation[] annotationArray2, Retrofit retrofit) {
        // A new adapter lookup happens on every call. Gson caches adapters by type token, so
        // repeated lookups for the same type are cheap.
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new RequestBodyConverter(this.gson, adapter);
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotationArray, Retrofit retrofit) {
        TypeAdapter adapter = this.gson.getAdapter(TypeToken.get(type));
        return new ResponseBodyConverter(this.gson, adapter);
    }
}
