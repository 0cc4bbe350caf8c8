/*
 * Supplies an empty-state row for a lazy list by rendering FavoriteEmpty with the current search
 * query and a fixed label chosen by kind. invoke casts the item scope, composer and flags and
 * forwards them to render.
 */
package app.reading.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import app.reading.model.FavoriteBookUiState;

public final class LabelLambda implements Function3 {

    /**
     * Kind 0 shows the first label literal and every other value shows the second; both read
     * searchQuery from the same uiState.
     */
    public final int kind;

    public final FavoriteBookUiState uiState;

    public LabelLambda(FavoriteBookUiState uiState, int kind) {
        this.kind = kind;

        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        render((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(LazyItemScope lazyItemScope, Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // A null item scope throws here, before any flag check.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Skips when the masked flags equal 16 and the composer may skip. i = 16 gives 16
                // & 17 = 16 and skips, but i = 17 keeps bit 0, which forces the empty row to be
                // drawn.
                if ((i & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1473774602, i, -1, "com.zaltabex.module_reading.ui.favorite.LandscapeFavoriteBookScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandscapeFavoriteBookScreen.kt:131)");
                }
                // searchQuery is read from the state object captured when the lambda was made, so
                // showing a newer query needs a new LabelLambda.
                LandscapeFavoriteComposables2.FavoriteEmpty(this.uiState.searchQuery, "例句", composer, 48);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((i & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1548149907, i, -1, "com.zaltabex.module_reading.ui.favorite.LandscapeFavoriteBookScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandscapeFavoriteBookScreen.kt:157)");
                }
                LandscapeFavoriteComposables2.FavoriteEmpty(this.uiState.searchQuery, "文章", composer, 48);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
        }
    }
}
