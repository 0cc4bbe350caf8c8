/*
 * Holds one saved sentence as an immutable value: its id, article, paragraph and sentence ids, the
 * sentenceEn/sentenceZh and paragraphEn/paragraphZh texts, the article title, the selected text,
 * the highlight data, a note and the time it was added. The nested $serializer reads and writes it
 * with kotlinx.serialization. Decoding collects the fields present in the input into a bit mask
 * and hands that mask to a special constructor, which rejects input missing any of the first five
 * fields and fills the others with defaults. Encoding leaves out optional fields that hold their
 * default. getHighlightRanges and getDisplaySentenceEn turn the highlight fields into what a
 * reader shows. Older records that carry only highlightStart/highlightEnd/selectedText still yield
 * one range.
 */
package com.zaltabex.module_reading.data.local;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;


import androidx.compose.runtime.internal.StabilityInferred;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.EmptyList;

import kotlin.text.StringsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class LocalFavoriteSentenceItem {
    public static final LocalFavoriteSentenceItemCompanion Companion = new LocalFavoriteSentenceItemCompanion();
    /**
     * Indexed by element position. Only slot 12, highlights, has an entry: a list serializer for
     * FavoriteHighlightRange. Both childSerializers and deserialize read that slot, so the
     * highlights element must keep index 12.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(FavoriteHighlightRange.$serializer.INSTANCE), null, null};

    public final String id;

    public final String articleId;

    public final String paragraphId;

    public final String sentenceId;

    public final String sentenceEn;

    public final String sentenceZh;

    public final String paragraphEn;

    public final String paragraphZh;

    public final String articleTitle;

    public final String selectedText;

    /**
     * Start offset of a single highlight. A decoded record that lacks it gets -1, which
     * getHighlightRanges reads as no highlight.
     */
    public final int highlightStart;

    /**
     * End offset paired with highlightStart. A range is produced only when this is strictly
     * greater than a non-negative start.
     */
    public final int highlightEnd;

    /**
     * Holds FavoriteHighlightRange elements, as declared by the element serializer in
     * serializers[12]. When this list is non-empty it takes precedence over
     * highlightStart/highlightEnd.
     */
    public final List highlights;

    public final String note;

    /**
     * Milliseconds since the epoch, as returned by System.currentTimeMillis.
     */
    public final long addedAtEpochMs;

    // Used by the serializer; each bit of seen marks a field that was present in the input.
    public LocalFavoriteSentenceItem(int seen,
                                     String id,
                                     String articleId,
                                     String paragraphId,
                                     String sentenceId,
                                     String sentenceEn,
                                     String sentenceZh,
                                     String paragraphEn,
                                     String paragraphZh,
                                     String articleTitle,
                                     String selectedText,
                                     int highlightStart,
                                     int highlightEnd,
                                     List highlights,
                                     String note,
                                     long addedAtEpochMs) {
        // Bits 1, 2, 4, 8 and 16 stand for id, articleId, paragraphId, sentenceId and sentenceEn,
        // the five elements the descriptor marks as required. For example, seen = 23 (binary
        // 10111) lacks bit 8, so 23 & 31 = 23 ≠ 31 and decoding fails because sentenceId is
        // missing.
        if ((seen & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This throw never runs; it only tells Java
            // that this path ends, so the final fields need no assignment here.
            throw null;
        } else {
            this.id = id;
            this.articleId = articleId;
            this.paragraphId = paragraphId;
            this.sentenceId = sentenceId;
            this.sentenceEn = sentenceEn;
            // Each optional field follows one pattern: a cleared bit means the element was absent,
            // so the constructor stores the default instead of the argument. A cleared bit does
            // not mean a null value was decoded.
            if ((seen & 32) == 0) {
                this.sentenceZh = "";
            } else {
                this.sentenceZh = sentenceZh;
            }

            if ((seen & 64) == 0) {
                this.paragraphEn = "";
            } else {
                this.paragraphEn = paragraphEn;
            }

            if ((seen & 128) == 0) {
                this.paragraphZh = "";
            } else {
                this.paragraphZh = paragraphZh;
            }

            if ((seen & 256) == 0) {
                this.articleTitle = "";
            } else {
                this.articleTitle = articleTitle;
            }

            if ((seen & 512) == 0) {
                this.selectedText = "";
            } else {
                this.selectedText = selectedText;
            }

            // A missing highlightStart becomes -1. The 0 that deserialize holds for an unread int
            // is never kept.
            if ((seen & 1024) == 0) {
                this.highlightStart = -1;
            } else {
                this.highlightStart = highlightStart;
            }

            if ((seen & 2048) == 0) {
                this.highlightEnd = -1;
            } else {
                this.highlightEnd = highlightEnd;
            }

            if ((seen & 4096) == 0) {
                this.highlights = EmptyList.INSTANCE;
            } else {
                this.highlights = highlights;
            }

            if ((seen & 8192) == 0) {
                this.note = "";
            } else {
                this.note = note;
            }

            // An absent timestamp becomes the moment of decoding. Decoding the same stored record
            // twice can therefore give two items that are not equal.
            if ((seen & 16384) == 0) {
                this.addedAtEpochMs = System.currentTimeMillis();
            } else {
                this.addedAtEpochMs = addedAtEpochMs;
            }

        }
    }

    /**
     * Primary constructor. Every reference argument is checked and the call throws if any is null.
     * The ints and the long are stored without range checks, so highlightStart may exceed
     * highlightEnd; getHighlightRanges is what filters such pairs.
     */
    public LocalFavoriteSentenceItem(String id,
                                     String articleId,
                                     String paragraphId,
                                     String sentenceId,
                                     String sentenceEn,
                                     String sentenceZh,
                                     String paragraphEn,
                                     String paragraphZh,
                                     String articleTitle,
                                     String selectedText,
                                     int highlightStart,
                                     int highlightEnd,
                                     List highlights,
                                     String note,
                                     long addedAtEpochMs) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        Intrinsics.checkNotNullParameter(paragraphId, "paragraphId");
        Intrinsics.checkNotNullParameter(sentenceId, "sentenceId");
        Intrinsics.checkNotNullParameter(sentenceEn, "sentenceEn");
        Intrinsics.checkNotNullParameter(sentenceZh, "sentenceZh");
        Intrinsics.checkNotNullParameter(paragraphEn, "paragraphEn");
        Intrinsics.checkNotNullParameter(paragraphZh, "paragraphZh");
        Intrinsics.checkNotNullParameter(articleTitle, "articleTitle");
        Intrinsics.checkNotNullParameter(selectedText, "selectedText");
        Intrinsics.checkNotNullParameter(highlights, "highlights");
        Intrinsics.checkNotNullParameter(note, "note");
        this.id = id;
        this.articleId = articleId;
        this.paragraphId = paragraphId;
        this.sentenceId = sentenceId;
        this.sentenceEn = sentenceEn;
        this.sentenceZh = sentenceZh;
        this.paragraphEn = paragraphEn;
        this.paragraphZh = paragraphZh;
        this.articleTitle = articleTitle;
        this.selectedText = selectedText;
        this.highlightStart = highlightStart;
        this.highlightEnd = highlightEnd;
        this.highlights = highlights;
        this.note = note;
        this.addedAtEpochMs = addedAtEpochMs;
    }

    /**
     * Builds an item with no highlight list, an empty note and addedAtEpochMs set to the current
     * time. Only the start/end/selectedText highlight form is filled.
     */
    public LocalFavoriteSentenceItem(String id,
                                     String articleId,
                                     String paragraphId,
                                     String sentenceId,
                                     String sentenceEn,
                                     String sentenceZh,
                                     String paragraphEn,
                                     String paragraphZh,
                                     String articleTitle,
                                     String selectedText,
                                     int highlightStart,
                                     int highlightEnd) {
        this(
                id,
                articleId,
                paragraphId,
                sentenceId,
                sentenceEn,
                sentenceZh,
                paragraphEn,
                paragraphZh,
                articleTitle,
                selectedText,
                highlightStart,
                highlightEnd,
                EmptyList.INSTANCE,
                "",
                System.currentTimeMillis()
        );
    }

    // A set bit in mask keeps the item's current value for that field.
    public static LocalFavoriteSentenceItem copy$default(LocalFavoriteSentenceItem item,
                                                         String sentenceEn,
                                                         String sentenceZh,
                                                         String paragraphEn,
                                                         String paragraphZh,
                                                         String articleTitle,
                                                         String selectedText,
                                                         int highlightStart,
                                                         int highlightEnd,
                                                         List highlights,
                                                         int mask) {
        String newId = (mask & 1) != 0 ? item.id : null;
        String newArticleId = (mask & 2) != 0 ? item.articleId : null;
        String newParagraphId = (mask & 4) != 0 ? item.paragraphId : null;
        String newSentenceId = (mask & 8) != 0 ? item.sentenceId : null;
        String newSentenceEn = (mask & 16) != 0 ? item.sentenceEn : sentenceEn;
        String newSentenceZh = (mask & 32) != 0 ? item.sentenceZh : sentenceZh;
        String newParagraphEn = (mask & 64) != 0 ? item.paragraphEn : paragraphEn;
        String newParagraphZh = (mask & 128) != 0 ? item.paragraphZh : paragraphZh;
        String newArticleTitle = (mask & 256) != 0 ? item.articleTitle : articleTitle;
        String newSelectedText = (mask & 512) != 0 ? item.selectedText : selectedText;
        int newHighlightStart = (mask & 1024) != 0 ? item.highlightStart : highlightStart;
        int newHighlightEnd = (mask & 2048) != 0 ? item.highlightEnd : highlightEnd;
        List newHighlights = (mask & 4096) != 0 ? item.highlights : highlights;
        String newNote = (mask & 8192) != 0 ? item.note : null;
        long newAddedAtEpochMs = (mask & 16384) != 0 ? item.addedAtEpochMs : 0L;
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newArticleId, "articleId");
        Intrinsics.checkNotNullParameter(newParagraphId, "paragraphId");
        Intrinsics.checkNotNullParameter(newSentenceId, "sentenceId");
        Intrinsics.checkNotNullParameter(newSentenceEn, "sentenceEn");
        Intrinsics.checkNotNullParameter(newSentenceZh, "sentenceZh");
        Intrinsics.checkNotNullParameter(newParagraphEn, "paragraphEn");
        Intrinsics.checkNotNullParameter(newParagraphZh, "paragraphZh");
        Intrinsics.checkNotNullParameter(newArticleTitle, "articleTitle");
        Intrinsics.checkNotNullParameter(newSelectedText, "selectedText");
        Intrinsics.checkNotNullParameter(newHighlights, "highlights");
        Intrinsics.checkNotNullParameter(newNote, "note");
        return new LocalFavoriteSentenceItem(newId, newArticleId, newParagraphId, newSentenceId, newSentenceEn, newSentenceZh, newParagraphEn, newParagraphZh, newArticleTitle, newSelectedText, newHighlightStart, newHighlightEnd, newHighlights, newNote, newAddedAtEpochMs);
    }

    // Falls back to a single range built from the legacy start/end fields.
    public final List getHighlightRanges() {
        // Example: highlights empty, highlightStart 4, highlightEnd 9, selectedText "quick" gives
        // one range (4, 9, "quick"). With the decoded defaults of -1 and -1, or with equal start
        // and end, the result is the empty list.
        List ranges = this.highlights;
        if (!ranges.isEmpty()) {
            // The stored list is returned as is rather than copied, so callers receive the item's
            // own list.
            return ranges;
        } else if (this.highlightStart >= 0 && this.highlightEnd > this.highlightStart) {
            FavoriteHighlightRange range = new FavoriteHighlightRange(this.highlightStart, this.highlightEnd, this.selectedText);
            return CollectionsKt.listOf(range);
        } else {
            return EmptyList.INSTANCE;
        }
    }

    /**
     * Returns the text of the first highlight range when sentenceEn contains it, and otherwise the
     * whole sentenceEn. For example, with sentenceEn "The Quick fox" and range text " quick ", the
     * trimmed "quick" is found ignoring case. The method returns "quick" in the range's own
     * casing, not the sentence's "Quick".
     */
    public final String getDisplaySentenceEn() {
        FavoriteHighlightRange it = (FavoriteHighlightRange) CollectionsKt.firstOrNull(this.getHighlightRanges());
        String fallback = this.sentenceEn;
        if (it == null) {
            return fallback;
        }
        String rangeText = it.text;
        // A first range with no text falls back to the full sentence. Later ranges are never
        // consulted.
        if (rangeText == null) {
            return fallback;
        }
        String text = StringsKt.trim(rangeText).toString();
        // The containment check ignores case and the text is trimmed first. An all-blank range
        // text therefore trims to empty and also falls back to sentenceEn.
        String matched = !text.isEmpty() && StringsKt.contains(fallback, text, true) ? text : null;
        if (matched != null) {
            fallback = matched;
        }
        return fallback;
    }

    public final String getId() {
        return this.id;
    }

    public final String getArticleId() {
        return this.articleId;
    }

    public final String getSentenceEn() {
        return this.sentenceEn;
    }

    public final String getSentenceZh() {
        return this.sentenceZh;
    }

    public final String getArticleTitle() {
        return this.articleTitle;
    }

    public final String getNote() {
        return this.note;
    }

    @Override
    public int hashCode() {
        // Combines all fifteen fields in declaration order with the usual multiply-by-31 chain.
        // The fields match those compared in equals, so equal items hash alike.
        int result = this.id.hashCode();
        result = ((result * 31 + this.articleId.hashCode()) * 31 + this.paragraphId.hashCode()) * 31 + this.sentenceId.hashCode();
        result = ((result * 31 + this.sentenceEn.hashCode()) * 31 + this.sentenceZh.hashCode()) * 31 + this.paragraphEn.hashCode();
        result = ((result * 31 + this.paragraphZh.hashCode()) * 31 + this.articleTitle.hashCode()) * 31 + this.selectedText.hashCode();
        // The ints are added directly because an int's hash is its own value.
        result = (result * 31 + this.highlightStart) * 31 + this.highlightEnd;
        return ((result * 31 + this.highlights.hashCode()) * 31 + this.note.hashCode()) * 31 + Long.hashCode(this.addedAtEpochMs);
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocalFavoriteSentenceItem)) {
            return false;
        } else {
            LocalFavoriteSentenceItem item = (LocalFavoriteSentenceItem) other;
            if (!Intrinsics.areEqual(this.id, item.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.articleId, item.articleId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paragraphId, item.paragraphId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sentenceId, item.sentenceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sentenceEn, item.sentenceEn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sentenceZh, item.sentenceZh)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paragraphEn, item.paragraphEn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paragraphZh, item.paragraphZh)) {
                return false;
            } else if (!Intrinsics.areEqual(this.articleTitle, item.articleTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedText, item.selectedText)) {
                return false;
            } else if (this.highlightStart != item.highlightStart) {
                return false;
            } else if (this.highlightEnd != item.highlightEnd) {
                return false;
            } else if (!Intrinsics.areEqual(this.highlights, item.highlights)) {
                return false;
            } else if (!Intrinsics.areEqual(this.note, item.note)) {
                return false;
            } else {
                return this.addedAtEpochMs == item.addedAtEpochMs;
            }
        }
    }

    @Override
    public String toString() {
        // Lists all fields by name in declaration order, including the full sentence and paragraph
        // texts and the note.
        StringBuilder builder = (new StringBuilder()).append("LocalFavoriteSentenceItem(id=").append(this.id).append(", articleId=").append(this.articleId).append(", paragraphId=").append(this.paragraphId).append(", sentenceId=").append(this.sentenceId).append(", sentenceEn=");
        String value = this.sentenceEn;
        builder = builder.append(value).append(", sentenceZh=").append(this.sentenceZh).append(", paragraphEn=").append(this.paragraphEn).append(", paragraphZh=").append(this.paragraphZh).append(", articleTitle=");
        value = this.articleTitle;
        builder = builder.append(value).append(", selectedText=").append(this.selectedText).append(", highlightStart=").append(this.highlightStart).append(", highlightEnd=").append(this.highlightEnd).append(", highlights=");
        value = this.highlights.toString();
        builder = builder.append(value).append(", note=");
        value = this.note;
        return builder.append(value).append(", addedAtEpochMs=").append(this.addedAtEpochMs).append(')').toString();
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer[] childSerializers() {
            // Returns one serializer per element in index order. The ten strings use the string
            // serializer, the two highlight offsets the int serializer and the timestamp the long
            // serializer. Slot 12 comes from the shared serializers array so that encoding and
            // decoding use the same list serializer.
            KSerializer highlightsSerializer = LocalFavoriteSentenceItem.serializers[12];
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, highlightsSerializer, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public LocalFavoriteSentenceItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            int highlightStart = 0;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] childSerializers = LocalFavoriteSentenceItem.serializers;
            Object id = null;
            Object articleId = null;
            Object paragraphId = null;
            Object sentenceId = null;
            Object sentenceEn = null;
            Object sentenceZh = null;
            Object paragraphEn = null;
            Object paragraphZh = null;
            Object articleTitle = null;
            Object selectedText = null;
            int highlightEnd = 0;
            Object highlights = null;
            Object note = null;
            long addedAtEpochMs = 0L;
            // Collects one bit per decoded element index (bit = 1 << index). For example, input
            // with id, articleId, paragraphId, sentenceId, sentenceEn and note gives 31 | 8192 =
            // 8223.
            int mask = 0;
            boolean reading = true;
            input.decodeSequentially();

            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        articleId = input.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        paragraphId = input.decodeStringElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        sentenceId = input.decodeStringElement(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        sentenceEn = input.decodeStringElement(desc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        sentenceZh = input.decodeStringElement(desc, 5);
                        mask |= 32;
                        break;
                    case 6:
                        paragraphEn = input.decodeStringElement(desc, 6);
                        mask |= 64;
                        break;
                    case 7:
                        paragraphZh = input.decodeStringElement(desc, 7);
                        mask |= 128;
                        break;
                    case 8:
                        articleTitle = input.decodeStringElement(desc, 8);
                        mask |= 256;
                        break;
                    case 9:
                        selectedText = input.decodeStringElement(desc, 9);
                        mask |= 512;
                        break;
                    case 10:
                        highlightStart = input.decodeIntElement(desc, 10);
                        mask |= 1024;
                        break;
                    case 11:
                        highlightEnd = input.decodeIntElement(desc, 11);
                        mask |= 2048;
                        break;
                    case 12:
                        // The list already read is passed as the previous value. If the input
                        // repeats the highlights key, the decoder receives the earlier list rather
                        // than null.
                        highlights = input.decodeSerializableElement(desc, 12, childSerializers[12], highlights);
                        mask |= 4096;
                        break;
                    case 13:
                        note = input.decodeStringElement(desc, 13);
                        mask |= 8192;
                        break;
                    case 14:
                        addedAtEpochMs = input.decodeLongElement(desc, 14);
                        mask |= 16384;
                        break;
                    // An index outside 0 to 14 stops decoding with UnknownFieldException instead
                    // of skipping the element.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // endStructure runs before the object is built. A missing required field is therefore
            // reported only after the whole structure has been consumed.
            input.endStructure(desc);
            // The casts are unchecked against null. Elements that were never read stay null here,
            // and the constructor replaces them by testing mask, not by testing for null.
            return new LocalFavoriteSentenceItem(mask,
                                                (String) id,
                                                (String) articleId,
                                                (String) paragraphId,
                                                (String) sentenceId,
                                                (String) sentenceEn,
                                                (String) sentenceZh,
                                                (String) paragraphEn,
                                                (String) paragraphZh,
                                                (String) articleTitle,
                                                (String) selectedText,
                                                highlightStart,
                                                highlightEnd,
                                                (List) highlights,
                                                (String) note,
                                                addedAtEpochMs
                                        );
        }

        // Optional fields are written only when they differ from their defaults or the format asks for defaults.
        public void serialize(Encoder encoder, LocalFavoriteSentenceItem value) {
            // The five required elements, indexes 0 to 4, are always written. Each later element
            // is guarded by its own condition.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.id);
            output.encodeStringElement(desc, 1, value.articleId);
            output.encodeStringElement(desc, 2, value.paragraphId);
            output.encodeStringElement(desc, 3, value.sentenceId);
            output.encodeStringElement(desc, 4, value.sentenceEn);
            if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.sentenceZh, "")) {
                output.encodeStringElement(desc, 5, value.sentenceZh);
            }

            if (output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(value.paragraphEn, "")) {
                output.encodeStringElement(desc, 6, value.paragraphEn);
            }

            if (output.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(value.paragraphZh, "")) {
                output.encodeStringElement(desc, 7, value.paragraphZh);
            }

            if (output.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(value.articleTitle, "")) {
                output.encodeStringElement(desc, 8, value.articleTitle);
            }

            if (output.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(value.selectedText, "")) {
                output.encodeStringElement(desc, 9, value.selectedText);
            }

            if (output.shouldEncodeElementDefault(desc, 10) || value.highlightStart != -1) {
                output.encodeIntElement(desc, 10, value.highlightStart);
            }

            if (output.shouldEncodeElementDefault(desc, 11) || value.highlightEnd != -1) {
                output.encodeIntElement(desc, 11, value.highlightEnd);
            }

            // The list is compared by content, so any empty list counts as the default and is left
            // out unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(desc, 12) || !Intrinsics.areEqual(value.highlights, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 12, LocalFavoriteSentenceItem.serializers[12], value.highlights);
            }

            if (output.shouldEncodeElementDefault(desc, 13) || !Intrinsics.areEqual(value.note, "")) {
                output.encodeStringElement(desc, 13, value.note);
            }

            // The timestamp is compared with the clock at the moment of writing, so it is written
            // unless it equals that instant exactly.
            if (output.shouldEncodeElementDefault(desc, 14) || value.addedAtEpochMs != System.currentTimeMillis()) {
                output.encodeLongElement(desc, 14, value.addedAtEpochMs);
            }

            // Closing the structure after every element keeps the output well formed even when all
            // optional fields were skipped.
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts and delegates. Passing any other type raises
            // ClassCastException.
            serialize(encoder, (LocalFavoriteSentenceItem) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }


        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Private so INSTANCE, created in the static block, stays the only instance.
         */
        private $serializer() {
        }

        static {
            INSTANCE = new LocalFavoriteSentenceItem.$serializer();
            // The element count, 15, matches the number of fields, the childSerializers array and
            // the highest case index, 14, in deserialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.local.LocalFavoriteSentenceItem", INSTANCE, 15);
            // The boolean marks an element optional. The first five are false, which is exactly
            // what the 31 mask in the decoding constructor checks. Renaming an element here
            // changes its key in the encoded form.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("articleId", false);
            serialDescriptor.addElement("paragraphId", false);
            serialDescriptor.addElement("sentenceId", false);
            serialDescriptor.addElement("sentenceEn", false);
            // The elements from here on are optional. When absent, the decoding constructor
            // supplies their defaults: "" for the strings, -1 for the offsets, an empty list for
            // highlights and the current time for addedAtEpochMs.
            serialDescriptor.addElement("sentenceZh", true);
            serialDescriptor.addElement("paragraphEn", true);
            serialDescriptor.addElement("paragraphZh", true);
            serialDescriptor.addElement("articleTitle", true);
            serialDescriptor.addElement("selectedText", true);
            serialDescriptor.addElement("highlightStart", true);
            serialDescriptor.addElement("highlightEnd", true);
            serialDescriptor.addElement("highlights", true);
            serialDescriptor.addElement("note", true);
            serialDescriptor.addElement("addedAtEpochMs", true);
            descriptor = serialDescriptor;
        }
    }
}
