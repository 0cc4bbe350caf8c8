/*
 * Records one day's paid-reading usage, made up of a date string, the set of opened article ids
 * and two selection counters. The nested $serializer converts it to and from kotlinx.serialization
 * formats. Decoding gathers the elements into locals with a four-bit presence mask and passes them
 * to the mask constructor, which throws when the date is missing and fills the other gaps with
 * defaults. Encoding always writes the date and writes the other three fields only when they
 * differ from their defaults or the format demands defaults. The static copy builds a new quota
 * from selected fields of an existing one plus replacement values, going through the public
 * constructor.
 */
package com.zaltabex.module_reading.pay;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlin.collections.EmptySet;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Per-date counters: the set of opened article ids plus word and sentence selection counts. Only
 * date is required when decoding; the rest default to EmptySet.INSTANCE and zero.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class DailyReadingPayQuota {
    public static final DailyReadingPayQuotaCompanion Companion = new DailyReadingPayQuotaCompanion();

    /**
     * Index 1 holds a LinkedHashSet serializer of strings for the ids; the date and the counts use
     * the primitive string and int element calls instead of stored serializers.
     */
    public static final KSerializer[] SERIALIZERS = {null, new LinkedHashSetSerializer(StringSerializer.INSTANCE), null, null};

    public final String date;

    public final Set openedArticleIds;

    public final int wordSelectionCount;

    public final int sentenceSelectionCount;

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Single shared instance, returned by the companion and used by the mask constructor for
         * its descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.pay.DailyReadingPayQuota", INSTANCE, 4);
            // false marks date as required; the other three elements are optional and may be left
            // out of the input.
            generatedDescriptor.addElement("date", false);
            generatedDescriptor.addElement("openedArticleIds", true);
            generatedDescriptor.addElement("wordSelectionCount", true);
            generatedDescriptor.addElement("sentenceSelectionCount", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // In element-index order: string, string set, int, int.
            return new KSerializer[]{StringSerializer.INSTANCE, DailyReadingPayQuota.SERIALIZERS[1], IntSerializer.INSTANCE, IntSerializer.INSTANCE};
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
        public final DailyReadingPayQuota deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = DailyReadingPayQuota.SERIALIZERS;
            // Decoding then proceeds element by element in the loop below, so the fields may
            // arrive in any order.
            input.decodeSequentially();
            // The counts start at 0 and the others at null; the mask constructor, not these
            // starting values, decides what an absent field becomes.
            String date = null;
            Set openedArticleIds = null;
            boolean reading = true;
            // Bits 0 to 3 mark date, openedArticleIds, wordSelectionCount and
            // sentenceSelectionCount as seen.
            int mask = 0;
            int wordSelectionCount = 0;
            int sentenceSelectionCount = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE; any index above 3 raises
                // UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    date = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // The set read so far is passed as the previous value, so a repeated key is
                    // decoded with the earlier result in hand.
                    openedArticleIds = (Set) input.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], openedArticleIds);
                    mask |= 2;
                } else if (index == 2) {
                    wordSelectionCount = input.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                } else if (index != 3) {
                    throw new UnknownFieldException(index);
                } else {
                    sentenceSelectionCount = input.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                }
            }
            input.endStructure(serialDescriptor);
            // For example, input with only date and wordSelectionCount gives mask 1 | 4 = 5. Then
            // openedArticleIds becomes EmptySet.INSTANCE and sentenceSelectionCount stays 0.
            return new DailyReadingPayQuota(mask, date, openedArticleIds, wordSelectionCount, sentenceSelectionCount);
        }

        public final void serialize(Encoder encoder, DailyReadingPayQuota dailyReadingPayQuota) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(dailyReadingPayQuota, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Written unconditionally because deserialize rejects input that lacks the date.
            output.encodeStringElement(serialDescriptor, 0, dailyReadingPayQuota.date);
            // Fields still holding their default values are skipped unless defaults must be written
            boolean encodeOpenedArticleIds = output.shouldEncodeElementDefault(serialDescriptor, 1);
            Set openedArticleIds = dailyReadingPayQuota.openedArticleIds;
            // Set equality means any empty set counts as the default and is skipped, not only
            // EmptySet.INSTANCE, while a set with one id is always written.
            if (encodeOpenedArticleIds || !Intrinsics.areEqual(openedArticleIds, EmptySet.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 1, DailyReadingPayQuota.SERIALIZERS[1], openedArticleIds);
            }
            boolean encodeWordSelectionCount = output.shouldEncodeElementDefault(serialDescriptor, 2);
            int wordSelectionCount = dailyReadingPayQuota.wordSelectionCount;
            // A count of 0 is the default, so a quota with no ids and both counts at 0 encodes as
            // the date alone unless defaults are requested.
            if (encodeWordSelectionCount || wordSelectionCount != 0) {
                output.encodeIntElement(serialDescriptor, 2, wordSelectionCount);
            }
            boolean encodeSentenceSelectionCount = output.shouldEncodeElementDefault(serialDescriptor, 3);
            int sentenceSelectionCount = dailyReadingPayQuota.sentenceSelectionCount;
            if (encodeSentenceSelectionCount || sentenceSelectionCount != 0) {
                output.encodeIntElement(serialDescriptor, 3, sentenceSelectionCount);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped KSerializer interface; a value of another type fails the cast
            // with ClassCastException.
            serialize(encoder, (DailyReadingPayQuota) value);
        }
    }

    /**
     * Used by copy to build the result; openedArticleIds must be non-null or checkNotNullParameter
     * throws.
     */
    public DailyReadingPayQuota(String str, Set set, int i, int i2) {
        Intrinsics.checkNotNullParameter(set, "openedArticleIds");
        this.date = str;
        this.openedArticleIds = set;
        this.wordSelectionCount = i;
        this.sentenceSelectionCount = i2;
    }

    // Bit n of the mask selects the quota's own value for field n instead of null or the given argument
    public static DailyReadingPayQuota copy(DailyReadingPayQuota dailyReadingPayQuota, LinkedHashSet set, int i, int i2, int i3) {
        String str;
        Set openedArticleIds = set;
        // For example, mask 13 (1 | 4 | 8) keeps the date and both counts and takes the passed
        // set, so copy(q, ids, 0, 0, 13) swaps in the new ids only.
        if ((i3 & 1) != 0) {
            str = dailyReadingPayQuota.date;
        } else {
            str = null;
        }
        if ((i3 & 2) != 0) {
            openedArticleIds = dailyReadingPayQuota.openedArticleIds;
        }
        if ((i3 & 4) != 0) {
            i = dailyReadingPayQuota.wordSelectionCount;
        }
        if ((i3 & 8) != 0) {
            i2 = dailyReadingPayQuota.sentenceSelectionCount;
        }
        // Bit 0 must be set, since with it clear the date stays null and this check throws.
        Intrinsics.checkNotNullParameter(str, "date");
        Intrinsics.checkNotNullParameter(openedArticleIds, "openedArticleIds");
        return new DailyReadingPayQuota(str, openedArticleIds, i, i2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyReadingPayQuota)) {
            return false;
        }
        DailyReadingPayQuota dailyReadingPayQuota = (DailyReadingPayQuota) obj;
        if (!Intrinsics.areEqual(this.date, dailyReadingPayQuota.date)) {
            return false;
        }
        // Set equality ignores insertion order. Quotas whose ids were added in a different order
        // compare equal, and so do EmptySet.INSTANCE and an empty LinkedHashSet.
        if (!Intrinsics.areEqual(this.openedArticleIds, dailyReadingPayQuota.openedArticleIds)) {
            return false;
        }
        if (this.wordSelectionCount != dailyReadingPayQuota.wordSelectionCount) {
            return false;
        }
        return this.sentenceSelectionCount == dailyReadingPayQuota.sentenceSelectionCount;
    }

    @Override
    public final int hashCode() {
        // Mixes all four fields that equals compares, so equal quotas hash alike.
        return Integer.hashCode(this.sentenceSelectionCount) + androidx.compose.animation.HashCodes.combine(this.wordSelectionCount, ((this.date.hashCode() * 31) + this.openedArticleIds.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DailyReadingPayQuota(date=" + this.date + ", openedArticleIds=" + this.openedArticleIds + ", wordSelectionCount=" + this.wordSelectionCount + ", sentenceSelectionCount=" + this.sentenceSelectionCount + ')';
    }

    // Bit n of the mask tells whether field n was present in the decoded input; the date is required
    public DailyReadingPayQuota(int i, String str, Set set, int i2, int i3) {
        super();
        Set openedArticleIds;
        // A mask lacking bit 0, such as 14 from input holding only the ids and counts, ends
        // decoding with a missing-field exception built from the descriptor.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.date = str;
        // Each optional field missing from the input gets its default: EmptySet.INSTANCE for
        // the set and 0 for each count.
        if ((i & 2) == 0) {
            openedArticleIds = EmptySet.INSTANCE;
        } else {
            openedArticleIds = set;
        }
        this.openedArticleIds = openedArticleIds;
        if ((i & 4) == 0) {
            this.wordSelectionCount = 0;
        } else {
            this.wordSelectionCount = i2;
        }
        if ((i & 8) == 0) {
            this.sentenceSelectionCount = 0;
        } else {
            this.sentenceSelectionCount = i3;
        }
    }
}
