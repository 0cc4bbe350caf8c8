/*
 * Holds one article's summary record and converts it to and from kotlinx.serialization formats
 * through the nested $serializer. Decoding reads elements in whatever order the format supplies
 * them and sets one bit per element index in a mask. It hands that mask to the synthetic
 * constructor, which rejects a record lacking any of the seven required elements and fills the
 * seven optional ones with their defaults. Encoding writes the required elements every time and
 * the optional ones only when they differ from those defaults or the format asks for defaults, so
 * a decode after an encode gives an equal object.
 */
package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
@StabilityInferred(parameters = 1)
public final class ArticleSummaryDto {
    public static final ArticleSummaryDtoCompanion Companion = new ArticleSummaryDtoCompanion();
    /**
     * Fields follow descriptor element order: field n matches bit 1 << n in the constructor mask,
     * case n in deserialize and index n in serialize, so all four lists must be reordered
     * together. Wire keys are the descriptor names (id, is_free, cover_url and so on), not these
     * field names.
     */
    public final String articleId;
    public final boolean isFree;
    /**
     * Defaults to 1, not 0, so both the constructor and serialize compare against 1.
     */
    public final int contentVersion;
    public final String titleEn;
    public final String titleZh;
    public final String date;
    public final String category;
    public final String level;
    public final String type;
    public final String coverUrl;
    public final int sentenceCount;
    public final int wordCount;
    public final int readMinutes;
    /**
     * Defaults to a fixed non-empty label literal rather than "", and serialize compares against
     * that same literal.
     */
    public final String accentLabel;

    /**
     * Bit n of seen0 marks element n as present; elements without a default
     * (mask 0x3f1) must all be present.
     */
    public ArticleSummaryDto(
            int seen0,
            String articleId,
            boolean isFree,
            int contentVersion,
            String titleEn,
            String titleZh,
            String date,
            String category,
            String level,
            String type,
            String coverUrl,
            int sentenceCount,
            int wordCount,
            int readMinutes,
            String accentLabel
    ) {
        // 0x3f1 is 1009, bits 0 and 4 through 9: id, title_zh, date, category, level, type and
        // cover_url. Example: a record with exactly those keys gives seen0 = 0x3f1 and passes;
        // without cover_url, seen0 = 0x1f1, 0x1f1 & 0x3f1 = 0x1f1 ≠ 0x3f1, so it throws.
        if (1009 != (seen0 & 0x3f1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1009, $serializer.INSTANCE.getDescriptor());
            // The helper throws MissingFieldException naming the absent elements, so this line is
            // not reached; it tells Java the branch ends, so the final fields need no assignment
            // on it.
            throw null;
        }
        // Required values are copied as given, since the check above guarantees their bits were
        // set.
        this.articleId = articleId;
        // A clear bit means the argument is only deserialize's starting placeholder (false, 0 or
        // null), so the default replaces it. Example: seen0 = 0x3f1 leaves bit 2 clear, so
        // contentVersion below becomes 1 although deserialize passed 0.
        if ((seen0 & 2) == 0) { this.isFree = false; } else { this.isFree = isFree; }
        if ((seen0 & 4) == 0) { this.contentVersion = 1; } else { this.contentVersion = contentVersion; }
        if ((seen0 & 8) == 0) { this.titleEn = ""; } else { this.titleEn = titleEn; }
        this.titleZh = titleZh;
        this.date = date;
        this.category = category;
        this.level = level;
        this.type = type;
        this.coverUrl = coverUrl;
        if ((seen0 & 1024) == 0) { this.sentenceCount = 0; } else { this.sentenceCount = sentenceCount; }
        if ((seen0 & 2048) == 0) { this.wordCount = 0; } else { this.wordCount = wordCount; }
        if ((seen0 & 4096) == 0) { this.readMinutes = 0; } else { this.readMinutes = readMinutes; }
        // Bit 13 is 8192; bits 10 through 12 above are 1024, 2048 and 4096.
        if ((seen0 & 8192) == 0) { this.accentLabel = "美音"; } else { this.accentLabel = accentLabel; }
    }

