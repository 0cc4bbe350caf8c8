/*
 * Holds every argument of one SelectionFloatingOverlay call so the Compose runtime can replay it.
 * invoke takes a Composer and an Integer, ignores the integer, and calls the overlay again with
 * the stored panel state, callbacks, colour, token list and change flags. $variant only chooses
 * which switch case runs.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.reading.model.SelectionPanelState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArticleContentLambda implements Function2 {
    /**
     * 0 selects the first case and every other value the default case. The constructor takes it as
     * its last parameter, although it is declared first.
     */
    public final int $variant;
    public final SelectionPanelState $selectionPanelState;
    public final Function0 $onQuickQuery;
    public final Function0 $onAskMore;
    public final Function0 $onHighlight;
    public final Function0 $onWriteNote;
    public final Function0 $onCopy;
    public final int $selectedHighlightColor;
    public final Function1 $onHighlightColor;
    public final Function0 $onKnownWords;
    public final List $tokenItems;
    public final Function0 $onWechatAi;
    /**
     * The two flag words are stored in the order the constructor receives them, $$changed1 before
     * $$changed, and invoke passes them in that same order.
     */
    public final int $$changed1;
    public final int $$changed;

    /**
     * Apart from variant, which comes last, the parameter order matches the overlay's argument
     * order. Moving one means editing the call in both cases.
     */
    public ArticleContentLambda(SelectionPanelState selectionPanelState, Function0 onQuickQuery, Function0 onAskMore,
            Function0 onHighlight, Function0 onWriteNote, Function0 onCopy, int selectedHighlightColor,
            Function1 onHighlightColor, Function0 onKnownWords, List tokenItems, Function0 onWechatAi, int changed1,
            int changed, int variant) {
        this.$variant = variant;
        this.$selectionPanelState = selectionPanelState;
        this.$onQuickQuery = onQuickQuery;
        this.$onAskMore = onAskMore;
        this.$onHighlight = onHighlight;
        this.$onWriteNote = onWriteNote;
        this.$onCopy = onCopy;
        this.$selectedHighlightColor = selectedHighlightColor;
        this.$onHighlightColor = onHighlightColor;
        this.$onKnownWords = onKnownWords;
        this.$tokenItems = tokenItems;
        this.$onWechatAi = onWechatAi;
        this.$$changed1 = changed1;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both variants recompose the same overlay.
        switch (this.$variant) {
            case 0: {
                // A first argument that is not a Composer throws ClassCastException. The second
                // argument must be an Integer; it is unboxed and its value dropped, so it never
                // affects the flags.
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // Only $$changed1 has bit 0 ORed in, for example 6 becomes 7. Both words then pass
                // through updateChangedFlags before the overlay receives them, with the Composer
                // placed just ahead of them.
                ArticleReadingComponents.SelectionFloatingOverlay(this.$selectionPanelState, this.$onQuickQuery, this.$onAskMore, this.$onHighlight, this.$onWriteNote, this.$onCopy, this.$selectedHighlightColor, this.$onHighlightColor, this.$onKnownWords, this.$tokenItems, this.$onWechatAi, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed));
                return unit;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                ArticleReadingComponents.SelectionFloatingOverlay(this.$selectionPanelState, this.$onQuickQuery, this.$onAskMore, this.$onHighlight, this.$onWriteNote, this.$onCopy, this.$selectedHighlightColor, this.$onHighlightColor, this.$onKnownWords, this.$tokenItems, this.$onWechatAi, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed));
                return unit;
            }
        }
    }
}
