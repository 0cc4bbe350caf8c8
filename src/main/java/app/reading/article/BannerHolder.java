/*
 * A no-argument callback that toggles the search bar: it calls onCollapsed when the captured
 * state's isSearchVisible is true, and onExpanded otherwise.
 */
package app.reading.article;

import app.reading.viewmodel.ArticleListUiState;

import kotlin.jvm.functions.Function0;

public final class BannerHolder implements Function0 {
	public final int variant;
	public final ArticleListUiState articleState;
	public final Function0 onExpanded;
	public final Function0 onCollapsed;

	public BannerHolder(ArticleListUiState articleState, Function0 onExpanded, Function0 onCollapsed, int variant) {
		this.variant = variant;
		this.articleState = articleState;
		this.onExpanded = onExpanded;
		this.onCollapsed = onCollapsed;
	}

	@Override
	public Object invoke() {
		// Both branches give the same outcome and differ only in how the test is written. Exactly
		// one callback runs per call, and the flag is read at call time, not at construction.
		switch (variant) {
			case 0:
				if (articleState.isSearchVisible) {
					onCollapsed.invoke();
					return kotlin.Unit.INSTANCE;
				}

				onExpanded.invoke();
				return kotlin.Unit.INSTANCE;
			default:
				if (!articleState.isSearchVisible) {
					onExpanded.invoke();
				} else {
					onCollapsed.invoke();
				}
				return kotlin.Unit.INSTANCE;
		}
	}
}
