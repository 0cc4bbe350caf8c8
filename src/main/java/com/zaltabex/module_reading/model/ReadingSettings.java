/*
 * Holds the reader's 22 display, audio and highlight preferences as an immutable value and
 * converts it to and from kotlinx.serialization form. $serializer.serialize writes only the fields
 * that differ from their defaults. $serializer.deserialize records in a bit mask which indexed
 * fields it read and passes that mask to the mask constructor, which fills every missing field
 * with its default. Settings change by building a new instance, through the static copy with its
 * keep-mask or through removeHighlightColor, which calls copy. Each default is written out in the
 * mask constructor, the defaults constructor, serialize and removeHighlightColor, and all four
 * must agree for a stored value to read back unchanged.
 */
package com.zaltabex.module_reading.model;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.OooO00o_2;
import androidx.compose.runtime.internal.StabilityInferred;

import com.zaltabex.module_reading.ui.article.reader.ReadingAudioPlaybackMode;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import app.reading.model.ChineseFontSize;
import app.reading.model.ColorPalette;
import app.reading.model.ContentDisplayMode;
import app.reading.model.EnglishFontSize;
import app.reading.model.LineSpacing;
import app.reading.model.ReadingAudioAccent;
import app.reading.model.ReadingAudioGender;
import app.reading.model.ReadingWordTag;

@Serializable
@StabilityInferred(parameters = 0)
public final class ReadingSettings {
    public static final ReadingSettingsCompanion Companion = new ReadingSettingsCompanion();
    /**
     * Per-element serializers, indexed like the descriptor's 22 elements. Enum fields and the
     * color list have an entry; boolean, float and int fields hold null because serialize and
     * deserialize handle them as primitives. Entry 16, for customHighlightColors, wraps
     * IntSerializer.INSTANCE, the same object childSerializers gives the three int color fields. A new
     * field must take the same index here, in the descriptor, in childSerializers and in both
     * serializer methods.
     */
    public static final KSerializer[] serializers = {ContentDisplayMode.Companion.serializer(), null, EnglishFontSize.Companion.serializer(), null, ChineseFontSize.Companion.serializer(), LineSpacing.Companion.serializer(), null, null, ReadingWordTag.Companion.serializer(), null, null, ReadingAudioPlaybackMode.Companion.serializer(), ReadingAudioAccent.Companion.serializer(), ReadingAudioGender.Companion.serializer(), null, null, new ArrayListSerializer(IntSerializer.INSTANCE), null, null, null, null, null};
    /**
     * Every field is final and there are no setters, so a settings change always produces a new
     * instance, normally through copy.
     */
    public final boolean autoPlayAudio;
    public final boolean autoPlayWordPronunciation;
    public final boolean autoScrollWhilePlaying;
    public final float audioPlaybackSpeed;
    public final ReadingAudioAccent audioAccent;
    public final ReadingAudioGender audioGender;
    public final ChineseFontSize chineseFontSize;
    public final ContentDisplayMode contentDisplayMode;
    public final EnglishFontSize englishFontSize;
    public final float wordPronunciationSpeed;
    public final LineSpacing lineSpacing;
    public final boolean showAllParagraphTranslations;
    public final boolean chineseFollowsEnglish;
    public final boolean singleTapWordSelection;
    public final ReadingAudioPlaybackMode audioPlaybackMode;
    public final ReadingWordTag keyWordTag;
    /**
     * Raw List of the extra highlight colors, serialized with int elements; when absent it
     * defaults to kotlin.collections.CollectionsKt.emptyList().
     */
    public final List customHighlightColors;
    public final boolean showKeyWordUnderline;
    public final boolean boldFavoriteWords;
    /**
     * Color ints. When absent, selectedHighlightColor takes a value read from
     * ColorPalette.presetColors, and the other two take the fixed constants -7264 and -14721852.
     */
    public final int selectedHighlightColor;
    public final int keyWordHighlightColor;
    public final int favoriteWordColor;

