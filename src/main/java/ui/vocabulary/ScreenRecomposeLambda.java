/*
 * Restarts the landscape vocabulary detail composable when Compose recomposes its scope. The
 * lambda holds the state, the eight callbacks and the caller's changed flags, and invoke calls
 * LandscapeVocabularyDetail again with the same arguments and the current composer.
 */
package ui.vocabulary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.reading.viewmodel.VocabularyDetailUiState;

import kotlin.Unit;

public final class ScreenRecomposeLambda implements Function2 {
    public final int kind;
    public final VocabularyDetailUiState state;
    public final Function0 onBack;
    public final Function1 onSelectFilter;
    public final Function1 onQueryChange;
    public final Function0 onAddWord;
    public final Function0 onRefresh;
    public final Function1 onItemClick;
    public final Function0 onStartReview;
    public final int flags;
    public final Function0 onPlayAudio;

    /**
     * The order of parameters differs from the order of fields: function05 becomes onPlayAudio, i2
     * holds the changed flags and i3 selects kind.
     */
    public ScreenRecomposeLambda(VocabularyDetailUiState vocabularyDetailUiState, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function0 function03, Function1 function13, Function0 function04, Function0 function05, int i2, int i3) {
        this.kind = i3;
        this.state = vocabularyDetailUiState;
        this.onBack = function0;
        this.onSelectFilter = function1;
        this.onQueryChange = function12;
        this.onAddWord = function02;
        this.onRefresh = function03;
        this.onItemClick = function13;
        this.onStartReview = function04;
        this.onPlayAudio = function05;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches make the same call, and the boxed Integer argument is read but not used.
        switch (this.kind) {
            case 0:
                // ORing in 1 sets the lowest changed bit, which Compose treats as a forced
                // recomposition. For example, flags 6 become 7 before updateChangedFlags.
                LandscapeVocabularyDetailPaneKt.LandscapeVocabularyDetail(this.state, this.onBack, this.onSelectFilter, this.onQueryChange, this.onAddWord, this.onRefresh, this.onItemClick, this.onStartReview, this.onPlayAudio, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                LandscapeVocabularyDetailPaneKt.LandscapeVocabularyDetail(this.state, this.onBack, this.onSelectFilter, this.onQueryChange, this.onAddWord, this.onRefresh, this.onItemClick, this.onStartReview, this.onPlayAudio, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
