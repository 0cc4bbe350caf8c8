/*
 * Groups three lists of nested DTOs for a sentence: structures, key words and expressions. They
 * move through kotlinx.serialization by way of the nested $serializer. Decoding reads each list
 * with its matching entry in the static serializers array and marks it in a three-bit mask. The
 * mask constructor then uses EmptyList.INSTANCE for any list not read. Encoding omits an empty
 * list unless the encoder asks for defaults, so decoding either output gives back an equal object.
 * A no-argument constructor gives the all-empty value directly.
 */
package com.zaltabex.module_reading.data.dto;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Holds three lists with wire names "structures", "key_words" and "expressions". Each may be
 * absent, and an absent list decodes to the shared default EmptyList.INSTANCE.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class SentenceAnalysisBodyDto {
    public static final SentenceAnalysisBodyDtoCompanion Companion = new SentenceAnalysisBodyDtoCompanion();
    /**
     * Slot 0 decodes SentenceStructureDto items, slot 1 SentenceKeyWordDto items and slot 2
     * SentenceExpressionDto items. The slot numbers equal the descriptor element indices that
     * deserialize, serialize and childSerializers rely on.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(SentenceStructureDto.$serializer.INSTANCE), new ArrayListSerializer(SentenceKeyWordDto.$serializer.INSTANCE), new ArrayListSerializer(SentenceExpressionDto.$serializer.INSTANCE)};

    public final List expressions;

    public final List keyWords;

    public final List structures;

    // Bit n of mask is set when element n was read; missing lists fall back to the empty list.
    public SentenceAnalysisBodyDto(int mask, List structures, List keyWords, List expressions) {
        // One shared empty list stands in for every missing element. Example: mask 2 keeps only
        // keyWords and sets structures and expressions to EmptyList.INSTANCE.
        List list = EmptyList.INSTANCE;
        if ((mask & 1) == 0) {
            this.structures = list;
        } else {
            this.structures = structures;
        }
        if ((mask & 2) == 0) {
            this.keyWords = list;
        } else {
            this.keyWords = keyWords;
        }
        if ((mask & 4) == 0) {
            this.expressions = list;
        } else {
            this.expressions = expressions;
        }
    }

    /**
     * Builds the same value that decoding an input with no elements produces: all three lists
     * empty.
     */
    public SentenceAnalysisBodyDto() {
        List list = EmptyList.INSTANCE;
        this.structures = list;
        this.keyWords = list;
        this.expressions = list;
    }

    public int hashCode() {
        // Combines the three list hashes as (structures * 31 + keyWords) * 31 + expressions, and
        // int overflow wraps. Lists hash by their elements, so the nested DTOs' hashCode takes
        // part.
        return (((this.structures.hashCode() * 31) + this.keyWords.hashCode()) * 31) + this.expressions.hashCode();
    }

    public String toString() {
        return "SentenceAnalysisBodyDto(structures=" + this.structures + ", keyWords=" + this.keyWords + ", expressions=" + this.expressions + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SentenceAnalysisBodyDto)) {
            return false;
        }
        SentenceAnalysisBodyDto sentenceAnalysisBodyDto = (SentenceAnalysisBodyDto) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.structures, sentenceAnalysisBodyDto.structures) || !kotlin.jvm.internal.Intrinsics.areEqual(this.keyWords, sentenceAnalysisBodyDto.keyWords) || !kotlin.jvm.internal.Intrinsics.areEqual(this.expressions, sentenceAnalysisBodyDto.expressions)) {
            return false;
        }
        return true;
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.SentenceAnalysisBodyDto", $serializer, 3);
            // All three elements are optional, so input with none of them decodes to the all-empty
            // value instead of failing.
            pluginGeneratedSerialDescriptor.addElement("structures", true);
            pluginGeneratedSerialDescriptor.addElement("key_words", true);
            pluginGeneratedSerialDescriptor.addElement("expressions", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns the three list serializers in index order, matching the descriptor.
            KSerializer[] kSerializerArr = SentenceAnalysisBodyDto.serializers;
            return new KSerializer[]{kSerializerArr[0], kSerializerArr[1], kSerializerArr[2]};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SentenceAnalysisBodyDto deserialize(Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = SentenceAnalysisBodyDto.serializers;
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            int mask = 0;
            List structures = null;
            List keyWords = null;
            List expressions = null;
            // Loops until decodeElementIndex returns -1 for end of structure. Elements may come in
            // any order, and each list is decoded with the serializer at its own index.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The list decoded so far for this index is passed in as the previous value,
                    // and the result replaces the local.
                    structures = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], structures);
                    mask |= 1;
                } else if (index == 1) {
                    keyWords = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], keyWords);
                    mask |= 2;
                } else {
                    // Any index outside 0..2 throws UnknownFieldException carrying that index.
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    expressions = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], expressions);
                    mask |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask tells the constructor which lists were actually present. Absent ones come
            // out as EmptyList.INSTANCE, never null.
            return new SentenceAnalysisBodyDto(mask, structures, keyWords, expressions);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, SentenceAnalysisBodyDto value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            SentenceAnalysisBodyDtoCompanion sentenceAnalysisBodyDtoCompanion = SentenceAnalysisBodyDto.Companion;
            // The comparison uses List equality, so any empty list counts as the default and is
            // left out unless the encoder requests defaults.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(value.structures, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, SentenceAnalysisBodyDto.serializers[0], value.structures);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(value.keyWords, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, SentenceAnalysisBodyDto.serializers[1], value.keyWords);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(value.expressions, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 2, SentenceAnalysisBodyDto.serializers[2], value.expressions);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge for the serializer interface; a value of any other type fails the
            // cast with ClassCastException.
            serialize(encoder, (SentenceAnalysisBodyDto) value);
        }
    }
}
