/*
 * Holds one item of text and its explanation as an immutable value that kotlinx.serialization can
 * read and write. Here "text" is required and "explanation" is optional. The nested $serializer
 * reads both keys in any order into locals and a presence mask, and the mask constructor throws
 * when text is absent and puts "" in place of a missing explanation. serialize always writes text,
 * then writes explanation only if it is not "" or the format asks for defaults. equals, hashCode
 * and toString work on both strings by value.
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
public final class SentenceStructureItemDto {
    /**
     * One shared companion instance, created when the class is loaded.
     */
    public static final SentenceStructureItemDtoCompanion Companion = new SentenceStructureItemDtoCompanion();
    public final String explanation;
    public final String text;

    // "text" is required; a missing "explanation" defaults to "".
    public SentenceStructureItemDto(int seenMask, String text, String explanation) {
        // The check passes only when bit 1 is set. Otherwise the helper throws a missing-field
        // exception built from the mask, the required mask 1 and the descriptor, so no instance
        // without text is created; masks 0 and 2 both throw.
        if (1 != (seenMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
        }
        // Stored without substitution, because the check above has already rejected input that
        // lacks text.
        this.text = text;
        // Mask 1 leaves explanation as "", and mask 3 keeps the argument.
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
        if (!(obj instanceof SentenceStructureItemDto)) {
            return false;
        }
        SentenceStructureItemDto sentenceStructureItemDto = (SentenceStructureItemDto) obj;
        // Compares both strings by content, so separately decoded copies of the same input are
        // equal.
        return Objects.equals(this.text, sentenceStructureItemDto.text) && Objects.equals(this.explanation, sentenceStructureItemDto.explanation);
    }

    @Override
    public int hashCode() {
        // Computes 31*h(text)+h(explanation); text "a" with explanation "" gives 3007.
        return (this.text.hashCode() * 31) + this.explanation.hashCode();
    }

    @Override
    public String toString() {
        // Values print unquoted, so an empty property shows nothing after its "=".
        return "SentenceStructureItemDto(text=" + this.text + ", explanation=" + this.explanation + ")";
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
            // The element count of 2 must match the two addElement calls and the serializers that
            // childSerializers returns.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SentenceStructureItemDto", serializer, 2);
            // The false flag makes text required, in line with the constructor check; explanation
            // below stays optional.
            pluginGeneratedSerialDescriptor.addElement("text", false);
            pluginGeneratedSerialDescriptor.addElement("explanation", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }


        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer per element, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final SentenceStructureItemDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            // Loop flag that drops to 0 at the end of the structure.
            int reading = 1;
            String text = null;
            // Bit 1 marks text and bit 2 marks explanation; input with only "explanation" ends at
            // 2, and the constructor then throws.
            int seenMask = 0;
            String explanation = null;
            while (reading != 0) {
                // Reads until the index is -1. Any index other than 0 or 1 throws UnknownFieldException, and a
                // repeated key keeps its last value.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        text = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        explanation = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = 0;
                }
            }
            // The structure is closed before the instance is built, so missing-field errors come
            // only after the whole object has been read.
            compositeDecoder.endStructure(serialDescriptor);
            return new SentenceStructureItemDto(seenMask, text, explanation);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point that casts and delegates; an argument of any other type throws
            // ClassCastException.
            serialize(encoder, (SentenceStructureItemDto) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes index 0 and then index 1 between beginStructure and endStructure, in descriptor
         * order.
         */
        public final void serialize(Encoder encoder, SentenceStructureItemDto sentenceStructureItemDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Text is required and has no default to compare against, so it is written
            // unconditionally, even when it is "".
            compositeEncoder.encodeStringElement(serialDescriptor, 0, sentenceStructureItemDto.text);
            // "explanation" is written only when it differs from its default or the format asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Objects.equals(sentenceStructureItemDto.explanation, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, sentenceStructureItemDto.explanation);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }


    }
}
