/*
 * Holds one timed word of a sentence (its text plus start and end offsets in milliseconds) and
 * converts it to and from a kotlinx.serialization format. The nested $serializer declares three
 * elements named text, start_ms and end_ms. When decoding, it reads these in whatever order the
 * input gives, sets one bit per element seen, and passes that mask to the four-argument
 * constructor, which throws if any element was absent. Encoding always writes all three elements
 * in descriptor order. equals, hashCode and toString cover the same three fields.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.OooO0OO_2;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;



import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class SentenceWordDto {
    public static final SentenceWordDtoCompanion Companion = new SentenceWordDtoCompanion();
    /**
     * Serialized as end_ms at element index 2; startMs maps to start_ms at index 1 and text to
     * text at index 0.
     */
    public final long endMs;
    public final long startMs;
    public final String text;

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Shared instance that the constructor also uses to report the descriptor when a field is
         * missing.
         */
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Element order here fixes the indices used by childSerializers, deserialize and
            // serialize. The false flag marks each element as required, which is why the
            // constructor demands mask 7.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SentenceWordDto", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("text", false);
            pluginGeneratedSerialDescriptor.addElement("start_ms", false);
            pluginGeneratedSerialDescriptor.addElement("end_ms", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Must stay index-aligned with the descriptor: index 0 is a string, and indices 1 and
            // 2 are longs.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final SentenceWordDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            // These defaults survive only if an element never appears, and the constructor then
            // rejects the result anyway.
            String text = null;
            boolean z = true;
            // Bit mask of elements read: 1 for text, 2 for startMs, 4 for endMs. For example,
            // input with only text and start_ms ends with i = 3.
            int i = 0;
            long startMs = 0;
            long endMs = 0;
            while (z) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    z = false;
                } else if (index == 0) {
                    text = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    startMs = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    if (index != 2) {
                        // Any index other than -1, 0, 1 or 2 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                    endMs = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    i |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask goes to the constructor, which does the required-field check.
            return new SentenceWordDto(i, text, startMs, endMs);
        }

        /**
         * No element is optional, so all three are written every time, in index order.
         */
        public final void serialize(Encoder encoder, SentenceWordDto sentenceWordDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sentenceWordDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeStringElement(serialDescriptor, 0, sentenceWordDto.text);
            compositeEncoder.encodeLongElement(serialDescriptor, 1, sentenceWordDto.startMs);
            compositeEncoder.encodeLongElement(serialDescriptor, 2, sentenceWordDto.endMs);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Routes the untyped KSerializer call to the typed overload; any object that is not a
            // SentenceWordDto fails the cast.
            serialize(encoder, (SentenceWordDto) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Deserialization constructor. The mask i must have bits 1, 2 and 4 set. For example, i = 3
     * gives 3 & 7 = 3, not 7, so it throws a missing-field exception for end_ms.
     */
    public SentenceWordDto(int i, String str, long j, long j2) {
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            // Not reached, because throwMissingFieldException always throws; this line only ends
            // the branch.
            throw null;
        }
        this.text = str;
        this.startMs = j;
        this.endMs = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentenceWordDto)) {
            return false;
        }
        SentenceWordDto sentenceWordDto = (SentenceWordDto) obj;
        return Intrinsics.areEqual(this.text, sentenceWordDto.text) && this.startMs == sentenceWordDto.startMs && this.endMs == sentenceWordDto.endMs;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with text's hash times 31, folds in startMs through OooO0OO_2.OooO0Oo
        // with 31, then adds the Long hash of endMs. It uses the same fields as equals.
        return Long.hashCode(this.endMs) + OooO0OO_2.OooO0Oo(this.startMs, this.text.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "SentenceWordDto(text=" + this.text + ", startMs=" + this.startMs + ", endMs=" + this.endMs + ")";
    }
}
