/*
 * Holds one month's calendar, a month string and a list of CalendarDayDto entries, readable and
 * writable through kotlinx.serialization under keys month and days. The static fieldSerializers
 * array, filled in the class's static initializer, supplies the list serializer that
 * childSerializers, deserialize and serialize all read at index 1. deserialize builds a presence
 * bitmask that the constructor checks: month is required, and a missing days becomes
 * EmptyList.INSTANCE. serialize drops days when it is empty, unless the format asks for defaults.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.EmptyList;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class CalendarMonthDto {
    public static final CalendarMonthDtoSerializer Companion = new CalendarMonthDtoSerializer();
    /**
     * Per-element serializers indexed like the descriptor. Slot 0 stays null because month is read
     * and written with the string methods directly, so only slot 1 is ever used.
     */
    public static final KSerializer[] fieldSerializers;
    public final String month;
    public final List days;

    // seen is a bitmask of the elements present in the decoded input
    public CalendarMonthDto(int seen, String month, List days) {
        // Bit 1 marks month; without it the constructor throws. For example, seen = 2 (only days
        // present) fails here.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
        }

        this.month = month;
        // Bit 2 marks days. A missing list becomes the shared EmptyList.INSTANCE rather than null,
        // so equals, hashCode and toString can use days without a null check.
        if ((seen & 2) == 0) {
            this.days = EmptyList.INSTANCE;
        } else {
            this.days = days;
        }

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
            // Reading this static field forces CalendarMonthDto's static initializer to have run,
            // so index 1 is filled by the time it is used.
            KSerializer[] serializers = CalendarMonthDto.fieldSerializers;
            return new KSerializer[]{StringSerializer.INSTANCE, serializers[1]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final CalendarMonthDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
            KSerializer[] serializers = CalendarMonthDto.fieldSerializers;
            String month = null;
            // seen1 is the presence mask. days starts null, so the first decodeSerializableElement
            // call has no previous value to merge into.
            int seen1 = 0;
            List days = null;
            structureDecoder.decodeSequentially();
            int elementIndex = 1;

            while(elementIndex != 0) {
                int element = structureDecoder.decodeElementIndex(descriptor);
                switch(element) {
                    case -1:
                        elementIndex = 0;
                        break;
                    case 0:
                        month = structureDecoder.decodeStringElement(this.getDescriptor(), 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        // Passing the current days as the previous value lets a format merge a
                        // repeated days key into it; the result is cast back to List.
                        days = (List)structureDecoder.decodeSerializableElement(this.getDescriptor(), 1, serializers[1], days);
                        seen1 |= 2;
                        break;
                    default:
                        // Any index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(element);
                }
            }

            structureDecoder.endStructure(descriptor);
            // Arguments follow the constructor's order: mask, then month, then days.
            return new CalendarMonthDto(seen1, month, days);
        }

        public final void serialize(Encoder encoder, CalendarMonthDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder structureEncoder = encoder.beginStructure(descriptor);
            // month is always written because it is the required element.
            structureEncoder.encodeStringElement(this.getDescriptor(), 0, value.month);
            boolean shouldEncode = structureEncoder.shouldEncodeElementDefault(this.getDescriptor(), 1);
            List days = value.days;
            // Intrinsics.areEqual calls days.equals, and by the List equality contract any empty
            // list equals EmptyList.INSTANCE, so an empty ArrayList is skipped too. Decoding then
            // yields EmptyList, which still compares equal to the original value.
            if (shouldEncode || !Intrinsics.areEqual(days, EmptyList.INSTANCE)) {
                structureEncoder.encodeSerializableElement(this.getDescriptor(), 1, CalendarMonthDto.fieldSerializers[1], days);
            }

            structureEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CalendarMonthDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $stable = 8;
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // There are two elements, and only month is marked non-optional, matching mask 1 in
            // the constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.CalendarMonthDto", instance, 2);
            pluginDescriptor.addElement("month", false);
            pluginDescriptor.addElement("days", true);
            descriptor = pluginDescriptor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CalendarMonthDto) {
                CalendarMonthDto dto = (CalendarMonthDto)other;
                // days is compared with List.equals, which checks the CalendarDayDto elements in
                // order using their own equals.
                if (Intrinsics.areEqual(this.month, dto.month) && Intrinsics.areEqual(this.days, dto.days)) {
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
        // Combines month's hash times 31 with the list's hash, which depends on element order just
        // as equals does.
        int result = this.month.hashCode() * 31;
        return this.days.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CalendarMonthDto(month=" + this.month + ", days=" + this.days + ')';
    }

    static {
        // Runs when CalendarMonthDto is first initialized. Reading
        // CalendarDayDto.$serializer.INSTANCE initializes that class first, so the list wrapper
        // receives a ready day serializer.
        KSerializer[] serializers = new KSerializer[2];
        serializers[0] = null;
        serializers[1] = new ArrayListSerializer(CalendarDayDto.$serializer.INSTANCE);
        fieldSerializers = serializers;
    }
}
