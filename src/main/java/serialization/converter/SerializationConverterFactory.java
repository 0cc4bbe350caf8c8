package serialization.converter;

import kotlin.jvm.internal.Intrinsics;
import app.util.ContentReportScreenKt;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlinx.serialization.json.Json;

import app.reading.cancel.AdEventHandler;
import app.reading.cancel.AdHolder;
import app.reading.cancel.BaseFragment;

import okhttp3.MediaType;

/**
 * Builds request and response converters that share one content type and SerializationConfig. Each
 * call looks up a serializer for the given Type in the codec's serializers module.
 */
public final class SerializationConverterFactory extends AdEventHandler {
    public final MediaType contentType;
    public final SerializationConfig serializer;

    public SerializationConverterFactory(MediaType contentType, SerializationConfig serializer) {
        super();
        // serializer is not checked here. The converters check it when they are built.
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.contentType = contentType;
        this.serializer = serializer;
    }

    @Override
    public final BaseFragment requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, AdHolder retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return new RequestBodyConverter(this.contentType, ContentReportScreenKt.serializerOf(((Json) this.serializer.codec).getSerializersModule(), type), this.serializer);
    }

    @Override
    public final BaseFragment responseBodyConverter(Type type, Annotation[] annotations, AdHolder retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // This factory always builds the kotlinx-backed kind 0 converter, never the Gson one.
        return new ResponseBodyConverter(ContentReportScreenKt.serializerOf(((Json) this.serializer.codec).getSerializersModule(), type), this.serializer);
    }
}
