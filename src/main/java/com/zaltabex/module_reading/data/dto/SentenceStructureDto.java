/*
 * Holds a piece of text and its explanation as an immutable value that kotlinx.serialization can
 * read and write. The nested $serializer declares two optional elements, "text" at index 0 and
 * "explanation" at index 1, in one shared descriptor. deserialize collects whichever of them
 * appear, in any order, together with a presence mask, and the mask constructor puts "" in place
 * of a missing property. serialize emits both indices in order but omits one that equals "" unless
 * the format requests defaults. equals, hashCode and toString work on both strings by value.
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
public final class SentenceStructureDto {
    /**
     * One shared companion instance, created when the class is loaded.
     */
    public static final SentenceStructureDtoCompanion Companion = new SentenceStructureDtoCompanion();
    public final String explanation;
    public final String text;

    // Bit n of seenMask is set when property n was present in the input; absent ones default to "".
    public SentenceStructureDto(int seenMask, String text, String explanation) {
        // Worked masks: 2 sets text to "" and keeps explanation; 3 keeps both; 0 yields two empty
        // strings whatever arguments are passed.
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
        // Compares both strings by content, so separately decoded copies of the same input are
        // equal.
        return Objects.equals(this.text, sentenceStructureDto.text) && Objects.equals(this.explanation, sentenceStructureDto.explanation);
    }

    @Override
    public int hashCode() {
        // Computes 31*h(text)+h(explanation); text "" with explanation "a" gives 0*31+97 = 97.
        return (this.text.hashCode() * 31) + this.explanation.hashCode();
    }

    @Override
    public String toString() {
        // Values print unquoted, so an empty property shows nothing after its "=".
        return "SentenceStructureDto(text=" + this.text + ", explanation=" + this.explanation + ")";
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SentenceStructureDto", serializer, 2);
            // The true flag makes each element optional, so input may omit it and the constructor
            // then uses "".
            pluginGeneratedSerialDescriptor.addElement("text", true);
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
        public final SentenceStructureDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            // Loop flag that drops to 0 at the end of the structure.
            int reading = 1;
            String text = null;
            // Bit 1 marks text and bit 2 marks explanation; input with only "text" ends at 1.
            int seenMask = 0;
            String explanation = null;
            // Reads until the index is -1. Any index other than 0 or 1 throws UnknownFieldException. Repeated
            // keys overwrite the earlier value and leave the mask unchanged.
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        seenMask |= 1;
                        text = compositeDecoder.decodeStringElement(serialDescriptor, 0);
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
            // The structure is closed before the instance is built, so the decoder finishes the
            // whole object first.
            compositeDecoder.endStructure(serialDescriptor);
            // The constructor never stores a null local for an absent key, because it substitutes
            // "" when that bit is clear.
            return new SentenceStructureDto(seenMask, text, explanation);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point that casts and delegates; an argument of any other type throws
            // ClassCastException.
            serialize(encoder, (SentenceStructureDto) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes index 0 and then index 1 between beginStructure and endStructure, in descriptor
         * order.
         */
        public final void serialize(Encoder encoder, SentenceStructureDto sentenceStructureDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Properties still holding their default "" are written only when the format asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Objects.equals(sentenceStructureDto.text, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, sentenceStructureDto.text);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Objects.equals(sentenceStructureDto.explanation, "")) {
                // For example, text "S+V" with explanation "" writes only the text element when
                // the format leaves defaults out.
                compositeEncoder.encodeStringElement(serialDescriptor, 1, sentenceStructureDto.explanation);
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
