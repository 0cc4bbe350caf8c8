/*
 * Draws the content report form into the given Composer, from top to bottom: a warning banner,
 * then an article card if the state has an article context, then a list of every ReportReason, a
 * description field and an image picker section. Section titles and spacers separate these parts.
 * Values come from the captured ContentReportUiState. User actions leave through three callbacks,
 * each derived from onReasonSelected, and through onSubmit, which is handed only to the image
 * picker section. The whole body is skipped when the mask and the composer allow it.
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
 * Its fields are fixed at construction, so each invoke redraws the same state and callbacks.
 */
public final class OriginalContentReportContent implements Function2 {
    /**
     * Each invoke reads articleContext, selectedReasons, description and imagePaths from this
     * state.
     */
    public final ContentReportUiState $state;
    public final Function1 $onReasonSelected;
    public final Function0 $onSubmit;

    public OriginalContentReportContent(
            ContentReportUiState feedbackFormState,
            Function1 function1,
            Function0 function0) {
        this.$state = feedbackFormState;
        this.$onReasonSelected = function1;
        this.$onSubmit = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // The body is skipped only when the low two bits of the mask equal 2 and the composer is
        // skipping. For i = 6, 6 & 3 = 2, so it may be skipped; for i = 0, 1 or 3 it is always
        // drawn.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start here and the trace end below are guarded by the same check, so no
            // event is opened while tracing is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1402889804,
                        i,
                        -1,
                        "com.zaltabex.module_reading.ui.feedback.OriginalContentReportScreen.<anonymous> (FeedbackScreens.kt:119)"
                );
            }
            FeedbackComponents.contentReportWarningBanner(composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            ArticleHelpers.addSpacer(20, companion, composer, 6);
            ContentReportUiState feedbackFormState = $state;
            FeedbackArticleContext feedbackArticleContext = feedbackFormState.articleContext;
            // The conditional card gets its own replace group, so an article context that turns
            // null or non-null changes only this group and leaves the later groups' slots in
            // place.
            composer.startReplaceGroup(1185189537);
            if (feedbackArticleContext != null) {
                FeedbackComponents.feedbackArticleCard(
                        "\u4e3e\u62a5\u6587\u7ae0",
                        feedbackArticleContext.articleTitle,
                        "\u5df2\u81ea\u52a8\u9644\u5e26\u6587\u7ae0\u7248\u672c\u548c\u5f53\u524d\u9605\u8bfb\u4f4d\u7f6e",
                        composer,
                        390
                );
                // Because the spacer sits inside the branch, a missing article removes the card
                // and its gap of 20 together.
                ArticleHelpers.addSpacer(20, companion, composer, 6);
            }
            composer.endReplaceGroup();
            FeedbackComponents.feedbackSectionTitle("\u8bf7\u9009\u62e9\u4e3e\u62a5\u539f\u56e0", composer, 6);
            SpacerKt.Spacer(
                    SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(12)),
                    composer,
                    6
            );
            // Each callback is rebuilt only when onReasonSelected changes or nothing is remembered yet.
            composer.startReplaceGroup(1185205337);
            // changed() tells whether onReasonSelected differs from the value last seen at this
            // slot. Together with the getEmpty test, it decides between the stored value and a new
            // callback from rememberCallback built with 9.
            boolean reasonCallbackChanged = composer.changed($onReasonSelected);
            Object rememberedReasonCallback = composer.rememberedValue();
            Function1 onReasonClick = (Function1) (reasonCallbackChanged || rememberedReasonCallback == Composer.Companion.getEmpty()
                    ? ArticleHelpers.rememberCallback($onReasonSelected, 9, composer) : rememberedReasonCallback);
            composer.endReplaceGroup();
            // The list always receives every ReportReason entry in declaration order. Which
            // entries are selected is passed separately in selectedReasons.
            FeedbackComponents.contentReportReasonList(
                    ReportReason.getEntries(),
                    feedbackFormState.selectedReasons,
                    onReasonClick,
                    composer,
                    0
            );
            ArticleHelpers.addSpacer(24, companion, composer, 6);
            FeedbackComponents.feedbackSectionTitle("\u8865\u5145\u8bf4\u660e\uff08\u9009\u586b\uff09", composer, 6);
            SpacerKt.Spacer(
                    SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(12)),
                    composer,
                    6
            );
            String description = feedbackFormState.description;
            composer.startReplaceGroup(1185215263);
            // This callback also keys on onReasonSelected and is built from it with 10. Replacing
            // that one lambda therefore rebuilds all three callbacks in this body.
            boolean descriptionCallbackChanged = composer.changed($onReasonSelected);
            Object rememberedDescriptionCallback = composer.rememberedValue();
            Function1 onDescriptionChange = (Function1) (descriptionCallbackChanged || rememberedDescriptionCallback == Composer.Companion.getEmpty()
                    ? ArticleHelpers.rememberCallback($onReasonSelected, 10, composer) : rememberedDescriptionCallback);
            composer.endReplaceGroup();
            FeedbackComponents.feedbackDescriptionField(
                    description,
                    onDescriptionChange,
                    "\u8bf7\u8865\u5145\u8bf4\u660e\u4e3e\u62a5\u539f\u56e0\uff0c\u4fbf\u4e8e\u5ba1\u6838\u4eba\u5458\u5224\u65ad",
                    null,
                    0.0F,
                    0L,
                    composer,
                    384,
                    56
            );
            ArticleHelpers.addSpacer(24, companion, composer, 6);
            FeedbackComponents.feedbackSectionTitle("\u6dfb\u52a0\u622a\u56fe\uff08\u9009\u586b\uff09", composer, 6);
            SpacerKt.Spacer(
                    SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(12)),
                    composer,
                    6
            );
            composer.startReplaceGroup(1185228376);
            // The same pattern applies here with 11, and the result goes to the image picker
            // section next to onSubmit.
            boolean imageCallbackChanged = composer.changed($onReasonSelected);
            Object rememberedImageCallback = composer.rememberedValue();
            Function1 onImageAction = (Function1) (imageCallbackChanged || rememberedImageCallback == Composer.Companion.getEmpty()
                    ? ArticleHelpers.rememberCallback($onReasonSelected, 11, composer) : rememberedImageCallback);
            composer.endReplaceGroup();
            FeedbackComponents.feedbackImagePickerSection(
                    feedbackFormState.imagePaths,
                    $onSubmit,
                    onImageAction,
                    composer,
                    0
            );
            // This closes the trace event opened above. The skip branch opens no event, so it
            // closes none.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
