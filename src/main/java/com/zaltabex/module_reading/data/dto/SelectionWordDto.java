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
 * Eight wire elements with snake_case names such as "part_of_speech" map to camelCase fields. Only
 * "surface" must be present; the others default to "" or, for definitionZh, to
 * o00oOOo0.o000OOo0_2.OooO0oo.
 */
@o0O00_2
@StabilityInferred(parameters = 0)
public final class SelectionWordDto {
    public static final SelectionWordDtoCompanion Companion = new SelectionWordDtoCompanion();
    /**
     * Slot 6 is the only non-null entry. Its position must match the element index of
     * "definition_zh", because childSerializers, deserialize and serialize all read
     * serializers[6].
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, new oO000OOo(ooooO000.OooO00o, 0), null};

    public final String contextMeaningZh;

    public final List definitionZh;

    public final String lemma;

    public final String partOfSpeech;

    public final String phonetic;

    public final String phoneticUk;

    public final String phoneticUs;

    public final String surface;

    // Bit n of mask is set when element n was read; "surface" is required, the rest fall back to defaults.
    public SelectionWordDto(int mask, String surface, String lemma, String partOfSpeech, String phoneticUk, String phoneticUs, String phonetic, List definitionZh, String contextMeaningZh) {
        // Without bit 1 the constructor never completes. The call reports the mask against the
        // descriptor, and if it returns, throw null raises a NullPointerException.
        if (1 != (mask & 1)) {
            OoooO.o00oO0o_2.o0ooOO0(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.surface = surface;
        if ((mask & 2) == 0) {
            this.lemma = "";
        } else {
            this.lemma = lemma;
        }
        if ((mask & 4) == 0) {
            this.partOfSpeech = "";
        } else {
            this.partOfSpeech = partOfSpeech;
        }
        if ((mask & 8) == 0) {
            this.phoneticUk = "";
        } else {
            this.phoneticUk = phoneticUk;
        }
        if ((mask & 16) == 0) {
            this.phoneticUs = "";
        } else {
            this.phoneticUs = phoneticUs;
        }
        if ((mask & 32) == 0) {
            this.phonetic = "";
        } else {
            this.phonetic = phonetic;
        }
        // This is the same instance serialize compares definitionZh against. A list equal to it is
        // omitted on output and comes back as this default on input.
        if ((mask & 64) == 0) {
            this.definitionZh = o00oOOo0.o000OOo0_2.OooO0oo;
        } else {
            this.definitionZh = definitionZh;
        }
        if ((mask & 128) == 0) {
            this.contextMeaningZh = "";
        } else {
            this.contextMeaningZh = contextMeaningZh;
        }
    }

    public int hashCode() {
        // Folds the eight field hashes with multiplier 31, in the order equals compares them, so
        // equal objects hash equally. Reordering the fields changes every hash value but not
        // correctness.
        return (((((((((((((this.surface.hashCode() * 31) + this.lemma.hashCode()) * 31) + this.partOfSpeech.hashCode()) * 31) + this.phoneticUk.hashCode()) * 31) + this.phoneticUs.hashCode()) * 31) + this.phonetic.hashCode()) * 31) + this.definitionZh.hashCode()) * 31) + this.contextMeaningZh.hashCode();
    }

    public String toString() {
        return "SelectionWordDto(surface=" + this.surface + ", lemma=" + this.lemma + ", partOfSpeech=" + this.partOfSpeech + ", phoneticUk=" + this.phoneticUk + ", phoneticUs=" + this.phoneticUs + ", phonetic=" + this.phonetic + ", definitionZh=" + this.definitionZh + ", contextMeaningZh=" + this.contextMeaningZh + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionWordDto)) {
            return false;
        }
        SelectionWordDto selectionWordDto = (SelectionWordDto) other;
        if (!OoooO.o0OOO0o_2.OooO0oo(this.surface, selectionWordDto.surface) || !OoooO.o0OOO0o_2.OooO0oo(this.lemma, selectionWordDto.lemma) || !OoooO.o0OOO0o_2.OooO0oo(this.partOfSpeech, selectionWordDto.partOfSpeech) || !OoooO.o0OOO0o_2.OooO0oo(this.phoneticUk, selectionWordDto.phoneticUk) || !OoooO.o0OOO0o_2.OooO0oo(this.phoneticUs, selectionWordDto.phoneticUs) || !OoooO.o0OOO0o_2.OooO0oo(this.phonetic, selectionWordDto.phonetic) || !OoooO.o0OOO0o_2.OooO0oo(this.definitionZh, selectionWordDto.definitionZh) || !OoooO.o0OOO0o_2.OooO0oo(this.contextMeaningZh, selectionWordDto.contextMeaningZh)) {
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
            // The count 8 and the order of the names fix indices 0..7 and mask bits 1..128. The
            // flag is false only for "surface", the one element the constructor requires.
            oO0Oo0o0 pluginGeneratedSerialDescriptor = new oO0Oo0o0("com.zaltabex.module_reading.data.dto.SelectionWordDto", $serializer, 8);
            pluginGeneratedSerialDescriptor.OooOO0("surface", false);
            pluginGeneratedSerialDescriptor.OooOO0("lemma", true);
            pluginGeneratedSerialDescriptor.OooOO0("part_of_speech", true);
            pluginGeneratedSerialDescriptor.OooOO0("phonetic_uk", true);
            pluginGeneratedSerialDescriptor.OooOO0("phonetic_us", true);
            pluginGeneratedSerialDescriptor.OooOO0("phonetic", true);
            pluginGeneratedSerialDescriptor.OooOO0("definition_zh", true);
            pluginGeneratedSerialDescriptor.OooOO0("context_meaning_zh", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = SelectionWordDto.serializers;
            ooooO000 stringSerializer = ooooO000.OooO00o;
            // Entry order must follow the descriptor. Index 6 uses the list serializer from
            // serializers[6]; every other index is a plain string.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, kSerializerArr[6], stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SelectionWordDto deserialize(Decoder decoder) {
            OoooO.o0OOO0o_2.OooOOo(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            oO000O0O compositeDecoder = decoder.OooO00o(serialDescriptor);
            KSerializer[] kSerializerArr = SelectionWordDto.serializers;
            compositeDecoder.OooOOOO();
            String surface = null;
            String lemma = null;
            String partOfSpeech = null;
            String phoneticUk = null;
            String phoneticUs = null;
            String phonetic = null;
            List definitionZh = null;
            String contextMeaningZh = null;
            // For example, input carrying only "surface" and "definition_zh" ends with mask 1 | 64
            // = 65. The six other fields then take their defaults.
            int mask = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop. A repeated element overwrites the earlier value, and its bit
                // is already set.
                int index = compositeDecoder.OooOOO(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        surface = compositeDecoder.OooOOO0(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        lemma = compositeDecoder.OooOOO0(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        partOfSpeech = compositeDecoder.OooOOO0(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        phoneticUk = compositeDecoder.OooOOO0(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        phoneticUs = compositeDecoder.OooOOO0(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        phonetic = compositeDecoder.OooOOO0(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        // The value read so far is passed back in; it is null on the first
                        // occurrence of the element.
                        definitionZh = (List) compositeDecoder.OooO0Oo(serialDescriptor, 6, kSerializerArr[6], definitionZh);
                        mask |= 64;
                        break;
                    case 7:
                        contextMeaningZh = compositeDecoder.OooOOO0(serialDescriptor, 7);
                        mask |= 128;
                        break;
                    // An index outside 0..7 throws o0O00OO_2 with that index instead of being
                    // ignored.
                    default:
                        throw new o0O00OO_2(index);
                }
            }
            compositeDecoder.OooO0O0(serialDescriptor);
            return new SelectionWordDto(mask, surface, lemma, partOfSpeech, phoneticUk, phoneticUs, phonetic, definitionZh, contextMeaningZh);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return oO0OO00.OooO0O0;
        }

        public void serialize(Encoder encoder, SelectionWordDto value) {
            OoooO.o0OOO0o_2.OooOOo(encoder, "encoder");
            OoooO.o0OOO0o_2.OooOOo(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            oO0Ooooo compositeEncoder = encoder.OooO00o(serialDescriptor);
            // "surface" is always written, with no default check, because decoding fails when its
            // bit is missing.
            compositeEncoder.OooOooO(0, value.surface, serialDescriptor);
            // Each optional field equal to its default is skipped unless the check on the encoder
            // returns true, matching the defaults the constructor fills in.
            if (compositeEncoder.OooOOO0(serialDescriptor) || !OoooO.o0OOO0o_2.OooO0oo(value.lemma, "")) {
                compositeEncoder.OooOooO(1, value.lemma, serialDescriptor);
            }
            if (compositeEncoder.OooOOO0(serialDescriptor) || !OoooO.o0OOO0o_2.OooO0oo(value.partOfSpeech, "")) {
                compositeEncoder.OooOooO(2, value.partOfSpeech, serialDescriptor);
            }
            if (compositeEncoder.OooOOO0(serialDescriptor) || !OoooO.o0OOO0o_2.OooO0oo(value.phoneticUk, "")) {
                compositeEncoder.OooOooO(3, value.phoneticUk, serialDescriptor);
            }
            if (compositeEncoder.OooOOO0(serialDescriptor) || !OoooO.o0OOO0o_2.OooO0oo(value.phoneticUs, "")) {
                compositeEncoder.OooOooO(4, value.phoneticUs, serialDescriptor);
            }
            if (compositeEncoder.OooOOO0(serialDescriptor) || !OoooO.o0OOO0o_2.OooO0oo(value.phonetic, "")) {
                compositeEncoder.OooOooO(5, value.phonetic, serialDescriptor);
            }
            if (compositeEncoder.OooOOO0(serialDescriptor) || !OoooO.o0OOO0o_2.OooO0oo(value.definitionZh, o00oOOo0.o000OOo0_2.OooO0oo)) {
                compositeEncoder.OooOOO(serialDescriptor, 6, SelectionWordDto.serializers[6], value.definitionZh);
            }
            if (compositeEncoder.OooOOO0(serialDescriptor) || !OoooO.o0OOO0o_2.OooO0oo(value.contextMeaningZh, "")) {
                compositeEncoder.OooOooO(7, value.contextMeaningZh, serialDescriptor);
            }
            compositeEncoder.OooO0O0(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SelectionWordDto) value);
        }
    }
}
