/*
 * Renders one of two adaptive book screens as a composable lambda. The kind chosen at construction
 * selects the favorite-book pair or the vocabulary-book pair of screens. The expanded flag then
 * picks the wide or narrow member of that pair. invoke unpacks the composer and changed flags and
 * hands them to render, which passes the stored state, enabled flag and both callbacks through
 * unchanged.
 */
package app.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.reading.model.FavoriteBookUiState;
import app.reading.model.VocabularyBookUiState;
import ui.vocabulary.LandscapeVocabularyBookScreenKt;
import ui.vocabulary.VocabularyBookScreenKt;

public final class ActionButtonContent implements Function2 {

    /**
     * Kind 0 selects the favorite-book screens and any other value selects the vocabulary-book
     * screens. So uiState must be a FavoriteBookUiState for kind 0 and a VocabularyBookUiState
     * otherwise, or the casts in render throw ClassCastException.
     */
    public final int kind;

    public final boolean expanded;
    public final Object uiState;
    public final boolean enabled;
    public final Function0 onPrimary;
    public final Function1 onSelect;

    public ActionButtonContent(boolean expanded, Object uiState, boolean enabled, Function0 onPrimary, Function1 onSelect, int kind) {
        this.kind = kind;

        this.expanded = expanded;
        this.uiState = uiState;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 only needs to be a Number; its int value becomes the changed flags that render tests
        // before drawing anything.
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    // Shows the landscape screen when expanded, otherwise the portrait one
    public final void render(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // When the low two bits of the flags equal 2 and the composer allows skipping,
                // nothing is redrawn. For example, i = 6 gives 6 & 3 = 2 and skips, while i = 3
                // gives 3 and recomposes.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1105420614, i, -1, "com.zaltabex.module_reading.ui.favorite.AdaptiveFavoriteBookContent.<anonymous>.<anonymous> (FavoriteBookFragment.kt:95)");
                }
                if (this.expanded) {
                    // Each branch opens a replace group with its own key, so flipping expanded
                    // swaps one screen's slots for the other's instead of reusing them.
                    composer.startReplaceGroup(-296506727);
                    LandscapeFavoriteComposables2.LandscapeFavoriteBookScreen((FavoriteBookUiState) this.uiState, this.enabled, this.onPrimary, this.onSelect, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-296503958);
                    FavoriteBookScreenKt.FavoriteBookScreen((FavoriteBookUiState) this.uiState, this.enabled, this.onPrimary, this.onSelect, true, composer, 24576, 0);
                    composer.endReplaceGroup();
                }
                // The trace section is closed only while tracing is on, pairing with the start
                // call made before the screen was chosen.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            default:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1514338, i, -1, "com.zaltabex.module_reading.ui.vocabulary.AdaptiveVocabularyBookContent.<anonymous>.<anonymous> (VocabularyBookFragment.kt:118)");
                }
                // Same expanded test as the favorite branch, but the casts here require a
                // VocabularyBookUiState.
                if (this.expanded) {
                    composer.startReplaceGroup(314101307);
                    LandscapeVocabularyBookScreenKt.LandscapeVocabularyBookScreen((VocabularyBookUiState) this.uiState, this.enabled, this.onPrimary, this.onSelect, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(314104140);
                    VocabularyBookScreenKt.VocabularyBookScreen((VocabularyBookUiState) this.uiState, this.enabled, this.onPrimary, this.onSelect, true, composer, 24576, 0);
                    composer.endReplaceGroup();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
        }
    }
}
