package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.common.o00Oo00_2;

import o00ooOo0.o0O00OO_2;
import o00ooOo0.o0O00_2;

import o00ooOoO.oO000O0O;
import o00ooOoO.oO0Ooooo;

import o00ooOoo.oO0OO00;
import o00ooOoo.oO0Oo0o0;
import o00ooOoo.oOo00o0o;
import o00ooOoo.ooooO000;

/**
 * A sentence id plus a code point range. Both are required and neither has a default.
 */
@o0O00_2
@StabilityInferred(parameters = 1)
public final class WordHintOccurrenceDto {
    public static final WordHintOccurrenceDtoSerializer Companion = new WordHintOccurrenceDtoSerializer();
    public final String sentenceId;
    public final CodePointRangeDto range;

    /**
     * seen = 3 passes. seen = 1 (range missing) or seen = 2 (sentenceId missing) fails the check.
     */
    public WordHintOccurrenceDto(int seen, String sentenceId, CodePointRangeDto range) {
        // Both fields are required.
        if (3 != (seen & 3)) {
            OoooO.o00oO0o_2.o0ooOO0(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sentenceId = sentenceId;
        this.range = range;
    }

    /**
     * Compares sentenceId and then range, the same two fields that hashCode combines.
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
        if (!OoooO.o0OOO0o_2.OooO0oo(this.sentenceId, sentenceId)) {
            return false;
        }
        if (!OoooO.o0OOO0o_2.OooO0oo(this.range, dto.range)) {
            return false;
        }
        return true;
    }

    /**
     * Example: a sentenceId hashing to 10 and a range hashing to 7 give 10 * 31 + 7 = 317.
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

    @o00Oo00_2
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements oOo00o0o {
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            $stable = 8;
            // Wire keys sentence_id and range sit at indices 0 and 1, and both are marked
            // non-optional.
            oO0Oo0o0 pluginDescriptor = new oO0Oo0o0("com.zaltabex.module_reading.data.dto.WordHintOccurrenceDto", INSTANCE, 2);
            pluginDescriptor.OooOO0("sentence_id", false);
            pluginDescriptor.OooOO0("range", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        /**
         * Always writes both elements, because neither field has a default that could be skipped.
         */
        public final void serialize(Encoder encoder, WordHintOccurrenceDto value) {
            OoooO.o0OOO0o_2.OooOOo(encoder, "encoder");
            OoooO.o0OOO0o_2.OooOOo(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            oO0Ooooo beginStructure = encoder.OooO00o(serialDesc);
            beginStructure.OooOooO(0, value.sentenceId, serialDesc);
            beginStructure.OooOOO(serialDesc, 1, CodePointRangeDto.$serializer.INSTANCE, value.range);
            beginStructure.OooO0O0(serialDesc);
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
            return new KSerializer[]{ooooO000.OooO00o, CodePointRangeDto.$serializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return oO0OO00.OooO0O0;
        }

        /**
         * Same loop as in WordHintDto. Bits 1 and 2 record which keys arrived, and the constructor
         * rejects input that lacks either one.
         */
        @Override
        public final WordHintOccurrenceDto deserialize(Decoder decoder) {
            int updatedBitOffset;
            OoooO.o0OOO0o_2.OooOOo(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            oO000O0O beginStructure = decoder.OooO00o(serialDesc);
            beginStructure.OooOOOO();
            int bitOffset = 0;
            String sentenceId = null;
            CodePointRangeDto range = null;
            do {
                int index = beginStructure.OooOOO(serialDesc);
                if (index == -1) {
                    break;
                }
                if (index == 0) {
                    sentenceId = beginStructure.OooOOO0(serialDesc, 0);
                    bitOffset |= 1;
                } else {
                    if (index == 1) {
                        updatedBitOffset = bitOffset | 2;
                        // On a repeated range key, the range decoded earlier goes back to the
                        // decoder as the previous value.
                        range = (CodePointRangeDto) beginStructure.OooO0Oo(serialDesc, 1, CodePointRangeDto.$serializer.INSTANCE, range);
                    } else {
                        // Indices other than 0 and 1 abort decoding.
                        throw new o0O00OO_2(index);
                    }
                    bitOffset = updatedBitOffset;
                }
            } while (true);
            beginStructure.OooO0O0(serialDesc);
            return new WordHintOccurrenceDto(bitOffset, sentenceId, range);
        }
    }
}
