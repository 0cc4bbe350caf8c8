package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;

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
 * Data object for a keyword entry with three optional string properties. Each absent one reads as
 * "".
 */
@o0O00_2
@StabilityInferred(parameters = 1)
public final class SentenceKeyWordDto {
    public static final SentenceKeyWordDtoCompanion Companion = new SentenceKeyWordDtoCompanion();
    public final String meaning;
    public final String partOfSpeech;
    public final String word;

    // Bit n of seenMask is set when property n was present in the input; absent ones default to "".
    public SentenceKeyWordDto(int seenMask, String word, String partOfSpeech, String meaning) {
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
        // Compares the same three fields that hashCode folds, so equal objects hash equally.
        return Objects.equals(this.word, sentenceKeyWordDto.word) && Objects.equals(this.partOfSpeech, sentenceKeyWordDto.partOfSpeech) && Objects.equals(this.meaning, sentenceKeyWordDto.meaning);
    }

    @Override
    public int hashCode() {
        // Folds word, partOfSpeech and meaning in that order with multiplier 31. For example, "a",
        // "b" and "c" give ((97*31 + 98)*31) + 99 = 96354.
        return (((this.word.hashCode() * 31) + this.partOfSpeech.hashCode()) * 31) + this.meaning.hashCode();
    }

    @Override
    public String toString() {
        return "SentenceKeyWordDto(word=" + this.word + ", partOfSpeech=" + this.partOfSpeech + ", meaning=" + this.meaning + ")";
    }

    @o00Oo00_2
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements oOo00o0o {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Three properties register at indices 0 to 2. These must line up with the seenMask
            // bits 1, 2 and 4 in the constructor and with the index arguments in serialize.
            oO0Oo0o0 pluginGeneratedSerialDescriptor = new oO0Oo0o0("com.zaltabex.module_reading.data.dto.SentenceKeyWordDto", serializer, 3);
            pluginGeneratedSerialDescriptor.OooOO0("word", true);
            // The serial name is "part_of_speech", not the field name partOfSpeech, so input must
            // use that key.
            pluginGeneratedSerialDescriptor.OooOO0("part_of_speech", true);
            pluginGeneratedSerialDescriptor.OooOO0("meaning", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }


        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            ooooO000 stringSerializer = ooooO000.OooO00o;
            // Three string serializers, one per descriptor index.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SentenceKeyWordDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            oO000O0O compositeDecoder = decoder.OooO00o(serialDescriptor);
            compositeDecoder.OooOOOO();
            String partOfSpeech = null;
            int reading = 1;
            int seenMask = 0;
            String meaning = null;
            String word = null;
            // Loops until the decoder returns -1. Indices other than 0, 1 and 2 throw o0O00OO_2,
            // and a repeated key keeps its last value.
            while (reading != 0) {
                int index = compositeDecoder.OooOOO(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        word = compositeDecoder.OooOOO0(serialDescriptor, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        partOfSpeech = compositeDecoder.OooOOO0(serialDescriptor, 1);
                        seenMask |= 2;
                    } else if (index == 2) {
                        meaning = compositeDecoder.OooOOO0(serialDescriptor, 2);
                        seenMask |= 4;
                    } else {
                        throw new o0O00OO_2(index);
                    }
                } else {
                    reading = 0;
                }
            }
            compositeDecoder.OooO0O0(serialDescriptor);
            // If only "word" and "meaning" appear, seenMask is 1 | 4 = 5 and partOfSpeech becomes
            // "".
            return new SentenceKeyWordDto(seenMask, word, partOfSpeech, meaning);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return oO0OO00.OooO0O0;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method. An argument that is not a
            // SentenceKeyWordDto fails the cast with ClassCastException.
            serialize(encoder, (SentenceKeyWordDto) obj);
        }

        public final void serialize(Encoder encoder, SentenceKeyWordDto sentenceKeyWordDto) {
            SerialDescriptor serialDescriptor = descriptor;
            oO0Ooooo compositeEncoder = encoder.OooO00o(serialDescriptor);
            // Properties still holding their default "" are written only when the format asks for defaults.
            if (compositeEncoder.OooOOO0(serialDescriptor) || !Objects.equals(sentenceKeyWordDto.word, "")) {
                compositeEncoder.OooOooO(0, sentenceKeyWordDto.word, serialDescriptor);
            }
            if (compositeEncoder.OooOOO0(serialDescriptor) || !Objects.equals(sentenceKeyWordDto.partOfSpeech, "")) {
                compositeEncoder.OooOooO(1, sentenceKeyWordDto.partOfSpeech, serialDescriptor);
            }
            if (compositeEncoder.OooOOO0(serialDescriptor) || !Objects.equals(sentenceKeyWordDto.meaning, "")) {
                compositeEncoder.OooOooO(2, sentenceKeyWordDto.meaning, serialDescriptor);
            }
            compositeEncoder.OooO0O0(serialDescriptor);
        }


    }
}
