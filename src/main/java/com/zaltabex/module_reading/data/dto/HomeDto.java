/*
 * Carries the home screen payload as a serializable value: a streak count, a read-today flag, a
 * required daily feature, a category list, and an optional featured feed, selected category and
 * category article list. $serializer.deserialize records each element it reads in a seen bitmask
 * and hands it to the mask-taking constructor, which fills defaults for absent elements and throws
 * when daily_feature is missing. serialize mirrors those defaults by leaving out each element
 * equal to its default unless the format asks for defaults, so decoding its output restores the
 * same values. CHILD_SERIALIZERS holds the category-list serializer that deserialize, serialize
 * and childSerializers all reuse.
 */
package com.zaltabex.module_reading.data.dto;

import kotlin.collections.EmptyList;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class HomeDto {
    public static final HomeDtoCompanion Companion = new HomeDtoCompanion();
    // Only the categories list (index 3) needs its own serializer here
    public static final KSerializer[] CHILD_SERIALIZERS = {null, null, null,
            new ArrayListSerializer(CategoryDto.$serializer.INSTANCE), null, null, null};
    /**
     * Set to 0 when streak_days is absent, and serialize omits a 0 streak, so an absent streak and
     * a zero streak look the same once encoded.
     */
    public final int streakDays;
    public final boolean hasReadToday;
    public final DailyFeatureDto dailyFeature;
    /**
     * Holds CategoryDto elements decoded through CHILD_SERIALIZERS[3]. When categories is absent
     * it becomes EmptyList.INSTANCE rather than null.
     */
    public final List categories;
    /**
     * This field, selectedCategory and categoryArticles are null both when their element was
     * absent and when it was sent as an explicit null.
     */
    public final ArticleListResponseDto featuredFeed;
    public final String selectedCategory;
    public final ArticleListResponseDto categoryArticles;

    /**
     * Bit n of seen marks that element n was read. Example: input with only daily_feature gives
     * seen = 4, leaving streak 0, flag false, empty categories and three nulls. Input with
     * streak_days and categories but no daily_feature gives 1|8 = 9, and 9 & 4 = 0 reports a
     * missing field with required mask 4.
     */
    public HomeDto(int seen, int streakDays, boolean hasReadToday, DailyFeatureDto dailyFeature, List categories,
            ArticleListResponseDto featuredFeed, String selectedCategory, ArticleListResponseDto categoryArticles) {
        // daily_feature (bit 2) is the only required element
        if (4 != (seen & 4)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 4, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            this.streakDays = 0;
        } else {
            this.streakDays = streakDays;
        }
        if ((seen & 2) == 0) {
            this.hasReadToday = false;
        } else {
            this.hasReadToday = hasReadToday;
        }
        // Assigned without a bit check because the guard above has already ensured daily_feature
        // was read.
        this.dailyFeature = dailyFeature;
        if ((seen & 8) == 0) {
            this.categories = EmptyList.INSTANCE;
        } else {
            this.categories = categories;
        }
        if ((seen & 0x10) == 0) {
            this.featuredFeed = null;
        } else {
            this.featuredFeed = featuredFeed;
        }
        if ((seen & 0x20) == 0) {
            this.selectedCategory = null;
        } else {
            this.selectedCategory = selectedCategory;
        }
        if ((seen & 0x40) == 0) {
            this.categoryArticles = null;
        } else {
            this.categoryArticles = categoryArticles;
        }
    }

    /**
     * Compares the fields in declaration order. Reference fields go through areEqual, so two null
     * feeds are equal and the category lists compare element by element under List equality.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeDto)) {
            return false;
        }
        HomeDto other = (HomeDto) o;
        if (streakDays != other.streakDays) {
            return false;
        }
        if (hasReadToday != other.hasReadToday) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(dailyFeature, other.dailyFeature)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(categories, other.categories)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(featuredFeed, other.featuredFeed)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(selectedCategory, other.selectedCategory)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(categoryArticles, other.categoryArticles)) {
            return false;
        }
        return true;
    }

    /**
     * Accumulates every field that equals compares, multiplying by 31 between steps. Each null
     * nullable field contributes 0, so equal objects always get equal hashes.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(streakDays) * 31;
        result = androidx.compose.animation.OooO00o_2.OooOO0O(hasReadToday, result, 31);
        result = (dailyFeature.hashCode() + result) * 31;
        result = androidx.compose.animation.OooO00o_2.OooOO0(categories, result, 31);
        ArticleListResponseDto feed = featuredFeed;
        result = (result + (feed == null ? 0 : feed.hashCode())) * 31;
        String category = selectedCategory;
        result = (result + (category == null ? 0 : category.hashCode())) * 31;
        ArticleListResponseDto articles = categoryArticles;
        return result + (articles != null ? articles.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "HomeDto(streakDays=" + streakDays + ", hasReadToday=" + hasReadToday + ", dailyFeature=" + dailyFeature
                + ", categories=" + categories + ", featuredFeed=" + featuredFeed + ", selectedCategory="
                + selectedCategory + ", categoryArticles=" + categoryArticles + ")";
    }

    /**
     * Singleton serializer describing HomeDto as seven snake_case elements. Indices 0-6 follow the
     * addElement order and are shared by the switch in deserialize, the encode calls in serialize
     * and childSerializers.
     */
    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Only daily_feature passes false, making it required. Every element passed true has a
            // default in the constructor.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.data.dto.HomeDto", INSTANCE, 7);
            generated.addElement("streak_days", true);
            generated.addElement("has_read_today", true);
            generated.addElement("daily_feature", false);
            generated.addElement("categories", true);
            generated.addElement("featured_feed", true);
            generated.addElement("selected_category", true);
            generated.addElement("category_articles", true);
            descriptor = generated;
        }

        @Override
        public final HomeDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Takes the category-list serializer from the shared array, so decoding uses the same
            // instance that serialize and childSerializers use.
            KSerializer[] serializers = HomeDto.CHILD_SERIALIZERS;
            input.decodeSequentially();
            int seen = 0;
            int streakDays = 0;
            boolean hasReadToday = false;
            DailyFeatureDto dailyFeature = null;
            List categories = null;
            ArticleListResponseDto featuredFeed = null;
            String selectedCategory = null;
            ArticleListResponseDto categoryArticles = null;
            int keepReading = 1;
            // Loops until decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE). Elements
            // may arrive in any order, and each case ORs in the bit 1 << index.
            while (keepReading != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        keepReading = 0;
                        continue;
                    case 0:
                        streakDays = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        hasReadToday = input.decodeBooleanElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        dailyFeature = (DailyFeatureDto) input.decodeSerializableElement(descriptor, 2, DailyFeatureDto.$serializer.INSTANCE, dailyFeature);
                        seen |= 4;
                        continue;
                    case 3:
                        categories = (List) input.decodeSerializableElement(descriptor, 3, serializers[3], categories);
                        seen |= 8;
                        continue;
                    case 4:
                        // Decoded as nullable, so an explicit null still sets bit 0x10 and the
                        // constructor keeps that null instead of treating the element as absent.
                        featuredFeed = (ArticleListResponseDto) input.decodeNullableSerializableElement(descriptor, 4, ArticleListResponseDto.$serializer.INSTANCE, featuredFeed);
                        seen |= 0x10;
                        continue;
                    case 5:
                        selectedCategory = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, selectedCategory);
                        seen |= 0x20;
                        continue;
                    case 6:
                        categoryArticles = (ArticleListResponseDto) input.decodeNullableSerializableElement(descriptor, 6, ArticleListResponseDto.$serializer.INSTANCE, categoryArticles);
                        seen |= 0x40;
                        continue;
                    // An index outside 0-6 does not match the descriptor and raises
                    // UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new HomeDto(seen, streakDays, hasReadToday, dailyFeature, categories, featuredFeed,
                    selectedCategory, categoryArticles);
        }

        /**
         * Writes daily_feature every time. Every other element is written only when it differs
         * from its constructor default or shouldEncodeElementDefault returns true for its index.
         * Example: streakDays 3, hasReadToday false and empty categories write only streak_days
         * and daily_feature.
         */
        public final void serialize(Encoder encoder, HomeDto value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            HomeDtoCompanion companion = HomeDto.Companion;
            boolean encodeStreak = output.shouldEncodeElementDefault(descriptor, 0);
            int streakDays = value.streakDays;
            if (encodeStreak || streakDays != 0) {
                output.encodeIntElement(descriptor, 0, streakDays);
            }
            boolean encodeReadToday = output.shouldEncodeElementDefault(descriptor, 1);
            boolean hasReadToday = value.hasReadToday;
            if (encodeReadToday || hasReadToday) {
                output.encodeBooleanElement(descriptor, 1, hasReadToday);
            }
            output.encodeSerializableElement(descriptor, 2, DailyFeatureDto.$serializer.INSTANCE, value.dailyFeature);
            boolean encodeCategories = output.shouldEncodeElementDefault(descriptor, 3);
            List categories = value.categories;
            // areEqual compares by List equality, so any empty list, not only the EmptyList
            // singleton, counts as the default and is skipped.
            if (encodeCategories || !kotlin.jvm.internal.Intrinsics.areEqual(categories, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 3, HomeDto.CHILD_SERIALIZERS[3], categories);
            }
            boolean encodeFeed = output.shouldEncodeElementDefault(descriptor, 4);
            ArticleListResponseDto featuredFeed = value.featuredFeed;
            if (encodeFeed || featuredFeed != null) {
                output.encodeNullableSerializableElement(descriptor, 4, ArticleListResponseDto.$serializer.INSTANCE, featuredFeed);
            }
            boolean encodeCategory = output.shouldEncodeElementDefault(descriptor, 5);
            String selectedCategory = value.selectedCategory;
            if (encodeCategory || selectedCategory != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, selectedCategory);
            }
            boolean encodeArticles = output.shouldEncodeElementDefault(descriptor, 6);
            ArticleListResponseDto categoryArticles = value.categoryArticles;
            if (encodeArticles || categoryArticles != null) {
                output.encodeNullableSerializableElement(descriptor, 6, ArticleListResponseDto.$serializer.INSTANCE, categoryArticles);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (HomeDto) o);
        }

        private $serializer() {}

        /**
         * Returns serializers in descriptor order. Element 3 reuses CHILD_SERIALIZERS[3], and the
         * featured feed, selected category and category article list are wrapped with getNullable
         * to match their nullable decoding.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] cached = HomeDto.CHILD_SERIALIZERS;
            KSerializer[] serializers = new KSerializer[7];
            serializers[0] = IntSerializer.INSTANCE;
            serializers[1] = BooleanSerializer.INSTANCE;
            serializers[2] = DailyFeatureDto.$serializer.INSTANCE;
            serializers[3] = cached[3];
            // Elements 4 and 6 each get their own nullable wrapper around this one
            // ArticleListResponseDto serializer.
            ArticleListResponseDto.$serializer articleListSerializer = ArticleListResponseDto.$serializer.INSTANCE;
            serializers[4] = BuiltinSerializersKt.getNullable(articleListSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[6] = BuiltinSerializersKt.getNullable(articleListSerializer);
            return serializers;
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
