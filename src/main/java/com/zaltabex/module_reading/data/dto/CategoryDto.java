/*
 * Holds a category, a code, a nameZh string and a sortOrder, and converts it through
 * kotlinx.serialization under keys code, name_zh and sort_order. deserialize gathers the values
 * and a presence bitmask, then calls the constructor, which requires both strings and defaults
 * sortOrder to 0. serialize writes both strings every time, and writes sort_order only when it is
 * nonzero or the format asks for defaults. The constructor takes sortOrder before the strings,
 * unlike the element order (0 code, 1 name_zh, 2 sort_order), so callers must match arguments by
 * meaning, not by index.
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
public final class CategoryDto {
    public static final CategoryDtoCompanion Companion = new CategoryDtoCompanion();
    public final String code;
    public final String nameZh;
    public final int sortOrder;

    // seen is a bitmask of the elements present in the decoded input
    public CategoryDto(int seen, int sortOrder, String code, String nameZh ) {
        // Mask 3 covers bit 1 (code) and bit 2 (name_zh), and both must be set. For example, seen
        // = 5 (code and sort_order present) gives 5 & 3 = 1, not 3, so it throws and reports
        // name_zh as missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        }

        this.code = code;
        this.nameZh = nameZh;
        // Bit 4 marks sort_order; when it is clear, the passed value is ignored and 0 is stored.
        if ((seen & 4) == 0) {
            this.sortOrder = 0;
        } else {
            this.sortOrder = sortOrder;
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
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One serializer per element in descriptor order: two strings, then the int for
            // sort_order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, intSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final CategoryDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
            // seen1 is the presence mask. The variable seen2, declared below, holds the decoded
            // sort_order value itself, not a mask; it starts at 0, so an absent key matches the
            // default.
            int seen1 = 0;
            String nameZh = null;
            String code= null;
            structureDecoder.decodeSequentially();
            int seen2 = 0;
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
                        code =  structureDecoder.decodeStringElement(this.getDescriptor(), 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        nameZh =  structureDecoder.decodeStringElement(this.getDescriptor(), 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        seen2 = structureDecoder.decodeIntElement(this.getDescriptor(), 2);
                        seen1 |= 4;
                        break;
                    default:
                        // An index outside 0 to 2 aborts decoding.
                        throw new UnknownFieldException(element);
                }
            }

            structureDecoder.endStructure(descriptor);
            // Arguments follow the constructor's order (mask, sortOrder, code, nameZh). Swapping
            // code and nameZh here would still compile and silently exchange them, since both are
            // String.
            return new CategoryDto(seen1, seen2, code, nameZh);
        }

        public final void serialize(Encoder encoder, CategoryDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder structureEncoder = encoder.beginStructure(descriptor);

            // Both strings are required, so they are written unconditionally in index order.
            structureEncoder.encodeStringElement(this.getDescriptor(), 0, value.code);
            structureEncoder.encodeStringElement(this.getDescriptor(), 1, value.nameZh);
            // A sortOrder of 0 is omitted unless the format forces defaults. This round-trips
            // because the constructor restores 0 when bit 4 is absent.
            boolean shouldEncode = structureEncoder.shouldEncodeElementDefault(this.getDescriptor(), 2);
            int sortOrder = value.sortOrder;
            if (shouldEncode || sortOrder != 0) {
                structureEncoder.encodeIntElement(this.getDescriptor(), 2, sortOrder);
            }

            structureEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the KSerializer interface; any other type fails the cast.
            serialize(encoder, (CategoryDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $stable = 8;
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Three elements under the fully qualified class name. code and name_zh are
            // non-optional, matching mask 3.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.CategoryDto", instance, 3);
            pluginDescriptor.addElement("code", false);
            pluginDescriptor.addElement("name_zh", false);
            pluginDescriptor.addElement("sort_order", true);
            descriptor = pluginDescriptor;
        }
    }

    @Override
    public final String toString() {
        return "CategoryDto(code=" + this.code + ", nameZh=" + this.nameZh + ", sortOrder=" + this.sortOrder + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CategoryDto) {
                CategoryDto dto = (CategoryDto)other;
                // Compares all three fields, with the strings going through Intrinsics.areEqual.
                if (Intrinsics.areEqual(this.code, dto.code) && Intrinsics.areEqual(this.nameZh, dto.nameZh) && this.sortOrder == dto.sortOrder) {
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
        // Starts from code's hash times 31, passes it with nameZh through the helper call, then
        // adds sortOrder's hash, so it covers the same fields equals compares.
        int result = this.code.hashCode() * 31;
        result = OooO00o_2.OooO(this.nameZh, result, 31);
        return Integer.hashCode(this.sortOrder) + result;
    }

}
