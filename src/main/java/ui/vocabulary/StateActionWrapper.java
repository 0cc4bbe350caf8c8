/*
 * Restart lambda for the vocabulary book composables. It captures a VocabularyBookUiState, an
 * enabled flag, a click callback, a value-change callback and the caller's changed flags. When
 * invoked with a Composer, it calls the composable chosen by kind with those same arguments: kind
 * 0 calls LandscapeVocabularyBookScreen, and every other kind calls AdaptiveVocabularyBookContent.
 */
package ui.vocabulary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.reading.model.VocabularyBookUiState;

import kotlin.Unit;

/**
 * Every field is final and set once in the constructor, so each restart repeats the arguments of
 * the original call.
 */
public final class StateActionWrapper implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final VocabularyBookUiState state;
    /**
     * The changed flags of the original call, resent with bit 0 set on every restart.
     */
    public final int flags;

    public StateActionWrapper(final VocabularyBookUiState state, final boolean enabled, final Function0 onClick, final Function1 onValueChange, final int flags, final int kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit instance = Unit.INSTANCE;
        final int kind = this.kind;
        final int flags = this.flags;
        // kind selects which composable this restart lambda recomposes
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // flags | 0x1 sets the lowest bit, so stored flags of 6 become 7 before
                // updateChangedFlags derives the mask handed to the composable.
                LandscapeVocabularyBookScreenKt.LandscapeVocabularyBookScreen(this.state, this.enabled, this.onClick, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return instance;
            }
            case 1: {
                final Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                VocabularyBookContentKt.AdaptiveVocabularyBookContent(this.state, this.enabled, this.onClick, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return instance;
            }
            // Kind 1 and any unlisted kind reach the same AdaptiveVocabularyBookContent call, so
            // an unknown kind does not throw.
            default: {
                final Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                VocabularyBookContentKt.AdaptiveVocabularyBookContent(this.state, this.enabled, this.onClick, this.onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
                return instance;
            }
        }
    }
}
