/*
 * Holds one daily reading feature's metadata and converts it to and from a kotlinx.serialization
 * structure of 13 elements with snake_case serial names. The nested $serializer builds the element
 * descriptor once in its static block. deserialize reads elements in whatever order the decoder
 * reports them and records each one in a bit of seenMask (index i sets bit 1 << i). It then hands
 * the mask to the constructor, which rejects missing required elements and fills the two optional
 * ones with defaults. serialize writes elements in index order and skips the optional ones when
 * they hold their defaults, unless the format asks for defaults to be encoded.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
@StabilityInferred(parameters = 1)
public final class DailyFeatureDto {
    public static final DailyFeatureDtoCompanion Companion = new DailyFeatureDtoCompanion();
    public final String id;
    /**
     * False when is_free is absent from the input; serialize omits a false value unless defaults
     * are encoded.
     */
    public final boolean isFree;
    /**
     * Becomes 1, not 0, when content_version is absent, so the decode loop's local 0 never
     * survives for a missing element.
     */
    public final int contentVersion;
    public final String titleEn;
    public final String titleZh;
    public final String primaryCategory;
    public final String level;
    public final int sentenceCount;
    public final int wordCount;
    public final int readMinutes;
    public final String accentLabel;
    public final String coverUrl;
    public final String publishedAt;

    // Deserialization constructor; seenMask has one bit per element that was read.
    public DailyFeatureDto(int seenMask, String id, boolean isFree, int contentVersion, String titleEn,
            String titleZh, String primaryCategory, String level, int sentenceCount, int wordCount,
            int readMinutes, String accentLabel, String coverUrl, String publishedAt) {
        // Every element except is_free and content_version is required.
        if (8185 != (seenMask & 0x1ff9)) {
            // 0x1ff9 is 8185: bits 0 and 3–12 are set, and bits 1 and 2 (is_free, content_version)
            // are clear, so optional bits never affect the test. Example: if every required
            // element except cover_url is read, the masked value is 0x17f9, which differs from
            // 8185, so this throws. The mask and descriptor are passed so the exception can report
            // which elements are absent.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 8185, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the call above always throws; it ends this path so the final
            // fields below need no assignment on it.
            throw null;
        }
        this.id = id;
        // Bit value 2 marks is_free; when it is unset, false is stored explicitly instead of the
        // passed argument.
        this.isFree = (seenMask & 2) == 0 ? false : isFree;
        // Bit value 4 marks content_version. Example: input without content_version yields
        // contentVersion 1, whatever int was passed.
        this.contentVersion = (seenMask & 4) == 0 ? 1 : contentVersion;
        this.titleEn = titleEn;
        this.titleZh = titleZh;
        this.primaryCategory = primaryCategory;
        this.level = level;
        this.sentenceCount = sentenceCount;
        this.wordCount = wordCount;
        this.readMinutes = readMinutes;
        this.accentLabel = accentLabel;
        this.coverUrl = coverUrl;
        this.publishedAt = publishedAt;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares all 13 fields, the same set hashCode uses; String fields go through
        // Intrinsics.areEqual, which counts two nulls as equal, and primitives use !=.
        if (this == o) {
            return true;
        }
        if (!(o instanceof DailyFeatureDto)) {
            return false;
        }
        DailyFeatureDto other = (DailyFeatureDto) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (isFree != other.isFree) {
            return false;
        }
        if (contentVersion != other.contentVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(titleEn, other.titleEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(titleZh, other.titleZh)) {
            return false;
        }
        if (!Intrinsics.areEqual(primaryCategory, other.primaryCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(level, other.level)) {
            return false;
        }
        if (sentenceCount != other.sentenceCount) {
            return false;
        }
        if (wordCount != other.wordCount) {
            return false;
        }
        if (readMinutes != other.readMinutes) {
            return false;
        }
        if (!Intrinsics.areEqual(accentLabel, other.accentLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(coverUrl, other.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(publishedAt, other.publishedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31 and folds in each later field with multiplier 31 through
        // helper calls, in the same field order equals uses. id and publishedAt are hashed
        // directly with no null branch, and publishedAt's hash is added last without another
        // multiply.
        int result = id.hashCode() * 31;
        result = androidx.compose.animation.OooO00o_2.OooOO0O(isFree, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(contentVersion, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(titleEn, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(titleZh, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(primaryCategory, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(level, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(sentenceCount, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(wordCount, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(readMinutes, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(accentLabel, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(coverUrl, result, 31);
        return publishedAt.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Builds a data-class style text listing every field under its Java name, not its serial
        // name; the helper receives the builder, the last value and the closing parenthesis.
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("DailyFeatureDto(id=").append(id)
                .append(", isFree=").append(isFree).append(", contentVersion=").append(contentVersion)
                .append(", titleEn=").append(titleEn).append(", titleZh=").append(titleZh)
                .append(", primaryCategory=").append(primaryCategory).append(", level=").append(level)
                .append(", sentenceCount=").append(sentenceCount).append(", wordCount=").append(wordCount)
                .append(", readMinutes=").append(readMinutes).append(", accentLabel=").append(accentLabel)
                .append(", coverUrl=").append(coverUrl).append(", publishedAt="), publishedAt, ")");
    }

    /**
     * Singleton serializer reached through INSTANCE; its descriptor is built once when the class
     * loads and is shared by every call.
     */
    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element order here fixes the indexes used by deserialize, serialize and
            // childSerializers, and so each element's seenMask bit. Inserting or reordering an
            // element shifts all of them, and the constructor's masks would have to change with
            // it. The second addElement argument marks an element optional, matching the two
            // elements the constructor defaults.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.zaltabex.module_reading.data.dto.DailyFeatureDto", INSTANCE, 13);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("is_free", true);
            pluginDescriptor.addElement("content_version", true);
            pluginDescriptor.addElement("title_en", false);
            pluginDescriptor.addElement("title_zh", false);
            pluginDescriptor.addElement("primary_category", false);
            pluginDescriptor.addElement("level", false);
            pluginDescriptor.addElement("sentence_count", false);
            pluginDescriptor.addElement("word_count", false);
            pluginDescriptor.addElement("read_minutes", false);
            pluginDescriptor.addElement("accent_label", false);
            pluginDescriptor.addElement("cover_url", false);
            pluginDescriptor.addElement("published_at", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final DailyFeatureDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result is ignored: the loop always asks decodeElementIndex for the next element,
            // so elements may arrive in any order.
            input.decodeSequentially();
            // Locals hold placeholders until read; a missing required element leaves its bit clear
            // and the constructor throws, so only the is_free and content_version placeholders can
            // reach a built object, and the constructor replaces those.
            int seenMask = 0;
            boolean isFree = false;
            int contentVersion = 0;
            int sentenceCount = 0;
            int wordCount = 0;
            int readMinutes = 0;
            String id = null;
            String titleEn = null;
            String titleZh = null;
            String primaryCategory = null;
            String level = null;
            String accentLabel = null;
            String coverUrl = null;
            String publishedAt = null;
            boolean reading = true;
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; 0–12 match the descriptor
                // indexes; any other index throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // A repeated element overwrites the earlier value and sets the same bit
                        // again.
                        id = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        isFree = input.decodeBooleanElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        contentVersion = input.decodeIntElement(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        titleEn = input.decodeStringElement(descriptor, 3);
                        seenMask |= 0x8;
                        continue;
                    case 4:
                        titleZh = input.decodeStringElement(descriptor, 4);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        primaryCategory = input.decodeStringElement(descriptor, 5);
                        seenMask |= 0x20;
                        continue;
                    case 6:
                        level = input.decodeStringElement(descriptor, 6);
                        seenMask |= 0x40;
                        continue;
                    case 7:
                        sentenceCount = input.decodeIntElement(descriptor, 7);
                        seenMask |= 0x80;
                        continue;
                    case 8:
                        wordCount = input.decodeIntElement(descriptor, 8);
                        seenMask |= 0x100;
                        continue;
                    case 9:
                        readMinutes = input.decodeIntElement(descriptor, 9);
                        seenMask |= 0x200;
                        continue;
                    case 10:
                        accentLabel = input.decodeStringElement(descriptor, 10);
                        seenMask |= 0x400;
                        continue;
                    case 11:
                        coverUrl = input.decodeStringElement(descriptor, 11);
                        seenMask |= 0x800;
                        continue;
                    case 12:
                        publishedAt = input.decodeStringElement(descriptor, 12);
                        seenMask |= 0x1000;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the constructor runs, so a missing-field failure is
            // raised only after all input for this object has been consumed.
            input.endStructure(descriptor);
            return new DailyFeatureDto(seenMask, id, isFree, contentVersion, titleEn, titleZh, primaryCategory,
                    level, sentenceCount, wordCount, readMinutes, accentLabel, coverUrl, publishedAt);
        }

        /**
         * Writes elements 0–12 in index order; the required ones are always written.
         */
        public final void serialize(Encoder encoder, DailyFeatureDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.id);
            // Optional elements are written only when defaults are encoded or the value differs from the default.
            boolean encodeIsFreeDefault = output.shouldEncodeElementDefault(descriptor, 1);
            boolean isFree = value.isFree;
            // Example: with a format that does not encode defaults, isFree false is skipped and
            // isFree true is written.
            if (encodeIsFreeDefault || isFree) {
                output.encodeBooleanElement(descriptor, 1, isFree);
            }
            boolean encodeContentVersionDefault = output.shouldEncodeElementDefault(descriptor, 2);
            int contentVersion = value.contentVersion;
            // Example: contentVersion 1 is skipped unless defaults are encoded, while 0 or 2 is
            // always written.
            if (encodeContentVersionDefault || contentVersion != 1) {
                output.encodeIntElement(descriptor, 2, contentVersion);
            }
            output.encodeStringElement(descriptor, 3, value.titleEn);
            output.encodeStringElement(descriptor, 4, value.titleZh);
            output.encodeStringElement(descriptor, 5, value.primaryCategory);
            output.encodeStringElement(descriptor, 6, value.level);
            output.encodeIntElement(descriptor, 7, value.sentenceCount);
            output.encodeIntElement(descriptor, 8, value.wordCount);
            output.encodeIntElement(descriptor, 9, value.readMinutes);
            output.encodeStringElement(descriptor, 10, value.accentLabel);
            output.encodeStringElement(descriptor, 11, value.coverUrl);
            output.encodeStringElement(descriptor, 12, value.publishedAt);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (DailyFeatureDto) value);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element, in descriptor index order, reusing shared instances:
            // indexes 0, 3–6 and 10–12 are strings, 1 is boolean, and 2 and 7–9 are ints.
            KSerializer[] serializers = new KSerializer[13];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = BooleanSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[2] = intSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            serializers[7] = intSerializer;
            serializers[8] = intSerializer;
            serializers[9] = intSerializer;
            serializers[10] = stringSerializer;
            serializers[11] = stringSerializer;
            serializers[12] = stringSerializer;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // DailyFeatureDto has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
