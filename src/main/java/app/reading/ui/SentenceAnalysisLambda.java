/*
 * Composable content lambda that shows WordMeaningPopupContent for a FavoriteSentenceDetailUiState
 * with four callbacks. invoke unboxes the composer and flags and hands them to render. render
 * either skips the group when nothing changed or emits the content between trace markers. The mode
 * only selects which trace key and label are reported; both branches render the same content.
 */
package app.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.viewmodel.FavoriteSentenceDetailUiState;

public final class SentenceAnalysisLambda implements Function2 {
    /**
     * 0 reports the first trace key and label; any other value reports the second.
     */
    public final int mode;
    public final FavoriteSentenceDetailUiState owner;
    public final Function0 onEdit;
    public final Function0 onShare;
    public final Function0 onDelete;
    public final Function0 onBack;

    public SentenceAnalysisLambda(FavoriteSentenceDetailUiState owner, Function0 onEdit, Function0 onShare, Function0 onDelete, Function0 onBack, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onBack = onBack;
    }

    public final void render(Composer composer, int changed) {
        switch (this.mode) {
            case 0: {
                // The low two bits of changed describe the parameters. With changed=2 and a
                // skipping composer the group is skipped; with changed=0 or changed=3 the content
                // is always emitted.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and end run only while tracing is active, and they are paired
                    // within the same branch so every started event is closed.
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1820378784, changed, -1, "com.zaltabex.module_reading.ui.favorite.SentenceAnalysisSection.<anonymous> (FavoriteSentenceDetailScreen.kt:380)");
                    // Passes 0 as the changed flags, so the callee gets no hint that its arguments
                    // are unchanged.
                    SentenceDetailScreenKt.WordMeaningPopupContent(this.owner, this.onEdit, this.onShare, this.onDelete, this.onBack, composer, 0);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                break;
            }
            default: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-310953296, changed, -1, "com.zaltabex.module_reading.ui.favorite.LandscapeSentenceDetail.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandscapeFavoriteSentencePane.kt:165)");
                    SentenceDetailScreenKt.WordMeaningPopupContent(this.owner, this.onEdit, this.onShare, this.onDelete, this.onBack, composer, 0);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        this.render((Composer)composerObj, ((Number)changedObj).intValue());
        return Unit.INSTANCE;
    }
}
