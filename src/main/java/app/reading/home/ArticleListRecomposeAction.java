/*
 * Re-invokes one of several composables with a captured list when Compose restarts a recompose
 * scope. invoke receives the Composer and an Integer, and the kind chosen at construction decides
 * which composable is called again with the same list and adjusted flags.
 */
package app.reading.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import ui.vocabulary.VocabularyDetailContentKt;
import vocabulary.VocabularyDetailScreenKt;

public final class ArticleListRecomposeAction implements Function2 {
    public final int kind;
    public final List articles;
    public final int changedFlags;

    /**
     * Arguments arrive as list, flags, kind, so the kind is the last constructor argument even
     * though it is stored first.
     */
    public ArticleListRecomposeAction(List list, int i, int i2) {
        this.kind = i2;
        this.articles = list;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        List list = this.articles;
        // Setting the lowest bit before updateChangedFlags follows the pattern Compose restart
        // lambdas use when re-invoking a scope.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        switch (this.kind) {
            case 0:
                DailyReadingScreenKt.CategoryArticlesLoading(list, composer, updateChangedFlags);
                return unit;
            case 1:
                int i = VocabularyDetailContentKt.defaultFlags;
                VocabularyDetailScreenKt.CollocationCard(list, composer, updateChangedFlags);
                return unit;
            case 2:
                int i2 = VocabularyDetailContentKt.defaultFlags;
                VocabularyDetailScreenKt.CollocationCard(list, composer, updateChangedFlags);
                return unit;
            case 3:
                int i3 = VocabularyDetailContentKt.defaultFlags;
                VocabularyDetailScreenKt.WordTagsCard(list, composer, updateChangedFlags);
                return unit;
            // Kind 3 and every unlisted kind end in WordTagsCard, just as kinds 1 and 2 both end
            // in CollocationCard.
            default:
                int i4 = VocabularyDetailContentKt.defaultFlags;
                VocabularyDetailScreenKt.WordTagsCard(list, composer, updateChangedFlags);
                return unit;
        }
    }
}
