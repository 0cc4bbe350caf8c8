/*
 * Holds every argument of one AudioPlaybackSettingsContent call so that the composable can be run
 * again later with the same values and a supplied Composer. The constructor copies its fourteen
 * parameters into final fields. invoke ignores its second argument, casts the first to Composer,
 * replays the call and returns Unit.
 */
package com.zaltabex.module_reading.ui.article.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.model.ReadingAudioAccent;
import app.reading.model.ReadingAudioGender;

public final class AudioControlBarLambda implements Function2 {
    /**
     * The field names do not match the types they hold: $controlState is the accent, $settings the
     * gender and $menuState the playback mode. They are passed to the callee by position in that
     * same order.
     */
    public final ReadingAudioAccent $controlState;
    public final ReadingAudioGender $settings;
    public final boolean $expanded;
    public final boolean $enabled;
    public final ReadingAudioPlaybackMode $menuState;
    public final Function1 $onSelect;
    public final Function1 $onChange;
    public final Function1 $onDismiss;
    public final Modifier $modifier;
    public final long $seekMs;
    public final Function0 $onClose;
    /**
     * $changed and $changed1 are Compose change-flag words for the callee's parameters. $changed2
     * is forwarded unchanged as the final argument.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;

    public AudioControlBarLambda(ReadingAudioAccent readingAudioAccent, ReadingAudioGender readingAudioGender, boolean expanded, boolean enabled, ReadingAudioPlaybackMode readingAudioPlaybackMode, Function1 onSelect, Function1 onChange, Function1 onDismiss, Modifier modifier, long seekMs, Function0 onClose, int changed, int changed1, int changed2) {
        this.$controlState = readingAudioAccent;
        this.$settings = readingAudioGender;
        this.$expanded = expanded;
        this.$enabled = enabled;
        this.$menuState = readingAudioPlaybackMode;
        this.$onSelect = onSelect;
        this.$onChange = onChange;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$seekMs = seekMs;
        this.$onClose = onClose;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 is ORed into the first flag word so the callee treats this as a forced call rather
        // than a skippable one. Both flag words go through updateChangedFlags, while $changed2 is
        // passed as it is.
        ReadingAudioControlBarKt.AudioPlaybackSettingsContent(this.$controlState, this.$settings, this.$expanded, this.$enabled, this.$menuState, this.$onSelect, this.$onChange, this.$onDismiss, this.$modifier, this.$seekMs, this.$onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$changed2);
        return Unit.INSTANCE;
    }
}
