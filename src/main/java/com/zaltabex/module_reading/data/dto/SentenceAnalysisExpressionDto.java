/*
 * Pairs an expression with its meaning, both required strings, and converts it to and from the
 * keys expression and meaning through kotlinx.serialization. The nested $serializer decodes
 * elements in any order into a two-bit presence mask, and the mask constructor throws a
 * missing-field exception unless both bits are set. serialize always writes both elements in index
 * order, with no default check since neither element has a default. Instances compare, hash and
 * print by both fields.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;



import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class SentenceAnalysisExpressionDto {

    public static final SentenceAnalysisExpressionDtoCompanion Companion = new SentenceAnalysisExpressionDtoCompanion();

    public final String expression;
    public final String meaning;

    /**
     * Example: input with only expression gives mask 1; 1 & 3 is 1, not 3, so construction fails
     * and the exception is built from mask, the required mask 3 and the descriptor, letting it
     * report meaning as the missing key.
     */
    public SentenceAnalysisExpressionDto(int mask, String expression, String meaning) {
        // Both fields are required: bits 0 and 1 of the mask must be set
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, SentenceAnalysisExpressionDto.$serializer.INSTANCE.getDescriptor());
            // Never reached because the helper always throws; it ends the branch so the final
            // fields need not be assigned on this path.
            throw null;
        }
        this.expression = expression;
        this.meaning = meaning;
    }

    @Override
    public final boolean equals(Object obj) {
        Object otherExpression;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SentenceAnalysisExpressionDto)) {
            return false;
        }
        SentenceAnalysisExpressionDto other = (SentenceAnalysisExpressionDto) obj;
        otherExpression = other.expression;
        if (!Intrinsics.areEqual(this.expression, otherExpression) || !Intrinsics.areEqual(this.meaning, other.meaning)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // expression's hash times 31 plus meaning's hash; e.g. hashes 1 and 2 give 33. Both fields
        // are dereferenced without null checks, relying on the constructor's mask check.
        return this.meaning.hashCode() + (this.expression.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String expressionText = this.expression;
        String meaningText = this.meaning;
        StringBuilder sb = new StringBuilder();
        sb.append("SentenceAnalysisExpressionDto(expression=");
        sb.append(expressionText);
        sb.append(", meaning=");
        return android.support.v4.media.OooO00o_2.OooOOo(sb, meaningText, ")");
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SentenceAnalysisExpressionDto", serializer, 2);
            // Both elements are added with optional set to false; that is what makes the mask
            // constructor insist on bits 1 and 2.
            pluginGeneratedSerialDescriptor.addElement("expression", false);
            pluginGeneratedSerialDescriptor.addElement("meaning", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Neither child is wrapped as nullable, so a null value for either key is not a legal
            // element.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SentenceAnalysisExpressionDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
            // Its result is ignored; the index loop below always does the decoding.
            structureDecoder.decodeSequentially();
            String expression = null;
            String meaning = null;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                // -1 ends the loop, 0 reads expression, 1 reads meaning, and any other index
                // throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // A repeated key simply overwrites the earlier string; the bit stays set.
                        meaning = structureDecoder.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                    } else {
                        expression = structureDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            structureDecoder.endStructure(serialDescriptor);
            // Presence is checked only here, after the whole structure has been read, so a missing
            // key fails after endStructure.
            return new SentenceAnalysisExpressionDto(mask, expression, meaning);
        }

        public final void serialize(Encoder encoder, SentenceAnalysisExpressionDto sentenceAnalysisExpressionDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(sentenceAnalysisExpressionDto, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
            // Written unconditionally because both elements are required, so output always carries
            // both keys.
            structureEncoder.encodeStringElement(serialDescriptor, 0, sentenceAnalysisExpressionDto.expression);
            structureEncoder.encodeStringElement(serialDescriptor, 1, sentenceAnalysisExpressionDto.meaning);
            structureEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for untyped callers; a value of another type fails at the cast.
            serialize(encoder, (SentenceAnalysisExpressionDto) value);
        }
    }
}
