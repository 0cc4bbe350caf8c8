/*
 * Runs one captured composable as the body of a scoped layout slot. invoke sends slots 0 and 1 to
 * renderFlowRowContent and every other value, negatives included, to renderColumnContent. Each
 * helper switches on slotIndex again to pick a null-check name and a trace key. All branches share
 * one skip rule and call content with the fixed flag value 6, so slots differ only in receiver
 * type, null-check name and tracing.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Scoped slot content: slots 0 and 1 run in a FlowRow, the others in a column scope.
public final class SlotLambdaWrapper implements Function3 {
    /**
     * The inner composable; it is given only the composer and the value 6, never the layout scope.
     */
    public final Function2 content;
    /**
     * Fixed at construction; decides the scope type that invoke casts its first argument to, so a
     * scope of the other type throws ClassCastException.
     */
    public final int slotIndex;

    public SlotLambdaWrapper(Function2 content, int slot) {
        this.slotIndex = slot;
        this.content = content;
    }

    @Override
    public Object invoke(Object param1Object1, Object param1Object2, Object param1Object3) {
        switch (this.slotIndex) {
            case 0: {
                // Cases 0 and 1 cast to FlowRowScope, so for these slots the wrapper has to be
                // used as FlowRow content.
                renderFlowRowContent((FlowRowScope) param1Object1, (Composer) param1Object2, ((Number) param1Object3).intValue());
                break;
            }
            case 1: {
                renderFlowRowContent((FlowRowScope) param1Object1, (Composer) param1Object2, ((Number) param1Object3).intValue());
                break;
            }
            case 2: {
                // Cases 2 and 3 and the default share the ColumnScope cast; they differ only
                // inside renderColumnContent.
                renderColumnContent((ColumnScope) param1Object1, (Composer) param1Object2, ((Number) param1Object3).intValue());
                break;
            }
            case 3: {
                renderColumnContent((ColumnScope) param1Object1, (Composer) param1Object2, ((Number) param1Object3).intValue());
                break;
            }
            default: {
                renderColumnContent((ColumnScope) param1Object1, (Composer) param1Object2, ((Number) param1Object3).intValue());
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public final void renderFlowRowContent(FlowRowScope flowRowScope, Composer composer, int i) {
        switch (this.slotIndex) {
            case 0:
                // Throws with the receiver name if the scope is null, before any composition work.
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // Skips only when bit 0 (force) is clear, bit 4 is set and the composer allows
                // skipping; otherwise the content runs.
                if ((i & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1317449881, i, -1, "com.zaltabex.module_reading.ui.article.ArticleHighlightColorDialog.<anonymous>.<anonymous> (ArticleHighlightColorDialog.kt:116)");
                    }
                    // 6 is passed as the content's changed flags, whatever the incoming value.
                    this.content.invoke(composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            // Reached for slot 1, and for any other index if this method is called directly; it
            // differs from case 0 only in the trace key and label.
            default:
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((i & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1601570473, i, -1, "com.zaltabex.module_reading.ui.article.ArticleHeader.<anonymous>.<anonymous>.<anonymous> (ArticleReadingScreen.kt:1364)");
                    }
                    this.content.invoke(composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
        }
    }

    /**
     * Slots 2 and 3 check the receiver under one name, and all other indices under another; the
     * skip logic matches renderFlowRowContent.
     */
    public final void renderColumnContent(ColumnScope columnScope, Composer composer, int i) {
        switch (this.slotIndex) {
            case 2:
                Intrinsics.checkNotNullParameter(columnScope, "$this$ReadingModalBottomSheet");
                if ((i & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(263254754, i, -1, "com.zaltabex.module_reading.ui.article.ArticleReadingContent.<anonymous>.<anonymous>.<anonymous> (ArticleReadingScreen.kt:955)");
                    }
                    this.content.invoke(composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(columnScope, "$this$ReadingModalBottomSheet");
                if ((i & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(190217963, i, -1, "com.zaltabex.module_reading.ui.article.ArticleReadingContent.<anonymous>.<anonymous>.<anonymous> (ArticleReadingScreen.kt:945)");
                    }
                    this.content.invoke(composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            // Taken for slot 4 and above and for negative slots, and also for slots 0 or 1 if this
            // method is called directly.
            default:
                Intrinsics.checkNotNullParameter(columnScope, "$this$TabletActionArea");
                if ((i & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(508263682, i, -1, "com.zaltabex.module_reading.ui.vocabulary.VocabularyDetailScreen.<anonymous>.<anonymous> (VocabularyDetailScreen.kt:144)");
                    }
                    this.content.invoke(composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
        }
    }
}
