/*
 * Holds a list of level strings that defaults to empty, and converts it through the nested
 * $serializer. The shared $childSerializers array supplies the same ArrayListSerializer of strings
 * to childSerializers, deserialize and serialize. Decoding records in bit 1 of seen1 whether
 * levels appeared, and the constructor substitutes the empty list when it did not. Encoding omits
 * a list equal to that default.
 */
package com.zaltabex.module_reading.data.dto;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
@StabilityInferred(parameters = 0)
public final class ArticleLevelsDto {
    public static final ArticleLevelsDtoCompanion Companion = new ArticleLevelsDtoCompanion();
    /**
     * Built once when the class loads and indexed by descriptor element, so index 0 is the string
     * list serializer.
     */
    public static final KSerializer[] $childSerializers = new KSerializer[]{new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final List levels;

    /**
     * With no required elements there is no missing-field check; any seen1 without bit 1 yields
     * the empty default.
     */
    public ArticleLevelsDto(int seen1, List levels) {
        super();
        // levels defaults to an empty list when absent
        if ((seen1 & 1) == 0) {
            this.levels = EmptyList.INSTANCE;
        } else {
            // The decoded list is stored by reference as the list serializer returned it.
            this.levels = levels;
        }

    }

    @Override
    public final String toString() {
        return "ArticleLevelsDto(levels=" + this.levels + ")";
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's hashCode, consistent with equals comparing only levels.
        return this.levels.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArticleLevelsDto)) {
            return false;
        } else {
            ArticleLevelsDto that = (ArticleLevelsDto) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.levels, that.levels);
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
            return new KSerializer[]{ArticleLevelsDto.$childSerializers[0]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final ArticleLevelsDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = ArticleLevelsDto.$childSerializers;
            input.decodeSequentially();
            List levels = null;
            boolean reading = true;
            int seen1 = 0;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Only index 0 exists, so any other index raises UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }

                    // The current list is passed as the previous value, so a repeated levels
                    // element is decoded again with it as the prior value.
                    levels = (List)input.decodeSerializableElement(descriptor, 0, serializers[0], levels);
                    seen1 |= 1;
                }
            }

            input.endStructure(descriptor);
            return new ArticleLevelsDto(seen1, levels);
        }

        public final void serialize(Encoder encoder, ArticleLevelsDto value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ArticleLevelsDtoCompanion companion = ArticleLevelsDto.Companion;
            boolean shouldEncodeDefault = output.shouldEncodeElementDefault(descriptor, 0);
            List levels = value.levels;
            // levels is written only when defaults are encoded or it is not the empty default
            if (shouldEncodeDefault || !kotlin.jvm.internal.Intrinsics.areEqual(levels, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 0, ArticleLevelsDto.$childSerializers[0], levels);
            }

            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ArticleLevelsDto) value);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.ArticleLevelsDto", instance, 1);
            // A single element at index 0, marked optional by true, which is why the constructor
            // supplies a default instead of throwing when it is absent.
            serialDescriptor.addElement("levels", true);
            descriptor = serialDescriptor;
        }
    }
}
