/*
 * Holds one dictionary entry made of a part-of-speech string and a list of sense objects, and
 * converts it to and from a kotlinx.serialization format through the nested $serializer. Decoding
 * reads fields by index in whatever order the format supplies them and records each field it finds
 * as a bit in a mask. It passes that mask to the constructor, which puts defaults in the fields
 * that did not arrive. Encoding leaves out a field whose value equals its default unless the
 * encoder asks for defaults. Each element of the senses list is decoded by
 * BaiduEnglishSenseDto.$serializer.INSTANCE, wrapped in a list serializer.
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

@Serializable

@StabilityInferred(
        parameters = 0
)
public final class BaiduEnglishEntryDto {

    /**
     * Becomes "" when the input lacks it, and hashCode dereferences it directly.
     */
    public final String partOfSpeech;

    /**
     * Holds BaiduEnglishSenseDto values decoded by the list serializer in slot 1 of serializers.
     */
    public final List senses;

    /**
     * Indexed like the descriptor elements; slot 0 is null because the string field is read and
     * written with the string-specific decoder and encoder calls instead.
     */
    public static final KSerializer[] serializers;
    public static final BaiduEnglishEntryDtoSerializer Companion = new BaiduEnglishEntryDtoSerializer();

    // Bits of seen0 mark the fields that were present; absent ones get their defaults.
    public BaiduEnglishEntryDto(int seen0, String partOfSpeech, List senses) {
        // Example: seen0 = 2 means only senses was read, so partOfSpeech becomes "" and senses
        // keeps the decoded list.
        if ((seen0 & 1) == 0) {
            partOfSpeech = "";
        }

        this.partOfSpeech = partOfSpeech;
        // When bit 2 is clear, the senses argument is ignored even if it is non-null.
        if ((seen0 & 2) == 0) {
            this.senses = EmptyList.INSTANCE;
        } else {
            this.senses = senses;
        }

    }

    @Override
    public final String toString() {
        return "BaiduEnglishEntryDto(partOfSpeech=" + this.partOfSpeech + ", senses=" + this.senses + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal entries always produce equal hashes.
        int result = this.partOfSpeech.hashCode();
        result = result * 31 + this.senses.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BaiduEnglishEntryDto)) {
            return false;
        } else {
            BaiduEnglishEntryDto dto = (BaiduEnglishEntryDto)other;
            // Intrinsics.areEqual handles nulls on either side and otherwise calls equals, so the
            // lists are compared element by element.
            if (!Intrinsics.areEqual(this.partOfSpeech, dto.partOfSpeech)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.senses, dto.senses);
            }
        }
    }

    static {
        // Runs once at class load; the ArrayListSerializer makes senses decode as a list whose
        // elements go through the sense serializer.
        KSerializer[] childSerializers = new KSerializer[]{null, new ArrayListSerializer(BaiduEnglishSenseDto.$serializer.INSTANCE)};
        serializers = childSerializers;
    }

    @Deprecated
            @StabilityInferred(
            parameters = 0
    )
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final BaiduEnglishEntryDto.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = BaiduEnglishEntryDto.serializers;
            // Puts StringSerializer in slot 0 where the static array has null, so callers get a
            // serializer for every element, in descriptor order.
            return new KSerializer[]{StringSerializer.INSTANCE, childSerializers[1]};
        }

        @Override
        public final BaiduEnglishEntryDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            // Each beginStructure is closed by the endStructure call after the loop.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = BaiduEnglishEntryDto.serializers;
            input.decodeSequentially();
            boolean reading = true;
            int seen = 0;
            String partOfSpeech = null;
            List senses = null;

            while(reading) {
                // Returns the next field's descriptor index, or -1 when the object has no more
                // fields; fields may arrive in any order.
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        partOfSpeech = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The earlier senses value is passed as previousValue, which only matters
                        // when the key appears more than once.
                        senses = (List)input.decodeSerializableElement(descriptor, 1, childSerializers[1], senses);
                        seen |= 2;
                        break;
                    default:
                        // Any index other than -1, 0 or 1 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // Example: input with only partOfSpeech gives seen = 1, so the constructor sets senses
            // to EmptyList.INSTANCE.
            return new BaiduEnglishEntryDto(seen, partOfSpeech, senses);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, BaiduEnglishEntryDto value) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            BaiduEnglishEntryDtoSerializer companion = BaiduEnglishEntryDto.Companion;
            // An entry holding "" is written only when the encoder asks for defaults; otherwise
            // the key is left out.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.partOfSpeech, "")) {
                output.encodeStringElement(desc, 0, value.partOfSpeech);
            }

            // The comparison uses list equality, so any empty list counts as the default and is
            // left out.
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.senses, EmptyList.INSTANCE)) {
                KSerializer[] childSerializers = BaiduEnglishEntryDto.serializers;
                output.encodeSerializableElement(desc, 1, childSerializers[1], value.senses);
            }

            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point; a value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (BaiduEnglishEntryDto)value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            BaiduEnglishEntryDto.$serializer instance = new BaiduEnglishEntryDto.$serializer();
            INSTANCE = instance;
            // The serial name is the fully qualified class name and 2 is the element count; the
            // order of the addElement calls fixes the indices 0 and 1 used in deserialize and
            // serialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.BaiduEnglishEntryDto", instance, 2);
            // Passing true marks the element optional, which is why input without it still
            // decodes.
            generatedDescriptor.addElement("partOfSpeech", true);
            generatedDescriptor.addElement("senses", true);
            descriptor = generatedDescriptor;
            $stable = 8;
        }
    }
}
