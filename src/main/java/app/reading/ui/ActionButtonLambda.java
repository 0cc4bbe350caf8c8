/*
 * Re-invokes one of two composables, SourceArticleSection or MineUserHeader, from stored
 * arguments, acting as a Compose restart lambda that receives a Composer and a changed-flags
 * value. Each constructor fixes the mode and packs its arguments into the same three strings, one
 * boolean and one callback field. invoke then unpacks those fields by mode and forwards them along
 * with the composer. What each field means therefore depends on which constructor built the
 * object.
 */
package app.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.mine.MineComposables2;

import kotlin.Unit;

public final class ActionButtonLambda implements Function2 {
    /**
     * 0 selects SourceArticleSection and any other value selects MineUserHeader; the constructors
     * only ever set 0 or 1.
     */
    public final int mode;
    public final String title;
    public final String subtitle;
    public final String label;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changedFlags;

    public ActionButtonLambda(String title, String subtitle, String label, Function0 onClick, boolean enabled, int changedFlags) {
        this.mode = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Reuses the shared fields: showPortrait goes into enabled, the nickname into title, the role
     * into subtitle and translationMode into label. The default branch of invoke must read them
     * back with this same mapping.
     */
    public ActionButtonLambda(boolean showPortrait, String userNickname, String userrole, String translationMode, Function0 onPlayPauseClick, int changedFlags) {
        this.mode = 1;
        this.enabled = showPortrait;
        this.title = userNickname;
        this.subtitle = userrole;
        this.label = translationMode;
        this.onClick = onPlayPauseClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0: {
                String title = this.title;
                String subtitle = this.subtitle;
                String label = this.label;
                Function0 onClick = this.onClick;
                boolean enabled = this.enabled;
                int changed = (Integer) changedObj;
                Composer composer = (Composer)composerObj;
                // The unboxed changed value is replaced by 1, so the forwarded flags are the
                // stored changedFlags with the lowest bit set; for example, a stored 6 becomes 7
                // before updateChangedFlags.
                changed = 1;
                SentenceDetailScreenKt.SourceArticleSection(title, subtitle, label, onClick, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changed));
                break;
            }
            default: {
                boolean showPortrait = this.enabled;
                String userNickname = this.title;
                String userrole = this.subtitle;
                String translationMode = this.label;
                Function0 onPlayPauseClick = this.onClick;
                int changed = (Integer) changedObj;
                Composer composer = (Composer)composerObj;
                changed = 1;
                // MineUserHeader takes showPortrait fourth, after the three strings, which is not
                // the constructor's order.
                MineComposables2.MineUserHeader(userNickname, userrole, translationMode, showPortrait, onPlayPauseClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | changed));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
