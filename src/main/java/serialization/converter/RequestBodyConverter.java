package serialization.converter;

import kotlin.jvm.internal.Intrinsics;
import app.util.ReadingUtilsKt;

import kotlinx.serialization.KSerializer;

import format.BrowsingHistoryContinuation;

import kotlinx.serialization.json.Json;

import app.reading.cancel.BaseFragment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Encodes an outgoing object to a String with the codec and wraps it in a RequestBody of the fixed
 * content type.
 */
public final class RequestBodyConverter implements BaseFragment {
    public final MediaType contentType;
    public final BrowsingHistoryContinuation saver;
    public final SerializationConfig serializer;

    public RequestBodyConverter(MediaType contentType, KSerializer saver, SerializationConfig serializer) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.contentType = contentType;
        this.saver = saver;
        this.serializer = serializer;
    }

    @Override
    public final Object convert(Object obj) {
        SerializationConfig config = this.serializer;
        MediaType mediaType = this.contentType;
        Intrinsics.checkNotNullParameter(mediaType, "contentType");
        BrowsingHistoryContinuation strategy = this.saver;
        Intrinsics.checkNotNullParameter(strategy, "saver");
        // The whole value is encoded to a String before the body is created. obj goes to the codec
        // as is, with no null check.
        RequestBody body = RequestBody.create(mediaType, ((Json) config.codec).encodeToString(strategy, obj));
        ReadingUtilsKt.checkNotNullExpressionValue(body, "create(contentType, string)");
        return body;
    }
}
