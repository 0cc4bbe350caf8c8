/*
 * Supplies the column content of a DropdownMenu. When composed inside the menu's ColumnScope, it
 * renders AudioPlaybackSettingsContent with the ten captured values. The receiver scope is only
 * null-checked and is not otherwise used. The modifier argument is left out, so the callee falls
 * back to its own default.
 */
package com.zaltabex.module_reading.ui.article.reader;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import app.reading.model.ReadingAudioAccent;
import app.reading.model.ReadingAudioGender;


/* compiled from: ReadingAudioControlBar.kt */
public final class AudioSettingsMenuLambda implements Function3 {
    public final ReadingAudioAccent $controlState;
    public final ReadingAudioGender $settings;
    public final boolean $expanded;
    public final boolean $enabled;
    public final ReadingAudioPlaybackMode $menuState;
    public final Function1 $onSelect;
    public final Function1 $onChange;
    public final Function1 $onDismiss;
    public final long $seekMs;
    public final Function0 $onClose;

    public AudioSettingsMenuLambda(ReadingAudioAccent readingAudioAccent, ReadingAudioGender readingAudioGender, boolean expanded, boolean enabled, ReadingAudioPlaybackMode readingAudioPlaybackMode, Function1 onSelect, Function1 onChange, Function1 onDismiss, long seekMs, Function0 onClose) {
        this.$controlState = readingAudioAccent;
        this.$settings = readingAudioGender;
        this.$expanded = expanded;
        this.$enabled = enabled;
        this.$menuState = readingAudioPlaybackMode;
        this.$onSelect = onSelect;
        this.$onChange = onChange;
        this.$onDismiss = onDismiss;
        this.$seekMs = seekMs;
        this.$onClose = onClose;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        // Throws at once if the ColumnScope receiver is null, before any composition work starts.
        Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
        // Only bits 0 and 4 of the flags are tested. The body is skipped only when they read
        // exactly 16 and the composer allows skipping.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(705977758, changed, -1, "com.zaltabex.module_reading.ui.article.reader.AudioPlaybackSettingsMenu.<anonymous> (ReadingAudioControlBar.kt:352)");
            }
            // Flag words 0 and 0 let the callee compare its arguments itself. The value 256 sets
            // bit 8, which marks the ninth argument, the null modifier, as defaulted.
            ReadingAudioControlBarKt.AudioPlaybackSettingsContent(this.$controlState, this.$settings, this.$expanded, this.$enabled, this.$menuState, this.$onSelect, this.$onChange, this.$onDismiss, null, this.$seekMs, this.$onClose, composer, 0, 0, 256);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
