/*
 * Retrofit converter factory that builds, for each request or response type, a kotlinx serializer
 * from the shared codec's serializers module. It wraps that serializer, together with the codec,
 * in a request or response converter. Request bodies carry the factory's content type.
 */
package serialization.converter;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializersKt;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlinx.serialization.json.Json;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.MediaType;

public final class SerializationConverterFactory extends Converter.Factory {
    public final MediaType contentType;
    public final SerializationConfig serializer;

    public SerializationConverterFactory(MediaType contentType, SerializationConfig serializer) {
        super();
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.contentType = contentType;
        this.serializer = serializer;
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // A converter is returned for every type and never null, so Retrofit never falls through
        // to a converter factory added after this one.
        return new RequestBodyConverter(this.contentType, SerializersKt.serializer(((Json) this.serializer.codec).getSerializersModule(), type), this.serializer);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // The serializer is looked up from the type each time Retrofit asks for a converter, using
        // the same codec that will later decode.
        return new ResponseBodyConverter(SerializersKt.serializer(((Json) this.serializer.codec).getSerializersModule(), type), this.serializer);
    }
}
