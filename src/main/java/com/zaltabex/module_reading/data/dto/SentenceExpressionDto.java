/*
 * Holds an expression and its meaning as an immutable value that kotlinx.serialization can read
 * and write. The nested $serializer owns one shared descriptor that lists two optional elements,
 * "expression" at index 0 and "meaning" at index 1. deserialize gathers the values it meets into
 * locals plus a presence mask and passes both to the mask constructor, which puts "" in place of
 * any absent property. serialize walks the same two indices in order and leaves out a property
 * equal to "" unless the format asks for defaults. equals, hashCode and toString work on both
 * strings by value.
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
public final class SentenceExpressionDto {
    /**
     * One shared companion instance, created when the class is loaded.
     */
    public static final SentenceExpressionDtoCompanion Companion = new SentenceExpressionDtoCompanion();
    public final String expression;
    public final String meaning;

    // Bit n of seenMask is set when property n was present in the input; absent ones default to "".
    public SentenceExpressionDto(int seenMask, String expression, String meaning) {
        // Worked masks: 0 gives expression "" and meaning ""; 3 keeps both arguments; 1 keeps
        // expression and drops whatever meaning was passed in favour of "".
        if ((seenMask & 1) == 0) {
            this.expression = "";
        } else {
            this.expression = expression;
        }
        if ((seenMask & 2) == 0) {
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
        if (!(obj instanceof SentenceExpressionDto)) {
            return false;
        }
        SentenceExpressionDto sentenceExpressionDto = (SentenceExpressionDto) obj;
        // Compares both strings by content, so two instances decoded separately from the same
        // input are equal.
        return Objects.equals(this.expression, sentenceExpressionDto.expression) && Objects.equals(this.meaning, sentenceExpressionDto.meaning);
    }

    @Override
    public int hashCode() {
        // Folds the two string hashes as 31*h(expression)+h(meaning), which agrees with equals;
        // expression "a" (hash 97) with meaning "" (hash 0) gives 3007.
        return (this.expression.hashCode() * 31) + this.meaning.hashCode();
    }

    @Override
    public String toString() {
        // Values print unquoted, so an empty property shows nothing after its "=".
        return "SentenceExpressionDto(expression=" + this.expression + ", meaning=" + this.meaning + ")";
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
            // The serial name is the class's full name, and the element count of 2 must match the
            // two addElement calls and the array that childSerializers returns.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SentenceExpressionDto", serializer, 2);
            // The true flag marks an element optional, so input may omit it and the constructor
            // then supplies "".
            pluginGeneratedSerialDescriptor.addElement("expression", true);
            pluginGeneratedSerialDescriptor.addElement("meaning", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }


        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One string serializer for each element, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final SentenceExpressionDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            // Loop flag that drops to 0 once the decoder reports the end of the structure.
            int reading = 1;
            String expression = null;
            // Gets bit 1 for expression and bit 2 for meaning; input that carries only "meaning"
            // ends with mask 2.
            int seenMask = 0;
            String meaning = null;
            // Reads properties in whatever order the input gives them until the index is -1. Any
            // other index besides 0 and 1 throws UnknownFieldException. A repeated key overwrites the earlier
            // value and leaves the mask unchanged.
            while (reading != 0) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        seenMask |= 1;
                        expression = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    } else if (index == 1) {
                        meaning = compositeDecoder.decodeStringElement(serialDescriptor, 1);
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
            // Null locals for absent keys are never stored, because the constructor swaps in ""
            // whenever their bit is clear.
            return new SentenceExpressionDto(seenMask, expression, meaning);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point that casts and delegates; an argument of any other type throws
            // ClassCastException.
            serialize(encoder, (SentenceExpressionDto) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes index 0 and then index 1 between beginStructure and endStructure, in the order
         * the descriptor declares them.
         */
        public final void serialize(Encoder encoder, SentenceExpressionDto sentenceExpressionDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Properties still holding their default "" are written only when the format asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Objects.equals(sentenceExpressionDto.expression, "")) {
                // With a format that does not ask for defaults, expression "" and meaning "x"
                // write only the meaning element.
                compositeEncoder.encodeStringElement(serialDescriptor, 0, sentenceExpressionDto.expression);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Objects.equals(sentenceExpressionDto.meaning, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, sentenceExpressionDto.meaning);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are needed here.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }


    }
}
