/*
 * Column content for the form's context side. When the UI state has an article context, it shows
 * an article card with the article title followed by a spacer. It then shows a section title and a
 * grid of every FeedbackType, with the selected ones taken from the state. Taps in the grid go
 * through a callback built from onToggle and cached across recompositions.
 */
package feedback;

import androidx.compose.foundation.layout.ColumnScope;
import app.bridge.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.bridge.Dp;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.reading.article.ArticleHelpers;

public final class ProblemTypeContent implements Function3 {
    public final ProblemFeedbackUiState $uiState;
    public final Function1 $onToggle;

    public ProblemTypeContent(ProblemFeedbackUiState problemFeedbackUiState, Function1 function1) {
        this.$uiState = problemFeedbackUiState;
        this.$onToggle = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer2 = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$LandscapeFeedbackFormScaffold");
        // Uses the same skip rule as the description column: bit 0 clear, bit 4 set and a composer
        // that allows skipping; for example 16 may skip, while 17 runs the body.
        if ((intValue & 17) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1458706862, intValue, -1, "com.example.module_reading.ui.feedback.LandscapeProblemFeedbackScreen.<anonymous> (LandscapeProblemFeedbackScreen.kt:26)");
            }
            ProblemFeedbackUiState uiState = this.$uiState;
            FeedbackArticleContext articleContext = uiState.articleContext;
            // The optional card sits inside its own replace group, so whether it is drawn does not
            // shift the slots used by the remembered callback below.
            composer2.startReplaceGroup(1988399390);
            if (articleContext != null) {
                FeedbackComponents.feedbackArticleCard("当前文章", articleContext.articleTitle, "已自动附带文章与当前阅读位置", composer2, 390);
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), composer2, 6);
            }
            composer2.endReplaceGroup();
            FeedbackComponents.feedbackSectionTitle("请选择问题类型", composer2, 6);
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12)), composer2, 6);
            EnumEntries<FeedbackType> entries = FeedbackType.getEntries();
            // ArticleHelpers.rememberCallback runs only when onToggle changed or the slot still holds
            // Composer.Empty. Otherwise the slot's value is reused.
            composer2.startReplaceGroup(1988413602);
            Function1 onToggle = this.$onToggle;
            boolean changed = composer2.changed(onToggle);
            Object rememberedValue = composer2.rememberedValue();
            Function1 toggleCallback = (Function1) (changed || rememberedValue == Composer.Companion.getEmpty()
                    ? ArticleHelpers.rememberCallback(onToggle, 18, composer2) : rememberedValue);
            composer2.endReplaceGroup();
            // Entries come in declaration order, so the grid follows the enum's order; the
            // selected set is read straight from uiState.
            FeedbackComponents.problemTypeGrid(entries, uiState.selectedTypes, toggleCallback, composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
