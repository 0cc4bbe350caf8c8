/*
 * Holds a unit string with integer start and end values and converts it through
 * kotlinx.serialization under keys unit, start and end. Every element is required: deserialize
 * records which ones arrived in a bitmask, and the constructor throws unless all three bits are
 * set. serialize writes all three unconditionally, so there is no default handling anywhere. The
 * constructor takes start and end before unit, while the descriptor order is unit, start, end.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.animation.OooO00o_2;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class CodePointRangeDto {
    public static final CodePointRangeDtoCompanion Companion = new CodePointRangeDtoCompanion();
    public final String unit;
    public final int start;
    public final int end;

    // seen is a bitmask of the elements present in the decoded input
    public CodePointRangeDto(int seen, int start, int end, String unit) {
        // Mask 7 requires bit 1 (unit), bit 2 (start) and bit 4 (end). For example, seen = 3 gives
        // 3 & 7 = 3, not 7, so a missing end throws instead of defaulting to 0.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
        }

        // Values are stored as given; no relation between start and end is checked here, so start
        // greater than end, or negative values, pass through unchanged.
        this.unit = unit;
        this.start = start;
        this.end = end;
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One serializer per element in descriptor order: the unit string, then start and end
            // sharing one IntSerializer.
            return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final CodePointRangeDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
            String unit = null;
            // start and end begin at 0 only to keep the locals defined. If either never arrives,
            // the constructor's mask check throws before those zeros could reach an object.
            int start = 0;
            int end = 0;
            int seen2 = 0;
            structureDecoder.decodeSequentially();
            int elementIndex = 1;

            while(elementIndex != 0) {
                // Elements can arrive in any order; each case stores its value and sets its bit,
                // and a repeated key overwrites the earlier value.
                int element = structureDecoder.decodeElementIndex(descriptor);
                switch(element) {
                    case -1:
                        elementIndex = 0;
                        break;
                    case 0:
                        unit = structureDecoder.decodeStringElement(this.getDescriptor(), 0);
                        seen2 |= 1;
                        break;
                    case 1:
                        start = structureDecoder.decodeIntElement(this.getDescriptor(), 1);
                        seen2 |= 2;
                        break;
                    case 2:
                        end = structureDecoder.decodeIntElement(this.getDescriptor(), 2);
                        seen2 |= 4;
                        break;
                    default:
                        // An index outside 0 to 2 aborts decoding.
                        throw new UnknownFieldException(element);
                }
            }

            structureDecoder.endStructure(descriptor);
            // Arguments follow the constructor's order (mask, start, end, unit). Swapping start
            // and end here would still compile, since both are int.
            return new CodePointRangeDto(seen2, start, end, unit);
        }

        public final void serialize(Encoder encoder, CodePointRangeDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder structureEncoder = encoder.beginStructure(descriptor);
            structureEncoder.encodeStringElement(this.getDescriptor(), 0, value.unit);
            // Unlike the optional counts in the other DTOs, start and end are written even when 0,
            // because decoding has no default to restore for them.
            structureEncoder.encodeIntElement(this.getDescriptor(), 1, value.start);
            structureEncoder.encodeIntElement(this.getDescriptor(), 2, value.end);
            structureEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the KSerializer interface; any other type fails the cast.
            serialize(encoder, (CodePointRangeDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $stable = 8;
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Three elements under the fully qualified class name, all marked non-optional,
            // matching mask 7 in the constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.CodePointRangeDto", instance, 3);
            pluginDescriptor.addElement("unit", false);
            pluginDescriptor.addElement("start", false);
            pluginDescriptor.addElement("end", false);
            descriptor = pluginDescriptor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CodePointRangeDto) {
                CodePointRangeDto dto = (CodePointRangeDto)other;
                // Compares unit through Intrinsics.areEqual and both ints by value.
                if (Intrinsics.areEqual(this.unit, dto.unit) && this.start == dto.start && this.end == dto.end) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from unit's hash times 31, passes it with start through the helper call, then
        // adds end's hash, so it covers the same fields equals compares.
        int result = this.unit.hashCode() * 31;
        result = OooO00o_2.OooO0OO(this.start, result, 31);
        return Integer.hashCode(this.end) + result;
    }

    @Override
    public final String toString() {
        return "CodePointRangeDto(unit=" + this.unit + ", start=" + this.start + ", end=" + this.end + ')';
    }

}
