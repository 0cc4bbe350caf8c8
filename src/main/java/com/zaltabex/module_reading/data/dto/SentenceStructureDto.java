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
 * Same shape as SentenceStructureItemDto, except that here "text" is also optional. Both
 * properties default to "".
 */
@o0O00_2
@StabilityInferred(parameters = 1)
public final class SentenceStructureDto {
    public static final SentenceStructureDtoCompanion Companion = new SentenceStructureDtoCompanion();
    public final String explanation;
    public final String text;

    // Bit n of seenMask is set when property n was present in the input; absent ones default to "".
    public SentenceStructureDto(int seenMask, String text, String explanation) {
        if ((seenMask & 1) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
        if ((seenMask & 2) == 0) {
            this.explanation = "";
        } else {
            this.explanation = explanation;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentenceStructureDto)) {
            return false;
        }
        SentenceStructureDto sentenceStructureDto = (SentenceStructureDto) obj;
        return Objects.equals(this.text, sentenceStructureDto.text) && Objects.equals(this.explanation, sentenceStructureDto.explanation);
    }

    @Override
    public int hashCode() {
        // Folds text*31 + explanation, the same fields equals compares. For example, "a" and "b"
        // give 3105.
        return (this.text.hashCode() * 31) + this.explanation.hashCode();
    }

    @Override
    public String toString() {
        return "SentenceStructureDto(text=" + this.text + ", explanation=" + this.explanation + ")";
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
            // Two properties: index 0 is "text" and index 1 is "explanation". Both are registered
            // with true, and the constructor mirrors this by defaulting either one.
            oO0Oo0o0 pluginGeneratedSerialDescriptor = new oO0Oo0o0("com.zaltabex.module_reading.data.dto.SentenceStructureDto", serializer, 2);
            pluginGeneratedSerialDescriptor.OooOO0("text", true);
            pluginGeneratedSerialDescriptor.OooOO0("explanation", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }


        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            ooooO000 stringSerializer = ooooO000.OooO00o;
            // Serializer order follows the descriptor indices.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final SentenceStructureDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            oO000O0O compositeDecoder = decoder.OooO00o(serialDescriptor);
            compositeDecoder.OooOOOO();
            int reading = 1;
            String text = null;
            int seenMask = 0;
            String explanation = null;
            // Reads until the index is -1. Any index other than 0 or 1 throws o0O00OO_2. Repeated
            // keys overwrite the earlier value and leave the mask unchanged.
            while (reading != 0) {
                int index = compositeDecoder.OooOOO(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        seenMask |= 1;
                        text = compositeDecoder.OooOOO0(serialDescriptor, 0);
                    } else if (index == 1) {
                        explanation = compositeDecoder.OooOOO0(serialDescriptor, 1);
                        seenMask |= 2;
                    } else {
                        throw new o0O00OO_2(index);
                    }
                } else {
                    reading = 0;
                }
            }
            compositeDecoder.OooO0O0(serialDescriptor);
            // An input with neither key gives seenMask 0 and an object holding two empty strings.
            return new SentenceStructureDto(seenMask, text, explanation);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method. An argument that is not a
            // SentenceStructureDto fails the cast with ClassCastException.
            serialize(encoder, (SentenceStructureDto) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SentenceStructureDto sentenceStructureDto) {
            SerialDescriptor serialDescriptor = descriptor;
            oO0Ooooo compositeEncoder = encoder.OooO00o(serialDescriptor);
            // Properties still holding their default "" are written only when the format asks for defaults.
            if (compositeEncoder.OooOOO0(serialDescriptor) || !Objects.equals(sentenceStructureDto.text, "")) {
                compositeEncoder.OooOooO(0, sentenceStructureDto.text, serialDescriptor);
            }
            if (compositeEncoder.OooOOO0(serialDescriptor) || !Objects.equals(sentenceStructureDto.explanation, "")) {
                compositeEncoder.OooOooO(1, sentenceStructureDto.explanation, serialDescriptor);
            }
            compositeEncoder.OooO0O0(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return oO0OO00.OooO0O0;
        }


    }
}