    // Used by the serializer: a clear bit in seen means the field was absent and takes its default.
    public ReadingSettings(int seen, ContentDisplayMode contentDisplayMode, boolean showAllParagraphTranslations, EnglishFontSize englishFontSize, boolean chineseFollowsEnglish, ChineseFontSize chineseFontSize, LineSpacing lineSpacing, boolean autoScrollWhilePlaying, boolean singleTapWordSelection, ReadingWordTag keyWordTag, boolean autoPlayAudio, float audioPlaybackSpeed, ReadingAudioPlaybackMode audioPlaybackMode, ReadingAudioAccent audioAccent, ReadingAudioGender audioGender, float wordPronunciationSpeed, boolean autoPlayWordPronunciation, List customHighlightColors, int selectedHighlightColor, boolean showKeyWordUnderline, int keyWordHighlightColor, boolean boldFavoriteWords, int favoriteWordColor) {
        // Bit n, with value 1 << n, belongs to descriptor element n: index 5, lineSpacing, uses
        // 0x20 and index 21, favoriteWordColor, uses 0x200000. For example seen = 0x21 keeps the
        // decoded contentDisplayMode and lineSpacing and gives the other twenty fields their
        // defaults.
        this.contentDisplayMode = (seen & 1) == 0 ? ContentDisplayMode.BILINGUAL : contentDisplayMode;
        // Booleans default in two ways: "bit set && value" gives false when the field is absent,
        // and "bit clear || value" gives true. chineseFollowsEnglish, autoScrollWhilePlaying,
        // autoPlayWordPronunciation and showKeyWordUnderline default to true; the other four
        // booleans default to false.
        this.showAllParagraphTranslations = (seen & 2) != 0 && showAllParagraphTranslations;
        this.englishFontSize = (seen & 4) == 0 ? EnglishFontSize.STANDARD : englishFontSize;
        this.chineseFollowsEnglish = (seen & 8) == 0 || chineseFollowsEnglish;
        this.chineseFontSize = (seen & 0x10) == 0 ? ChineseFontSize.STANDARD : chineseFontSize;
        this.lineSpacing = (seen & 0x20) == 0 ? LineSpacing.STANDARD : lineSpacing;
        this.autoScrollWhilePlaying = (seen & 0x40) == 0 || autoScrollWhilePlaying;
        this.singleTapWordSelection = (seen & 0x80) != 0 && singleTapWordSelection;
        this.keyWordTag = (seen & 0x100) == 0 ? ReadingWordTag.ARTICLE : keyWordTag;
        this.autoPlayAudio = (seen & 0x200) != 0 && autoPlayAudio;
        this.audioPlaybackSpeed = (seen & 0x400) == 0 ? 1.0F : audioPlaybackSpeed;
        this.audioPlaybackMode = (seen & 0x800) == 0 ? ReadingAudioPlaybackMode.FULL_PLAY : audioPlaybackMode;
        this.audioAccent = (seen & 0x1000) == 0 ? ReadingAudioAccent.US : audioAccent;
        this.audioGender = (seen & 0x2000) == 0 ? ReadingAudioGender.FEMALE : audioGender;
        this.wordPronunciationSpeed = (seen & 0x4000) == 0 ? 1.0F : wordPronunciationSpeed;
        this.autoPlayWordPronunciation = (seen & 0x8000) == 0 || autoPlayWordPronunciation;
        this.customHighlightColors = (seen & 0x10000) == 0 ? kotlin.collections.CollectionsKt.emptyList() : customHighlightColors;
        // Default selected color: ColorPalette.presetColors is passed to o000O.o0ooOoO, the result
        // is cast to o0O000_2, and its OooO0oo is read as a Number. The same expression is
        // repeated in the defaults constructor, serialize and removeHighlightColor.
        this.selectedHighlightColor = (seen & 0x20000) == 0 ? ((Number) ((kotlin.Pair) kotlin.collections.CollectionsKt.first(ColorPalette.presetColors)).getFirst()).intValue() : selectedHighlightColor;
        this.showKeyWordUnderline = (seen & 0x40000) == 0 || showKeyWordUnderline;
        this.keyWordHighlightColor = (seen & 0x80000) == 0 ? -7264 : keyWordHighlightColor;
        this.boldFavoriteWords = (seen & 0x100000) != 0 && boldFavoriteWords;
        this.favoriteWordColor = (seen & 0x200000) == 0 ? -14721852 : favoriteWordColor;
    }

