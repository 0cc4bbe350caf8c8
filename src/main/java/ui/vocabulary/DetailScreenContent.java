/*
 * Composable bottom-bar content for the vocabulary detail screen. It forwards the saved flag from
 * the state, the enabled flag and the two navigation callbacks captured at construction to
 * VocabularyDetailBottomBar. It also derives one more boolean from the word list and the current
 * index.
 */
package ui.vocabulary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.reading.viewmodel.VocabularyDetailUiState;

public final class DetailScreenContent implements Function2 {
    public final VocabularyDetailUiState $state;
    public final boolean $enabled;
    public final Function0 $onPrevious;
    public final Function0 $onNext;

    public DetailScreenContent(VocabularyDetailUiState vocabularyDetailUiState, boolean z, Function0 function0, Function0 function02) {
        this.$state = vocabularyDetailUiState;
        this.$enabled = z;
        this.$onPrevious = function0;
        this.$onNext = function02;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        // Skips the group when the low two bits read 2 and the composer allows skipping.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-485416354, flags, -1, "com.zaltabex.module_reading.ui.vocabulary.VocabularyDetailScreen.<anonymous>.<anonymous> (VocabularyDetailScreen.kt:136)");
            }
            VocabularyDetailUiState state = $state;
            boolean saved = state.isSaved;
            boolean enabled = $enabled;
            Function0 onPrevious = $onPrevious;
            Function0 onNext = $onNext;
            List wordIds = state.wordIds;
            vocabulary.VocabularyDetailScreenKt.VocabularyDetailBottomBar(saved, enabled, onPrevious, onNext,
                    !wordIds.isEmpty() && state.currentIndex < com.bytedance.sdk.openadsdk.o00000O_2.OooOoo0(wordIds), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
