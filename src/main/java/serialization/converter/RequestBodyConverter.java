/*
 * Turns an outgoing Retrofit request value into an OkHttp body in one of two modes, chosen by
 * which constructor ran. In kotlinx mode the saver encodes the value to a string through the
 * shared Json codec. In Gson mode a TypeAdapter streams JSON into an in-memory buffer. The gson
 * field acts as the switch: a converter holds either saver and serializer, or gson and adapter,
 * never both sets.
 */
package serialization.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

public final class RequestBodyConverter implements Converter<Object, RequestBody> {
    public final MediaType contentType;
    public final SerializationStrategy saver;
    public final SerializationConfig serializer;
    // Set only by the Gson constructor; then saver and serializer stay null.
    public final Gson gson;
    public final TypeAdapter adapter;

    public RequestBodyConverter(MediaType contentType, KSerializer saver, SerializationConfig serializer) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.contentType = contentType;
        this.saver = saver;
        this.serializer = serializer;
        this.gson = null;
        this.adapter = null;
    }

    /** Gson kind: the value is written as UTF-8 JSON by the type's adapter. */
    public RequestBodyConverter(Gson gson, TypeAdapter adapter) {
        // Gson mode always sends this fixed JSON content type, whatever type the factory was built
        // with.
        this.contentType = MediaType.get("application/json; charset=UTF-8");
        this.saver = null;
        this.serializer = null;
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final RequestBody convert(Object obj) throws IOException {
        if (this.gson != null) {
            Buffer buffer = new Buffer();
            JsonWriter jsonWriter = this.gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8));
            this.adapter.write(jsonWriter, obj);
            // Closing the writer flushes the UTF-8 encoder into the buffer; reading the bytes
            // before this could drop the tail of the JSON.
            jsonWriter.close();
            return RequestBody.create(this.contentType, buffer.readByteString());
        }
        SerializationConfig config = this.serializer;
        MediaType mediaType = this.contentType;
        // In kotlinx mode a null saver fails here, before any encoding, since the constructor does
        // not check it.
        Intrinsics.checkNotNullParameter(mediaType, "contentType");
        SerializationStrategy strategy = this.saver;
        Intrinsics.checkNotNullParameter(strategy, "saver");
        RequestBody body = RequestBody.create(mediaType, ((Json) config.codec).encodeToString(strategy, obj));
        Intrinsics.checkNotNullExpressionValue(body, "create(contentType, string)");
        return body;
    }
}
