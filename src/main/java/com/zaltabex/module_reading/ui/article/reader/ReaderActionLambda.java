/*
 * Restarts one of three composables with the arguments captured when the restart lambda was built.
 * Each constructor fixes lambdaKind, and invoke switches on it to choose AudioCoverPlayButton,
 * ReportReasonChip or VipPayOption. Only the Composer comes from the runtime call; the runtime's
 * own integer is unboxed and then ignored. The captured fields change meaning between kinds, so
 * the two int fields must be read together with lambdaKind.
 */
package com.zaltabex.module_reading.ui.article.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import feedback.FeedbackComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import vip.ui.TabletVipScreenKt;

// Recomposition lambda shared by three composables; lambdaKind picks which one is restarted.
public final class ReaderActionLambda implements Function2 {
    /**
     * Set to 2, 0 or 1 by the first, second and third constructor; invoke's default branch handles
     * 2 and any other value.
     */
    public final int lambdaKind;
    public final String $text;
    public final int $$changed;
    public final boolean enabled;
    public final Function0 onClick;
    public final int selectedIndex;
    public final Modifier modifier;

    /**
     * Kind 2 for VipPayOption, where selectedIndex is a real argument and changed is the
     * composable's change mask.
     */
    public ReaderActionLambda(String text, int selectedIndex, boolean enabled, Modifier modifier, Function0 onClick, int changed) {
        this.lambdaKind = 2;
        this.$text = text;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.$$changed = changed;
    }

    /**
     * Kind 0 for AudioCoverPlayButton: here selectedIndex holds the change mask, and changed is
     * passed through untouched as the last argument.
     */
    public ReaderActionLambda(String text, boolean enabled, Function0 onClick, Modifier modifier, int selectedIndex, int changed) {
        this.lambdaKind = 0;
        this.$text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selectedIndex = selectedIndex;
        this.$$changed = changed;
    }

    /**
     * Kind 1 for ReportReasonChip, laid out like kind 0 but with modifier before onClick, matching
     * that callee's parameter order.
     */
    public ReaderActionLambda(String text, boolean enabled, Modifier modifier, Function0 onClick, int selectedIndex, int changed) {
        this.lambdaKind = 1;
        this.$text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.selectedIndex = selectedIndex;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaKind) {
            case 0: {
                String text = this.$text;
                boolean enabled = this.enabled;
                Function0 onClick = this.onClick;
                Modifier modifier = this.modifier;
                int changed = this.$$changed;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The mask held in selectedIndex gets its lowest bit set before
                // updateChangedFlags.
                ReadingAudioControlBarKt.AudioCoverPlayButton(text, enabled, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.selectedIndex | 1), changed);
                break;
            }
            case 1: {
                String text = this.$text;
                boolean enabled = this.enabled;
                Modifier modifier = this.modifier;
                Function0 onClick = this.onClick;
                int changed = this.$$changed;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FeedbackComponents.ReportReasonChip(text, enabled, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.selectedIndex | 1), changed);
                break;
            }
            default: {
                String text = this.$text;
                boolean enabled = this.enabled;
                Modifier modifier = this.modifier;
                Function0 onClick = this.onClick;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // This callee takes one int fewer, so $$changed is the mask and gets the low bit
                // instead of selectedIndex.
                TabletVipScreenKt.VipPayOption(text, this.selectedIndex, enabled, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            }
        }
        return unit;
    }
}
