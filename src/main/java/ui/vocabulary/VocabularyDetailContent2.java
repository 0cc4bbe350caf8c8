/*
 * Builds the body of a vocabulary detail screen from captured state, and draws nothing until a
 * local vocabulary item is present. With an item, it remembers a content lambda holding the UI
 * state, the mastered flag and the add and mark-mastered actions. It then shows that content
 * directly or wraps it in a tablet action area, depending on showBottomBar.
 */
package ui.vocabulary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zaltabex.module_reading.data.local.LocalVocabularyItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.reading.content.VocabularyScreenContent2;
import app.reading.viewmodel.VocabularyDetailUiState;
import kotlin.Unit;
import reading.ui.components.TabletAuxiliaryLayoutKt;

public final class VocabularyDetailContent2 implements Function2 {
    /**
     * Only checked for null here; none of its fields are read.
     */
    public final LocalVocabularyItem item;
    public final boolean showBottomBar;
    public final VocabularyDetailUiState state;
    public final boolean mastered;
    public final Function0 onAddToVocabulary;
    public final Function0 onMarkMastered;

    public VocabularyDetailContent2(LocalVocabularyItem item, boolean showBottomBar, VocabularyDetailUiState state,
            boolean mastered, Function0 onAddToVocabulary, Function0 onMarkMastered) {
        this.item = item;
        this.showBottomBar = showBottomBar;
        this.state = state;
        this.mastered = mastered;
        this.onAddToVocabulary = onAddToVocabulary;
        this.onMarkMastered = onMarkMastered;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1704804862, changed, -1, "com.zaltabex.module_reading.ui.vocabulary.VocabularyDetailScreen.<anonymous> (VocabularyDetailScreen.kt:134)");
            }
            // A null item leaves this group empty, so not even the content lambda is remembered.
            if (this.item != null) {
                // Remembering keeps the same lambda instance across recompositions of this group
                // instead of building a new one each time.
                Function2 content = ComposableLambdaKt.rememberComposableLambda(-485416354, true,
                        new DetailScreenContent(this.state, this.mastered, this.onAddToVocabulary, this.onMarkMastered), composer, 54);
                if (this.showBottomBar) {
                    // Each branch opens its own replace group with a distinct key, so toggling
                    // showBottomBar replaces the previous subtree rather than reusing its slots.
                    composer.startReplaceGroup(577426269);
                    TabletAuxiliaryLayoutKt.tabletActionArea(ComposableLambdaKt.rememberComposableLambda(508263682, true,
                            new VocabularyScreenContent2(content, 4), composer, 54), composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(577427912);
                    // Here the content is drawn in place, with no surrounding action area.
                    content.invoke(composer, 6);
                    composer.endReplaceGroup();
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
