/*
 * Holds one word sense as three lists of strings (definitions, examples and similar words) and
 * reads or writes it through the nested $serializer with kotlinx.serialization. The decode loop
 * collects whichever of the three fields appear and tracks them in a three-bit mask. The
 * constructor uses that mask to choose, for each field, between the decoded list and the shared
 * empty list. Serialization leaves out any list that equals an empty list unless the encoder
 * requests defaults. BaiduEnglishEntryDto decodes each element of its senses list through this
 * $serializer's INSTANCE.
 */
package com.zaltabex.module_reading.data.dto;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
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

/**
 * All three list fields are optional and fall back to EmptyList.INSTANCE when absent.
 */
@Serializable

@StabilityInferred(
        parameters = 0
)
public final class BaiduEnglishSenseDto {

    /**
     * Each element is a string, handled by StringSerializer inside ArrayListSerializer.
     */
    public final List definitions;

    public final List examples;

    public final List similarWords;

    /**
     * Slot i serves descriptor element i; every slot is non-null because all three fields are
     * lists.
     */
    public static final KSerializer[] serializers;
    public static final BaiduEnglishSenseDtoSerializer Companion = new BaiduEnglishSenseDtoSerializer();

    // Bits of seen0 mark the fields that were present; absent ones get their defaults.
    public BaiduEnglishSenseDto(int seen0, List definitions, List examples, List similarWords) {
        // One EmptyList.INSTANCE is used for every missing field, so two absent lists are the same
        // object.
        List emptyList = EmptyList.INSTANCE;
        // Example: seen0 = 5 (bits 1 and 4) keeps definitions and similarWords and sets examples
        // to the empty list.
        if ((seen0 & 1) == 0) {
            this.definitions = emptyList;
        } else {
            this.definitions = definitions;
        }

        // Bit 2 covers examples; when it is clear, the examples argument is ignored.
        if ((seen0 & 2) == 0) {
            this.examples = emptyList;
        } else {
            this.examples = examples;
        }

        // Bit 4 covers similarWords, matching index 2 in the decode loop.
        if ((seen0 & 4) == 0) {
            this.similarWords = emptyList;
        } else {
            this.similarWords = similarWords;
        }

    }

    @Override
    public final String toString() {
        return "BaiduEnglishSenseDto(definitions=" + this.definitions + ", examples=" + this.examples + ", similarWords=" + this.similarWords + ")";
    }

    @Override
    public final int hashCode() {
        // Example: with three empty lists, each hashCode is 1, giving (1*31+1)*31+1 = 993.
        int result = this.definitions.hashCode();
        result = result * 31 + this.examples.hashCode();
        result = result * 31 + this.similarWords.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BaiduEnglishSenseDto)) {
            return false;
        } else {
            BaiduEnglishSenseDto dto = (BaiduEnglishSenseDto)other;
            // The fields are compared in declaration order, and the first mismatch returns false.
            if (!Intrinsics.areEqual(this.definitions, dto.definitions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.examples, dto.examples)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.similarWords, dto.similarWords);
            }
        }
    }

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Three separate ArrayListSerializer instances wrap the same StringSerializer, one per
        // list field.
        KSerializer[] childSerializers = new KSerializer[]{new ArrayListSerializer(stringSerializer), new ArrayListSerializer(stringSerializer), new ArrayListSerializer(stringSerializer)};
        serializers = childSerializers;
    }

    @Deprecated
            @StabilityInferred(
            parameters = 0
    )
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final BaiduEnglishSenseDto.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = BaiduEnglishSenseDto.serializers;
            // Returns a new array that holds the same three serializers in element order.
            return new KSerializer[]{childSerializers[0], childSerializers[1], childSerializers[2]};
        }

        @Override
        public final BaiduEnglishSenseDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            // The matching endStructure comes after the loop ends.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = BaiduEnglishSenseDto.serializers;
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            List definitions = null;
            List examples = null;
            List similarWords = null;

            while(reading) {
                // Returns -1 when the structure is exhausted; otherwise it returns 0, 1 or 2, in
                // any order and possibly repeated.
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The earlier value is passed as previousValue, which only matters if
                        // definitions appears more than once.
                        definitions = (List)input.decodeSerializableElement(descriptor, 0, childSerializers[0], definitions);
                        seen |= 1;
                        break;
                    case 1:
                        examples = (List)input.decodeSerializableElement(descriptor, 1, childSerializers[1], examples);
                        seen |= 2;
                        break;
                    case 2:
                        similarWords = (List)input.decodeSerializableElement(descriptor, 2, childSerializers[2], similarWords);
                        // The bit values 1, 2 and 4 match indices 0, 1 and 2, and the constructor
                        // tests the same bits.
                        seen |= 4;
                        break;
                    default:
                        // Any other index aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // Example: input with only examples gives seen = 2, so definitions and similarWords
            // become the shared empty list.
            return new BaiduEnglishSenseDto(seen, definitions, examples, similarWords);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, BaiduEnglishSenseDto value) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            BaiduEnglishSenseDtoSerializer companion = BaiduEnglishSenseDto.Companion;
            // Uses list equality with EmptyList.INSTANCE, so any empty definitions list is left
            // out unless the encoder wants defaults.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.definitions, EmptyList.INSTANCE)) {
                KSerializer[] childSerializers = BaiduEnglishSenseDto.serializers;
                output.encodeSerializableElement(desc, 0, childSerializers[0], value.definitions);
            }

            // Applies the same default rule to examples.
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.examples, EmptyList.INSTANCE)) {
                KSerializer[] childSerializers = BaiduEnglishSenseDto.serializers;
                output.encodeSerializableElement(desc, 1, childSerializers[1], value.examples);
            }

            // Applies the same default rule to similarWords; a sense with all lists empty can
            // encode as an empty structure.
            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.similarWords, EmptyList.INSTANCE)) {
                KSerializer[] childSerializers = BaiduEnglishSenseDto.serializers;
                output.encodeSerializableElement(desc, 2, childSerializers[2], value.similarWords);
            }

            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; a value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (BaiduEnglishSenseDto)value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            BaiduEnglishSenseDto.$serializer instance = new BaiduEnglishSenseDto.$serializer();
            INSTANCE = instance;
            // The element count 3 and the order of the addElement calls below must match the
            // indices used in deserialize and serialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.BaiduEnglishSenseDto", instance, 3);
            // Passing true marks each element optional, so input that lacks a field still decodes.
            generatedDescriptor.addElement("definitions", true);
            generatedDescriptor.addElement("examples", true);
            generatedDescriptor.addElement("similarWords", true);
            descriptor = generatedDescriptor;
            $stable = 8;
        }
    }
}