    /**
     * Compares all fourteen fields; strings go through Intrinsics.areEqual, which also treats two
     * nulls as equal. The class is final, so instanceof only matches this exact class.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleSummaryDto)) {
            return false;
        }
        ArticleSummaryDto that = (ArticleSummaryDto) other;
        if (!Intrinsics.areEqual(this.articleId, that.articleId)) {
            return false;
        }
        if (this.isFree != that.isFree) {
            return false;
        }
        if (this.contentVersion != that.contentVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleEn, that.titleEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleZh, that.titleZh)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, that.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.level, that.level)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, that.coverUrl)) {
            return false;
        }
        if (this.sentenceCount != that.sentenceCount) {
            return false;
        }
        if (this.wordCount != that.wordCount) {
            return false;
        }
        if (this.readMinutes != that.readMinutes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accentLabel, that.accentLabel)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from articleId's hash times 31, then passes each following field except accentLabel
     * with the running result and multiplier 31 to a helper; accentLabel's hash is added last. It
     * uses the same fields as equals, so equal objects share a hash.
     */
    @Override
    public int hashCode() {
        int result = this.articleId.hashCode() * 31;
        result = androidx.compose.animation.OooO00o_2.OooOO0O(this.isFree, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(this.contentVersion, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.titleEn, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.titleZh, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.date, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.category, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.level, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.type, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO(this.coverUrl, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(this.sentenceCount, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(this.wordCount, result, 31);
        result = androidx.compose.animation.OooO00o_2.OooO0OO(this.readMinutes, result, 31);
        return this.accentLabel.hashCode() + result;
    }

    /**
     * Labels articleId as "id", the wire key; the builder, accentLabel and the closing ")" go to a
     * helper that ends the text.
     */
    @Override
    public String toString() {
        return android.support.v4.media.OooO00o_2.OooOOo(new StringBuilder("ArticleSummaryDto(id=").append(this.articleId)
                .append(", isFree=").append(this.isFree)
                .append(", contentVersion=").append(this.contentVersion)
                .append(", titleEn=").append(this.titleEn)
                .append(", titleZh=").append(this.titleZh)
                .append(", date=").append(this.date)
                .append(", category=").append(this.category)
                .append(", level=").append(this.level)
                .append(", type=").append(this.type)
                .append(", coverUrl=").append(this.coverUrl)
                .append(", sentenceCount=").append(this.sentenceCount)
                .append(", wordCount=").append(this.wordCount)
                .append(", readMinutes=").append(this.readMinutes)
                .append(", accentLabel="), this.accentLabel, ")");
    }

    /**
     * Stateless singleton reached through INSTANCE; the constructor's missing-field error also
     * reads this descriptor.
     */
    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The boolean passed with each element marks it optional; the seven true ones are
            // exactly the elements the constructor gives defaults, bits 1, 2, 3 and 10 to 13.
            PluginGeneratedSerialDescriptor typeSounds = new PluginGeneratedSerialDescriptor(
                    "com.zaltabex.module_reading.data.dto.ArticleSummaryDto", INSTANCE, 14);
            typeSounds.addElement("id", false);
            typeSounds.addElement("is_free", true);
            typeSounds.addElement("content_version", true);
            typeSounds.addElement("title_en", true);
            typeSounds.addElement("title_zh", false);
            typeSounds.addElement("date", false);
            typeSounds.addElement("category", false);
            typeSounds.addElement("level", false);
            typeSounds.addElement("type", false);
            typeSounds.addElement("cover_url", false);
            typeSounds.addElement("sentence_count", true);
            typeSounds.addElement("word_count", true);
            typeSounds.addElement("read_minutes", true);
            typeSounds.addElement("accent_label", true);
            descriptor = typeSounds;
        }

        private $serializer() {}

        /**
         * One serializer per element in index order; each must match the decode and encode call
         * used for that index.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public final ArticleSummaryDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor typeSounds = $serializer.descriptor;
            CompositeDecoder timeMachine = decoder.beginStructure(typeSounds);
            timeMachine.decodeSequentially();
            // Unset locals keep these placeholders, which reach the constructor only with a clear
            // bit, where they are replaced by a default or rejected.
            String articleId = null, titleEn = null, titleZh = null, date = null,
                   category = null, level = null, type = null, coverUrl = null, accentLabel = null;
            boolean isFree = false;
            int contentVersion = 0, sentenceCount = 0, wordCount = 0,
                readMinutes = 0, accumulator = 0;
            boolean looping = true;
            // Runs until decodeElementIndex returns -1, the end of the structure. A repeated key
            // overwrites the earlier value and leaves its bit set, so the last occurrence wins;
            // any index outside 0 to 13 throws UnknownFieldException.
            while (looping) {
                int index = timeMachine.decodeElementIndex(typeSounds);
                switch (index) {
                    case -1: looping = false; break;
                    case 0: articleId = timeMachine.decodeStringElement(typeSounds, 0); accumulator |= 1; break;
                    case 1: isFree = timeMachine.decodeBooleanElement(typeSounds, 1); accumulator |= 2; break;
                    case 2: contentVersion = timeMachine.decodeIntElement(typeSounds, 2); accumulator |= 4; break;
                    case 3: titleEn = timeMachine.decodeStringElement(typeSounds, 3); accumulator |= 8; break;
                    case 4: titleZh = timeMachine.decodeStringElement(typeSounds, 4); accumulator |= 16; break;
                    case 5: date = timeMachine.decodeStringElement(typeSounds, 5); accumulator |= 32; break;
                    case 6: category = timeMachine.decodeStringElement(typeSounds, 6); accumulator |= 64; break;
                    case 7: level = timeMachine.decodeStringElement(typeSounds, 7); accumulator |= 128; break;
                    case 8: type = timeMachine.decodeStringElement(typeSounds, 8); accumulator |= 256; break;
                    case 9: coverUrl = timeMachine.decodeStringElement(typeSounds, 9); accumulator |= 512; break;
                    case 10: sentenceCount = timeMachine.decodeIntElement(typeSounds, 10); accumulator |= 1024; break;
                    case 11: wordCount = timeMachine.decodeIntElement(typeSounds, 11); accumulator |= 2048; break;
                    case 12: readMinutes = timeMachine.decodeIntElement(typeSounds, 12); accumulator |= 4096; break;
                    case 13: accentLabel = timeMachine.decodeStringElement(typeSounds, 13); accumulator |= 8192; break;
                    default: throw new UnknownFieldException(index);
                }
            }
            // Ends the structure after every element is read and before the constructor validates
            // the mask.
            timeMachine.endStructure(typeSounds);
            // The accumulated mask becomes seen0, so a required key absent from the input fails in
            // the constructor, not here.
            return new ArticleSummaryDto(accumulator, articleId, isFree, contentVersion,
                    titleEn, titleZh, date, category, level, type, coverUrl,
                    sentenceCount, wordCount, readMinutes, accentLabel);
        }

        /**
         * Required elements 0 and 4 to 9 are written every time, in index order.
         */
        public final void serialize(Encoder encoder, ArticleSummaryDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor typeSounds = $serializer.descriptor;
            CompositeEncoder timeMachine = encoder.beginStructure(typeSounds);
            timeMachine.encodeStringElement(typeSounds, 0, value.articleId);
            // Elements with defaults are written only when forced or when they differ from the default
            if (timeMachine.shouldEncodeElementDefault(typeSounds, 1) || value.isFree) {
                timeMachine.encodeBooleanElement(typeSounds, 1, value.isFree);
            }
            // Example: contentVersion 1 is skipped unless the format forces defaults, while 3 is
            // written; on decode, the skipped element becomes 1 again.
            if (timeMachine.shouldEncodeElementDefault(typeSounds, 2) || value.contentVersion != 1) {
                timeMachine.encodeIntElement(typeSounds, 2, value.contentVersion);
            }
            if (timeMachine.shouldEncodeElementDefault(typeSounds, 3) || !Intrinsics.areEqual(value.titleEn, "")) {
                timeMachine.encodeStringElement(typeSounds, 3, value.titleEn);
            }
            timeMachine.encodeStringElement(typeSounds, 4, value.titleZh);
            timeMachine.encodeStringElement(typeSounds, 5, value.date);
            timeMachine.encodeStringElement(typeSounds, 6, value.category);
            timeMachine.encodeStringElement(typeSounds, 7, value.level);
            timeMachine.encodeStringElement(typeSounds, 8, value.type);
            timeMachine.encodeStringElement(typeSounds, 9, value.coverUrl);
            // The three counts share default 0, so only non-zero counts are written unless
            // defaults are forced.
            if (timeMachine.shouldEncodeElementDefault(typeSounds, 10) || value.sentenceCount != 0) {
                timeMachine.encodeIntElement(typeSounds, 10, value.sentenceCount);
            }
            if (timeMachine.shouldEncodeElementDefault(typeSounds, 11) || value.wordCount != 0) {
                timeMachine.encodeIntElement(typeSounds, 11, value.wordCount);
            }
            if (timeMachine.shouldEncodeElementDefault(typeSounds, 12) || value.readMinutes != 0) {
                timeMachine.encodeIntElement(typeSounds, 12, value.readMinutes);
            }
            if (timeMachine.shouldEncodeElementDefault(typeSounds, 13) || !Intrinsics.areEqual(value.accentLabel, "美音")) {
                timeMachine.encodeStringElement(typeSounds, 13, value.accentLabel);
            }
            timeMachine.endStructure(typeSounds);
        }

        /**
         * Untyped bridge for the KSerializer interface; any other object type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ArticleSummaryDto) o);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The type has no type parameters, so the array is empty.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
