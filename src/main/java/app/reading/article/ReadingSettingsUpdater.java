/*
 * Turns one value coming from a settings control (Boolean, boxed Integer, Float or enum) into a
 * new ReadingSettings and hands it to the captured callback, with caseIndex deciding which field
 * the value lands in. Most branches call ReadingSettings.copy with the captured settings, the
 * value in one argument position and a trailing int that differs per branch; cases 17 and 18 use
 * removeHighlightColor instead. The captured settings is final and never reassigned, so repeated
 * calls on one instance each start from the same snapshot rather than from the previous result.
 * invoke returns Unit, and its result reaches the caller only through the callback.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.reading.model.ChineseFontSize;
import app.reading.model.ContentDisplayMode;
import app.reading.model.EnglishFontSize;
import app.reading.model.LineSpacing;
import app.reading.model.ReadingAudioGender;
import app.reading.model.ReadingWordTag;

import kotlin.jvm.functions.Function1;

/** 阅读设置变更回调包装，将单个字段变更合并回 ReadingSettings */
public final class ReadingSettingsUpdater implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke: 0 to 21 have explicit cases, and every other value uses the
     * default branch, which reads the value as an Integer.
     */
    public final int caseIndex;
    public final com.zaltabex.module_reading.model.ReadingSettings settings;
    public final Function1<com.zaltabex.module_reading.model.ReadingSettings, app.common.Unit> callback;

    /**
     * Fixes caseIndex at 8, the wordPronunciationSpeed branch that calls back only when the speed
     * actually changes.
     */
    public ReadingSettingsUpdater(com.zaltabex.module_reading.model.ReadingSettings settings, Function1<com.zaltabex.module_reading.model.ReadingSettings, app.common.Unit> callback) {
        this.caseIndex = 8;
        this.settings = settings;
        this.callback = callback;
    }

    /**
     * General form: the caller chooses the branch, and the value passed to invoke must then have
     * the type that branch casts to.
     */
    public ReadingSettingsUpdater(Function1<com.zaltabex.module_reading.model.ReadingSettings, app.common.Unit> callback, com.zaltabex.module_reading.model.ReadingSettings settings, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object value) {
        com.zaltabex.module_reading.model.ReadingSettings settings = this.settings;
        Unit unit = Unit.INSTANCE;
        final int caseIndex = this.caseIndex;
        Function1<com.zaltabex.module_reading.model.ReadingSettings, app.common.Unit> callback = this.callback;
        switch (caseIndex) {
            case 0: {
                // Stores the inverse of the incoming flag: true becomes false and false becomes
                // true. A null value throws NullPointerException on unboxing before the callback
                // runs.
                callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(settings, null, true ^ (Boolean) value, null, false, null, null, false, false, null, false, 0.0f, null, null, null, 0.0f, false, null, 0, false, 0, false, 0, 4194301));
                break;
            }
            case 1: {
                // Unlike case 0, the flag is stored as given, with no inversion.
                callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(settings, null, false, null, false, null, null, false, (Boolean) value, null, false, 0.0f, null, null, null, 0.0f, false, null, 0, false, 0, false, 0, 4194175));
                break;
            }
            case 2: {
                callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(settings, null, false, null, false, null, null, (Boolean) value, false, null, false, 0.0f, null, null, null, 0.0f, false, null, 0, false, 0, false, 0, 4194239));
                break;
            }
            case 3: {
                callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(settings, null, false, null, (Boolean) value, null, null, false, false, null, false, 0.0f, null, null, null, 0.0f, false, null, 0, false, 0, false, 0, 4194295));
                break;
            }
            case 4: {
                // The Integer is a position in ChineseFontSize's entries in declaration order, so
                // 0 picks the first constant. An index outside 0 to size-1 throws
                // IndexOutOfBoundsException, and the callback never runs.
                final int index = (Integer) value;
                callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(settings, null, false, null, false, (ChineseFontSize) ChineseFontSize.getEntries().get(index), null, false, false, null, false, 0.0f, null, null, null, 0.0f, false, null, 0, false, 0, false, 0, 4194287));
                break;
            }
            case 5: {
                final int index = (Integer) value;
                // Same index lookup as the font-size cases, but the ContentDisplayMode constant
                // goes in the first position after settings.
                callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(settings, (ContentDisplayMode) ContentDisplayMode.getEntries().get(index), false, null, false, null, null, false, false, null, false, 0.0f, null, null, null, 0.0f, false, null, 0, false, 0, false, 0, 4194302));
                break;
            }
            case 6: {
                final int index = (Integer) value;
                callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(settings, null, false, (EnglishFontSize) EnglishFontSize.getEntries().get(index), false, null, null, false, false, null, false, 0.0f, null, null, null, 0.0f, false, null, 0, false, 0, false, 0, 4194299));
                break;
            }
            case 7: {
                final int index = (Integer) value;
                callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(settings, null, false, null, false, null, (LineSpacing) LineSpacing.getEntries().get(index), false, false, null, false, 0.0f, null, null, null, 0.0f, false, null, 0, false, 0, false, 0, 4194271));
                break;
            }
            case 8: {
                // Float unboxing throws on null, and the exact != test below decides whether
                // anything is emitted.
                final float finalValue = (Float) value;
                // Skips the callback when the speed is unchanged: with a stored 1.0f, a value of
                // 1.0f emits nothing and 1.25f emits a copy. NaN never equals itself, so a NaN
                // value always calls back.
                if (finalValue != settings.wordPronunciationSpeed) {
                    callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(settings, null, false, null, false, null, null, false, false, null, false, 0.0f, null, null, null, finalValue, false, null, 0, false, 0, false, 0, 4177919));
                    break;
                }
                break;
            }
            case 9: {
                // Stores the Boolean as given in the same argument position that case 13 writes.
                callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(settings, null, false, null, false, null, null, false, false, null, (Boolean) value, 0.0f, null, null, null, 0.0f, false, null, 0, false, 0, false, 0, 4193791));
                break;
            }
            case 10: {
                app.reading.model.ReadingAudioAccent it = (app.reading.model.ReadingAudioAccent) value;
                // Throws before the copy when the value is null, so a null accent never reaches
                // the callback.
                Intrinsics.checkNotNullParameter(it, "it");
                callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(settings, null, false, null, false, null, null, false, false, null, false, 0.0f, null, it, null, 0.0f, false, null, 0, false, 0, false, 0, 4190207));
                break;
            }
            case 11: {
                app.reading.model.ReadingAudioGender it2 = (ReadingAudioGender) value;
                Intrinsics.checkNotNullParameter(it2, "it");
                callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(settings, null, false, null, false, null, null, false, false, null, false, 0.0f, null, null, it2, 0.0f, false, null, 0, false, 0, false, 0, 4186111));
                break;
            }
            case 12: {
                callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(settings, null, false, null, false, null, null, false, false, null, false, 0.0f, null, null, null, 0.0f, (Boolean) value, null, 0, false, 0, false, 0, 4161535));
                break;
            }
            case 13: {
                // Same argument position and trailing int as case 9, so indexes 9 and 13 give
                // identical results; likewise 14 matches 10, 15 matches 11, and 16 matches 12.
                callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(settings, null, false, null, false, null, null, false, false, null, (Boolean) value, 0.0f, null, null, null, 0.0f, false, null, 0, false, 0, false, 0, 4193791));
                break;
            }
            case 14: {
                app.reading.model.ReadingAudioAccent it = (app.reading.model.ReadingAudioAccent) value;
                Intrinsics.checkNotNullParameter(it, "it");
                callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(settings, null, false, null, false, null, null, false, false, null, false, 0.0f, null, it, null, 0.0f, false, null, 0, false, 0, false, 0, 4190207));
                break;
            }
            case 15: {
                ReadingAudioGender it3 = (ReadingAudioGender) value;
                Intrinsics.checkNotNullParameter(it3, "it");
                callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(settings, null, false, null, false, null, null, false, false, null, false, 0.0f, null, null, it3, 0.0f, false, null, 0, false, 0, false, 0, 4186111));
                break;
            }
            case 16: {
                callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(
                        settings, null, false, null, false, null, null, false, false, null, false,
                        0.0f, null, null, null, 0.0f, (Boolean) value, null, 0, false, 0, false, 0,
                        4161535));
                break;
            }
            case 17: {
                // Delegates to removeHighlightColor with the boxed Integer, and case 18 does
                // exactly the same; whatever that method returns is passed straight to the
                // callback.
                callback.invoke(settings.removeHighlightColor((Integer) value));
                break;
            }
            case 18: {
                callback.invoke(settings.removeHighlightColor((Integer) value));
                break;
            }
            case 19: {
                callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(settings, null, false, null, false, null, null, false, false, null, false, 0.0f, null, null, null, 0.0f, false, null, 0, false, 0, (Boolean) value, 0, 3145727));
                break;
            }
            case 20: {
                // The Integer is stored as is, with no range check here.
                callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(settings, null, false, null, false, null, null, false, false, null, false, 0.0f, null, null, null, 0.0f, false, null, 0, false, 0, false, (Integer) value, 2097151));
                break;
            }
            case 21: {
                boolean enabled = (Boolean) value;
                // Enabling while keyWordTag is OFF also sets the tag to ARTICLE; otherwise the
                // current tag is kept. Example: enabled true with tag OFF gives ARTICLE, while
                // enabled false with tag OFF stays OFF.
                callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(settings, null, false, null, false, null, null, false, false, enabled && settings.keyWordTag == ReadingWordTag.OFF ? ReadingWordTag.ARTICLE : settings.keyWordTag, false, 0.0f, null, null, null, 0.0f, false, null, 0, enabled, 0, false, 0, 3931903));
                break;
            }
            default: {
                // Reached for any caseIndex above 21 or below 0, and expects a boxed Integer.
                callback.invoke(com.zaltabex.module_reading.model.ReadingSettings.copy(settings, null, false, null, false, null, null, false, false, null, false, 0.0f, null, null, null, 0.0f, false, null, 0, false, (Integer) value, false, 0, 3670015));
                break;
            }
        }
        return unit;
    }
}
