/*
 * Replays one of two small composables with the arguments captured at construction; the choice is
 * stored in kind. Both constructors take the same types, so kind is chosen purely by parameter
 * order. onClick before enabled gives 0, and enabled before onClick gives 1.
 */
package com.zaltabex.module_reading.ui.article.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import settings.ReadingSettingsPanel;

public final class ReadingBarLambda implements Function2 {

    // 0：音频播放菜单项；1：设置面板选项芯片
    public final int kind;
    public final String $text;
    public final boolean $selected;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final int $changed;
    /**
     * These are the change-flag words for the replayed call; $changed gets the force bit added
     * when invoke runs.
     */
    public final int $changed1;

    public ReadingBarLambda(String text, boolean selected, Function0 onClick, boolean enabled, int changed, int changed1) {
        this.kind = 0;
        this.$text = text;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    public ReadingBarLambda(String text, boolean selected, boolean enabled, Function0 onClick, int changed, int changed1) {
        this.kind = 1;
        this.$text = text;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Any kind other than 0 takes the settings-chip path.
        switch (this.kind) {
            case 0:
                // Both targets take the flags first, then the composer, text, onClick, selected
                // and enabled. The same argument list therefore serves each branch.
                ReadingAudioControlBarKt.AudioPlaybackMenuItem(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1, composer, this.$text, this.$onClick, this.$selected, this.$enabled);
                return Unit.INSTANCE;
            default:
                ReadingSettingsPanel.ChipItem(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1, composer, this.$text, this.$onClick, this.$selected, this.$enabled);
                return Unit.INSTANCE;
        }
    }
}
