/*
 * Item content for a lazy list or lazy grid that draws the load-more footer from the article
 * state. The three-object invoke dispatches on variant: 0 treats the receiver as a LazyItemScope,
 * and anything else treats it as a LazyGridItemScope. Both typed overloads render LoadMoreFooter
 * from isLoadingMore, loadMoreError and onItemClick. The receiver is cast before the call, so a
 * scope of the wrong type for the variant throws a ClassCastException.
 */
package app.reading.article;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.reading.viewmodel.ArticleListUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LazyItemContentLambda implements Function3 {
	public final int variant;
	public final ArticleListUiState articleState;
	public final Function0 onItemClick;

	public LazyItemContentLambda(ArticleListUiState articleState, Function0 onItemClick, int variant) {
		this.variant = variant;
		this.articleState = articleState;
		this.onItemClick = onItemClick;
	}

	@Override
	public Object invoke(Object receiver, Object composer, Object changed) {
		switch (variant) {
			case 0:
				invoke((LazyItemScope) receiver, (Composer) composer, ((Number) changed).intValue());
				return kotlin.Unit.INSTANCE;
			default:
				invoke((LazyGridItemScope) receiver, (Composer) composer, ((Number) changed).intValue());
				return kotlin.Unit.INSTANCE;
		}
	}

	public kotlin.Unit invoke(LazyGridItemScope $this$item, Composer composer, int changed) {
		// Throws at once if the receiver scope is null, although the body never uses it.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
		// Mask 17 (binary 10001) tests bits 0 and 4; only a result of exactly 16 with a skipping
		// composer leaves the footer as it was. So changed = 16 skips, but 17 or 0 renders.
		if ((changed & 17) == 16 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(589256848, changed, -1, "com.example.module_reading.ui.article.TabletArticleListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabletArticleListScreen.kt:161)");
			}

			// Both state fields are read during composition, so the footer shows the values of the
			// state object this lambda was built with. The trailing 0 passes no changed flags.
			ArticleListScreenKt.LoadMoreFooter(articleState.isLoadingMore, articleState.loadMoreError, onItemClick, composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		return kotlin.Unit.INSTANCE;
	}

	public kotlin.Unit invoke(LazyItemScope $this$item, Composer composer, int changed) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$item, "$this$item");
		if ((changed & 17) == 16 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1410312550, changed, -1, "com.example.module_reading.ui.article.ArticleListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticleListScreen.kt:240)");
			}

			// Same footer call as the grid path; only the scope type and trace key differ.
			ArticleListScreenKt.LoadMoreFooter(articleState.isLoadingMore, articleState.loadMoreError, onItemClick, composer, 0);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		return kotlin.Unit.INSTANCE;
	}
}
