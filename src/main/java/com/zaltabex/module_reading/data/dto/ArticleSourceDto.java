/*
 * Holds where an article came from as four optional strings (type, provider, source article key,
 * source URL) and converts it to and from kotlinx.serialization formats. The nested $serializer
 * decodes elements by index into locals and records each index it sees as a bit in a mask. It then
 * hands that mask to the constructor, which nulls any field that was not seen. Encoding writes
 * only non-null fields unless the format asks for defaults, so a null field and a missing key
 * round-trip to the same value. equals and hashCode cover all four fields and treat null as an
 * ordinary value.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class ArticleSourceDto {
    public static final ArticleSourceDtoSerializer Companion = new ArticleSourceDtoSerializer();
    public final String type;
    public final String provider;
    public final String sourceArticleKey;
    public final String sourceUrl;


    // Bit n of seenMask is set when the n-th field was present in the input.
    public ArticleSourceDto(int seenMask, String type, String provider, String sourceArticleKey, String sourceUrl) {
        // Example: seenMask 5 (binary 0101) keeps type and sourceArticleKey and forces provider
        // and sourceUrl to null, even when non-null arguments were passed; bits above 3 are
        // ignored.
        if ((seenMask & 1) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }

        if ((seenMask & 2) == 0) {
            this.provider = null;
        } else {
            this.provider = provider;
        }

        if ((seenMask & 4) == 0) {
            this.sourceArticleKey = null;
        } else {
            this.sourceArticleKey = sourceArticleKey;
        }

        if ((seenMask & 8) == 0) {
            this.sourceUrl = null;
        } else {
            this.sourceUrl = sourceUrl;
        }

    }


    /**
     * Fields are compared in declaration order with Intrinsics.areEqual, which is null-safe, so
     * two nulls count as equal; the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArticleSourceDto)) {
            return false;
        } else {
            ArticleSourceDto dto = (ArticleSourceDto)other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, dto.type)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.provider, dto.provider)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sourceArticleKey, dto.sourceArticleKey)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.sourceUrl, dto.sourceUrl);
            }
        }
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-multiplier fold with null counted as 0. All-null gives 0; only
        // sourceUrl = "a" gives 97; only type = "a" gives 97 × 31³ = 2,889,727.
        int result = this.type == null ? 0 : this.type.hashCode();
        result *= 31;
        result += this.provider == null ? 0 : this.provider.hashCode();
        result *= 31;
        result += this.sourceArticleKey == null ? 0 : this.sourceArticleKey.hashCode();
        result *= 31;
        return result + (this.sourceUrl == null ? 0 : this.sourceUrl.hashCode());
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("ArticleSourceDto(type=").append(this.type).append(", provider=").append(this.provider).append(", sourceArticleKey=").append(this.sourceArticleKey).append(", sourceUrl="), this.sourceUrl, ")");
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // One nullable string serializer per element index 0..3, in the same order as the
            // descriptor's elements.
            StringSerializer string = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string)};
        }

        @Override
        public final ArticleSourceDto deserialize(Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            // Locals start as null and the mask as 0, so an input object with no known keys yields
            // a DTO with every field null.
            int seenMask = 0;
            String type = null;
            String provider = null;
            String sourceArticleKey = null;
            String sourceUrl = null;

            // The loop runs until decodeElementIndex returns -1, the library's done marker, so
            // keys may arrive in any order. Each case passes the current local as the previous
            // value, stores the result and sets the matching mask bit.
            for(int reading = 1; reading != 0; ) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch(index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        type = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, type);
                        seenMask |= 1;
                        break;
                    case 1:
                        provider = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, provider);
                        seenMask |= 2;
                        break;
                    case 2:
                        sourceArticleKey = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, sourceArticleKey);
                        seenMask |= 4;
                        break;
                    case 3:
                        sourceUrl = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, sourceUrl);
                        seenMask |= 8;
                        break;
                    // Any index outside 0..3 aborts decoding with UnknownFieldException, which carries that
                    // index.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before the DTO is built from the collected values and mask.
            compositeDecoder.endStructure(descriptor);
            return new ArticleSourceDto(seenMask, type, provider, sourceArticleKey, sourceUrl);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer instance = new $serializer();

            INSTANCE = instance;
            $stable = 8;
            // The order of addElement calls fixes indices 0..3 used by the decode switch and by
            // serialize. Each element is marked optional (true), so missing keys are accepted.
            // Serial names differ from the Java names for source_article_key and source_url.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.ArticleSourceDto", instance, 4);
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("provider", true);
            serialDescriptor.addElement("source_article_key", true);
            serialDescriptor.addElement("source_url", true);
            descriptor = serialDescriptor;
        }

        public final void serialize(Encoder encoder, ArticleSourceDto value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            String field;
            // A null field is skipped unless the format asks to encode defaults; when it is
            // skipped, decoding leaves its mask bit clear and the constructor restores null.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.type != null) {
                field = value.type;
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, field);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.provider != null) {
                field = value.provider;
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, field);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.sourceArticleKey != null) {
                field = value.sourceArticleKey;
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, field);
            }

            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.sourceUrl != null) {
                field = value.sourceUrl;
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, field);
            }

            compositeEncoder.endStructure(descriptor);
        }

        /**
         * Bridge for the untyped interface method: it casts and delegates, so a value of another
         * type fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ArticleSourceDto) value);
        }
    }
}
