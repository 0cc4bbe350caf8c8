/*
 * Holds one calendar day's reading summary (a date string, a has-reading flag, and article and
 * new-word counts) and converts it to and from kotlinx.serialization formats under the snake_case
 * keys set in the descriptor. Decoding runs through $serializer.deserialize, which collects each
 * element it meets into locals plus a presence bitmask and hands both to the bitmask constructor.
 * That constructor rejects input lacking date and fills the other three with false or 0. Encoding
 * mirrors this by leaving out an optional field whose value equals that default, unless the format
 * asks for defaults.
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

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class CalendarDayDto {
    public static final CalendarDayDtoSerializer Companion = new CalendarDayDtoSerializer();
    /**
     * Element 0, written under key date; it is the only element without a default, so every
     * instance built by deserialize carries one.
     */
    public final String date;
    public final boolean hasReading;
    public final int articleCount;
    public final int newWordCount;

    // seen is a bitmask of the elements present in the decoded input
    public CalendarDayDto(int seen, String date, boolean hasReading, int articleCount, int newWordCount) {
        // Bit 1 marks date. If it is clear, the call throws instead of returning and reports the
        // required names that are absent. For example, seen = 14 (the other three present) gives
        // 14 & 1 = 0, so decoding fails.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
        }

        this.date = date;
        // Bits 2, 4 and 8 mark has_reading, article_count and new_word_count. A clear bit discards
        // the argument and stores the default. For example, seen = 5 keeps date and articleCount,
        // while hasReading becomes false and newWordCount becomes 0.
        if ((seen & 2) == 0) {
            this.hasReading = false;
        } else {
            this.hasReading = hasReading;
        }

        if ((seen & 4) == 0) {
            this.articleCount = 0;
        } else {
            this.articleCount = articleCount;
        }

        if ((seen & 8) == 0) {
            this.newWordCount = 0;
        } else {
            this.newWordCount = newWordCount;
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
            // The order matches element indexes 0 to 3 in the descriptor; one IntSerializer
            // instance serves both count elements.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, intSerializer, intSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final CalendarDayDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
            // Despite the names, seen1 carries the decoded has_reading value and seen2 is the
            // presence mask. Starting them at false and 0 keeps the constructor arguments defined
            // for elements that never arrive.
            boolean seen1 = false;
            int seen2 = 0;
            int articleCount = 0;
            int newWordCount = 0;
            String date = null;
            structureDecoder.decodeSequentially();
            // elementIndex is only the loop flag: any nonzero value keeps reading, and the -1 end
            // marker sets it to 0.
            int elementIndex = 1;

            while(elementIndex != 0) {
                // The decoder reports indexes in whatever order the input holds them, so each case
                // both stores its value and ORs in that element's bit; a repeated key overwrites
                // the earlier value.
                int element = structureDecoder.decodeElementIndex(descriptor);
                switch(element) {
                    case -1:
                        elementIndex = 0;
                        break;
                    case 0:
                        date = structureDecoder.decodeStringElement(this.getDescriptor(), 0);
                        seen2 |= 1;
                        break;
                    case 1:
                        seen1 = structureDecoder.decodeBooleanElement(this.getDescriptor(), 1);
                        seen2 |= 2;
                        break;
                    case 2:
                        articleCount = structureDecoder.decodeIntElement(this.getDescriptor(), 2);
                        seen2 |= 4;
                        break;
                    case 3:
                        newWordCount = structureDecoder.decodeIntElement(this.getDescriptor(), 3);
                        seen2 |= 8;
                        break;
                    default:
                        // An index outside 0 to 3 aborts the whole decode.
                        throw new UnknownFieldException(element);
                }
            }

            // The structure begun above is closed before the object is built, so the constructor's
            // missing-field check runs only after all input is consumed.
            structureDecoder.endStructure(descriptor);
            // Arguments follow the constructor's order (mask, date, hasReading, articleCount,
            // newWordCount), not the locals' names.
            return new CalendarDayDto(seen2, date, seen1, articleCount, newWordCount);
        }

        public final void serialize(Encoder encoder, CalendarDayDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder structureEncoder = encoder.beginStructure(descriptor);
            // date is always written because it has no default to fall back on.
            structureEncoder.encodeStringElement(this.getDescriptor(), 0, value.date);
            // shouldEncodeElementDefault lets the format force defaults out; otherwise false or 0
            // is skipped. This still round-trips because decoding restores exactly those values
            // for missing keys. For example, articleCount 0 under a format that omits defaults
            // writes no article_count key.
            boolean shouldEncode = structureEncoder.shouldEncodeElementDefault(this.getDescriptor(), 1);
            boolean hasReading = value.hasReading;
            if (shouldEncode || hasReading) {
                structureEncoder.encodeBooleanElement(this.getDescriptor(), 1, hasReading);
            }

            shouldEncode = structureEncoder.shouldEncodeElementDefault(this.getDescriptor(), 2);
            int count = value.articleCount;
            if (shouldEncode || count != 0) {
                structureEncoder.encodeIntElement(this.getDescriptor(), 2, count);
            }

            shouldEncode = structureEncoder.shouldEncodeElementDefault(this.getDescriptor(), 3);
            count = value.newWordCount;
            if (shouldEncode || count != 0) {
                structureEncoder.encodeIntElement(this.getDescriptor(), 3, count);
            }

            structureEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the KSerializer interface; a value of any other type fails the
            // cast with ClassCastException.
            serialize(encoder, (CalendarDayDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The DTO has no type parameters, so there are no argument serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $stable = 8;
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name is the fully qualified class name, with 4 elements. addElement's
            // flag marks whether a key may be absent, and here only date is not, matching the
            // constructor's single required bit.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.CalendarDayDto", instance, 4);
            pluginDescriptor.addElement("date", false);
            pluginDescriptor.addElement("has_reading", true);
            pluginDescriptor.addElement("article_count", true);
            pluginDescriptor.addElement("new_word_count", true);
            descriptor = pluginDescriptor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CalendarDayDto) {
                CalendarDayDto dto = (CalendarDayDto)other;
                // Compares all four fields. date goes through Intrinsics.areEqual, which treats
                // two nulls as equal.
                if (Intrinsics.areEqual(this.date, dto.date) && this.hasReading == dto.hasReading && this.articleCount == dto.articleCount && this.newWordCount == dto.newWordCount) {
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
        // Starts from date's hash times 31 and passes the running result through the helper calls
        // for hasReading and articleCount before adding newWordCount's hash. Any field added to
        // equals needs a matching step here.
        int result = this.date.hashCode() * 31;
        result = OooO00o_2.OooOO0O(this.hasReading, result, 31);
        result = OooO00o_2.OooO0OO(this.articleCount, result, 31);
        return Integer.hashCode(this.newWordCount) + result;
    }

    @Override
    public final String toString() {
        return "CalendarDayDto(date=" + this.date + ", hasReading=" + this.hasReading + ", articleCount=" + this.articleCount + ", newWordCount=" + this.newWordCount + ')';
    }
}
