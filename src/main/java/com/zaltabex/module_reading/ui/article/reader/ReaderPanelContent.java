/*
 * Composable content lambda with two layouts, chosen by the constructor used. The float,
 * MutableState and callback constructor gives variant 0, which fills a dropdown with one item per
 * entry of PlaybackSpeeds.PLAYBACK_SPEEDS and marks the current speed. The ReadingSettings
 * constructor gives variant 1, which draws a switch row for automatic word pronunciation followed
 * by the pronunciation settings body. invoke only unpacks the Function3 arguments into content.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.zaltabex.module_reading.model.ReadingSettings;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import lambdas.CardModifiers;
import ui.mine.ChipGroup;

public final class ReaderPanelContent implements Function3 {
    public final int variant;
    public final float speed;
    public final Function1 onSpeedChange;
    /**
     * Holds the MutableState in variant 0 and the ReadingSettings in variant 1. content casts it
     * by variant, so the two must stay paired.
     */
    public final Object state;

    public ReaderPanelContent(float f, MutableState mutableState, Function1 function1) {
        this.variant = 0;
        this.speed = f;
        this.onSpeedChange = function1;
        this.state = mutableState;
    }

    public ReaderPanelContent(ReadingSettings readingSettings, Function1 function1, float f) {
        this.variant = 1;
        this.state = readingSettings;
        this.onSpeedChange = function1;
        this.speed = f;
    }

    public final void content(ColumnScope columnScope, Composer composer, int changedFlags) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                // Skip recomposition when nothing relevant changed
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1544028022, changedFlags, -1, "com.zaltabex.module_reading.ui.article.reader.ReadingArticleAudioBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReadingAudioControlBar.kt:258)");
                    }
                    ArrayList list = PlaybackSpeeds.PLAYBACK_SPEEDS;
                    MutableState mutableState = (MutableState) this.state;
                    // Each entry's label is its nearestSpeed result plus "x". An entry is selected
                    // only when its value equals nearestSpeed of the current speed exactly, as
                    // float equality.
                    for (Number number : (ArrayList<Number>) list) {
                        float floatValue = number.floatValue();
                        String str = PlaybackSpeeds.nearestSpeed(floatValue) + "x";
                        boolean z = floatValue == PlaybackSpeeds.nearestSpeed(this.speed);
                        // Each iteration opens and closes its own replace group around the
                        // remember step.
                        composer.startReplaceGroup(1786519236);
                        boolean changed = composer.changed(this.onSpeedChange) | composer.changed(floatValue);
                        Object rememberedValue = composer.rememberedValue();
                        // The stored click action is rebuilt only when the callback or this
                        // entry's speed changed, or when nothing is stored yet. Otherwise the same
                        // SpeedMenuDismissAction is reused across recompositions.
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new SpeedMenuDismissAction(floatValue, mutableState, this.onSpeedChange);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 function0 = (Function0) rememberedValue;
                        composer.endReplaceGroup();
                        ReadingAudioControlBarKt.AudioPlaybackMenuItem(0, 8, composer, str, function0, z, false);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(columnScope, "$this$PronunciationSettingsCard");
                // Same skip check as the menu branch: when the composer can skip, the whole card
                // is left as it was.
                if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(851677829, changedFlags, -1, "com.zaltabex.module_reading.ui.mine.LandscapePronunciationSettingsContent.<anonymous>.<anonymous> (PronunciationSettingsScreen.kt:200)");
                    }
                    ReadingSettings readingSettings = (ReadingSettings) this.state;
                    // The switch shows autoPlayWordPronunciation; its change callback comes from
                    // CardModifiers.createAutoPlayCallback, built from the onSpeedChange callback
                    // and the settings.
                    boolean z2 = readingSettings.autoPlayWordPronunciation;
                    composer.startReplaceGroup(-1298440891);
                    // The callback is recreated when onSpeedChange changes or a different
                    // ReadingSettings instance arrives, since changedInstance compares identity.
                    // It is not recreated when fields of the same instance change.
                    boolean changed2 = composer.changed(this.onSpeedChange) | composer.changedInstance(readingSettings);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = CardModifiers.createAutoPlayCallback(this.onSpeedChange, readingSettings, 12, composer);
                    }
                    composer.endReplaceGroup();
                    ChipGroup.SwitchRow("查询单词后自动发音", z2, (Function1) rememberedValue2, composer, 6);
                    // The settings, the speed and the same callback field also feed
                    // PronunciationSettingsBody.
                    ChipGroup.PronunciationSettingsBody(readingSettings, this.speed, this.onSpeedChange, true, composer, 3072, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                // Both variants share one content method, where the branch is picked by variant
                // again.
                content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }
}
