/*
 * Maps a word-lookup record of eight elements between the wire format and an immutable object. The
 * nested $serializer decodes elements in any order into locals and sets one mask bit per element,
 * from 1 for "surface" to 128 for "context_meaning_zh". The mask-taking constructor then checks
 * that "surface" was read and fills defaults for everything else. Encoding always writes "surface"
 * and skips each other field that still holds its default unless the encoder asks for defaults.
 * The static serializers array supplies the list serializer that both directions share for
 * definitionZh.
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

/**
 * Eight wire elements with snake_case names such as "part_of_speech" map to camelCase fields. Only
 * "surface" must be present; the others default to "" or, for definitionZh, to
 * EmptyList.INSTANCE.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class SelectionWordDto {
    public static final SelectionWordDtoCompanion Companion = new SelectionWordDtoCompanion();
    /**
     * Indexed by element number. Only slot 6, the list of strings for definition_zh, needs its own
     * serializer; the string elements use StringSerializer directly, so their slots hold null.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null};

    public final String contextMeaningZh;

    /**
     * Decoded as a list of strings through serializers[6]; holds EmptyList.INSTANCE when the
     * element was absent.
     */
    public final List definitionZh;

    public final String lemma;

    public final String partOfSpeech;

    public final String phonetic;

    public final String phoneticUk;

    public final String phoneticUs;

    /**
     * The one required element; every constructed instance has it set from the decoded input.
     */
    public final String surface;

    // Bit n of mask is set when element n was read; "surface" is required, the rest fall back to defaults.
    public SelectionWordDto(int mask, String surface, String lemma, String partOfSpeech, String phoneticUk, String phoneticUs, String phonetic, List definitionZh, String contextMeaningZh) {
        // Bit 1 records "surface". If it is clear, a missing-field exception is thrown against the
        // descriptor, so no instance exists without a surface.
        if (1 != (mask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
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
        // Example: mask 65 (1 + 64) means only surface and definition_zh were read. Here
        // definitionZh keeps the decoded list, while lemma, the three phonetic fields,
        // partOfSpeech and contextMeaningZh all become "".
        if ((mask & 64) == 0) {
            this.definitionZh = EmptyList.INSTANCE;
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
        // Folds all eight field hashes in declaration order with a multiplier of 31, and int
        // overflow wraps. The list's own hashCode depends on its elements, so two lists with the
        // same strings hash alike.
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
        // Compares all eight fields with null-tolerant equality. definitionZh uses List equality,
        // so two lists with the same elements in the same order match even if their
        // implementations differ.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.surface, selectionWordDto.surface) || !kotlin.jvm.internal.Intrinsics.areEqual(this.lemma, selectionWordDto.lemma) || !kotlin.jvm.internal.Intrinsics.areEqual(this.partOfSpeech, selectionWordDto.partOfSpeech) || !kotlin.jvm.internal.Intrinsics.areEqual(this.phoneticUk, selectionWordDto.phoneticUk) || !kotlin.jvm.internal.Intrinsics.areEqual(this.phoneticUs, selectionWordDto.phoneticUs) || !kotlin.jvm.internal.Intrinsics.areEqual(this.phonetic, selectionWordDto.phonetic) || !kotlin.jvm.internal.Intrinsics.areEqual(this.definitionZh, selectionWordDto.definitionZh) || !kotlin.jvm.internal.Intrinsics.areEqual(this.contextMeaningZh, selectionWordDto.contextMeaningZh)) {
            return false;
        }
        return true;
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SelectionWordDto", $serializer, 8);
            // Element 0 is registered as not optional, which is why the constructor rejects input
            // without "surface". The remaining seven are optional, and their snake_case wire names
            // differ from the field names.
            pluginGeneratedSerialDescriptor.addElement("surface", false);
            pluginGeneratedSerialDescriptor.addElement("lemma", true);
            pluginGeneratedSerialDescriptor.addElement("part_of_speech", true);
            pluginGeneratedSerialDescriptor.addElement("phonetic_uk", true);
            pluginGeneratedSerialDescriptor.addElement("phonetic_us", true);
            pluginGeneratedSerialDescriptor.addElement("phonetic", true);
            pluginGeneratedSerialDescriptor.addElement("definition_zh", true);
            pluginGeneratedSerialDescriptor.addElement("context_meaning_zh", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // The array order must match the descriptor indices. The list serializer sits at
            // position 6 because definition_zh is element 6.
            KSerializer[] kSerializerArr = SelectionWordDto.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, kSerializerArr[6], stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SelectionWordDto deserialize(Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Reads the shared list serializer once here so that case 6 can decode with it.
            KSerializer[] kSerializerArr = SelectionWordDto.serializers;
            compositeDecoder.decodeSequentially();
            String surface = null;
            String lemma = null;
            String partOfSpeech = null;
            String phoneticUk = null;
            String phoneticUs = null;
            String phonetic = null;
            List definitionZh = null;
            String contextMeaningZh = null;
            int mask = 0;
            boolean reading = true;
            // Loops until decodeElementIndex returns -1. A repeated string key overwrites the
            // earlier value in its local.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        surface = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        lemma = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        partOfSpeech = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        phoneticUk = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        phoneticUs = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        phonetic = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        // Passes the list decoded so far as the previous value for the same
                        // element, and the returned list replaces the local.
                        definitionZh = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, kSerializerArr[6], definitionZh);
                        mask |= 64;
                        break;
                    case 7:
                        contextMeaningZh = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                        mask |= 128;
                        break;
                    // An index outside 0..7 throws UnknownFieldException with that index instead of being
                    // ignored.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // A missing surface is detected in the constructor, not here, so the loop accepts
            // input in any order and validates only at the end.
            return new SelectionWordDto(mask, surface, lemma, partOfSpeech, phoneticUk, phoneticUs, phonetic, definitionZh, contextMeaningZh);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, SelectionWordDto value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Written unconditionally because "surface" has no default to fall back on.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.surface);
            // Each optional element is skipped when it equals its default and the encoder does not
            // request defaults; decoding the result restores the same default through the mask.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(value.lemma, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, value.lemma);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(value.partOfSpeech, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, value.partOfSpeech);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(value.phoneticUk, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 3, value.phoneticUk);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(value.phoneticUs, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 4, value.phoneticUs);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !kotlin.jvm.internal.Intrinsics.areEqual(value.phonetic, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 5, value.phonetic);
            }
            // The comparison uses List equality, so any empty list, not only EmptyList.INSTANCE,
            // counts as the default and is omitted.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !kotlin.jvm.internal.Intrinsics.areEqual(value.definitionZh, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 6, SelectionWordDto.serializers[6], value.definitionZh);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || !kotlin.jvm.internal.Intrinsics.areEqual(value.contextMeaningZh, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 7, value.contextMeaningZh);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the serializer interface; a value of any other type fails the
            // cast with ClassCastException.
            serialize(encoder, (SelectionWordDto) value);
        }
    }
}
