/*
 * Holds a key term and its meaning as two required strings, serialized under term and meaning_zh.
 * Decoding collects each element by index and sets its bit in seen1. The constructor throws if
 * either bit is missing, so a decoded object always had both elements. Encoding writes both
 * unconditionally, and equals, hashCode and toString all cover term and then meaningZh.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;


import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;


@Serializable
@StabilityInferred(parameters = 1)
public final class AnalysisKeyTermDto {    public static final AnalysisKeyTermDtoSerializer Companion = new AnalysisKeyTermDtoSerializer();

    /**
     * hashCode dereferences both fields directly, so neither may be null.
     */
    public final String meaningZh;    public final String term;

    /**
     * Bit 1 is term and bit 2 is meaning_zh. Input with only meaning_zh sets seen1 to 2, and 2 & 3
     * = 2 ≠ 3 throws the missing-field exception; with both elements seen1 is 3 and the check
     * passes.
     */
    public AnalysisKeyTermDto(int seen1, String term2, String meaning_zh) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // Unreachable, because the call above always throws.
            throw null;
        }
        this.term = term2;
        this.meaningZh = meaning_zh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalysisKeyTermDto)) {
            return false;
        }
        AnalysisKeyTermDto other = (AnalysisKeyTermDto) obj;
        if (!Intrinsics.areEqual(this.term, other.term)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meaningZh, other.meaningZh)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // term's hash times 31 plus meaningZh's; it uses the same two fields as equals, so equal
        // terms hash alike.
        return (this.term.hashCode() * 31) + this.meaningZh.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AnalysisKeyTermDto(term=");
        sb.append(this.term);
        sb.append(", meaningZh=");
        // The builder, the last field and ")" are passed to
        // android.support.v4.media.OooO00o_2.OooOOo, whose result is returned.
        return android.support.v4.media.OooO00o_2.OooOOo(sb, this.meaningZh, ")");
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element count is 2, and false on each addElement marks the element required. Index 0
            // is term and 1 is meaning_zh, the numbering that the switch, the encoder calls and
            // childSerializers depend on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.AnalysisKeyTermDto", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("term", false);
            pluginGeneratedSerialDescriptor.addElement("meaning_zh", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Plain non-nullable string serializers, so an explicit null for either element fails
            // to decode.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public AnalysisKeyTermDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // The return value is unused; the loop below handles the elements in any order.
            beginStructure.decodeSequentially();
            String term = null;
            String meaningZh = null;
            int seen1 = 0;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        // -1 signals that no elements remain.
                        reading = false;
                        break;
                    case 0:
                        term = beginStructure.decodeStringElement(desc, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        meaningZh = beginStructure.decodeStringElement(desc, 1);
                        seen1 |= 2;
                        break;
                    // An unknown index aborts the decode with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(desc);
            // Missing elements surface here, through the constructor's mask check.
            return new AnalysisKeyTermDto(seen1, term, meaningZh);
        }

        public void serialize(Encoder encoder, AnalysisKeyTermDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            beginStructure.encodeStringElement(desc, 0, value.term);
            beginStructure.encodeStringElement(desc, 1, value.meaningZh);
            beginStructure.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts and delegates to the typed serialize above.
            serialize(encoder, (AnalysisKeyTermDto) value);
        }
    }
}
