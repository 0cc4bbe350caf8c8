/*
 * Holds a sentence id and a CodePointRangeDto, both required, along with a nested
 * kotlinx.serialization serializer. Decoding marks each element it reads as a bit in a mask and
 * passes the mask to the constructor, which throws a missing-field exception unless both bits are
 * set. Encoding always writes both elements, so its output carries every field the decoder
 * demands. WordHintDto's list serializer uses this serializer for each element of its occurrences.
 */
package com.zaltabex.module_reading.data.dto;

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
public final class WordHintOccurrenceDto {
    public static final WordHintOccurrenceDtoSerializer Companion = new WordHintOccurrenceDtoSerializer();
    public final String sentenceId;
    public final CodePointRangeDto range;

    /**
     * seen is the mask from deserialize: bit 1 is sentence_id and bit 2 is range. Example: seen =
     * 2 (range only) gives 2 & 3 = 2, so the exception reports sentence_id as missing.
     */
    public WordHintOccurrenceDto(int seen, String sentenceId, CodePointRangeDto range) {
        // Both fields are required.
        if (3 != (seen & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sentenceId = sentenceId;
        this.range = range;
    }

    /**
     * Equal only when both sentenceId and range are equal; the range comparison relies on
     * CodePointRangeDto's own equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordHintOccurrenceDto)) {
            return false;
        }
        WordHintOccurrenceDto dto = (WordHintOccurrenceDto) other;
        String sentenceId = dto.sentenceId;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sentenceId, sentenceId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.range, dto.range)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is sentenceId's hash times 31 plus range's hash, built from the same two fields
     * that equals compares.
     */
    @Override
    public final int hashCode() {
        int hash = this.sentenceId.hashCode() * 31;
        return this.range.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "WordHintOccurrenceDto(sentenceId=" + this.sentenceId + ", range=" + this.range + ")";
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            $stable = 8;
            // Two elements, neither optional. Index 0 maps to the wire name sentence_id and mask
            // bit 1, and index 1 maps to range and bit 2.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.WordHintOccurrenceDto", INSTANCE, 2);
            pluginDescriptor.addElement("sentence_id", false);
            pluginDescriptor.addElement("range", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        /**
         * Writes both elements every time, nesting range through CodePointRangeDto's serializer.
         */
        public final void serialize(Encoder encoder, WordHintOccurrenceDto value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            beginStructure.encodeStringElement(serialDesc, 0, value.sentenceId);
            beginStructure.encodeSerializableElement(serialDesc, 1, CodePointRangeDto.$serializer.INSTANCE, value.range);
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WordHintOccurrenceDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index-aligned with the descriptor: a string serializer for sentence_id and the
            // nested range serializer for range.
            return new KSerializer[]{StringSerializer.INSTANCE, CodePointRangeDto.$serializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final WordHintOccurrenceDto deserialize(Decoder decoder) {
            int updatedBitOffset;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            beginStructure.decodeSequentially();
            // The locals stay null until their element is read; bitOffset gains 1 for sentence_id
            // and 2 for range.
            int bitOffset = 0;
            String sentenceId = null;
            CodePointRangeDto range = null;
            do {
                int index = beginStructure.decodeElementIndex(serialDesc);
                if (index == -1) {
                    break;
                }
                if (index == 0) {
                    sentenceId = beginStructure.decodeStringElement(serialDesc, 0);
                    bitOffset |= 1;
                } else {
                    if (index == 1) {
                        updatedBitOffset = bitOffset | 2;
                        // A repeated range key passes the earlier value as the previous value for
                        // the nested serializer.
                        range = (CodePointRangeDto) beginStructure.decodeSerializableElement(serialDesc, 1, CodePointRangeDto.$serializer.INSTANCE, range);
                    } else {
                        // Indices other than 0 and 1 stop decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    bitOffset = updatedBitOffset;
                }
            } while (true);
            beginStructure.endStructure(serialDesc);
            // Example: both keys present give bitOffset 3, which passes the constructor check;
            // either key alone gives 1 or 2 and throws.
            return new WordHintOccurrenceDto(bitOffset, sentenceId, range);
        }
    }
}
