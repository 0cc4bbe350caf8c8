/*
 * Shares one restart block among four composables that all take a label, a text colour and a
 * background colour. kind 0 replays tagChip, 1 replays TagChip, 2 replays PosterTagChip, and any
 * other value replays SectionBadge. The captured values are copied to locals and passed on
 * unchanged. Only the change flags get their lowest bit set before updateChangedFlags.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.reading.ui.FavoriteBookScreenKt;
import app.share.poster.SharePosterKt;
import ui.vocabulary.VocabularyDetailContentKt;

import kotlin.jvm.functions.Function2;

// Restarts the tag-style composable selected by kind with updated change flags.
public final class TextComposable implements Function2 {
    public final int kind;
    public final String label;
    /**
     * Colours are stored as long values and passed through without conversion.
     */
    public final long textColor;
    public final long backgroundColor;
    public final int $$changed;

    /**
     * The argument order is changed, kind, then the rest, which differs from the field order.
     * Swapping the two ints still compiles but selects the wrong composable.
     */
    public TextComposable(int changed, int kind, String label, long textColor, long backgroundColor) {
        this.kind = kind;
        this.label = label;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $p1, Object $p2) {
        int kind = this.kind;
        String label = this.label;
        long textColor = this.textColor;
        long backgroundColor = this.backgroundColor;
        int changed = this.$$changed;
        switch (kind) {
            case 0:
                Composer p1 = (Composer) $p1;
                ((Integer) $p2).intValue();
                ArticleReadingComponents.tagChip(label, textColor, backgroundColor, p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 1:
                Composer p12 = (Composer) $p1;
                ((Integer) $p2).intValue();
                FavoriteBookScreenKt.TagChip(label, textColor, backgroundColor, p12, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 2:
                Composer p13 = (Composer) $p1;
                ((Integer) $p2).intValue();
                SharePosterKt.PosterTagChip(label, textColor, backgroundColor, p13, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            // Any kind outside 0 to 2 lands here.
            default:
                Composer p14 = (Composer) $p1;
                ((Integer) $p2).intValue();
                int flags = VocabularyDetailContentKt.stabilityFlags;
                VocabularyDetailContentKt.SectionBadge(label, textColor, backgroundColor, p14, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
