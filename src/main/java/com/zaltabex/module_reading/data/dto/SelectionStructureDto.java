/*
 * Carries a text and explanation string pair in and out of kotlinx.serialization. The nested
 * $serializer owns a two-element descriptor. deserialize reads whatever elements the decoder
 * reports, records each one it saw as a bit in a mask, and passes the mask to the constructor,
 * which puts "" in any field that was not read. serialize writes the fields back and leaves out
 * one that equals "" unless the encoder asks for defaults. equals, hashCode and toString all use
 * both fields.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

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

/**
 * Both wire elements, "text" and "explanation", are optional, so input carrying neither still
 * decodes, to a value whose two fields are "".
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class SelectionStructureDto {
    public static final SelectionStructureDtoCompanion Companion = new SelectionStructureDtoCompanion();

    public final String text;

    public final String explanation;

    // Bit n of mask is set when element n was read; missing elements fall back to "".
    public SelectionStructureDto(int mask, String text, String explanation) {
        // Example: mask 2 means only "explanation" was read, so text becomes "" even though
        // deserialize passed null for it.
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

    public int hashCode() {
        // Computes text.hashCode() * 31 + explanation.hashCode(), and int overflow wraps silently.
        // It uses the same two fields as equals, so equal objects get equal hashes.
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
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, selectionStructureDto.text) || !kotlin.jvm.internal.Intrinsics.areEqual(this.explanation, selectionStructureDto.explanation)) {
            return false;
        }
        return true;
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        /**
         * Built once in the static block; element index 0 is "text" and 1 is "explanation", and
         * both deserialize and serialize dispatch on those indices.
         */
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SelectionStructureDto", $serializer, 2);
            // The true flag marks the element optional, so a missing key does not raise a
            // missing-field error for this class.
            pluginGeneratedSerialDescriptor.addElement("text", true);
            pluginGeneratedSerialDescriptor.addElement("explanation", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element, in the same index order as the descriptor.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SelectionStructureDto deserialize(Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            int mask = 0;
            String text = null;
            String explanation = null;
            // Loops until decodeElementIndex returns -1 for end of structure. Elements may arrive
            // in any order, and a repeated key overwrites the value read earlier.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    text = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    // Any index outside 0..1 throws UnknownFieldException carrying that index; unknown
                    // elements are never silently skipped here.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    explanation = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Reading both elements gives mask 3, and the constructor keeps both decoded strings.
            return new SelectionStructureDto(mask, text, explanation);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, SelectionStructureDto value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // A field equal to its default "" is written only when the encoder asks for defaults;
            // otherwise it is omitted, and decoding restores "" through the mask.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(value.text, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, value.text);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(value.explanation, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, value.explanation);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the serializer interface; a value of any other type fails the
            // cast with ClassCastException.
            serialize(encoder, (SelectionStructureDto) value);
        }
    }
}
