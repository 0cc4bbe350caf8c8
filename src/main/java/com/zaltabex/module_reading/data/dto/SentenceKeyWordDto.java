/*
 * Holds a word, its part of speech and its meaning as an immutable value that
 * kotlinx.serialization can read and write. The nested $serializer declares three optional
 * elements, in the order word, part_of_speech and meaning, and the partOfSpeech property travels
 * under the snake_case name. deserialize records which indices arrive in a three-bit mask, and the
 * mask constructor fills each absent property with "". serialize writes the three indices in the
 * same order and skips any that holds "" unless the format asks for defaults. equals, hashCode and
 * toString use all three strings by value.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;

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
public final class SentenceKeyWordDto {
    /**
     * One shared companion instance, created when the class is loaded.
     */
    public static final SentenceKeyWordDtoCompanion Companion = new SentenceKeyWordDtoCompanion();
    /**
     * The fields are declared in a different order from the constructor. Only the descriptor order
     * (word, partOfSpeech, meaning) governs the indices used in encoding.
     */
    public final String meaning;
    public final String partOfSpeech;
    public final String word;

    // Bit n of seenMask is set when property n was present in the input; absent ones default to "".
    public SentenceKeyWordDto(int seenMask, String word, String partOfSpeech, String meaning) {
        // Worked mask: 5 (bits 1 and 4) keeps word and meaning and sets partOfSpeech to ""; 7
        // keeps all three arguments.
        if ((seenMask & 1) == 0) {
            this.word = "";
        } else {
            this.word = word;
        }
        if ((seenMask & 2) == 0) {
            this.partOfSpeech = "";
        } else {
            this.partOfSpeech = partOfSpeech;
        }
        if ((seenMask & 4) == 0) {
            this.meaning = "";
        } else {
            this.meaning = meaning;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentenceKeyWordDto)) {
            return false;
        }
        SentenceKeyWordDto sentenceKeyWordDto = (SentenceKeyWordDto) obj;
        // Equal only when all three strings match by content, checked in descriptor order.
        return Objects.equals(this.word, sentenceKeyWordDto.word) && Objects.equals(this.partOfSpeech, sentenceKeyWordDto.partOfSpeech) && Objects.equals(this.meaning, sentenceKeyWordDto.meaning);
    }

    @Override
    public int hashCode() {
        // Computes (31*h(word)+h(partOfSpeech))*31+h(meaning). With word "a" and the other two "",
        // this is 97*31*31 = 93217.
        return (((this.word.hashCode() * 31) + this.partOfSpeech.hashCode()) * 31) + this.meaning.hashCode();
    }

    @Override
    public String toString() {
        return "SentenceKeyWordDto(word=" + this.word + ", partOfSpeech=" + this.partOfSpeech + ", meaning=" + this.meaning + ")";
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
            // Sized for 3 elements; the count must match the three addElement calls and the array
            // that childSerializers returns.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SentenceKeyWordDto", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("word", true);
            // The serial name part_of_speech differs from the property name, so input must use
            // this snake_case key, and a camelCase key does not map to index 1.
            pluginGeneratedSerialDescriptor.addElement("part_of_speech", true);
            pluginGeneratedSerialDescriptor.addElement("meaning", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }


        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SentenceKeyWordDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            String partOfSpeech = null;
            // Loop flag cleared when the decoder returns -1.
            int reading = 1;
            // Bits 1, 2 and 4 stand for word, part_of_speech and meaning; input that carries all
            // three keys ends at 7, and input with only "word" ends at 1.
            int seenMask = 0;
            String meaning = null;
            String word = null;
            // Loops until the decoder returns -1. Indices other than 0, 1 and 2 throw UnknownFieldException,
            // and a repeated key keeps its last value.
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        word = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        partOfSpeech = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                    } else if (index == 2) {
                        meaning = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = 0;
                }
            }
            // The structure is closed before the instance is built, so the decoder finishes the
            // whole object first.
            compositeDecoder.endStructure(serialDescriptor);
            // The constructor ignores any null local whose bit is clear and stores "" instead.
            return new SentenceKeyWordDto(seenMask, word, partOfSpeech, meaning);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point that casts and delegates; an argument of any other type throws
            // ClassCastException.
            serialize(encoder, (SentenceKeyWordDto) obj);
        }

        /**
         * Writes indices 0, 1 and 2 in that fixed order between beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, SentenceKeyWordDto sentenceKeyWordDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Properties still holding their default "" are written only when the format asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Objects.equals(sentenceKeyWordDto.word, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, sentenceKeyWordDto.word);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Objects.equals(sentenceKeyWordDto.partOfSpeech, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, sentenceKeyWordDto.partOfSpeech);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Objects.equals(sentenceKeyWordDto.meaning, "")) {
                // For example, word "run" with partOfSpeech "" and meaning "" writes only the word
                // element when the format leaves defaults out.
                compositeEncoder.encodeStringElement(serialDescriptor, 2, sentenceKeyWordDto.meaning);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }


    }
}
