package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.common.o00Oo00_2;

import o00ooOo0.o0O00OO_2;
import o00ooOo0.o0O00_2;

import o00ooOoO.oO000O0O;
import o00ooOoO.oO0Ooooo;

import o00ooOoo.oO000OOo;
import o00ooOoo.oO0OO00;
import o00ooOoo.oO0Oo0o0;
import o00ooOoo.oOo00o0o;
import o00ooOoo.ooooO000;

/**
 * Serializable word entry. Only word and definitionZh must be present in input; the other four
 * fields fall back to defaults when absent.
 */
@o0O00_2
@StabilityInferred(parameters = 0)
public final class WordHintDto {
    public static final WordHintDtoSerializer Companion = new WordHintDtoSerializer();
    /**
     * Indexed by element position: slot 5 holds the list serializer for occurrences. Slots 0 to 4
     * stay null because serialize and deserialize write those strings directly.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null,
            new oO000OOo(WordHintOccurrenceDto.$serializer.INSTANCE, 0)};
    public final String word;
    public final String orgWord;
    public final String definitionZh;
    public final String tinyDefinitionZh;
    public final String phonetic;
    public final List occurrences;

    /**
     * seen is the presence mask built by deserialize. With seen = 5 (bits 0 and 2), word and
     * definitionZh are kept, orgWord, tinyDefinitionZh and phonetic become "", and occurrences
     * becomes o00oOOo0.o000OOo0_2.OooO0oo. With seen = 3, bit 2 is missing and the check below
     * fails.
     */
    public WordHintDto(int seen, String word, String orgWord, String definitionZh, String tinyDefinitionZh, String phonetic, List occurrences) {
        // Bit i of seen marks field i as present; word and definitionZh are required.
        if (5 != (seen & 5)) {
            OoooO.o00oO0o_2.o0ooOO0(seen, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.word = word;
        // These defaults must equal the values serialize compares against; otherwise an omitted
        // field would read back as a different value.
        if ((seen & 2) == 0) {
            this.orgWord = "";
        } else {
            this.orgWord = orgWord;
        }
        this.definitionZh = definitionZh;
        if ((seen & 8) == 0) {
            this.tinyDefinitionZh = "";
        } else {
            this.tinyDefinitionZh = tinyDefinitionZh;
        }
        if ((seen & 16) == 0) {
            this.phonetic = "";
        } else {
            this.phonetic = phonetic;
        }
        if ((seen & 32) == 0) {
            this.occurrences = o00oOOo0.o000OOo0_2.OooO0oo;
        } else {
            this.occurrences = occurrences;
        }
    }

    /**
     * Compares all six fields in declaration order. hashCode uses the same six fields, so the two
     * methods must change together.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordHintDto)) {
            return false;
        }
        WordHintDto dto = (WordHintDto) other;
        String word = dto.word;
        if (!OoooO.o0OOO0o_2.OooO0oo(this.word, word)) {
            return false;
        }
        if (!OoooO.o0OOO0o_2.OooO0oo(this.orgWord, dto.orgWord)) {
            return false;
        }
        if (!OoooO.o0OOO0o_2.OooO0oo(this.definitionZh, dto.definitionZh)) {
            return false;
        }
        if (!OoooO.o0OOO0o_2.OooO0oo(this.tinyDefinitionZh, dto.tinyDefinitionZh)) {
            return false;
        }
        if (!OoooO.o0OOO0o_2.OooO0oo(this.phonetic, dto.phonetic)) {
            return false;
        }
        if (!OoooO.o0OOO0o_2.OooO0oo(this.occurrences, dto.occurrences)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into a running value with factor 31 and adds occurrences last. Keep this in
     * step with equals.
     */
    @Override
    public final int hashCode() {
        int hash = this.word.hashCode() * 31;
        int hash1 = androidx.compose.animation.OooO00o_2.OooO(this.orgWord, hash, 31);
        int hash2 = androidx.compose.animation.OooO00o_2.OooO(this.definitionZh, hash1, 31);
        int hash3 = androidx.compose.animation.OooO00o_2.OooO(this.tinyDefinitionZh, hash2, 31);
        int hash4 = androidx.compose.animation.OooO00o_2.OooO(this.phonetic, hash3, 31);
        return this.occurrences.hashCode() + hash4;
    }

    @Override
    public final String toString() {
        return "WordHintDto(word=" + this.word + ", orgWord=" + this.orgWord + ", definitionZh=" + this.definitionZh + ", tinyDefinitionZh=" + this.tinyDefinitionZh + ", phonetic=" + this.phonetic + ", occurrences=" + this.occurrences + ")";
    }

    @o00Oo00_2
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements oOo00o0o {
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            $stable = 8;
            // The element names and their order fix the wire keys and the indices 0 to 5 that
            // serialize and deserialize use, so reordering shifts every index. The flag marks
            // elements that may be absent.
            oO0Oo0o0 pluginDescriptor = new oO0Oo0o0("com.zaltabex.module_reading.data.dto.WordHintDto", INSTANCE, 6);
            pluginDescriptor.OooOO0("word", false);
            pluginDescriptor.OooOO0("org_word", true);
            pluginDescriptor.OooOO0("definition_zh", false);
            pluginDescriptor.OooOO0("tiny_definition_zh", true);
            pluginDescriptor.OooOO0("phonetic", true);
            pluginDescriptor.OooOO0("occurrences", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        /**
         * word and definitionZh are always written. The four optional fields are skipped when they
         * hold their default and the encoder does not ask for defaults.
         */
        public final void serialize(Encoder encoder, WordHintDto value) {
            OoooO.o0OOO0o_2.OooOOo(encoder, "encoder");
            OoooO.o0OOO0o_2.OooOOo(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            oO0Ooooo beginStructure = encoder.OooO00o(serialDesc);
            beginStructure.OooOooO(0, value.word, serialDesc);
            // Optional fields are written only when the encoder asks for defaults or the value differs from its default.
            if (beginStructure.OooOOO0(serialDesc) || (!OoooO.o0OOO0o_2.OooO0oo(value.orgWord, ""))) {
                beginStructure.OooOooO(1, value.orgWord, serialDesc);
            }
            beginStructure.OooOooO(2, value.definitionZh, serialDesc);
            if (beginStructure.OooOOO0(serialDesc) || (!OoooO.o0OOO0o_2.OooO0oo(value.tinyDefinitionZh, ""))) {
                beginStructure.OooOooO(3, value.tinyDefinitionZh, serialDesc);
            }
            if (beginStructure.OooOOO0(serialDesc) || (!OoooO.o0OOO0o_2.OooO0oo(value.phonetic, ""))) {
                beginStructure.OooOooO(4, value.phonetic, serialDesc);
            }
            if (beginStructure.OooOOO0(serialDesc) || (!OoooO.o0OOO0o_2.OooO0oo(value.occurrences, o00oOOo0.o000OOo0_2.OooO0oo))) {
                // Uses the list serializer from slot 5, not a string write.
                beginStructure.OooOOO(serialDesc, 5, WordHintDto.serializers[5], value.occurrences);
            }
            beginStructure.OooO0O0(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WordHintDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = WordHintDto.serializers;
            KSerializer[] childSerializers = new KSerializer[6];
            ooooO000 stringSerializer = ooooO000.OooO00o;
            childSerializers[0] = stringSerializer;
            childSerializers[1] = stringSerializer;
            childSerializers[2] = stringSerializer;
            childSerializers[3] = stringSerializer;
            childSerializers[4] = stringSerializer;
            childSerializers[5] = serializers[5];
            return childSerializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return oO0OO00.OooO0O0;
        }

        /**
         * Reads elements in any order until index -1 and records each index seen as a bit.
         * Required fields are checked only in the constructor, so a missing word or definitionZh
         * fails there.
         */
        @Override
        public final WordHintDto deserialize(Decoder decoder) {
            int updatedBitOffset;
            OoooO.o0OOO0o_2.OooOOo(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            oO000O0O beginStructure = decoder.OooO00o(serialDesc);
            KSerializer[] serializers = WordHintDto.serializers;
            beginStructure.OooOOOO();
            int bitOffset = 0;
            String word = null;
            String orgWord = null;
            String definitionZh = null;
            String tinyDefinitionZh = null;
            String phonetic = null;
            List occurrences = null;
            do {
                int index = beginStructure.OooOOO(serialDesc);
                if (index == -1) {
                    break;
                }
                if (index == 0) {
                    word = beginStructure.OooOOO0(serialDesc, 0);
                    bitOffset |= 1;
                } else if (index == 1) {
                    orgWord = beginStructure.OooOOO0(serialDesc, 1);
                    bitOffset |= 2;
                } else {
                    if (index == 2) {
                        definitionZh = beginStructure.OooOOO0(serialDesc, 2);
                        updatedBitOffset = bitOffset | 4;
                    } else if (index == 3) {
                        updatedBitOffset = bitOffset | 8;
                        tinyDefinitionZh = beginStructure.OooOOO0(serialDesc, 3);
                    } else if (index == 4) {
                        updatedBitOffset = bitOffset | 16;
                        phonetic = beginStructure.OooOOO0(serialDesc, 4);
                    } else if (index == 5) {
                        updatedBitOffset = bitOffset | 32;
                        // On a repeated occurrences key, the list read so far goes back to the
                        // decoder as the previous value. A repeated string key simply overwrites
                        // the earlier value.
                        occurrences = (List) beginStructure.OooO0Oo(serialDesc, 5, serializers[5], occurrences);
                    } else {
                        // Any index outside 0 to 5 aborts decoding, with the index attached.
                        throw new o0O00OO_2(index);
                    }
                    bitOffset = updatedBitOffset;
                }
            } while (true);
            beginStructure.OooO0O0(serialDesc);
            return new WordHintDto(bitOffset, word, orgWord, definitionZh, tinyDefinitionZh, phonetic, occurrences);
        }
    }
}
