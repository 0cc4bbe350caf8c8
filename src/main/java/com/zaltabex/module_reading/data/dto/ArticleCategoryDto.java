/*
 * Holds a category record of code, nameZh and a primary flag, and converts it to and from a
 * structured format through the nested $serializer. Decoding reads elements by index into locals
 * and records each element seen as a bit in a mask. It then hands that mask to the constructor,
 * which rejects input missing a required element and fills in the default flag. Encoding writes
 * elements in descriptor order 0 to 2, and the descriptor built in the static block fixes the
 * external names code, name_zh and is_primary that both directions rely on.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
@StabilityInferred(parameters = 1)
public final class ArticleCategoryDto {
    public static final ArticleCategoryDtoSerializer Companion = new ArticleCategoryDtoSerializer();
    public final String code;
    public final String nameZh;
    public final boolean isPrimary;

    /**
     * seen1 carries one bit per descriptor element: 1 for code, 2 for name_zh, 4 for is_primary;
     * the constructor trusts these bits and does not inspect the arguments themselves.
     */
    public ArticleCategoryDto(int seen1, String code , String nameZh , boolean isPrimary) {
        super();
        // code and name_zh are required
        if (3 != (seen1 & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.code = code ;
        this.nameZh = nameZh ;
        // When is_primary was absent the passed argument is ignored and false is used, matching
        // the optional flag in the descriptor.
        if ((seen1 & 4) == 0) {
            this.isPrimary = false;
        } else {
            this.isPrimary = isPrimary ;
        }

    }

    @Override
    public final String toString() {
        return "ArticleCategoryDto(code=" + this.code + ", nameZh=" + this.nameZh + ", isPrimary=" + this.isPrimary + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields that equals compares, so equal objects hash alike; hashCode
        // is called directly on code and nameZh, which the required-field check has ensured were
        // decoded.
        int result = this.code.hashCode();
        result = result * 31 + this.nameZh.hashCode();
        result = result * 31 + Boolean.hashCode(this.isPrimary);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArticleCategoryDto)) {
            return false;
        } else {
            ArticleCategoryDto that = (ArticleCategoryDto) other;
            // Fields are compared in declaration order and the first mismatch returns false.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.code, that.code)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nameZh, that.nameZh)) {
                return false;
            } else {
                return this.isPrimary == that.isPrimary;
            }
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
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor indices, since index 2 is read and written as a
            // boolean while 0 and 1 are strings.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ArticleCategoryDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result is not used; elements are always read through the index loop below, which
            // works whether the input arrives in order or not.
            input.decodeSequentially();
            String code = null;
            boolean isPrimary = false;
            int seen1 = 0;
            String nameZh = null;
            boolean reading = true;

            // Index -1 ends the structure and any index outside 0 to 2 raises
            // UnknownFieldException; a repeated element overwrites the earlier value and sets its
            // bit again, so the last one wins.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        code = input.decodeStringElement(descriptor, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        nameZh = input.decodeStringElement(descriptor, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        isPrimary = input.decodeBooleanElement(descriptor, 2);
                        seen1 |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before construction, so the missing-field check in the
            // constructor runs only after all input has been consumed.
            input.endStructure(descriptor);
            return new ArticleCategoryDto(seen1, code, nameZh, isPrimary);
        }

        public final void serialize(Encoder encoder, ArticleCategoryDto value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.code);
            output.encodeStringElement(descriptor, 1, value.nameZh);
            // is_primary is written only when defaults are encoded or it differs from false
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.isPrimary) {
                output.encodeBooleanElement(descriptor, 2, value.isPrimary);
            }

            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The untyped overload only casts and delegates, so a value of another type fails with
            // ClassCastException.
            serialize(encoder, (ArticleCategoryDto) value);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            $stable = 8;
            // The element count 3 and the order of addElement calls define indices 0, 1 and 2 used
            // by every switch case and bit in this class; the boolean argument marks an element as
            // optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.ArticleCategoryDto", instance, 3);
            serialDescriptor.addElement("code", false);
            serialDescriptor.addElement("name_zh", false);
            serialDescriptor.addElement("is_primary", true);
            descriptor = serialDescriptor;
        }
    }
}
