/*
 * Carries a single boolean, is_free, and converts it to and from a kotlinx.serialization structure
 * through the $serializer singleton. The element is optional. Decoding records in bit 0 of a seen
 * mask whether it arrived, and the constructor uses false when it did not. Encoding skips the
 * element when it is false and defaults are not requested, so a false value round-trips as an
 * absent key.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


@Serializable
@StabilityInferred(parameters = 1)
public final class ArticleAccessDto {
    public static final ArticleAccessDtoSerializer Companion = new ArticleAccessDtoSerializer();
    public final boolean isFree;

    // Bit 0 of seen is set when "is_free" was decoded; otherwise it defaults to false.
    public ArticleAccessDto(int seen, boolean isFree) {
        // For example, empty input gives seen = 0, so isFree becomes false whatever was passed;
        // seen = 1 keeps the decoded value.
        if ((seen & 1) == 0) {
            this.isFree = false;
        } else {
            this.isFree = isFree;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArticleAccessDto)) {
            return false;
        }
        ArticleAccessDto dto = (ArticleAccessDto) o;
        // Equality rests only on the one boolean, and hashCode below matches it.
        return isFree == dto.isFree;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isFree);
    }

    @Override
    public final String toString() {
        return "ArticleAccessDto(isFree=" + isFree + ")";
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * One shared instance; the static block below passes it to the descriptor as its owner.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.ArticleAccessDto", INSTANCE, 1);
            // Marked optional (true), so input without this key is accepted; it is the only
            // element, at index 0.
            serialDescriptor.addElement("is_free", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public ArticleAccessDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // The result is ignored; elements are always read by index.
            beginStructure.decodeSequentially();
            boolean done = true;
            int seen = 0;
            // Starts as false, but the constructor reads it only when bit 0 is set.
            boolean isFree = false;
            while (done) {
                int index = beginStructure.decodeElementIndex(descriptor);
                if (index == -1) {
                    done = false;
                } else {
                    // Any index other than 0 or -1 is an unknown element and stops decoding with
                    // UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    isFree = beginStructure.decodeBooleanElement(descriptor, 0);
                    // A repeated key overwrites the earlier value and sets the same bit again.
                    seen |= 1;
                }
            }
            beginStructure.endStructure(descriptor);
            return new ArticleAccessDto(seen, isFree);
        }

        public void serialize(Encoder encoder, ArticleAccessDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // "is_free" is written only when defaults are encoded or it is true.
            boolean encodeDefault = beginStructure.shouldEncodeElementDefault(descriptor, 0);
            boolean isFree = value.isFree;
            if (encodeDefault || isFree) {
                // For example, isFree = false with defaults off writes an empty structure, and
                // decoding that gives false again.
                beginStructure.encodeBooleanElement(descriptor, 0, isFree);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of any other type fails the cast.
            serialize(encoder, (ArticleAccessDto) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