    /**
     * Main constructor, where every path except deserialization ends. Each enum argument and the
     * color list are passed with their field name to Intrinsics.checkNotNullParameter before any field is
     * assigned. Booleans, floats and ints are stored as given, with no range check in this code,
     * so a speed of 0 is kept as is.
     */
    public ReadingSettings(ContentDisplayMode contentDisplayMode, boolean showAllParagraphTranslations, EnglishFontSize englishFontSize, boolean chineseFollowsEnglish, ChineseFontSize chineseFontSize, LineSpacing lineSpacing, boolean autoScrollWhilePlaying, boolean singleTapWordSelection, ReadingWordTag keyWordTag, boolean autoPlayAudio, float audioPlaybackSpeed, ReadingAudioPlaybackMode audioPlaybackMode, ReadingAudioAccent audioAccent, ReadingAudioGender audioGender, float wordPronunciationSpeed, boolean autoPlayWordPronunciation, List customHighlightColors, int selectedHighlightColor, boolean showKeyWordUnderline, int keyWordHighlightColor, boolean boldFavoriteWords, int favoriteWordColor) {
        Intrinsics.checkNotNullParameter(contentDisplayMode, "contentDisplayMode");
        Intrinsics.checkNotNullParameter(englishFontSize, "englishFontSize");
        Intrinsics.checkNotNullParameter(chineseFontSize, "chineseFontSize");
        Intrinsics.checkNotNullParameter(lineSpacing, "lineSpacing");
        Intrinsics.checkNotNullParameter(keyWordTag, "keyWordTag");
        Intrinsics.checkNotNullParameter(audioPlaybackMode, "audioPlaybackMode");
        Intrinsics.checkNotNullParameter(audioAccent, "audioAccent");
        Intrinsics.checkNotNullParameter(audioGender, "audioGender");
        Intrinsics.checkNotNullParameter(customHighlightColors, "customHighlightColors");
        this.contentDisplayMode = contentDisplayMode;
        this.showAllParagraphTranslations = showAllParagraphTranslations;
        this.englishFontSize = englishFontSize;
        this.chineseFollowsEnglish = chineseFollowsEnglish;
        this.chineseFontSize = chineseFontSize;
        this.lineSpacing = lineSpacing;
        this.autoScrollWhilePlaying = autoScrollWhilePlaying;
        this.singleTapWordSelection = singleTapWordSelection;
        this.keyWordTag = keyWordTag;
        this.autoPlayAudio = autoPlayAudio;
        this.audioPlaybackSpeed = audioPlaybackSpeed;
        this.audioPlaybackMode = audioPlaybackMode;
        this.audioAccent = audioAccent;
        this.audioGender = audioGender;
        this.wordPronunciationSpeed = wordPronunciationSpeed;
        this.autoPlayWordPronunciation = autoPlayWordPronunciation;
        this.customHighlightColors = customHighlightColors;
        this.selectedHighlightColor = selectedHighlightColor;
        this.showKeyWordUnderline = showKeyWordUnderline;
        this.keyWordHighlightColor = keyWordHighlightColor;
        this.boldFavoriteWords = boldFavoriteWords;
        this.favoriteWordColor = favoriteWordColor;
    }

    // A set bit in i selects the default for that field; otherwise the argument (or false/0) is used.
    public ReadingSettings(ReadingWordTag keyWordTag, List customHighlightColors, int selectedHighlightColor, int keyWordHighlightColor, int favoriteWordColor, int i) {
        // With i = 0x3FFFFF every tested bit is set, and the result matches the values the mask
        // constructor picks for absent fields. A clear bit gives null for an enum, false for a
        // boolean and 0.0 for a speed. Only keyWordTag, customHighlightColors and the three color
        // ints can carry a caller value: clearing 0x100, for example, keeps the passed keyWordTag
        // instead of ARTICLE.
        this((i & 1 ) != 0 ? ContentDisplayMode.BILINGUAL : null, false,
                (i & 4 ) != 0 ? EnglishFontSize.STANDARD : null,
                (i & 8 ) != 0, (i & 0x10 ) != 0 ? ChineseFontSize.STANDARD : null,
                (i & 0x20 ) != 0 ? LineSpacing.STANDARD : null,
                (i & 0x40 ) != 0, false, (i & 0x100 ) != 0 ? ReadingWordTag.ARTICLE : keyWordTag,
                false, (i & 0x400 ) != 0 ? 1.0F : 0.0F, (i & 0x800 ) != 0 ? ReadingAudioPlaybackMode.FULL_PLAY : null,
                (i & 0x1000 ) != 0 ? ReadingAudioAccent.US : null,
                (i & 0x2000 ) != 0 ? ReadingAudioGender.FEMALE : null,
                (i & 0x4000 ) != 0 ? 1.0F : 0.0F,
                (i & 0x8000 ) != 0, (i & 0x10000 ) != 0 ? kotlin.collections.CollectionsKt.emptyList() : customHighlightColors,
                (i & 0x20000 ) != 0 ? ((Number) ((kotlin.Pair) kotlin.collections.CollectionsKt.first(ColorPalette.presetColors)).getFirst()).intValue() : selectedHighlightColor,
                (i & 0x40000 ) != 0, (i & 0x80000 ) != 0 ? -7264 : keyWordHighlightColor,
                false, (i & 0x200000) != 0 ? -14721852 : favoriteWordColor);
    }

