/*
 * Describes one key term, a word and its meaning, both required, plus an optional part of speech
 * and example. It converts this to and from the keys word, part_of_speech, meaning and example
 * through kotlinx.serialization. The nested $serializer decodes elements in any order and sets
 * bits 1, 2, 4 and 8 for indexes 0 to 3. The mask constructor throws a missing-field exception
 * unless bits 1 and 4 are both set and stores null for any optional element that did not arrive.
 * serialize writes the required strings always and each optional string only when it is non-null
 * or the encoder asks for defaults, keeping index order.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;



import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class SentenceAnalysisKeyTermDto {

    public static final SentenceAnalysisKeyTermDtoCompanion Companion = new SentenceAnalysisKeyTermDtoCompanion();

    /**
     * Required and never null after deserialization.
     */
    public final String word;
    /**
     * Null when part_of_speech is absent or explicitly null.
     */
    public final String partOfSpeech;
    public final String meaning;
    /**
     * Null when example is absent or explicitly null.
     */
    public final String example;

    /**
     * Mask bits follow descriptor indexes: 1 word, 2 partOfSpeech, 4 meaning, 8 example. Example:
     * mask 13 (1+4+8) passes the 13 & 5 == 5 check, keeps word, meaning and example, and sets
     * partOfSpeech to null. Mask 3 gives 3 & 5 = 1 and throws, reporting meaning as missing.
     */
    public SentenceAnalysisKeyTermDto(int mask, String word, String partOfSpeech, String meaning, String example) {
        // word (bit 0) and meaning (bit 2) are required; the others are optional
        if (5 != (mask & 5)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 5, SentenceAnalysisKeyTermDto.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.word = word;
        // Bit 2 clear means the key never arrived, so any argument passed is discarded.
        if ((mask & 2) == 0) {
            this.partOfSpeech = null;
        } else {
            this.partOfSpeech = partOfSpeech;
        }
        this.meaning = meaning;
        if ((mask & 8) == 0) {
            this.example = null;
        } else {
            this.example = example;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        Object otherWord;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentenceAnalysisKeyTermDto)) {
            return false;
        }
        SentenceAnalysisKeyTermDto other = (SentenceAnalysisKeyTermDto) obj;
        otherWord = other.word;
        // Compares all four fields null-aware, so two terms that both lack an example are equal on
        // that field.
        if (!Intrinsics.areEqual(this.word, otherWord) || !Intrinsics.areEqual(this.partOfSpeech, other.partOfSpeech) || !Intrinsics.areEqual(this.meaning, other.meaning) || !Intrinsics.areEqual(this.example, other.example)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // word's hash times 31, plus partOfSpeech's hash or 0 when null, then times 31 again. E.g.
        // word hash 1 and a null partOfSpeech give (31 + 0) * 31 = 961 before meaning is folded
        // in.
        int hash = ((this.word.hashCode() * 31) + (this.partOfSpeech == null ? 0 : this.partOfSpeech.hashCode())) * 31;
        int hash2 = androidx.compose.animation.OooO00o_2.OooO(this.meaning, hash, 31);
        // A null example adds 0, consistent with equals treating two null examples as equal.
        return hash2 + (this.example == null ? 0 : this.example.hashCode());
    }

    @Override
    public final String toString() {
        String wordText = this.word;
        String partOfSpeechText = this.partOfSpeech;
        String meaningText = this.meaning;
        String exampleText = this.example;
        StringBuilder sb = new StringBuilder();
        sb.append("SentenceAnalysisKeyTermDto(word=");
        sb.append(wordText);
        sb.append(", partOfSpeech=");
        sb.append(partOfSpeechText);
        sb.append(", meaning=");
        sb.append(meaningText);
        sb.append(", example=");
        // Optional fields print as null when absent, e.g. partOfSpeech=null.
        return android.support.v4.media.OooO00o_2.OooOOo(sb, exampleText, ")");
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element order here fixes indexes 0 to 3 and the mask bits. Only part_of_speech and
            // example are marked optional, which is why the constructor requires word and meaning.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SentenceAnalysisKeyTermDto", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("word", false);
            pluginGeneratedSerialDescriptor.addElement("part_of_speech", true);
            pluginGeneratedSerialDescriptor.addElement("meaning", false);
            pluginGeneratedSerialDescriptor.addElement("example", true);
            descriptor = pluginGeneratedSerialDescriptor;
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

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positions 1 and 3 are nullable strings to match the optional fields; positions 0 and
            // 2 are plain strings, so a null word or meaning is not a legal element.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SentenceAnalysisKeyTermDto deserialize(Decoder decoder) {
            int flags;
            int index;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            // Its result is ignored; decoding always goes through the index loop.
            structureDecoder.decodeSequentially();
            int mask = 0;
            String partOfSpeech = null;
            String meaning = null;
            String example = null;
            String word = null;
            boolean reading = true;
            while (reading) {
                index = structureDecoder.decodeElementIndex(serialDescriptor);
                // -1 ends the loop, indexes 0 to 3 each decode one field, and any other index
                // throws UnknownFieldException.
                if (index != -1) {
                    if (index == 0) {
                        word = structureDecoder.decodeStringElement(serialDescriptor, 0);
                        flags = mask | 1;
                    } else if (index == 1) {
                        // The earlier value is passed back in, leaving a repeated key to the
                        // decoder; the bit records presence even when the decoded value is null.
                        partOfSpeech = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, partOfSpeech);
                        flags = mask | 2;
                    } else if (index == 2) {
                        meaning = structureDecoder.decodeStringElement(serialDescriptor, 2);
                        flags = mask | 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        example = (String) structureDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, example);
                        flags = mask | 8;
                    }
                    // Each branch sets exactly one bit, so after the loop the mask holds one bit
                    // per key that appeared.
                    mask = flags;
                } else {
                    reading = false;
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            // Required-field checks happen only inside this constructor call, after the structure
            // has been fully read.
            return new SentenceAnalysisKeyTermDto(mask, word, partOfSpeech, meaning, example);
        }

        public final void serialize(Encoder encoder, SentenceAnalysisKeyTermDto sentenceAnalysisKeyTermDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sentenceAnalysisKeyTermDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            // Elements are written in index order, with required and optional ones interleaved as
            // in the descriptor.
            structureEncoder.encodeStringElement(serialDescriptor, 0, sentenceAnalysisKeyTermDto.word);
            boolean encodeDefaults = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
            String partOfSpeech = sentenceAnalysisKeyTermDto.partOfSpeech;
            // A null partOfSpeech is omitted unless defaults are requested, which matches the null
            // the constructor assigns when the key is missing.
            if (encodeDefaults || partOfSpeech != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, partOfSpeech);
            }
            structureEncoder.encodeStringElement(serialDescriptor, 2, sentenceAnalysisKeyTermDto.meaning);
            boolean encodeDefaults2 = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
            String example = sentenceAnalysisKeyTermDto.example;
            // Same rule for example: written only when non-null or when the encoder requests
            // defaults.
            if (encodeDefaults2 || example != null) {
                structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, example);
            }
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; a value of another type fails at the cast.
            serialize(encoder, (SentenceAnalysisKeyTermDto) value);
        }
    }
}
