/*
 * Re-invokes the LoadMoreFooter composable with its captured loading flag, has-more flag and
 * load-more callback when Compose restarts that scope. The captured changed flags are ORed with 1
 * and passed through updateChangedFlags, and the int supplied on restart is ignored.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfigLoader implements Function2 {
    public final boolean $hasMore;

    public final Function0 $onLoadMore;

    public final boolean $isLoading;

    public final int $$changed;

    public ConfigLoader(boolean isLoading, boolean hasMore, Function0 onLoadMore, int changed) {
        this.$isLoading = isLoading;
        this.$hasMore = hasMore;
        this.$onLoadMore = onLoadMore;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ArticleListScreenKt.LoadMoreFooter(this.$isLoading, this.$hasMore, this.$onLoadMore, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
