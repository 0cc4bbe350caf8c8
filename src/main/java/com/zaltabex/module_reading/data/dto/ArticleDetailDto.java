/*
 * Holds one article's detail record and converts it to and from kotlinx.serialization formats
 * through twenty elements with snake_case serial names. When decoding, the nested serializer reads
 * elements in whatever order the decoder yields them and sets one bit per element in an int mask.
 * It then passes the mask and the raw values to a mask-aware constructor, which fills in defaults
 * for absent optional elements and throws if any of the five required elements is missing. When
 * encoding, required elements are always written, and each optional element is skipped when it
 * equals its default unless the format asks for defaults to be encoded. equals, hashCode and
 * toString give value semantics over all twenty fields.
 */
package com.zaltabex.module_reading.data.dto;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;



import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable value type: every field is final and set once by one of the two constructors, so a
 * changed article is a new instance.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class ArticleDetailDto {
    public static final ArticleDetailDtoCompanion Companion = new ArticleDetailDtoCompanion();
    /**
     * Indexed by element position: only slots 8 and 14 to 18 are non-null, because only list and
     * map elements need an element-specific serializer. Every other slot is null, and the
     * serializer uses a fixed scalar or nested serializer there instead.
     */
    public static final KSerializer[] $childSerializers;
    /**
     * If absent on read, becomes "2.1". When encoding with defaults off, it is omitted while it
     * still equals "2.1".
     */
    public final String schemaVersion;
    public final String id;
    /**
     * Defaults to 1 when absent. It is written only when it differs from 1 or defaults are being
     * encoded.
     */
    public final int contentVersion;
    public final String slug;
    public final String status;
    public final ArticleTitleDto title;
    public final String summaryZh;
    public final String level;
    /**
     * Defaults to the shared empty list when absent, so readers never see null here after
     * decoding.
     */
    public final List<ArticleCategoryDto> categories;
    public final ArticleStatsDto stats;
    /**
     * Defaults to 0.8. Comparisons here and in equals use Double.compare, so NaN equals NaN and
     * 0.0 differs from -0.0.
     */
    public final double completionThreshold;
    public final String publishedAt;
    public final ArticleSourceDto source;
    public final ArticleMediaDto media;
    public final List<ArticleParagraphDto> paragraphs;
    public final List<ArticleKeyTermDto> keyTerms;
    public final List<WordHintDto> wordHints;
    /**
     * Defaults to an empty map when absent. Each string key maps to its own list of hints.
     */
    public final Map<String, List<WordHintDto>> examWordHints;
    public final List<ParagraphAnalysisDto> paragraphAnalyses;
    /**
     * Nullable element whose default is null. It is written only when non-null, unless defaults
     * are encoded.
     */
    public final ArticleViewerDto viewer;

    /**
     * Singleton serializer for this type. Its descriptor indices, the deserialize switch cases,
     * the seen-mask bits and the $childSerializers slots must all stay in the same order, and
     * adding an element means updating all of them together.
     */
    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The only instance. Nested serializers and callers refer to it rather than constructing
         * new ones, because the constructor is private.
         */
        public static final $serializer INSTANCE;
        public static final int $stable;
        /**
         * One descriptor shared by deserialize, serialize and the missing-field error, so element
         * names and optional flags are defined in one place.
         */
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count of 20 must match the number of addElement calls below. The first argument
            // is the serial name that formats see for this class.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.ArticleDetailDto", serializer, 20);
            // The second argument marks the element optional: true for elements that have a
            // default. The five false entries (id, title, level, stats, media) are exactly the
            // bits checked by the required-element mask in the constructor.
            pluginDescriptor.addElement("schema_version", true);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("content_version", true);
            pluginDescriptor.addElement("slug", true);
            pluginDescriptor.addElement("status", true);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("summary_zh", true);
            pluginDescriptor.addElement("level", false);
            pluginDescriptor.addElement("categories", true);
            pluginDescriptor.addElement("stats", false);
            pluginDescriptor.addElement("completion_threshold", true);
            pluginDescriptor.addElement("published_at", true);
            pluginDescriptor.addElement("source", true);
            pluginDescriptor.addElement("media", false);
            pluginDescriptor.addElement("paragraphs", true);
            pluginDescriptor.addElement("key_terms", true);
            pluginDescriptor.addElement("word_hints", true);
            pluginDescriptor.addElement("exam_word_hints", true);
            pluginDescriptor.addElement("paragraph_analyses", true);
            pluginDescriptor.addElement("viewer", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        /**
         * The class has no type parameters, so the shared empty serializer array is returned.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Returns one serializer per element in descriptor order, so formats can inspect the
         * structure without an instance.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] it = ArticleDetailDto.$childSerializers;
            // Nullable wrappers appear at 3, 4, 6, 11, 12 and 19, the elements stored as nullable.
            // Collection slots reuse the prebuilt entries from $childSerializers.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), ArticleTitleDto.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, it[8], ArticleStatsDto.$serializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ArticleSourceDto.$serializer.INSTANCE), ArticleMediaDto.$serializer.INSTANCE, it[14], it[15], it[16], it[17], it[18], BuiltinSerializersKt.getNullable(ArticleViewerDto.$serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads a composite structure element by element into locals, then builds the instance
         * through the mask constructor. Defaulting and the required-field check are left to that
         * constructor.
         */
        @Override
        public final ArticleDetailDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Local alias for the collection serializers used by cases 8 and 14 to 18.
            KSerializer[] kSerializerArr = ArticleDetailDto.$childSerializers;
            beginStructure.decodeSequentially();
            // These nulls and zeros are placeholders only. When an element never arrives, its bit
            // stays clear and the mask constructor replaces the placeholder with the element's
            // default.
            String schemaVersion = null;
            String id = null;
            int contentVersion = 0;
            String slug = null;
            String status = null;
            ArticleTitleDto title = null;
            String summaryZh = null;
            String level = null;
            List categories = null;
            ArticleStatsDto stats = null;
            double completionThreshold = 0.0d;
            String publishedAt = null;
            ArticleSourceDto source = null;
            ArticleMediaDto media = null;
            List paragraphs = null;
            List keyTerms = null;
            List wordHints = null;
            Map examWordHints = null;
            List paragraphAnalyses = null;
            ArticleViewerDto viewer = null;
            // Bit n is set once element n has been read.
            int seen = 0;
            boolean reading = true;
            // Loops until the decoder signals the end, so elements may arrive in any order. If an
            // index repeats, the later value wins, and the nested calls also receive the previous
            // value.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is the decoder's end-of-structure signal.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Plain string decode: schemaVersion is a non-null element with a default,
                        // not a nullable one.
                        schemaVersion = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        id = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        contentVersion = beginStructure.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // Nullable decode, so an explicit null in the input is stored and still
                        // sets bit 8. The resulting field is then null, just as it would be if the
                        // element were absent.
                        slug = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, slug);
                        seen |= 8;
                        break;
                    case 4:
                        status = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, status);
                        seen |= 16;
                        break;
                    case 5:
                        // Non-nullable nested decode; title is one of the required elements.
                        title = (ArticleTitleDto) beginStructure.decodeSerializableElement(serialDescriptor, 5, ArticleTitleDto.$serializer.INSTANCE, title);
                        seen |= 32;
                        break;
                    case 6:
                        summaryZh = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, summaryZh);
                        seen |= 64;
                        break;
                    case 7:
                        level = beginStructure.decodeStringElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        // Categories come through the list serializer built in the static block,
                        // which decodes each item with the category serializer.
                        categories = (List) beginStructure.decodeSerializableElement(serialDescriptor, 8, kSerializerArr[8], categories);
                        seen |= 256;
                        break;
                    case 9:
                        stats = (ArticleStatsDto) beginStructure.decodeSerializableElement(serialDescriptor, 9, ArticleStatsDto.$serializer.INSTANCE, stats);
                        seen |= 512;
                        break;
                    case 10:
                        // A present value replaces the 0.8 default only because bit 1024 is set
                        // here.
                        completionThreshold = beginStructure.decodeDoubleElement(serialDescriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        publishedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, publishedAt);
                        seen |= 2048;
                        break;
                    case 12:
                        // A nested object that may be null; an explicit null and an absent source
                        // both leave the field null.
                        source = (ArticleSourceDto) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, ArticleSourceDto.$serializer.INSTANCE, source);
                        seen |= 4096;
                        break;
                    case 13:
                        media = (ArticleMediaDto) beginStructure.decodeSerializableElement(serialDescriptor, 13, ArticleMediaDto.$serializer.INSTANCE, media);
                        seen |= 8192;
                        break;
                    case 14:
                        paragraphs = (List) beginStructure.decodeSerializableElement(serialDescriptor, 14, kSerializerArr[14], paragraphs);
                        seen |= 16384;
                        break;
                    case 15:
                        keyTerms = (List) beginStructure.decodeSerializableElement(serialDescriptor, 15, kSerializerArr[15], keyTerms);
                        seen |= 32768;
                        break;
                    case 16:
                        wordHints = (List) beginStructure.decodeSerializableElement(serialDescriptor, 16, kSerializerArr[16], wordHints);
                        seen |= 65536;
                        break;
                    case 17:
                        // Decodes a map from string keys to lists of hints, using slot 17 of
                        // $childSerializers.
                        examWordHints = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 17, kSerializerArr[17], examWordHints);
                        seen |= 131072;
                        break;
                    case 18:
                        paragraphAnalyses = (List) beginStructure.decodeSerializableElement(serialDescriptor, 18, kSerializerArr[18], paragraphAnalyses);
                        seen |= 262144;
                        break;
                    case 19:
                        viewer = (ArticleViewerDto) beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, ArticleViewerDto.$serializer.INSTANCE, viewer);
                        seen |= 524288;
                        break;
                    // Any index outside 0 to 19 means the decoder reported an element that this
                    // descriptor does not define.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // Closes the structure before construction, so the decoder finishes consuming the
            // input even if construction later throws for missing fields.
            beginStructure.endStructure(serialDescriptor);
            // Example: input with only id, title, level, stats and media gives seen = 2 + 32 + 128
            // + 512 + 8192 = 8866. That passes the required check, and every other field takes its
            // default.
            return new ArticleDetailDto(seen, schemaVersion, id, contentVersion, slug, status, title, summaryZh, level, categories, stats, completionThreshold, publishedAt, source, media, paragraphs, keyTerms, wordHints, examWordHints, paragraphAnalyses, viewer);
        }

        /**
         * Writes the required elements (1, 5, 7, 9, 13) unconditionally. Each optional element is
         * written when the format asks for defaults or the value differs from its default. The
         * mask constructor then restores omitted values on read.
         */
        public final void serialize(Encoder encoder, ArticleDetailDto self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ArticleDetailDtoCompanion companion = ArticleDetailDto.Companion;
            // Example: with defaults off, a schemaVersion of "2.1" is skipped. Decoding then finds
            // bit 1 clear and puts "2.1" back, so the round trip keeps the value.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(self.schemaVersion, "2.1")) {
                beginStructure.encodeStringElement(serialDescriptor, 0, self.schemaVersion);
            }
            beginStructure.encodeStringElement(serialDescriptor, 1, self.id);
            // A contentVersion of 1 is omitted, while 3 is written, when defaults are not being
            // encoded.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || self.contentVersion != 1) {
                beginStructure.encodeIntElement(serialDescriptor, 2, self.contentVersion);
            }
            // A null slug is omitted unless defaults are forced. In that case an explicit null is
            // written, which decodes back to null.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || self.slug != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, self.slug);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || self.status != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, self.status);
            }
            beginStructure.encodeSerializableElement(serialDescriptor, 5, ArticleTitleDto.$serializer.INSTANCE, self.title);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || self.summaryZh != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, self.summaryZh);
            }
            beginStructure.encodeStringElement(serialDescriptor, 7, self.level);
            // Intrinsics.areEqual calls the field's equals, and List equality compares elements.
            // Because of that, any empty list counts as the default and is omitted, not only
            // EmptyList itself.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(self.categories, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 8, ArticleDetailDto.$childSerializers[8], self.categories);
            }
            beginStructure.encodeSerializableElement(serialDescriptor, 9, ArticleStatsDto.$serializer.INSTANCE, self.stats);
            // Double.compare gives 0 for 0.8, so that value is skipped. A value of 0.75 is
            // written.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || Double.compare(self.completionThreshold, 0.8d) != 0) {
                beginStructure.encodeDoubleElement(serialDescriptor, 10, self.completionThreshold);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || self.publishedAt != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, self.publishedAt);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || self.source != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, ArticleSourceDto.$serializer.INSTANCE, self.source);
            }
            // Media is required, so it is written even when it might equal some default of its own
            // type.
            beginStructure.encodeSerializableElement(serialDescriptor, 13, ArticleMediaDto.$serializer.INSTANCE, self.media);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || !Intrinsics.areEqual(self.paragraphs, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 14, ArticleDetailDto.$childSerializers[14], self.paragraphs);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 15) || !Intrinsics.areEqual(self.keyTerms, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 15, ArticleDetailDto.$childSerializers[15], self.keyTerms);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 16) || !Intrinsics.areEqual(self.wordHints, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 16, ArticleDetailDto.$childSerializers[16], self.wordHints);
            }
            // An empty map is the default. On read, a missing key comes back as MapsKt.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 17) || !Intrinsics.areEqual(self.examWordHints, MapsKt.emptyMap())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 17, ArticleDetailDto.$childSerializers[17], self.examWordHints);
            }
            // As with the other lists, an empty paragraphAnalyses list is omitted unless defaults
            // are encoded.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 18) || !Intrinsics.areEqual(self.paragraphAnalyses, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 18, ArticleDetailDto.$childSerializers[18], self.paragraphAnalyses);
            }
            // Viewer is written only when present or when defaults are forced.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 19) || self.viewer != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 19, ArticleViewerDto.$serializer.INSTANCE, self.viewer);
            }
            // Ends the composite, mirroring the beginStructure call above.
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * Untyped entry point required by the serializer interface. It casts and delegates, so
         * passing any other type throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ArticleDetailDto) obj);
        }
    }

    /**
     * Compares all twenty fields in declaration order. Intrinsics.areEqual treats two nulls as
     * equal, and the double uses Double.compare rather than ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleDetailDto)) {
            return false;
        }
        ArticleDetailDto that = (ArticleDetailDto) other;
        return Intrinsics.areEqual(this.schemaVersion, that.schemaVersion) && Intrinsics.areEqual(this.id, that.id) && this.contentVersion == that.contentVersion && Intrinsics.areEqual(this.slug, that.slug) && Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.summaryZh, that.summaryZh) && Intrinsics.areEqual(this.level, that.level) && Intrinsics.areEqual(this.categories, that.categories) && Intrinsics.areEqual(this.stats, that.stats) && Double.compare(this.completionThreshold, that.completionThreshold) == 0 && Intrinsics.areEqual(this.publishedAt, that.publishedAt) && Intrinsics.areEqual(this.source, that.source) && Intrinsics.areEqual(this.media, that.media) && Intrinsics.areEqual(this.paragraphs, that.paragraphs) && Intrinsics.areEqual(this.keyTerms, that.keyTerms) && Intrinsics.areEqual(this.wordHints, that.wordHints) && Intrinsics.areEqual(this.examWordHints, that.examWordHints) && Intrinsics.areEqual(this.paragraphAnalyses, that.paragraphAnalyses) && Intrinsics.areEqual(this.viewer, that.viewer);
    }

    /**
     * Folds the fields with the usual multiply-by-31 scheme in declaration order. Nullable fields
     * contribute 0 when null, and Double.hashCode agrees with the Double.compare test in equals.
     */
    @Override
    public final int hashCode() {
        return (((((((((((((((((((((((((((((((((((((this.schemaVersion.hashCode() * 31) + this.id.hashCode()) * 31) + Integer.hashCode(this.contentVersion)) * 31) + (this.slug == null ? 0 : this.slug.hashCode())) * 31) + (this.status == null ? 0 : this.status.hashCode())) * 31) + this.title.hashCode()) * 31) + (this.summaryZh == null ? 0 : this.summaryZh.hashCode())) * 31) + this.level.hashCode()) * 31) + this.categories.hashCode()) * 31) + this.stats.hashCode()) * 31) + Double.hashCode(this.completionThreshold)) * 31) + (this.publishedAt == null ? 0 : this.publishedAt.hashCode())) * 31) + (this.source == null ? 0 : this.source.hashCode())) * 31) + this.media.hashCode()) * 31) + this.paragraphs.hashCode()) * 31) + this.keyTerms.hashCode()) * 31) + this.wordHints.hashCode()) * 31) + this.examWordHints.hashCode()) * 31) + this.paragraphAnalyses.hashCode()) * 31) + (this.viewer == null ? 0 : this.viewer.hashCode());
    }

    /**
     * Lists every field by name in declaration order, with null fields printed as "null".
     */
    @Override
    public final String toString() {
        return "ArticleDetailDto(schemaVersion=" + this.schemaVersion + ", id=" + this.id + ", contentVersion=" + this.contentVersion + ", slug=" + this.slug + ", status=" + this.status + ", title=" + this.title + ", summaryZh=" + this.summaryZh + ", level=" + this.level + ", categories=" + this.categories + ", stats=" + this.stats + ", completionThreshold=" + this.completionThreshold + ", publishedAt=" + this.publishedAt + ", source=" + this.source + ", media=" + this.media + ", paragraphs=" + this.paragraphs + ", keyTerms=" + this.keyTerms + ", wordHints=" + this.wordHints + ", examWordHints=" + this.examWordHints + ", paragraphAnalyses=" + this.paragraphAnalyses + ", viewer=" + this.viewer + ")";
    }

    /**
     * Stores every argument exactly as passed. Defaults such as "2.1", 1, 0.8 and the empty
     * collections are applied only by the mask constructor, so callers of this one must supply
     * them.
     */
    public ArticleDetailDto(String schemaVersion, String id, int contentVersion, String slug, String status, ArticleTitleDto title, String summaryZh, String level, List categories, ArticleStatsDto stats, double completionThreshold, String publishedAt, ArticleSourceDto source, ArticleMediaDto media, List paragraphs, List keyTerms, List wordHints, Map examWordHints, List paragraphAnalyses, ArticleViewerDto viewer) {
        this.schemaVersion = schemaVersion;
        this.id = id;
        this.contentVersion = contentVersion;
        this.slug = slug;
        this.status = status;
        this.title = title;
        this.summaryZh = summaryZh;
        this.level = level;
        this.categories = categories;
        this.stats = stats;
        this.completionThreshold = completionThreshold;
        this.publishedAt = publishedAt;
        this.source = source;
        this.media = media;
        this.paragraphs = paragraphs;
        this.keyTerms = keyTerms;
        this.wordHints = wordHints;
        this.examWordHints = examWordHints;
        this.paragraphAnalyses = paragraphAnalyses;
        this.viewer = viewer;
    }

    static {
        // ListSerializer and LinkedHashMapSerializer take element serializers, so they are built once here.
        // Element 17 maps each string key to a list of word hints.
        $childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, new ArrayListSerializer(ArticleCategoryDto.$serializer.INSTANCE), null, null, null, null, null, new ArrayListSerializer(ArticleParagraphDto.$serializer.INSTANCE), new ArrayListSerializer(ArticleKeyTermDto.$serializer.INSTANCE), new ArrayListSerializer(WordHintDto.$serializer.INSTANCE), new LinkedHashMapSerializer(StringSerializer.INSTANCE, new ArrayListSerializer(WordHintDto.$serializer.INSTANCE)), new ArrayListSerializer(ParagraphAnalysisDto.$serializer.INSTANCE), null};
    }

    /**
     * Used by deserialize: seen1 has bit n set when element n was present. For each optional
     * element with its bit clear, the argument is ignored and the default is assigned. Required
     * elements are taken directly from the arguments.
     */
    public ArticleDetailDto(int seen1, String schemaVersion, String id, int contentVersion, String slug, String status, ArticleTitleDto title, String summaryZh, String level, List categories, ArticleStatsDto stats, double completionThreshold, String publishedAt, ArticleSourceDto source, ArticleMediaDto media, List paragraphs, List keyTerms, List wordHints, Map examWordHints, List paragraphAnalyses, ArticleViewerDto viewer) {
        // 8866 is the mask of the required elements: id, title, level, stats and media.
        if (8866 == (seen1 & 8866)) {
            // Bit 1 is element 0. Clear means schemaVersion was absent, so the default is used.
            if ((seen1 & 1) == 0) {
                this.schemaVersion = "2.1";
            } else {
                this.schemaVersion = schemaVersion;
            }
            this.id = id;
            // Bit 4 is element 2: an absent contentVersion becomes 1 rather than the 0 placeholder
            // passed in.
            if ((seen1 & 4) == 0) {
                this.contentVersion = 1;
            } else {
                this.contentVersion = contentVersion;
            }
            if ((seen1 & 8) == 0) {
                this.slug = null;
            } else {
                this.slug = slug;
            }
            if ((seen1 & 16) == 0) {
                this.status = null;
            } else {
                this.status = status;
            }
            this.title = title;
            if ((seen1 & 64) == 0) {
                this.summaryZh = null;
            } else {
                this.summaryZh = summaryZh;
            }
            this.level = level;
            // Bit 256 is element 8: an absent categories list becomes the shared empty list
            // instead of the null placeholder.
            if ((seen1 & 256) == 0) {
                this.categories = EmptyList.INSTANCE;
            } else {
                this.categories = categories;
            }
            this.stats = stats;
            if ((seen1 & 1024) == 0) {
                // Bit 1024 is element 10: an absent threshold becomes 0.8 rather than the 0.0
                // placeholder.
                this.completionThreshold = 0.8d;
            } else {
                this.completionThreshold = completionThreshold;
            }
            if ((seen1 & 2048) == 0) {
                this.publishedAt = null;
            } else {
                this.publishedAt = publishedAt;
            }
            if ((seen1 & 4096) == 0) {
                this.source = null;
            } else {
                this.source = source;
            }
            this.media = media;
            if ((seen1 & 16384) == 0) {
                this.paragraphs = EmptyList.INSTANCE;
            } else {
                this.paragraphs = paragraphs;
            }
            if ((32768 & seen1) == 0) {
                this.keyTerms = EmptyList.INSTANCE;
            } else {
                this.keyTerms = keyTerms;
            }
            if ((65536 & seen1) == 0) {
                this.wordHints = EmptyList.INSTANCE;
            } else {
                this.wordHints = wordHints;
            }
            if ((131072 & seen1) == 0) {
                // Bit 131072 is element 17: an absent examWordHints becomes an empty map, the same
                // value serialize compares against.
                this.examWordHints = MapsKt.emptyMap();
            } else {
                this.examWordHints = examWordHints;
            }
            if ((262144 & seen1) == 0) {
                this.paragraphAnalyses = EmptyList.INSTANCE;
            } else {
                this.paragraphAnalyses = paragraphAnalyses;
            }
            if ((seen1 & 524288) == 0) {
                this.viewer = null;
            } else {
                this.viewer = viewer;
            }
        } else {
            // Reports which required elements are missing by comparing seen1 with the 8866 mask.
            // Example: seen1 = 8834 lacks bit 32, so title is named. The call throws, and the
            // throw after it only marks this branch as ending for the compiler.
            PluginExceptionsKt.throwMissingFieldException(seen1, 8866, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
