/*
 * Holds a word, its original form, two definition strings, a phonetic string and a list of
 * occurrences, together with a nested kotlinx.serialization serializer for them. Decoding walks
 * the input element by element, sets one bit in a mask for each field it sees, and hands that mask
 * to the constructor. The constructor rejects input that lacks word or definition_zh and fills the
 * other four fields with empty defaults. Encoding follows the same rule in reverse: it skips an
 * optional field that still equals its default unless the encoder asks for defaults, so decoding
 * the output rebuilds an equal object.
 */
package com.zaltabex.module_reading.data.dto;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class WordHintDto {
    public static final WordHintDtoSerializer Companion = new WordHintDtoSerializer();
    /**
     * Per-element serializers indexed like the descriptor. Only slot 5 (occurrences) is filled,
     * with a list serializer over WordHintOccurrenceDto, and serialize, childSerializers and
     * deserialize all read that slot.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null,
            new ArrayListSerializer(WordHintOccurrenceDto.$serializer.INSTANCE)};
    /**
     * word and definitionZh always come from the input; the other four fields fall back to "" or
     * an empty list when they are absent.
     */
    public final String word;
    public final String orgWord;
    public final String definitionZh;
    public final String tinyDefinitionZh;
    public final String phonetic;
    public final List<WordHintOccurrenceDto> occurrences;

    /**
     * seen is the presence mask built by deserialize. With seen = 5 (bits 0 and 2), word and
     * definitionZh are kept, orgWord, tinyDefinitionZh and phonetic become "", and occurrences
     * becomes EmptyList.INSTANCE. With seen = 3, bit 2 is missing and the check below
     * fails.
     */
    public WordHintDto(int seen, String word, String orgWord, String definitionZh, String tinyDefinitionZh, String phonetic, List occurrences) {
        // Bit i of seen marks field i as present; word and definitionZh are required.
        if (5 != (seen & 5)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.word = word;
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
            this.occurrences = EmptyList.INSTANCE;
        } else {
            this.occurrences = occurrences;
        }
    }

    /**
     * Compares field by field in declaration order. Intrinsics.areEqual treats two nulls as equal
     * and otherwise calls equals, so the lists compare by contents.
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
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.word, word)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.orgWord, dto.orgWord)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.definitionZh, dto.definitionZh)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tinyDefinitionZh, dto.tinyDefinitionZh)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phonetic, dto.phonetic)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.occurrences, dto.occurrences)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the chain with word's hash times 31 and threads the running value through the
        // remaining strings in declaration order. The hash of occurrences is added last with no
        // further multiplication, and equal field values give the same result.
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

    /**
     * Singleton used by deserialize to build instances and by the constructor to describe which
     * required fields are missing.
     */
    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            $stable = 8;
            // Element order fixes each field's index and mask bit (word is 0 and bit 1, org_word
            // is 1 and bit 2, up to occurrences at 5 and bit 32). The boolean marks an element as
            // optional, which matches the two required bits in the mask 5 the constructor checks.
            // Wire names are snake_case, for example definitionZh is read and written as
            // definition_zh.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.WordHintDto", INSTANCE, 6);
            pluginDescriptor.addElement("word", false);
            pluginDescriptor.addElement("org_word", true);
            pluginDescriptor.addElement("definition_zh", false);
            pluginDescriptor.addElement("tiny_definition_zh", true);
            pluginDescriptor.addElement("phonetic", true);
            pluginDescriptor.addElement("occurrences", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        /**
         * Writes word and definitionZh every time, then each optional field under the
         * default-skipping rule, then closes the structure; endStructure has to follow the last
         * element write.
         */
        public final void serialize(Encoder encoder, WordHintDto value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            beginStructure.encodeStringElement(serialDesc, 0, value.word);
            // Optional fields are written only when the encoder asks for defaults or the value differs from its default.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 1) || (!kotlin.jvm.internal.Intrinsics.areEqual(value.orgWord, ""))) {
                beginStructure.encodeStringElement(serialDesc, 1, value.orgWord);
            }
            beginStructure.encodeStringElement(serialDesc, 2, value.definitionZh);
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 3) || (!kotlin.jvm.internal.Intrinsics.areEqual(value.tinyDefinitionZh, ""))) {
                beginStructure.encodeStringElement(serialDesc, 3, value.tinyDefinitionZh);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 4) || (!kotlin.jvm.internal.Intrinsics.areEqual(value.phonetic, ""))) {
                beginStructure.encodeStringElement(serialDesc, 4, value.phonetic);
            }
            // Example: if occurrences has no elements, it compares equal to EmptyList.INSTANCE, so
            // without default encoding the key is omitted, and decoding that output gives back
            // EmptyList.INSTANCE through the constructor.
            if (beginStructure.shouldEncodeElementDefault(serialDesc, 5) || (!kotlin.jvm.internal.Intrinsics.areEqual(value.occurrences, EmptyList.INSTANCE))) {
                beginStructure.encodeSerializableElement(serialDesc, 5, WordHintDto.serializers[5], value.occurrences);
            }
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails with
            // ClassCastException.
            serialize(encoder, (WordHintDto) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index i holds the serializer for element i: five string serializers and the shared
            // list serializer from slot 5.
            KSerializer[] serializers = WordHintDto.serializers;
            KSerializer[] childSerializers = new KSerializer[6];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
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
            // No type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final WordHintDto deserialize(Decoder decoder) {
            int updatedBitOffset;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = WordHintDto.serializers;
            beginStructure.decodeSequentially();
            // bitOffset collects 1 << index for each decoded element. The String and List locals
            // stay null for elements never seen, and the constructor replaces those nulls with
            // defaults.
            int bitOffset = 0;
            String word = null;
            String orgWord = null;
            String definitionZh = null;
            String tinyDefinitionZh = null;
            String phonetic = null;
            List occurrences = null;
            do {
                // Reads keys until the decoder returns -1 for the end of the structure. An element
                // that appears twice is decoded again and its last value wins, with its bit
                // already set.
                int index = beginStructure.decodeElementIndex(serialDesc);
                if (index == -1) {
                    break;
                }
                if (index == 0) {
                    word = beginStructure.decodeStringElement(serialDesc, 0);
                    bitOffset |= 1;
                } else if (index == 1) {
                    orgWord = beginStructure.decodeStringElement(serialDesc, 1);
                    bitOffset |= 2;
                } else {
                    if (index == 2) {
                        definitionZh = beginStructure.decodeStringElement(serialDesc, 2);
                        updatedBitOffset = bitOffset | 4;
                    } else if (index == 3) {
                        updatedBitOffset = bitOffset | 8;
                        tinyDefinitionZh = beginStructure.decodeStringElement(serialDesc, 3);
                    } else if (index == 4) {
                        updatedBitOffset = bitOffset | 16;
                        phonetic = beginStructure.decodeStringElement(serialDesc, 4);
                    } else if (index == 5) {
                        updatedBitOffset = bitOffset | 32;
                        // The earlier occurrences value, null the first time, is passed as the
                        // previous value, so the list serializer may merge a repeated key.
                        occurrences = (List) beginStructure.decodeSerializableElement(serialDesc, 5, serializers[5], occurrences);
                    } else {
                        // Any index outside 0..5 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    bitOffset = updatedBitOffset;
                }
            } while (true);
            beginStructure.endStructure(serialDesc);
            // Example: input with word, definition_zh and phonetic gives bitOffset 1|4|16 = 21.
            // Since 21 & 5 == 5 the check passes, and orgWord, tinyDefinitionZh and occurrences
            // get their defaults.
            return new WordHintDto(bitOffset, word, orgWord, definitionZh, tinyDefinitionZh, phonetic, occurrences);
        }
    }
}
