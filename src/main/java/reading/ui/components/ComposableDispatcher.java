/*
 * Replays one of three composables that each take a string, a boolean, a Composer and changed
 * flags, with kind choosing the callee. Kind 0 renders ArticleListItemKt.ArticleTagChip, kind 1
 * renders TabletArticleCard.TabletArticleTag, and any other value renders
 * CheckUpdateDialogKt.CheckUpdateDetails. Every branch passes the same stored text, enabled value
 * and adjusted flags.
 */
package reading.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import ui.mine.CheckUpdateDialogKt;

public final class ComposableDispatcher implements Function2 {
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * Parameters map by position, not by name. The second int becomes kind, the string named
     * updateChangedFlags becomes text, hintColor becomes enabled and the first int becomes
     * changedFlags.
     */
    public ComposableDispatcher(int flags, int changed, String updateChangedFlags, boolean hintColor) {
        this.kind = changed;
        this.text = updateChangedFlags;
        this.enabled = hintColor;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object label = this.text;
        boolean enabled = this.enabled;
        int flags = this.changedFlags;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The forced low bit is added so the replayed call does not skip. For example,
                // stored flags 0 turn into 1 before conversion.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ArticleListItemKt.ArticleTagChip((String) label, enabled, composer, updateChangedFlags);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TabletArticleCard.TabletArticleTag((String) label, enabled, composer2, updateChangedFlags);
                return unit;
            // Any kind other than 0 or 1, including negative values, lands here.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CheckUpdateDialogKt.CheckUpdateDetails((String) label, enabled, composer3, updateChangedFlags);
                return unit;
        }
    }
}
