/*
 * Restarts the ArticleListScreen composable with the full set of state and callbacks captured at
 * first composition. The constructor stores the ui state, twelve other screen parameters, two
 * changed masks, a defaults mask and a mode. invoke copies them to locals and calls
 * ArticleListScreen in that function's own argument order, which differs from the field order.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import app.reading.viewmodel.ArticleListUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    /**
     * Chooses a branch in invoke. Both branches make the same call, so every value currently gives
     * the same result.
     */
    public final int switchingField;

    public final ArticleListUiState uiState;

    public final Function0 onBack;

    public final Function0 onRefresh;

    public final Function0 onLoadMore;

    public final Function1 onArticleClick;

    public final Function1 onFavoriteClick;

    public final Function1 onCategorySelected;

    public final Function0 onRetry;

    public final Function1 onLevelSelected;

    public final Function1 onGuideAnchorPositioned;

    public final boolean showGuide;

    public final Function0 onGuideDismiss;

    public final Function1 onSearchQueryChange;

    /**
     * changed and changed1 are the two changed-flag masks of the original call. Only changed gets
     * bit 1 set before updateChangedFlags; changed1 is converted as is.
     */
    public final int changed;

    public final int changed1;

    /**
     * Default-parameter mask, forwarded unchanged.
     */
    public final int defaults;

    public ScreenContentLambda2(ArticleListUiState uiState, Function0 onBack, Function0 onRefresh, Function0 onLoadMore, Function1 onArticleClick, Function1 onFavoriteClick, Function1 onCategorySelected, Function0 onRetry, Function1 onLevelSelected, Function1 onGuideAnchorPositioned, boolean showGuide, Function0 onGuideDismiss, Function1 onSearchQueryChange, int changed, int changed1, int defaults, int switchingField) {
        this.switchingField = switchingField;
        this.uiState = uiState;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.onArticleClick = onArticleClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onCategorySelected = onCategorySelected;
        this.onRetry = onRetry;
        this.onLevelSelected = onLevelSelected;
        this.onGuideAnchorPositioned = onGuideAnchorPositioned;
        this.showGuide = showGuide;
        this.onGuideDismiss = onGuideDismiss;
        this.onSearchQueryChange = onSearchQueryChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.switchingField) {
            case 0: {
                ArticleListUiState uiState = this.uiState;
                Function0 onBack = this.onBack;
                Function0 onRefresh = this.onRefresh;
                Function0 onLoadMore = this.onLoadMore;
                Function1 onArticleClick = this.onArticleClick;
                Function1 onFavoriteClick = this.onFavoriteClick;
                Function1 onCategorySelected = this.onCategorySelected;
                Function0 onRetry = this.onRetry;
                Function1 onLevelSelected = this.onLevelSelected;
                Function1 onGuideAnchorPositioned = this.onGuideAnchorPositioned;
                boolean showGuide = this.showGuide;
                Function0 onGuideDismiss = this.onGuideDismiss;
                Function1 onSearchQueryChange = this.onSearchQueryChange;
                int defaults = this.defaults;
                // The composer and the three masks come first, then uiState, then the Function0
                // callbacks (back, refresh, load-more, retry, guide-dismiss), then the Function1
                // callbacks, and showGuide last. Swapping two callbacks of the same arity would
                // still compile but would wire the wrong action.
                ArticleListScreenKt.ArticleListScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), defaults, composer, uiState, onBack, onRefresh, onLoadMore, onRetry, onGuideDismiss, onArticleClick, onFavoriteClick, onCategorySelected, onLevelSelected, onGuideAnchorPositioned, onSearchQueryChange, showGuide);
                return Unit.INSTANCE;
            }
            // Identical to case 0, so changing one branch alone would make the result depend on
            // switchingField.
            default: {
                ArticleListUiState uiState = this.uiState;
                Function0 onBack = this.onBack;
                Function0 onRefresh = this.onRefresh;
                Function0 onLoadMore = this.onLoadMore;
                Function1 onArticleClick = this.onArticleClick;
                Function1 onFavoriteClick = this.onFavoriteClick;
                Function1 onCategorySelected = this.onCategorySelected;
                Function0 onRetry = this.onRetry;
                Function1 onLevelSelected = this.onLevelSelected;
                Function1 onGuideAnchorPositioned = this.onGuideAnchorPositioned;
                boolean showGuide = this.showGuide;
                Function0 onGuideDismiss = this.onGuideDismiss;
                Function1 onSearchQueryChange = this.onSearchQueryChange;
                int defaults = this.defaults;
                ArticleListScreenKt.ArticleListScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), defaults, composer, uiState, onBack, onRefresh, onLoadMore, onRetry, onGuideDismiss, onArticleClick, onFavoriteClick, onCategorySelected, onLevelSelected, onGuideAnchorPositioned, onSearchQueryChange, showGuide);
                return Unit.INSTANCE;
            }
        }
    }
}