    // A set bit in i4 keeps the field of readingSettings instead of the given argument.
    public static ReadingSettings copy(ReadingSettings readingSettings, ContentDisplayMode displayMode, boolean z, EnglishFontSize englishFontSize, boolean z2, ChineseFontSize chineseFontSize, LineSpacing lineSpacing, boolean z3, boolean z4, ReadingWordTag readingWordTag, boolean z5, float f, ReadingAudioPlaybackMode readingAudioPlaybackMode, ReadingAudioAccent readingAudioAccent, ReadingAudioGender readingAudioGender, float f2, boolean z6, List list, int i, boolean z7, int i2, boolean z8, int i3, int i4) {
        // Each field is chosen by its own bit, numbered like the descriptor indices. For example
        // i4 = 0x3FFFFF keeps every field and returns an equal copy. i4 = 0 takes every argument,
        // so any placeholder false, null or 0.0 values passed in would be stored.
        ContentDisplayMode displayMode2 = (i4 & 1) != 0 ? readingSettings.contentDisplayMode : displayMode;
        boolean z9 = (i4 & 2) != 0 ? readingSettings.showAllParagraphTranslations : z;
        EnglishFontSize englishFontSize2 = (i4 & 4) != 0 ? readingSettings.englishFontSize : englishFontSize;
        boolean z10 = (i4 & 8) != 0 ? readingSettings.chineseFollowsEnglish : z2;
        ChineseFontSize chineseFontSize2 = (i4 & 16) != 0 ? readingSettings.chineseFontSize : chineseFontSize;
        LineSpacing lineSpacing2 = (i4 & 32) != 0 ? readingSettings.lineSpacing : lineSpacing;
        boolean z11 = (i4 & 64) != 0 ? readingSettings.autoScrollWhilePlaying : z3;
        boolean z12 = (i4 & 128) != 0 ? readingSettings.singleTapWordSelection : z4;
        ReadingWordTag readingWordTag2 = (i4 & 256) != 0 ? readingSettings.keyWordTag : readingWordTag;
        boolean z13 = (i4 & 512) != 0 ? readingSettings.autoPlayAudio : z5;
        float f3 = (i4 & 1024) != 0 ? readingSettings.audioPlaybackSpeed : f;
        ReadingAudioPlaybackMode readingAudioPlaybackMode2 = (i4 & 2048) != 0 ? readingSettings.audioPlaybackMode : readingAudioPlaybackMode;
        ReadingAudioAccent readingAudioAccent2 = (i4 & 4096) != 0 ? readingSettings.audioAccent : readingAudioAccent;
        ReadingAudioGender readingAudioGender2 = (i4 & 8192) != 0 ? readingSettings.audioGender : readingAudioGender;
        float f4 = (i4 & 16384) != 0 ? readingSettings.wordPronunciationSpeed : f2;
        boolean z14 = (i4 & 32768) != 0 ? readingSettings.autoPlayWordPronunciation : z6;
        List list2 = (i4 & 65536) != 0 ? readingSettings.customHighlightColors : list;
        int i5 = (i4 & 131072) != 0 ? readingSettings.selectedHighlightColor : i;
        boolean z15 = (i4 & 262144) != 0 ? readingSettings.showKeyWordUnderline : z7;
        int i6 = (i4 & 524288) != 0 ? readingSettings.keyWordHighlightColor : i2;
        boolean z16 = (i4 & 1048576) != 0 ? readingSettings.boldFavoriteWords : z8;
        // The last field, favoriteWordColor, is chosen inline on bit 0x200000 (2097152). The
        // result goes through the main constructor, so its argument checks apply to the merged
        // values.
        return new ReadingSettings(displayMode2, z9, englishFontSize2, z10, chineseFontSize2, lineSpacing2, z11, z12, readingWordTag2, z13, f3, readingAudioPlaybackMode2, readingAudioAccent2, readingAudioGender2, f4, z14, list2, i5, z15, i6, z16, (i4 & 2097152) != 0? readingSettings.favoriteWordColor : i3);
    }

    // Drops the color from the custom list; settings that used it fall back to their defaults.
    public final ReadingSettings removeHighlightColor(int color) {
        // The new list is whatever o000O.o00000O0 returns for the current list and the color; it
        // becomes the copy's customHighlightColors.
        List colors = kotlin.collections.CollectionsKt.minus(customHighlightColors, Integer.valueOf(color));
        // Each color setting equal to the given color is reset to the same default the mask
        // constructor uses; otherwise it is kept. For example, if keyWordHighlightColor equals
        // color it becomes -7264.
        int selected = this.selectedHighlightColor == color ? ((Number) ((kotlin.Pair) kotlin.collections.CollectionsKt.first(ColorPalette.presetColors)).getFirst()).intValue() : this.selectedHighlightColor;
        int keywordColor = this.keyWordHighlightColor == color ? -7264 : this.keyWordHighlightColor;
        int favoriteColor = this.favoriteWordColor == color ? -14721852 : this.favoriteWordColor;
        // Mask 1376255 is 0x14FFFF. Bits 0 to 15 keep the first sixteen fields, bit 18 keeps
        // showKeyWordUnderline and bit 20 keeps boldFavoriteWords, so the false, null and 0.0
        // placeholders are ignored. Bits 16, 17, 19 and 21 are clear, so the new list and the
        // three colors computed above are used.
        return copy(this, null, false, null, false, null, null, false, false, null, false, 0.0f, null, null, null, 0.0f, false, colors, selected, false, keywordColor, false, favoriteColor, 1376255);
    }

