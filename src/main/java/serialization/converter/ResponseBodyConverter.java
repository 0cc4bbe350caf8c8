/*
 * Turns an HTTP response body into a Java object for Retrofit in one of two modes fixed at
 * construction. The kotlinx mode decodes the whole body text with the shared Json codec. The Gson
 * mode streams the body's characters through a TypeAdapter. The untyped loader and serializer
 * fields mean different things in each mode, so each branch casts them back before use.
 */
package serialization.converter;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.DeserializationStrategy;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public final class ResponseBodyConverter implements Converter<ResponseBody, Object> {
    // 0: kotlinx serialization (loader = deserializer, serializer = config), 1: Gson (loader = Gson, serializer = TypeAdapter)
    public final int kind;
    public final Object loader;
    public final Object serializer;

    public ResponseBodyConverter(KSerializer loader, SerializationConfig serializer) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.loader = loader;
        this.serializer = serializer;
    }

    public ResponseBodyConverter(Gson gson, TypeAdapter adapter) {
        this.kind = 1;
        this.loader = gson;
        this.serializer = adapter;
    }

    public final Object convertBody(ResponseBody responseBody) throws IOException {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(responseBody, "value");
                SerializationConfig config = (SerializationConfig) this.serializer;
                DeserializationStrategy deserializer = (DeserializationStrategy) this.loader;
                Intrinsics.checkNotNullParameter(deserializer, "loader");
                // The whole body text is read first; decoding starts only once it is fully in
                // memory.
                String string = responseBody.string();
                Intrinsics.checkNotNullExpressionValue(string, "body.string()");
                return ((Json) config.codec).decodeFromString(deserializer, string);
            }
            default: {
                JsonReader reader = ((Gson) this.loader).newJsonReader(responseBody.charStream());
                Object result;
                try {
                    result = ((TypeAdapter) this.serializer).read(reader);
                    // After one value is read, anything left other than the end of the document
                    // fails the call. A body with trailing text or a second value is therefore
                    // rejected instead of being partly used.
                    if (reader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } finally {
                    // The body is closed here whether reading succeeded or threw.
                    responseBody.close();
                }
                return result;
            }
        }
    }

    @Override
    public final Object convert(ResponseBody obj) throws IOException {
        // Both kinds go through convertBody, which makes the per-mode choice.
        switch (this.kind) {
            case 0:
                return convertBody((ResponseBody) obj);
            default:
                return convertBody((ResponseBody) obj);
        }
    }
}
