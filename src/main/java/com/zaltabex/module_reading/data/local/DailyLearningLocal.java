/*
 * Holds one day's reading progress as an immutable value with field-by-field equality: a date
 * string, the set of article ids completed that day, and a count of new words. The nested
 * $serializer reads and writes it with kotlinx.serialization using element indices 0, 1 and 2.
 * While decoding, it records which elements arrived in a bit mask and passes that mask to the
 * serial constructor. That constructor throws when the date is missing and uses an empty set and
 * zero for the other two. Encoding always writes the date but skips the set and the count when
 * they hold those defaults, unless the format asks for defaults.
 */
package com.zaltabex.module_reading.data.local;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@kotlinx.serialization.Serializable
@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class DailyLearningLocal {

    public static final com.zaltabex.module_reading.data.local.DailyLearningLocalCompanion Companion =
            new com.zaltabex.module_reading.data.local.DailyLearningLocalCompanion();
    // Serializers per element; only the set of article ids needs a non-primitive one.
    public static final KSerializer[] childSerializers = {null, new LinkedHashSetSerializer(StringSerializer.INSTANCE), null};
    /**
     * Required when decoding; the serial constructor throws if it is absent.
     */
    public final java.lang.String date;
    /**
     * Decoded through the LinkedHashSet serializer held in childSerializers[1]; EmptySet.INSTANCE
     * when the input leaves it out.
     */
    public final java.util.Set completedArticleIds;
    public final int newWordCount;

    public DailyLearningLocal(java.lang.String date, java.util.Set completedArticleIds, int newWordCount) {
        super();
        this.date = date;
        this.completedArticleIds = completedArticleIds;
        this.newWordCount = newWordCount;
    }

    // Fields whose bit is set in mask are taken from source.
    public static com.zaltabex.module_reading.data.local.DailyLearningLocal copy(com.zaltabex.module_reading.data.local.DailyLearningLocal source, java.util.LinkedHashSet completedArticleIds, int newWordCount, int mask) {
        java.lang.String date;
        java.util.Set ids;
        // No date parameter exists, so with bit 1 clear the date becomes null. For example, mask 6
        // yields a null date with the source's ids and count.
        if ((mask & 1) != 0) {
            date = source.date;
        } else {
            date = null;
        }
        if ((mask & 2) != 0) {
            ids = source.completedArticleIds;
        } else {
            ids = completedArticleIds;
        }
        // Bit 4 overrides the passed newWordCount. For example, mask 4 keeps the passed set, takes
        // source.newWordCount and leaves the date null.
        if ((mask & 4) != 0) {
            newWordCount = source.newWordCount;
        }
        return new com.zaltabex.module_reading.data.local.DailyLearningLocal(date, ids, newWordCount);
    }

    /**
     * Intrinsics.areEqual compares the date and the set null-tolerantly before the count is
     * checked; the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof com.zaltabex.module_reading.data.local.DailyLearningLocal)) {
                return false;
            } else {
                com.zaltabex.module_reading.data.local.DailyLearningLocal local = ((com.zaltabex.module_reading.data.local.DailyLearningLocal) other);
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.date, local.date)) {
                    return false;
                } else {
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.completedArticleIds, local.completedArticleIds)) {
                        return false;
                    } else {
                        if (this.newWordCount != local.newWordCount) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public int hashCode() {
        // Combines as (date hash * 31 + set hash) * 31 + count hash, over the same three fields
        // equals compares, so equal instances hash alike.
        return java.lang.Integer.hashCode(this.newWordCount) + (((this.date.hashCode() * 31) + this.completedArticleIds.hashCode()) * 31);
    }

    public String toString() {
        java.lang.StringBuilder builder = new StringBuilder("DailyLearningLocal(date=");
        builder.append(this.date);
        builder.append(", completedArticleIds=");
        builder.append(this.completedArticleIds);
        builder.append(", newWordCount=");
        builder.append(this.newWordCount);
        builder.append(")");
        return builder.toString();
    }

    // Used by the serializer; each bit of seenMask marks a field that was present.
    public DailyLearningLocal(int seenMask, java.lang.String date, java.util.Set completedArticleIds, int newWordCount) {
        // Only bit 1 (the date) is required. For example, seenMask 5 means the date and the count
        // arrived, so the set falls back to EmptySet.INSTANCE.
        if (1 == (seenMask & 1)) {
            this.date = date;
            if ((seenMask & 2) == 0) {
                this.completedArticleIds = kotlin.collections.EmptySet.INSTANCE;
            } else {
                this.completedArticleIds = completedArticleIds;
            }
            if ((seenMask & 4) == 0) {
                this.newWordCount = 0;
            } else {
                this.newWordCount = newWordCount;
            }
            return;
        }
        // Compares seenMask with the required mask 1 to name the missing elements. The call
        // throws, so the throw null after it is never reached and the final fields stay
        // unassigned.
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    // Bit 2 of mask selects the empty default set; the word count always starts at 0.
    public DailyLearningLocal(String date, java.util.Set completedArticleIds, int mask, int unused) {
        // The fourth argument is ignored and the count is fixed at 0. For example, mask 2 gives
        // (date, EmptySet, 0), while mask 0 keeps the passed set.
        this(date, (mask & 2) != 0 ? kotlin.collections.EmptySet.INSTANCE : completedArticleIds, 0);
    }

    /**
     * Single shared instance that maps DailyLearningLocal to and from kotlinx.serialization
     * formats by element index, using one descriptor built once.
     */
    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Elements are added in index order. The boolean marks an element optional, matching
            // the defaults the serial constructor supplies for indices 1 and 2.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zaltabex.module_reading.data.local.DailyLearningLocal", INSTANCE, 3);
            generatedDescriptor.addElement("date", false);
            generatedDescriptor.addElement("completedArticleIds", true);
            generatedDescriptor.addElement("newWordCount", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final DailyLearningLocal deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = DailyLearningLocal.childSerializers;
            composite.decodeSequentially();
            String date = null;
            boolean decoding = true;
            int seenMask = 0;
            int newWordCount = 0;
            Set completedArticleIds = null;
            while (decoding) {
                // An index of -1 ends the loop. Each known index stores its value and sets its
                // bit, and any other index raises UnknownFieldException.
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    date = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    // The set read so far is passed back as the previous value; it is null the
                    // first time index 1 appears.
                    completedArticleIds = (Set) composite.decodeSerializableElement(descriptor, 1, serializers[1], completedArticleIds);
                    seenMask |= 2;
                } else if (index == 2) {
                    newWordCount = composite.decodeIntElement(descriptor, 2);
                    seenMask |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // The presence bits, not null checks, tell the constructor which values really
            // arrived.
            return new DailyLearningLocal(seenMask, date, completedArticleIds, newWordCount);
        }

        public final void serialize(Encoder encoder, DailyLearningLocal value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.date);
            Set completedArticleIds = value.completedArticleIds;
            // An empty set is omitted unless the format requests defaults. Set equality makes any
            // empty Set match EmptySet here, so only a non-empty set is always written.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(completedArticleIds, EmptySet.INSTANCE)) {
                composite.encodeSerializableElement(descriptor, 1, DailyLearningLocal.childSerializers[1], completedArticleIds);
            }
            int newWordCount = value.newWordCount;
            // A count of 0 is likewise omitted, which the decoder restores as its default.
            if (composite.shouldEncodeElementDefault(descriptor, 2) || newWordCount != 0) {
                composite.encodeIntElement(descriptor, 2, newWordCount);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DailyLearningLocal) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = DailyLearningLocal.childSerializers;
            // Element serializers in index order: String, the shared set serializer, then Int.
            return new KSerializer[]{StringSerializer.INSTANCE, serializers[1], IntSerializer.INSTANCE};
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
