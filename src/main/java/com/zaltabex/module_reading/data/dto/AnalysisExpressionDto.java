/*
 * Holds one expression with its meaning, two required strings serialized as expression and
 * meaning_zh. $serializer reads the two elements in any order into locals and records each in the
 * seen1 bitmask. The constructor refuses to build the object unless both bits are set, and
 * serialize always writes both. equals and hashCode use the two fields together.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;


import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;


@Serializable
@StabilityInferred(parameters = 1)
public final class AnalysisExpressionDto {    public static final AnalysisExpressionDtoSerializer Companion = new AnalysisExpressionDtoSerializer();

    /**
     * hashCode dereferences both fields without null checks, so neither may be null.
     */
    public final String meaningZh;    public final String expression;

    /**
     * Bit 1 of seen1 marks expression and bit 2 marks meaning_zh; both are required, so the masked
     * value must equal 3. Input with only expression gives seen1 1, and 1 & 3 ≠ 3 triggers the
     * missing-field exception.
     */
    public AnalysisExpressionDto(int seen1, String expression, String meaning_zh) {
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // Never reached, since the call above always throws and leaves the fields unassigned.
            throw null;
        }
        this.expression = expression;
        this.meaningZh = meaning_zh;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalysisExpressionDto)) {
            return false;
        }
        AnalysisExpressionDto other = (AnalysisExpressionDto) obj;
        if (!Intrinsics.areEqual(this.expression, other.expression)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meaningZh, other.meaningZh)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expression's hash times 31 plus meaningZh's, matching the two fields that equals
        // compares.
        return (this.expression.hashCode() * 31) + this.meaningZh.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AnalysisExpressionDto(expression=");
        sb.append(this.expression);
        sb.append(", meaningZh=");
        // The final field and the closing parenthesis go through
        // android.support.v4.media.OooO00o_2.OooOOo along with the builder.
        return android.support.v4.media.OooO00o_2.OooOOo(sb, this.meaningZh, ")");
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Two elements, each marked non-optional by false; their order sets indexes 0 and 1,
            // which deserialize, serialize and childSerializers rely on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.AnalysisExpressionDto", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("expression", false);
            pluginGeneratedSerialDescriptor.addElement("meaning_zh", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public AnalysisExpressionDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // Its result is ignored, so elements are always read through decodeElementIndex and
            // may arrive in either order.
            beginStructure.decodeSequentially();
            String expression = null;
            String meaningZh = null;
            int seen1 = 0;
            boolean reading = true;
            while (reading) {
                int index = beginStructure.decodeElementIndex(desc);
                switch (index) {
                    // -1 ends the loop; any other index beyond 1 throws UnknownFieldException.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        expression = beginStructure.decodeStringElement(desc, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        meaningZh = beginStructure.decodeStringElement(desc, 1);
                        seen1 |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(desc);
            // A missing element is detected here, in the constructor's mask check, not during the
            // loop.
            return new AnalysisExpressionDto(seen1, expression, meaningZh);
        }

        public void serialize(Encoder encoder, AnalysisExpressionDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            // Neither element is optional, so both are written with no default check.
            beginStructure.encodeStringElement(desc, 0, value.expression);
            beginStructure.encodeStringElement(desc, 1, value.meaningZh);
            beginStructure.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; values of other types fail the cast.
            serialize(encoder, (AnalysisExpressionDto) value);
        }
    }
}
