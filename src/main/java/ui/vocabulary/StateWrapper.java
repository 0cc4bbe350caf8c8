/*
 * Restart lambda for two landscape composables that take only a VocabularyBookUiState and one
 * callback. Kind 0 recomposes LandscapeVocabularyEmpty, and any other kind recomposes
 * LandscapeReviewBanner. The captured state, callback and flags are passed back unchanged on each
 * invoke.
 */
package ui.vocabulary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.reading.model.VocabularyBookUiState;

import kotlin.Unit;

/**
 * The fields are final and assigned only in the constructor, so every restart repeats the original
 * arguments.
 */
public final class StateWrapper implements Function2 {
    public final int kind;
    public final VocabularyBookUiState state;
    public final Function1 onValueChange;
    public final int flags;

    public StateWrapper(final VocabularyBookUiState state, final Function1 onValueChange, final int flags, final int kind) {
        this.kind = kind;
        this.state = state;
        this.onValueChange = onValueChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit instance = Unit.INSTANCE;
        final int kind = this.kind;
        final Function1 onValueChange = this.onValueChange;
        final VocabularyBookUiState state = this.state;
        final int flags = this.flags;
        // kind selects which composable this restart lambda recomposes
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Example: stored flags of 0 become 1 after OR-ing 0x1, and that value goes
                // through updateChangedFlags before reaching the composable.
                LandscapeVocabularyBookScreenKt.LandscapeVocabularyEmpty(state, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return instance;
            }
            default: {
                final Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Every kind other than 0 lands here, including values never passed in.
                LandscapeVocabularyBookScreenKt.LandscapeReviewBanner(state, onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return instance;
            }
        }
    }
}
