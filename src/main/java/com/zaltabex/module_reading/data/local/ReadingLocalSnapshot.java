/*
 * Holds the reading module's stored state as an immutable value with kotlinx.serialization
 * support: String-keyed article progress, a set of String favorites, String-keyed daily learning
 * records and reading settings. The nested serializer writes the four properties in a fixed
 * element order and leaves out those equal to their empty or default value unless the format asks
 * for defaults. On reading, it accepts the elements in any order, records each one seen in a
 * bitmask, and passes that mask to a constructor that fills in the rest with the same defaults.
 * The serializers array is shared by both directions and is indexed by element position.
 */
package com.zaltabex.module_reading.data.local;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zaltabex.module_reading.model.ReadingSettings;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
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


import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class ReadingLocalSnapshot {
    public static final ReadingLocalSnapshotCompanion Companion = new ReadingLocalSnapshotCompanion();
    public final Map progressMap;
    public final Set favorites;
    public final Map dailyLearning;
    public final ReadingSettings settings;

    /**
     * Element serializers indexed by descriptor position 0 to 3. Slot 3 is null because settings
     * always goes through ReadingSettings.$serializer directly. Decoded maps and sets are
     * linked-hash collections, so they keep the order in which entries appear in the input.
     */
    public static final KSerializer[] serializers = {new LinkedHashMapSerializer(StringSerializer.INSTANCE, ArticleProgressLocal.$serializer.INSTANCE), new LinkedHashSetSerializer(StringSerializer.INSTANCE), new LinkedHashMapSerializer(StringSerializer.INSTANCE, DailyLearningLocal.$serializer.INSTANCE), null};

    /**
     * The defaults here match the ones the serializer compares against, so a snapshot built this
     * way encodes as an empty structure when the format skips defaults.
     */
    public ReadingLocalSnapshot() {
        this(MapsKt.emptyMap(), EmptySet.INSTANCE, MapsKt.emptyMap(), new ReadingSettings(null, null, 0, 0, 0, 4194303));
    }

    // Bits of i mark which properties were read; the others take their defaults.
    public ReadingLocalSnapshot(int i, Map map, Set set, Map map2, ReadingSettings readingSettings) {
        // Example: input holding only favorites and settings gives i = 2 | 8 = 10, so progressMap
        // and dailyLearning become empty maps. Values from set bits are stored without a null
        // check.
        if ((i & 1) == 0) {
            this.progressMap = MapsKt.emptyMap();
        } else {
            this.progressMap = map;
        }
        if ((i & 2) == 0) {
            this.favorites = EmptySet.INSTANCE;
        } else {
            this.favorites = set;
        }
        if ((i & 4) == 0) {
            this.dailyLearning = MapsKt.emptyMap();
        } else {
            this.dailyLearning = map2;
        }
        if ((i & 8) == 0) {
            this.settings = new ReadingSettings(null, null, 0, 0, 0, 4194303);
        } else {
            this.settings = readingSettings;
        }
    }

    /**
     * Every property is null-checked before any field is assigned, so a null argument throws and
     * no partial object is built.
     */
    public ReadingLocalSnapshot(Map map, Set set, Map map2, ReadingSettings readingSettings) {
        Intrinsics.checkNotNullParameter(map, "progressMap");
        Intrinsics.checkNotNullParameter(set, "favorites");
        Intrinsics.checkNotNullParameter(map2, "dailyLearning");
        Intrinsics.checkNotNullParameter(readingSettings, "settings");
        this.progressMap = map;
        this.favorites = set;
        this.dailyLearning = map2;
        this.settings = readingSettings;
    }

    // Bits of i select the values taken over from the given snapshot.
    public static ReadingLocalSnapshot copy(ReadingLocalSnapshot readingLocalSnapshot, Map map, Map map2, ReadingSettings readingSettings, int i) {
        // Example: with i = 12, dailyLearning and settings come from the given snapshot and the
        // map2 and readingSettings arguments are ignored, while bit 1 is clear, so the map
        // argument is kept.
        if ((i & 1) != 0) {
            map = readingLocalSnapshot.progressMap;
        }
        Set set;
        if ((i & 2) != 0) {
            set = readingLocalSnapshot.favorites;
        } else {
            set = readingLocalSnapshot.favorites;
        }
        if ((i & 4) != 0) {
            map2 = readingLocalSnapshot.dailyLearning;
        }
        if ((i & 8) != 0) {
            readingSettings = readingLocalSnapshot.settings;
        }
        // These checks run after the bit selection, so a null argument throws only when its bit
        // was clear and it was actually used.
        Intrinsics.checkNotNullParameter(map, "progressMap");
        Intrinsics.checkNotNullParameter(set, "favorites");
        Intrinsics.checkNotNullParameter(map2, "dailyLearning");
        Intrinsics.checkNotNullParameter(readingSettings, "settings");
        return new ReadingLocalSnapshot(map, set, map2, readingSettings);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadingLocalSnapshot)) {
            return false;
        }
        ReadingLocalSnapshot readingLocalSnapshot = (ReadingLocalSnapshot) other;
        // areEqual delegates to equals, so the collections compare by content, and an empty
        // decoded LinkedHashMap equals the emptyMap default.
        return Intrinsics.areEqual(this.progressMap, readingLocalSnapshot.progressMap) && Intrinsics.areEqual(this.favorites, readingLocalSnapshot.favorites) && Intrinsics.areEqual(this.dailyLearning, readingLocalSnapshot.dailyLearning) && Intrinsics.areEqual(this.settings, readingLocalSnapshot.settings);
    }

    @Override
    public final int hashCode() {
        // Combines the four property hashes with the usual multiplier of 31, in the same property
        // order that equals checks, so equal snapshots hash alike.
        return (((((this.progressMap.hashCode() * 31) + this.favorites.hashCode()) * 31) + this.dailyLearning.hashCode()) * 31) + this.settings.hashCode();
    }

    @Override
    public final String toString() {
        return "ReadingLocalSnapshot(progressMap=" + this.progressMap + ", favorites=" + this.favorites + ", dailyLearning=" + this.dailyLearning + ", settings=" + this.settings + ")";
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The single instance, also used as the serializer for settings-free references to this
         * type through the companion.
         */
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The serial name is the fully qualified class name and there are four elements. The
            // order of the addElement calls fixes indices 0 to 3 used by serialize, deserialize
            // and the serializers array. Passing true marks each element optional, so input that
            // omits one still decodes and the mask constructor fills it in.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.local.ReadingLocalSnapshot", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("progressMap", true);
            pluginGeneratedSerialDescriptor.addElement("favorites", true);
            pluginGeneratedSerialDescriptor.addElement("dailyLearning", true);
            pluginGeneratedSerialDescriptor.addElement("settings", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        // Properties still holding their default value are skipped unless the format asks for defaults.
        public void serialize(Encoder encoder, ReadingLocalSnapshot readingLocalSnapshot) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(readingLocalSnapshot, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = ReadingLocalSnapshot.serializers;
            Map map = readingLocalSnapshot.progressMap;
            // Example: a non-empty progressMap is always written, while an empty one is skipped
            // under a format that omits defaults. The test is by content, so an empty
            // LinkedHashMap also counts as the default.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(map, MapsKt.emptyMap())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], map);
            }
            Set set = readingLocalSnapshot.favorites;
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(set, EmptySet.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], set);
            }
            Map map2 = readingLocalSnapshot.dailyLearning;
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(map2, MapsKt.emptyMap())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], map2);
            }
            ReadingSettings readingSettings = readingLocalSnapshot.settings;
            // A fresh default ReadingSettings is built for this comparison and compared through
            // equals.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(readingSettings, new ReadingSettings(null, null, 0, 0, 0, 4194303))) {
                beginStructure.encodeSerializableElement(serialDescriptor, 3, ReadingSettings.$serializer.INSTANCE, readingSettings);
            }
            // Closes the structure once all four elements have been considered; the encoder
            // requires this call after the last element.
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped KSerializer method. An argument that is not a snapshot fails the
            // cast with ClassCastException.
            serialize(encoder, (ReadingLocalSnapshot) obj);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = ReadingLocalSnapshot.serializers;
            // Returned in element order, the same order as the descriptor.
            return new KSerializer[]{kSerializerArr[0], kSerializerArr[1], kSerializerArr[2], ReadingSettings.$serializer.INSTANCE};
        }

        @Override
        public ReadingLocalSnapshot deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = ReadingLocalSnapshot.serializers;
            // The result is discarded, so decoding always goes through the index loop below, even
            // for formats that could read sequentially.
            beginStructure.decodeSequentially();
            Map map = null;
            Set set = null;
            Map map2 = null;
            ReadingSettings readingSettings = null;
            boolean z = true;
            int i = 0;
            // Loops until decodeElementIndex returns -1. For each element, the value read so far
            // is passed as the previous value, and its bit is set in i.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    map = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], map);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    set = (Set) beginStructure.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], set);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    map2 = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], map2);
                    i |= 4;
                } else if (decodeElementIndex != 3) {
                    // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    readingSettings = (ReadingSettings) beginStructure.decodeSerializableElement(serialDescriptor, 3, ReadingSettings.$serializer.INSTANCE, readingSettings);
                    i |= 8;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask lets properties never seen in the input take the no-arg constructor's
            // defaults.
            return new ReadingLocalSnapshot(i, map, set, map2, readingSettings);
        }
    }
}
