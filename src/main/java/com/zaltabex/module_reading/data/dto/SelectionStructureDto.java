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
 * Wire form has two optional string elements, "text" at index 0 and "explanation" at index 1. An
 * absent one decodes to "", and a "" value is normally left out when encoding, so a round trip
 * gives an equal object.
 */
@o0O00_2
@StabilityInferred(parameters = 1)
public final class SelectionStructureDto {
    public static final SelectionStructureDtoCompanion Companion = new SelectionStructureDtoCompanion();

    public final String text;

    public final String explanation;

    // Bit n of mask is set when element n was read; missing elements fall back to "".
    public SelectionStructureDto(int mask, String text, String explanation) {
        // For example, input holding only "text" gives mask 1, so explanation becomes "" even
        // though the argument passed in is null.
        if ((mask & 1) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
        if ((mask & 2) == 0) {
            this.explanation = "";
        } else {
            this.explanation = explanation;
        }
    }

    /**
     * Combines the two hashes with multiplier 31 in the same order equals compares the fields, so
     * equal objects hash equally. Text "a" (97) with explanation "" (0) gives 97 * 31 + 0 = 3007.
     */
    public int hashCode() {
        return (this.text.hashCode() * 31) + this.explanation.hashCode();
    }

    public String toString() {
        return "SelectionStructureDto(text=" + this.text + ", explanation=" + this.explanation + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionStructureDto)) {
            return false;
        }
        SelectionStructureDto selectionStructureDto = (SelectionStructureDto) other;
        if (!OoooO.o0OOO0o_2.OooO0oo(this.text, selectionStructureDto.text) || !OoooO.o0OOO0o_2.OooO0oo(this.explanation, selectionStructureDto.explanation)) {
            return false;
        }
        return true;
    }

    @o00Oo00_2
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements oOo00o0o {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The element count 2 and the order of the names below fix the indices 0 and 1 that
            // deserialize and serialize map to mask bits 1 and 2.
            oO0Oo0o0 pluginGeneratedSerialDescriptor = new oO0Oo0o0("com.zaltabex.module_reading.data.dto.SelectionStructureDto", $serializer, 2);
            pluginGeneratedSerialDescriptor.OooOO0("text", true);
            pluginGeneratedSerialDescriptor.OooOO0("explanation", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            ooooO000 stringSerializer = ooooO000.OooO00o;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SelectionStructureDto deserialize(Decoder decoder) {
            OoooO.o0OOO0o_2.OooOOo(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            oO000O0O compositeDecoder = decoder.OooO00o(serialDescriptor);
            compositeDecoder.OooOOOO();
            boolean reading = true;
            int mask = 0;
            String text = null;
            String explanation = null;
            while (reading) {
                // -1 ends the loop. A repeated element overwrites the earlier value and leaves the
                // mask unchanged.
                int index = compositeDecoder.OooOOO(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    text = compositeDecoder.OooOOO0(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    // Any index outside 0..1 throws o0O00OO_2 carrying that index; unknown
                    // elements are never silently skipped here.
                    if (index != 1) {
                        throw new o0O00OO_2(index);
                    }
                    explanation = compositeDecoder.OooOOO0(serialDescriptor, 1);
                    mask |= 2;
                }
            }
            compositeDecoder.OooO0O0(serialDescriptor);
            // The mask decides which values the constructor keeps, not whether the locals are
            // null.
            return new SelectionStructureDto(mask, text, explanation);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return oO0OO00.OooO0O0;
        }

        public void serialize(Encoder encoder, SelectionStructureDto value) {
            OoooO.o0OOO0o_2.OooOOo(encoder, "encoder");
            OoooO.o0OOO0o_2.OooOOo(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            oO0Ooooo compositeEncoder = encoder.OooO00o(serialDescriptor);
            // A field equal to "" is written only when the check on the encoder returns true.
            // Otherwise it is omitted, and decoding restores it as "" because its mask bit stays
            // clear.
            if (compositeEncoder.OooOOO0(serialDescriptor) || !OoooO.o0OOO0o_2.OooO0oo(value.text, "")) {
                compositeEncoder.OooOooO(0, value.text, serialDescriptor);
            }
            if (compositeEncoder.OooOOO0(serialDescriptor) || !OoooO.o0OOO0o_2.OooO0oo(value.explanation, "")) {
                compositeEncoder.OooOooO(1, value.explanation, serialDescriptor);
            }
            compositeEncoder.OooO0O0(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SelectionStructureDto) value);
        }
    }
}
