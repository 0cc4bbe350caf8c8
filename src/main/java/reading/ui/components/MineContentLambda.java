/*
 * Captures every argument of a TabletArticleCard call and repeats that call when given a Composer,
 * so the card can be composed again with the same article, flags, callbacks and status text.
 */
package reading.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.reading.model.ArticleListItemUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// ==================== 内部 Lambda 类 ====================
/**
 * TabletArticleCard 的重组 Lambda (Function2<Composer, Integer, Unit>)
 */
public final class MineContentLambda implements Function2 {
    public final /* synthetic */ ArticleListItemUiModel $article;
    public final /* synthetic */ int $changed;
    public final /* synthetic */ int $changed1;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Function0 $onBookmarkClick;
    public final /* synthetic */ boolean $bookmarked;
    public final /* synthetic */ String $statusText;
    public final /* synthetic */ boolean $selected;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ boolean $showImage;

    /**
     * Parameters arrive in the same order TabletArticleCard takes them, with the two flag words
     * last; nothing is checked, so null callbacks or text pass straight through.
     */
    public MineContentLambda(final ArticleListItemUiModel article, final boolean selected, final boolean enabled, final Modifier modifier, final Function0 onClick, final Function0 onBookmarkClick, final boolean bookmarked, final String statusText, final boolean showImage, final int changed, final int changed1) {
        this.$article = article;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$onBookmarkClick = onBookmarkClick;
        this.$bookmarked = bookmarked;
        this.$statusText = statusText;
        this.$showImage = showImage;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        ArticleListItemUiModel article = this.$article;
        boolean selected = this.$selected;
        boolean enabled = this.$enabled;
        Modifier modifier = this.$modifier;
        Function0 onClick = this.$onClick;
        Function0 onBookmarkClick = this.$onBookmarkClick;
        boolean bookmarked = this.$bookmarked;
        String statusText = this.$statusText;
        boolean showImage = this.$showImage;
        int changed1 = this.$changed1;
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer $composer = (Composer) composer;
        TabletArticleCardKt.TabletArticleCard(article, selected, enabled, modifier, onClick, onBookmarkClick, bookmarked, statusText, showImage, $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
