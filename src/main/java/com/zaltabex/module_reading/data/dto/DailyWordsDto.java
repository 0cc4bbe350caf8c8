/*
 * Holds a date string with a list of DailyWordDto entries and converts it to and from a
 * two-element serialized structure. The shared $childSerializers array supplies the list
 * serializer, built from DailyWordDto.$serializer, to deserialize, serialize and childSerializers
 * alike. The constructor throws when date is missing and substitutes an empty list when words is
 * absent. serialize omits an empty list unless the format encodes defaults, so both directions
 * agree on that default.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.ArrayListSerializer;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;



@Serializable
@StabilityInferred(parameters = 0)
public final class DailyWordsDto {
    public static final DailyWordsDtoCompanion Companion = new DailyWordsDtoCompanion();
    /**
     * Index 0 is null because date is read and written with the string element methods rather than
     * a looked-up serializer. Index 1 handles each list item with DailyWordDto's own serializer,
     * so a missing required field in any item fails the whole decode.
     */
    public static final KSerializer[] $childSerializers = {null, new ArrayListSerializer(DailyWordDto.$serializer.INSTANCE)};
    public final String date;
    /**
     * Set to EmptyList.INSTANCE when words is absent, so deserialization never leaves it null.
     */
    public final List words;

    // Deserialization constructor; seenMask has one bit per element that was read.
    public DailyWordsDto(int seenMask, String date, List words) {
        // date is required.
        if (1 != (seenMask & 1)) {
            // Only bit 0 (date) is tested; bit 1 for words is masked off. Example: input with
            // words but no date gives seenMask 2, which masks to 0, so this throws.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the call above always throws; it only closes this path.
            throw null;
        }
        this.date = date;
        if ((seenMask & 2) == 0) {
            this.words = EmptyList.INSTANCE;
        } else {
            this.words = words;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DailyWordsDto)) {
            return false;
        }
        DailyWordsDto other = (DailyWordsDto) o;
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(words, other.words)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are hashed directly; the list's hashCode depends on its items and their
        // order, so lists with equal items in the same order hash alike.
        int result = date.hashCode() * 31;
        return words.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "DailyWordsDto(date=" + date + ", words=" + words + ")";
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zaltabex.module_reading.data.dto.DailyWordsDto", INSTANCE, 2);
            pluginDescriptor.addElement("date", false);
            pluginDescriptor.addElement("words", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final DailyWordsDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The shared array is read once before the loop so its list serializer at index 1 is
            // reused for the words element.
            KSerializer[] serializers = DailyWordsDto.$childSerializers;
            input.decodeSequentially();
            String date = null;
            boolean reading = true;
            int seenMask = 0;
            List words = null;
            while (reading) {
                // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        date = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        words = (List) input.decodeSerializableElement(descriptor, 1, serializers[1], words);
                        seenMask |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new DailyWordsDto(seenMask, date, words);
        }

        public final void serialize(Encoder encoder, DailyWordsDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.date);
            // words is written only when defaults are encoded or the list is not the empty default.
            boolean encodeDefault = output.shouldEncodeElementDefault(descriptor, 1);
            List words = value.words;
            // areEqual calls words.equals(EmptyList.INSTANCE), and under List equality any empty
            // list compares equal, so an empty decoded list is skipped too when defaults are not
            // encoded.
            if (encodeDefault || !Intrinsics.areEqual(words, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 1, DailyWordsDto.$childSerializers[1], words);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DailyWordsDto) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = DailyWordsDto.$childSerializers;
            // Index 0 is filled with StringSerializer here, unlike the null slot in
            // $childSerializers, so every element has an entry.
            return new KSerializer[]{StringSerializer.INSTANCE, serializers[1]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
