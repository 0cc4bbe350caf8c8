package com.zaltabex.module_reading.data.dto;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.common.o00Oo00_2;

import o00ooOo0.o0O00OO_2;
import o00ooOo0.o0O00_2;

import o00ooOoO.oO000O0O;
import o00ooOoO.oO0Ooooo;

import o00ooOoo.oO000OOo;
import o00ooOoo.oO000Oo0;
import o00ooOoo.oO0OO00;
import o00ooOoo.oO0Oo0o0;
import o00ooOoo.oOo000o0;
import o00ooOoo.oOo00o0o;
import o00ooOoo.ooooO000;

/**
 * Home screen payload. Only daily_feature is required. Every other element falls back when absent:
 * 0, false, the shared list default, or null.
 */
@o0O00_2
@StabilityInferred(parameters = 0)
public final class HomeDto {
    public static final HomeDtoSerializer Companion = new HomeDtoSerializer();
    // Only the categories list (index 3) needs its own serializer here
    public static final KSerializer[] CHILD_SERIALIZERS = {null, null, null,
            new oO000OOo(CategoryDto.$serializer.INSTANCE, 0), null, null, null};
    public final int streakDays;
    public final boolean hasReadToday;
    public final DailyFeatureDto dailyFeature;
    public final List categories;
    public final ArticleListResponseDto featuredFeed;
    public final String selectedCategory;
    public final ArticleListResponseDto categoryArticles;