    /**
     * Only seven fields have getters; the others are read through their public final fields.
     */
    public final boolean getAutoScrollWhilePlaying() {
        return this.autoScrollWhilePlaying;
    }

    public final ContentDisplayMode getContentDisplayMode() {
        return this.contentDisplayMode;
    }

    public final List getCustomHighlightColors() {
        return this.customHighlightColors;
    }

    public final int getKeyWordHighlightColor() {
        return this.keyWordHighlightColor;
    }

    public final int getFavoriteWordColor() {
        return this.favoriteWordColor;
    }

    public final ReadingWordTag getKeyWordTag() {
        return this.keyWordTag;
    }

    public final boolean getShowAllParagraphTranslations() {
        return this.showAllParagraphTranslations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadingSettings)) {
            return false;
        }
        ReadingSettings settings = (ReadingSettings) other;
        if (this.contentDisplayMode != settings.contentDisplayMode) {
            return false;
        }
        if (this.showAllParagraphTranslations != settings.showAllParagraphTranslations) {
            return false;
        }
        if (this.englishFontSize != settings.englishFontSize) {
            return false;
        }
        if (this.chineseFollowsEnglish != settings.chineseFollowsEnglish) {
            return false;
        }
        if (this.chineseFontSize != settings.chineseFontSize) {
            return false;
        }
        if (this.lineSpacing != settings.lineSpacing) {
            return false;
        }
        if (this.autoScrollWhilePlaying != settings.autoScrollWhilePlaying) {
            return false;
        }
        if (this.singleTapWordSelection != settings.singleTapWordSelection) {
            return false;
        }
        if (this.keyWordTag != settings.keyWordTag) {
            return false;
        }
        if (this.autoPlayAudio != settings.autoPlayAudio) {
            return false;
        }
        if (Float.compare(this.audioPlaybackSpeed, settings.audioPlaybackSpeed) != 0) {
            return false;
        }
        if (this.audioPlaybackMode != settings.audioPlaybackMode) {
            return false;
        }
        if (this.audioAccent != settings.audioAccent) {
            return false;
        }
        if (this.audioGender != settings.audioGender) {
            return false;
        }
        if (Float.compare(this.wordPronunciationSpeed, settings.wordPronunciationSpeed) != 0) {
            return false;
        }
        if (this.autoPlayWordPronunciation != settings.autoPlayWordPronunciation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customHighlightColors, settings.customHighlightColors)) {
            return false;
        }
        if (this.selectedHighlightColor != settings.selectedHighlightColor) {
            return false;
        }
        if (this.showKeyWordUnderline != settings.showKeyWordUnderline) {
            return false;
        }
        if (this.keyWordHighlightColor != settings.keyWordHighlightColor) {
            return false;
        }
        if (this.boldFavoriteWords != settings.boldFavoriteWords) {
            return false;
        }
        return this.favoriteWordColor == settings.favoriteWordColor;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.favoriteWordColor) + OooO00o_2.OooOO0O(this.boldFavoriteWords,
                OooO00o_2.OooO0OO(this.keyWordHighlightColor,
                OooO00o_2.OooOO0O(this.showKeyWordUnderline,
                OooO00o_2.OooO0OO(this.selectedHighlightColor,
                OooO00o_2.OooOO0(this.customHighlightColors,
                OooO00o_2.OooOO0O(this.autoPlayWordPronunciation,
                OooO00o_2.OooO0O0(this.wordPronunciationSpeed,
                (this.audioGender.hashCode() + (this.audioAccent.hashCode() + (this.audioPlaybackMode.hashCode()
                + OooO00o_2.OooO0O0(this.audioPlaybackSpeed,
                OooO00o_2.OooOO0O(this.autoPlayAudio,
                (this.keyWordTag.hashCode() + OooO00o_2.OooOO0O(this.singleTapWordSelection,
                OooO00o_2.OooOO0O(this.autoScrollWhilePlaying,
                (this.lineSpacing.hashCode() + (this.chineseFontSize.hashCode() + OooO00o_2.OooOO0O(this.chineseFollowsEnglish,
                (this.englishFontSize.hashCode() + OooO00o_2.OooOO0O(this.showAllParagraphTranslations, this.contentDisplayMode.hashCode() * 31, 31)) * 31, 31)) * 31) * 31, 31), 31)) * 31, 31), 31)) * 31) * 31) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "ReadingSettings(contentDisplayMode=" + this.contentDisplayMode + ", showAllParagraphTranslations=" + this.showAllParagraphTranslations + ", englishFontSize=" + this.englishFontSize + ", chineseFollowsEnglish=" + this.chineseFollowsEnglish + ", chineseFontSize=" + this.chineseFontSize + ", lineSpacing=" + this.lineSpacing + ", autoScrollWhilePlaying=" + this.autoScrollWhilePlaying + ", singleTapWordSelection=" + this.singleTapWordSelection + ", keyWordTag=" + this.keyWordTag + ", autoPlayAudio=" + this.autoPlayAudio + ", audioPlaybackSpeed=" + this.audioPlaybackSpeed + ", audioPlaybackMode=" + this.audioPlaybackMode + ", audioAccent=" + this.audioAccent + ", audioGender=" + this.audioGender + ", wordPronunciationSpeed=" + this.wordPronunciationSpeed + ", autoPlayWordPronunciation=" + this.autoPlayWordPronunciation + ", customHighlightColors=" + this.customHighlightColors + ", selectedHighlightColor=" + this.selectedHighlightColor + ", showKeyWordUnderline=" + this.showKeyWordUnderline + ", keyWordHighlightColor=" + this.keyWordHighlightColor + ", boldFavoriteWords=" + this.boldFavoriteWords + ", favoriteWordColor=" + this.favoriteWordColor + ")";
    }

    @Deprecated
    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below, which passes INSTANCE in; INSTANCE is declared
         * first, so it is already set when that block runs.
         */
        private static final SerialDescriptor descriptor;

        static {
            // 22 is the element count. The names must be added in exact field index order, since
            // deserialize switches on these indices and serialize writes by them. Every element is
            // registered with true, in line with every field having a default in the mask
            // constructor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zaltabex.module_reading.model.ReadingSettings", INSTANCE, 22);
            generatedDescriptor.addElement("contentDisplayMode", true);
            generatedDescriptor.addElement("showAllParagraphTranslations", true);
            generatedDescriptor.addElement("englishFontSize", true);
            generatedDescriptor.addElement("chineseFollowsEnglish", true);
            generatedDescriptor.addElement("chineseFontSize", true);
            generatedDescriptor.addElement("lineSpacing", true);
            generatedDescriptor.addElement("autoScrollWhilePlaying", true);
            generatedDescriptor.addElement("singleTapWordSelection", true);
            generatedDescriptor.addElement("keyWordTag", true);
            generatedDescriptor.addElement("autoPlayAudio", true);
            generatedDescriptor.addElement("audioPlaybackSpeed", true);
            generatedDescriptor.addElement("audioPlaybackMode", true);
            generatedDescriptor.addElement("audioAccent", true);
            generatedDescriptor.addElement("audioGender", true);
            generatedDescriptor.addElement("wordPronunciationSpeed", true);
            generatedDescriptor.addElement("autoPlayWordPronunciation", true);
            generatedDescriptor.addElement("customHighlightColors", true);
            generatedDescriptor.addElement("selectedHighlightColor", true);
            generatedDescriptor.addElement("showKeyWordUnderline", true);
            generatedDescriptor.addElement("keyWordHighlightColor", true);
            generatedDescriptor.addElement("boldFavoriteWords", true);
            generatedDescriptor.addElement("favoriteWordColor", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final ReadingSettings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = serializers;
            compositeDecoder.decodeSequentially();
            // Locals start as null, false, 0 or 0.0f. A starting value never reaches a field whose
            // bit stays clear, because the mask constructor substitutes the default.
            ContentDisplayMode displayMode2 = null;
            List list2 = null;
            ReadingAudioGender readingAudioGender2 = null;
            ReadingAudioAccent readingAudioAccent2 = null;
            ChineseFontSize chineseFontSize2 = null;
            LineSpacing lineSpacing2 = null;
            EnglishFontSize englishFontSize2 = null;
            ReadingWordTag readingWordTag2 = null;
            ReadingAudioPlaybackMode readingAudioPlaybackMode2 = null;
            boolean z = false;
            boolean z2 = false;
            boolean z3 = false;
            boolean z4 = false;
            boolean z5 = false;
            boolean z6 = false;
            boolean z8 = false;
            float f = 0.0f;
            float f2 = 0.0f;
            boolean z10 = false;
            int i = 0;
            int i2 = 0;
            // Loop flag, cleared only when the decoder returns -1.
            boolean z13 = true;
            int i3 = 0;
            int i4 = 0;
            int i5 = 0;
            while (z13) {
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        z13 = false;
                        break;
                    case 0:
                        // Enum and list reads pass the previous local as the last argument and
                        // store the result. If an index repeats, the later value replaces the
                        // earlier one and the bit is simply set again.
                        displayMode2 = (ContentDisplayMode) compositeDecoder.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], displayMode2);
                        i4 |= 1;
                        break;
                    case 1:
                        z = compositeDecoder.decodeBooleanElement(descriptor2, 1);
                        i4 |= 2;
                        break;
                    case 2:
                        englishFontSize2 = (EnglishFontSize) compositeDecoder.decodeSerializableElement(descriptor2, 2, kSerializerArr[2], englishFontSize2);
                        i4 |= 4;
                        break;
                    case 3:
                        z2 = compositeDecoder.decodeBooleanElement(descriptor2, 3);
                        i4 |= 8;
                        break;
                    case 4:
                        chineseFontSize2 = (ChineseFontSize) compositeDecoder.decodeSerializableElement(descriptor2, 4, kSerializerArr[4], chineseFontSize2);
                        i4 |= 16;
                        break;
                    case 5:
                        lineSpacing2 = (LineSpacing) compositeDecoder.decodeSerializableElement(descriptor2, 5, kSerializerArr[5], lineSpacing2);
                        i4 |= 32;
                        break;
                    case 6:
                        z3 = compositeDecoder.decodeBooleanElement(descriptor2, 6);
                        i4 |= 64;
                        break;
                    case 7:
                        z4 = compositeDecoder.decodeBooleanElement(descriptor2, 7);
                        i4 |= 128;
                        break;
                    case 8:
                        readingWordTag2 = (ReadingWordTag) compositeDecoder.decodeSerializableElement(descriptor2, 8, kSerializerArr[8], readingWordTag2);
                        i4 |= 256;
                        break;
                    case 9:
                        z5 = compositeDecoder.decodeBooleanElement(descriptor2, 9);
                        i4 |= 512;
                        break;
                    case 10:
                        f = compositeDecoder.decodeFloatElement(descriptor2, 10);
                        i4 |= 1024;
                        break;
                    case 11:
                        readingAudioPlaybackMode2 = (ReadingAudioPlaybackMode) compositeDecoder.decodeSerializableElement(descriptor2, 11, kSerializerArr[11], readingAudioPlaybackMode2);
                        i4 |= 2048;
                        break;
                    case 12:
                        readingAudioAccent2 = (ReadingAudioAccent) compositeDecoder.decodeSerializableElement(descriptor2, 12, kSerializerArr[12], readingAudioAccent2);
                        i4 |= 4096;
                        break;
                    case 13:
                        readingAudioGender2 = (ReadingAudioGender) compositeDecoder.decodeSerializableElement(descriptor2, 13, kSerializerArr[13], readingAudioGender2);
                        i4 |= 8192;
                        break;
                    case 14:
                        f2 = compositeDecoder.decodeFloatElement(descriptor2, 14);
                        i4 |= 16384;
                        break;
                    case 15:
                        z6 = compositeDecoder.decodeBooleanElement(descriptor2, 15);
                        // From index 15 on, the bit value passes through the scratch local i
                        // before it is ORed in; the effect is the same as the direct OR used
                        // above.
                        i = 32768;
                        i4 |= i;
                        break;
                    case 16:
                        list2 = (List) compositeDecoder.decodeSerializableElement(descriptor2, 16, kSerializerArr[16], list2);
                        i = 65536;
                        i4 |= i;
                        break;
                    case 17:
                        i2 = compositeDecoder.decodeIntElement(descriptor2, 17);
                        i = 131072;
                        i4 |= i;
                        break;
                    case 18:
                        z8 = compositeDecoder.decodeBooleanElement(descriptor2, 18);
                        i = 262144;
                        i4 |= i;
                        break;
                    case 19:
                        i3 = compositeDecoder.decodeIntElement(descriptor2, 19);
                        i = 524288;
                        i4 |= i;
                        break;
                    case 20:
                        z10 = compositeDecoder.decodeBooleanElement(descriptor2, 20);
                        i = 1048576;
                        i4 |= i;
                        break;
                    case 21:
                        i5 = compositeDecoder.decodeIntElement(descriptor2, 21);
                        i = 2097152;
                        i4 |= i;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Called once after the loop and before the object is built, with the same descriptor
            // that was passed to decoder.OooO00o at the start.
            compositeDecoder.endStructure(descriptor2);
            return new ReadingSettings(i4, displayMode2, z, englishFontSize2, z2, chineseFontSize2, lineSpacing2, z3, z4, readingWordTag2, z5, f, readingAudioPlaybackMode2, readingAudioAccent2, readingAudioGender2, f2, z6, list2, i2, z8, i3, z10, i5);
        }

        /**
         * Writes a field only when it differs from its mask-constructor default or when
         * compositeEncoder.OooOOO0 returns true for the descriptor. Booleans, floats and ints use
         * their own encoder calls; the other fields use their entry in
         * ReadingSettings.serializers. If a default here drifted from the read side, a value equal
         * to this default would be skipped and would read back as the other default.
         */
        public final void serialize(Encoder encoder, ReadingSettings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            ReadingSettingsCompanion readingSettingsCompanion = ReadingSettings.Companion;
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || value.contentDisplayMode != ContentDisplayMode.BILINGUAL) {
                compositeEncoder.encodeSerializableElement(descriptor2, 0, ReadingSettings.serializers[0], value.contentDisplayMode);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || value.showAllParagraphTranslations) {
                compositeEncoder.encodeBooleanElement(descriptor2, 1, value.showAllParagraphTranslations);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || value.englishFontSize != EnglishFontSize.STANDARD) {
                compositeEncoder.encodeSerializableElement(descriptor2, 2, ReadingSettings.serializers[2], value.englishFontSize);
            }
            // For the four booleans that default to true, the value is written only when it is
            // false.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || !value.chineseFollowsEnglish) {
                compositeEncoder.encodeBooleanElement(descriptor2, 3, value.chineseFollowsEnglish);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 4) || value.chineseFontSize != ChineseFontSize.STANDARD) {
                compositeEncoder.encodeSerializableElement(descriptor2, 4, ReadingSettings.serializers[4], value.chineseFontSize);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 5) || value.lineSpacing != LineSpacing.STANDARD) {
                compositeEncoder.encodeSerializableElement(descriptor2, 5, ReadingSettings.serializers[5], value.lineSpacing);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 6) || !value.autoScrollWhilePlaying) {
                compositeEncoder.encodeBooleanElement(descriptor2, 6, value.autoScrollWhilePlaying);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 7) || value.singleTapWordSelection) {
                compositeEncoder.encodeBooleanElement(descriptor2, 7, value.singleTapWordSelection);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 8) || value.keyWordTag != ReadingWordTag.ARTICLE) {
                compositeEncoder.encodeSerializableElement(descriptor2, 8, ReadingSettings.serializers[8], value.keyWordTag);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 9) || value.autoPlayAudio) {
                compositeEncoder.encodeBooleanElement(descriptor2, 9, value.autoPlayAudio);
            }
            // Speeds are checked with Float.compare, so exactly 1.0f is skipped and any other
            // value, NaN included, is written.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 10) || Float.compare(value.audioPlaybackSpeed, 1.0f) != 0) {
                compositeEncoder.encodeFloatElement(descriptor2, 10, value.audioPlaybackSpeed);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 11) || value.audioPlaybackMode != ReadingAudioPlaybackMode.FULL_PLAY) {
                compositeEncoder.encodeSerializableElement(descriptor2, 11, ReadingSettings.serializers[11], value.audioPlaybackMode);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 12) || value.audioAccent != ReadingAudioAccent.US) {
                compositeEncoder.encodeSerializableElement(descriptor2, 12, ReadingSettings.serializers[12], value.audioAccent);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 13) || value.audioGender != ReadingAudioGender.FEMALE) {
                compositeEncoder.encodeSerializableElement(descriptor2, 13, ReadingSettings.serializers[13], value.audioGender);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 14) || Float.compare(value.wordPronunciationSpeed, 1.0f) != 0) {
                compositeEncoder.encodeFloatElement(descriptor2, 14, value.wordPronunciationSpeed);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 15) || !value.autoPlayWordPronunciation) {
                compositeEncoder.encodeBooleanElement(descriptor2, 15, value.autoPlayWordPronunciation);
            }
            // The list is skipped when Intrinsics.areEqual reports it equal to kotlin.collections.CollectionsKt.emptyList(),
            // the same helper equals uses for this field.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 16) || !Intrinsics.areEqual(value.customHighlightColors, kotlin.collections.CollectionsKt.emptyList())) {
                compositeEncoder.encodeSerializableElement(descriptor2, 16, ReadingSettings.serializers[16], value.customHighlightColors);
            }
            // The preset-derived default is recomputed on each call. The int write takes the index
            // first and the descriptor last, unlike the other encoder calls.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 17) || value.selectedHighlightColor != ((Number) ((kotlin.Pair) kotlin.collections.CollectionsKt.first(ColorPalette.presetColors)).getFirst()).intValue()) {
                compositeEncoder.encodeIntElement(descriptor2, 17, value.selectedHighlightColor);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 18) || !value.showKeyWordUnderline) {
                compositeEncoder.encodeBooleanElement(descriptor2, 18, value.showKeyWordUnderline);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 19) || value.keyWordHighlightColor != -7264) {
                compositeEncoder.encodeIntElement(descriptor2, 19, value.keyWordHighlightColor);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 20) || value.boldFavoriteWords) {
                compositeEncoder.encodeBooleanElement(descriptor2, 20, value.boldFavoriteWords);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 21) || value.favoriteWordColor != -14721852) {
                compositeEncoder.encodeIntElement(descriptor2, 21, value.favoriteWordColor);
            }
            // Called once, after all 22 checks and whatever was written, on the encoder and
            // descriptor opened at the start.
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ReadingSettings) value);
        }

        /**
         * Private, so INSTANCE stays the only serializer object.
         */
        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] objArr = ReadingSettings.serializers;
            return new KSerializer[]{objArr[0], BooleanSerializer.INSTANCE, objArr[2], BooleanSerializer.INSTANCE, objArr[4], objArr[5], BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, objArr[8], BooleanSerializer.INSTANCE, FloatSerializer.INSTANCE, objArr[11], objArr[12], objArr[13], FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE, objArr[16], IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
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
