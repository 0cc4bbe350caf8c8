/*
 * Carries a pair of string-keyed maps, vocabulary items and favorite sentences, and converts the
 * pair to and from kotlinx.serialization formats through the nested $serializer. The static
 * SERIALIZERS array holds the two map serializers. childSerializers and the encode and decode
 * paths all read it, so its element order 0 then 1 must match the descriptor. Decoding collects
 * whichever elements appear into locals plus a presence mask and hands them to the mask
 * constructor, which fills gaps with empty maps. Encoding writes a map only when it has entries or
 * the format asks for defaults.
 */
package com.zaltabex.module_reading.data.repository;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem;
import com.zaltabex.module_reading.data.local.LocalVocabularyItem;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlin.collections.MapsKt;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds vocabulary and favorite sentences as string-keyed maps. Either field missing from the
 * input falls back to MapsKt.emptyMap() rather than staying unset.
 */
@Serializable
public final class LearningRepository$LegacyLearningSnapshot {
    public static final LegacyLearningSnapshotCompanion Companion = new LegacyLearningSnapshotCompanion();

    /**
     * Index 0 serializes vocabulary and index 1 serializes favoriteSentences. Each is a
     * LinkedHashMap serializer with string keys, so decoded maps keep the order in which their
     * entries appeared.
     */
    public static final KSerializer[] SERIALIZERS;

    public final Map vocabulary;

    public final Map favoriteSentences;

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Both elements are marked optional, which is why the mask constructor never throws
            // for a missing key; the serial name uses dots where the Java class name has a dollar
            // sign.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.repository.LearningRepository.LegacyLearningSnapshot", INSTANCE, 2);
            generatedDescriptor.addElement("vocabulary", true);
            generatedDescriptor.addElement("favoriteSentences", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returned in element-index order, reusing the same instances that the encode and
            // decode paths read from SERIALIZERS.
            return new KSerializer[]{LearningRepository$LegacyLearningSnapshot.SERIALIZERS[0], LearningRepository$LegacyLearningSnapshot.SERIALIZERS[1]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final LearningRepository$LegacyLearningSnapshot deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = LearningRepository$LegacyLearningSnapshot.SERIALIZERS;
            // Decoding then proceeds element by element in the loop below, so the two keys may
            // arrive in any order.
            input.decodeSequentially();
            Map favoriteSentences = null;
            boolean reading = true;
            // Bit 0 records vocabulary and bit 1 records favoriteSentences; input holding only
            // favoriteSentences ends with mask 2.
            int mask = 0;
            Map vocabulary = null;
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure; any index other
                // than 0 or 1 raises UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The map read so far is passed as the previous value, so a key that
                        // appears twice is decoded with the earlier result in hand.
                        vocabulary = (Map) input.decodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], vocabulary);
                        mask |= 1;
                    } else if (index != 1) {
                        throw new UnknownFieldException(index);
                    } else {
                        favoriteSentences = (Map) input.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], favoriteSentences);
                        mask |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDescriptor);
            // Absent elements are still null here; the mask tells the constructor to replace them
            // with empty maps.
            return new LearningRepository$LegacyLearningSnapshot(mask, vocabulary, favoriteSentences);
        }

        public final void serialize(Encoder encoder, LearningRepository$LegacyLearningSnapshot value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = LearningRepository$LegacyLearningSnapshot.SERIALIZERS;
            // Empty maps are the defaults and are skipped unless defaults must be written
            Map vocabulary = value.vocabulary;
            // The check uses map equality, so any map with no entries counts as the default, not
            // only the MapsKt.emptyMap() instance, while a vocabulary with one entry is always
            // written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(vocabulary, MapsKt.emptyMap())) {
                output.encodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], vocabulary);
            }
            boolean encodeFavoriteSentences = output.shouldEncodeElementDefault(serialDescriptor, 1);
            Map favoriteSentences = value.favoriteSentences;
            if (encodeFavoriteSentences || !Intrinsics.areEqual(favoriteSentences, MapsKt.emptyMap())) {
                output.encodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], favoriteSentences);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped KSerializer interface; a value of another type fails the cast
            // with ClassCastException.
            serialize(encoder, (LearningRepository$LegacyLearningSnapshot) value);
        }
    }

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Built once at class load and shared by every encode and decode call.
        SERIALIZERS = new KSerializer[]{new LinkedHashMapSerializer(stringSerializer, LocalVocabularyItem.$serializer.INSTANCE), new LinkedHashMapSerializer(stringSerializer, LocalFavoriteSentenceItem.$serializer.INSTANCE)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LearningRepository$LegacyLearningSnapshot)) {
            return false;
        }
        LearningRepository$LegacyLearningSnapshot learningRepository$LegacyLearningSnapshot = (LearningRepository$LegacyLearningSnapshot) obj;
        if (!Intrinsics.areEqual(this.vocabulary, learningRepository$LegacyLearningSnapshot.vocabulary)) {
            return false;
        }
        return Intrinsics.areEqual(this.favoriteSentences, learningRepository$LegacyLearningSnapshot.favoriteSentences);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal snapshots produce equal
        // hashes.
        return (this.vocabulary.hashCode() * 31) + this.favoriteSentences.hashCode();
    }

    @Override
    public final String toString() {
        return "LegacyLearningSnapshot(vocabulary=" + this.vocabulary + ", favoriteSentences=" + this.favoriteSentences + ')';
    }

    // Bit n of the mask tells whether field n was present in the decoded input
    public LearningRepository$LegacyLearningSnapshot(int i, Map map, Map map2) {
        super();
        Map map3;
        Map map4;
        // For example, mask 1 keeps the decoded vocabulary and sets favoriteSentences to
        // MapsKt.emptyMap().
        if ((i & 1) == 0) {
            map3 = MapsKt.emptyMap();
        } else {
            map3 = map;
        }
        if ((i & 2) == 0) {
            map4 = MapsKt.emptyMap();
        } else {
            map4 = map2;
        }
        this.vocabulary = map3;
        this.favoriteSentences = map4;
    }
}