    /**
     * seen holds one bit per element in descriptor order, from bit 0 for streak_days to bit 6 for
     * category_articles. For example, seen 0x0C means daily_feature and categories were read and
     * the rest take their defaults.
     */
    public HomeDto(int seen, int streakDays, boolean hasReadToday, DailyFeatureDto dailyFeature, List categories,
            ArticleListResponseDto featuredFeed, String selectedCategory, ArticleListResponseDto categoryArticles) {
        // daily_feature (bit 2) is the only required element
        if (4 != (seen & 4)) {
            OoooO.o00oO0o_2.o0ooOO0(seen, 4, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An unset bit means the key was absent, so the argument is ignored and the field takes
        // its default.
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
        this.dailyFeature = dailyFeature;
        // The absent default for categories is the same constant that serialize compares against,
        // so a defaulted list is skipped again on output.
        if ((seen & 8) == 0) {
            this.categories = o00oOOo0.o000OOo0_2.OooO0oo;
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
        if (!OoooO.o0OOO0o_2.OooO0oo(dailyFeature, other.dailyFeature)) {
            return false;
        }
        if (!OoooO.o0OOO0o_2.OooO0oo(categories, other.categories)) {
            return false;
        }
        if (!OoooO.o0OOO0o_2.OooO0oo(featuredFeed, other.featuredFeed)) {
            return false;
        }
        if (!OoooO.o0OOO0o_2.OooO0oo(selectedCategory, other.selectedCategory)) {
            return false;
        }
        if (!OoooO.o0OOO0o_2.OooO0oo(categoryArticles, other.categoryArticles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Nullable fields add 0 to the hash when null.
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

    @o00Oo00_2
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements oOo00o0o {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element order fixes indices 0-6 for deserialize, serialize, CHILD_SERIALIZERS and
            // the seen bits, so reordering entries shifts all of them. Only daily_feature is
            // flagged false, which matches the constructor's bit-2 check.
            oO0Oo0o0 generated = new oO0Oo0o0("com.zaltabex.module_reading.data.dto.HomeDto", INSTANCE, 7);
            generated.OooOO0("streak_days", true);
            generated.OooOO0("has_read_today", true);
            generated.OooOO0("daily_feature", false);
            generated.OooOO0("categories", true);
            generated.OooOO0("featured_feed", true);
            generated.OooOO0("selected_category", true);
            generated.OooOO0("category_articles", true);
            descriptor = generated;
        }

        @Override
        public final HomeDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            oO000O0O input = decoder.beginStructure(descriptor);
            // Only slot 3 of this shared array is read here, for the categories list. The other
            // slots are null.
            KSerializer[] serializers = HomeDto.CHILD_SERIALIZERS;
            input.OooOOOO();
            int seen = 0;
            int streakDays = 0;
            boolean hasReadToday = false;
            DailyFeatureDto dailyFeature = null;
            List categories = null;
            ArticleListResponseDto featuredFeed = null;
            String selectedCategory = null;
            ArticleListResponseDto categoryArticles = null;
            int keepReading = 1;
            while (keepReading != 0) {
                int index = input.OooOOO(descriptor);
                // Elements may arrive in any order. -1 ends the loop and any index above 6 throws.
                switch (index) {
                    case -1:
                        keepReading = 0;
                        continue;
                    case 0:
                        streakDays = input.OooOO0(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        hasReadToday = input.OooOoOO(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        dailyFeature = (DailyFeatureDto) input.OooO0Oo(descriptor, 2,
                                DailyFeatureDto.$serializer.INSTANCE, dailyFeature);
                        seen |= 4;
                        continue;
                    case 3:
                        categories = (List) input.OooO0Oo(descriptor, 3, serializers[3], categories);
                        seen |= 8;
                        continue;
                    case 4:
                        featuredFeed = (ArticleListResponseDto) input.OooOoo(descriptor, 4,
                                ArticleListResponseDto.$serializer.INSTANCE, featuredFeed);
                        seen |= 0x10;
                        continue;
                    case 5:
                        selectedCategory = (String) input.OooOoo(descriptor, 5, ooooO000.OooO00o, selectedCategory);
                        seen |= 0x20;
                        continue;
                    case 6:
                        categoryArticles = (ArticleListResponseDto) input.OooOoo(descriptor, 6,
                                ArticleListResponseDto.$serializer.INSTANCE, categoryArticles);
                        seen |= 0x40;
                        continue;
                    default:
                        throw new o0O00OO_2(index);
                }
            }
            input.OooO0O0(descriptor);
            // A missing daily_feature is rejected in the constructor, after the whole structure
            // has been consumed.
            return new HomeDto(seen, streakDays, hasReadToday, dailyFeature, categories, featuredFeed,
                    selectedCategory, categoryArticles);
        }

        public final void serialize(Encoder encoder, HomeDto value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            oO0Ooooo output = encoder.beginStructure(descriptor);
            HomeDtoSerializer companion = HomeDto.Companion;
            // Each optional element is written only when it differs from its absent default or
            // when the flag for this descriptor is set. Decoding the output therefore rebuilds the
            // same values.
            boolean encodeStreak = output.OooOOO0(descriptor);
            int streakDays = value.streakDays;
            if (encodeStreak || streakDays != 0) {
                output.OooOOoo(0, streakDays, descriptor);
            }
            boolean encodeReadToday = output.OooOOO0(descriptor);
            boolean hasReadToday = value.hasReadToday;
            if (encodeReadToday || hasReadToday) {
                output.OooOo0o(descriptor, 1, hasReadToday);
            }
            // daily_feature is always written because decoding requires it.
            output.OooOOO(descriptor, 2, DailyFeatureDto.$serializer.INSTANCE, value.dailyFeature);
            boolean encodeCategories = output.OooOOO0(descriptor);
            List categories = value.categories;
            // categories is compared with the default constant by equality, not identity, so an
            // equal list built elsewhere is skipped too.
            if (encodeCategories || !OoooO.o0OOO0o_2.OooO0oo(categories, o00oOOo0.o000OOo0_2.OooO0oo)) {
                output.OooOOO(descriptor, 3, HomeDto.CHILD_SERIALIZERS[3], categories);
            }
            boolean encodeFeed = output.OooOOO0(descriptor);
            ArticleListResponseDto featuredFeed = value.featuredFeed;
            if (encodeFeed || featuredFeed != null) {
                output.OooO0oo(descriptor, 4, ArticleListResponseDto.$serializer.INSTANCE, featuredFeed);
            }
            boolean encodeCategory = output.OooOOO0(descriptor);
            String selectedCategory = value.selectedCategory;
            if (encodeCategory || selectedCategory != null) {
                output.OooO0oo(descriptor, 5, ooooO000.OooO00o, selectedCategory);
            }
            boolean encodeArticles = output.OooOOO0(descriptor);
            ArticleListResponseDto categoryArticles = value.categoryArticles;
            if (encodeArticles || categoryArticles != null) {
                output.OooO0oo(descriptor, 6, ArticleListResponseDto.$serializer.INSTANCE, categoryArticles);
            }
            output.OooO0O0(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (HomeDto) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 3 reuses CHILD_SERIALIZERS, so decoding and this array use the same list
            // serializer. Slots 4-6 cover the three fields that may be null.
            KSerializer[] cached = HomeDto.CHILD_SERIALIZERS;
            KSerializer[] serializers = new KSerializer[7];
            serializers[0] = oOo000o0.OooO00o;
            serializers[1] = oO000Oo0.OooO00o;
            serializers[2] = DailyFeatureDto.$serializer.INSTANCE;
            serializers[3] = cached[3];
            ArticleListResponseDto.$serializer articleListSerializer = ArticleListResponseDto.$serializer.INSTANCE;
            serializers[4] = OoooO.o0ooOOo_2.OooOO0(articleListSerializer);
            serializers[5] = OoooO.o0ooOOo_2.OooOO0(ooooO000.OooO00o);
            serializers[6] = OoooO.o0ooOOo_2.OooOO0(articleListSerializer);
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return oO0OO00.OooO0O0;
        }
    }
}
