/*
 * Replays one of three meta-text composables with a stored string and style, with kind choosing
 * the callee. Kind 0 calls FeaturedReadingCardKt.metaInfoItem, kind 1 calls
 * TabletArticleCard.TabletArticleMeta, and any other value calls
 * WideFeaturedReadingCardContent.renderMeta. All three take the string, then the Composer, then
 * style, then the adjusted flags.
 */
package reading.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TextDispatcher implements Function2 {
    public final int kind;
    public final String text;
    public final int style;
    public final int changedFlags;

    /**
     * The last argument becomes kind and the third becomes changedFlags, while style is stored as
     * given.
     */
    public TextDispatcher(String text, int style, int flags, int changed) {
        this.kind = changed;
        this.text = text;
        this.style = style;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int style = this.style;
        Object label = this.text;
        int flags = this.changedFlags;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Style goes after the Composer here, unlike the label-first order of the
                // boolean-taking dispatchers. For example, flags 2 reach updateChangedFlags as 3.
                FeaturedReadingCardKt.metaInfoItem((String) label, composer, style, updateChangedFlags);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                TabletArticleCard.TabletArticleMeta((String) label, composer2, style, updateChangedFlags);
                return unit;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Any kind other than 0 or 1 renders through this call.
                WideFeaturedReadingCardContent.renderMeta((String) label, composer3, style, updateChangedFlags);
                return unit;
        }
    }
}
