/*
 * Draws the problem feedback form into the given Composer. It shows an article card when the state
 * has an article context, then a grid of every FeedbackType entry, a description field and an
 * image picker section, with section titles and spacers between them. Unlike the report form there
 * is no warning banner, so the card is drawn first, or the type section title if there is no card.
 * Values come from the captured ProblemFeedbackUiState. Three callbacks are derived from
 * onTypeSelected with 12, 13 and 14, and onSubmit is handed only to the image picker section.
 */
package feedback;

import app.bridge.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.bridge.Dp;

import kotlin.Unit;

import app.reading.article.ArticleHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * It is bound to one state and two callbacks at construction, and invoke may run any number of
 * times, reading the fields afresh each time.
 */
public final class OriginalProblemFeedbackContent implements Function2 {
    /**
     * This state supplies articleContext, selectedTypes, description and imagePaths.
     */
    public final ProblemFeedbackUiState $state;
    public final Function1 $onTypeSelected;
    public final Function0 $onSubmit;

    public OriginalProblemFeedbackContent(
            ProblemFeedbackUiState problemFeedbackState,
            Function1 function1,
            Function0 function0) {
        this.$state = problemFeedbackState;
        this.$onTypeSelected = function1;
        this.$onSubmit = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // For a mask whose low two bits are 2, such as 2 or 6, a skipping composer jumps to the
        // group end. For masks such as 0, 1 or 3 the body is drawn.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is opened only while it is on, and the matching check at the end closes it.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1951522082,
                        i,
                        -1,
                        "com.zaltabex.module_reading.ui.feedback.OriginalProblemFeedbackScreen.<anonymous> (FeedbackScreens.kt:48)"
                );
            }
            ProblemFeedbackUiState feedbackState = $state;
            FeedbackArticleContext feedbackArticleContext = feedbackState.articleContext;
            // The card sits in its own replace group, so a context appearing or disappearing does
            // not move the groups that follow it.
            composer.startReplaceGroup(-631533738);
            if (feedbackArticleContext != null) {
                FeedbackComponents.feedbackArticleCard(
                        "\u5f53\u524d\u6587\u7ae0",
                        feedbackArticleContext.articleTitle,
                        "\u5df2\u81ea\u52a8\u9644\u5e26\u6587\u7ae0\u4e0e\u5f53\u524d\u9605\u8bfb\u4f4d\u7f6e",
                        composer,
                        390
                );
                // The gap of 20 exists only with the card, so a state without an article context
                // starts directly at the type section title.
                ArticleHelpers.addSpacer(20, Modifier.Companion, composer, 6);
            }
            composer.endReplaceGroup();
            FeedbackComponents.feedbackSectionTitle("\u8bf7\u9009\u62e9\u95ee\u9898\u7c7b\u578b", composer, 6);
            SpacerKt.Spacer(
                    SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12)),
                    composer,
                    6
            );
            // Each callback is rebuilt only when onTypeSelected changes or nothing is remembered yet.
            composer.startReplaceGroup(-631518384);
            // changed() compares onTypeSelected with the value last seen at this slot. If it
            // changed, or nothing is stored yet, rememberCallback builds a new callback with 12.
            boolean typeCallbackChanged = composer.changed($onTypeSelected);
            Object rememberedTypeCallback = composer.rememberedValue();
            Function1 onTypeClick = (Function1) (typeCallbackChanged || rememberedTypeCallback == Composer.Companion.getEmpty()
                    ? ArticleHelpers.rememberCallback($onTypeSelected, 12, composer) : rememberedTypeCallback);
            composer.endReplaceGroup();
            // The grid always receives every FeedbackType entry, while selectedTypes carries the
            // current choice separately.
            FeedbackComponents.problemTypeGrid(
                    FeedbackType.getEntries(),
                    feedbackState.selectedTypes,
                    onTypeClick,
                    composer,
                    0
            );
            ArticleHelpers.addSpacer(24, Modifier.Companion, composer, 6);
            FeedbackComponents.feedbackSectionTitle("\u95ee\u9898\u63cf\u8ff0", composer, 6);
            SpacerKt.Spacer(
                    SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12)),
                    composer,
                    6
            );
            String description = feedbackState.description;
            composer.startReplaceGroup(-631508584);
            // The description callback also keys on onTypeSelected and is built with 13. A new
            // onTypeSelected therefore rebuilds this callback as well.
            boolean descriptionCallbackChanged = composer.changed($onTypeSelected);
            Object rememberedDescriptionCallback = composer.rememberedValue();
            Function1 onDescriptionChange = (Function1) (descriptionCallbackChanged || rememberedDescriptionCallback == Composer.Companion.getEmpty()
                    ? ArticleHelpers.rememberCallback($onTypeSelected, 13, composer) : rememberedDescriptionCallback);
            composer.endReplaceGroup();
            FeedbackComponents.feedbackDescriptionField(
                    description,
                    onDescriptionChange,
                    "\u8bf7\u63cf\u8ff0\u60a8\u9047\u5230\u7684\u95ee\u9898\uff0c\u4fbf\u4e8e\u6211\u4eec\u5c3d\u5feb\u5904\u7406",
                    null,
                    0.0F,
                    0L,
                    composer,
                    384,
                    56
            );
            ArticleHelpers.addSpacer(24, Modifier.Companion, composer, 6);
            FeedbackComponents.feedbackSectionTitle("\u6dfb\u52a0\u622a\u56fe\uff08\u9009\u586b\uff09", composer, 6);
            SpacerKt.Spacer(
                    SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12)),
                    composer,
                    6
            );
            composer.startReplaceGroup(-631495407);
            // The image callback follows the same rule with 14. All three callbacks in this body
            // depend on that single lambda.
            boolean imageCallbackChanged = composer.changed($onTypeSelected);
            Object rememberedImageCallback = composer.rememberedValue();
            Function1 onImageAction = (Function1) (imageCallbackChanged || rememberedImageCallback == Composer.Companion.getEmpty()
                    ? ArticleHelpers.rememberCallback($onTypeSelected, 14, composer) : rememberedImageCallback);
            composer.endReplaceGroup();
            FeedbackComponents.feedbackImagePickerSection(
                    feedbackState.imagePaths,
                    $onSubmit,
                    onImageAction,
                    composer,
                    0
            );
            // This closes the trace event that was opened only when tracing was on at the start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
