/*
 * Column content for the form's editor side: a titled description field bound to the UI state's
 * text, then a titled screenshot section listing the state's image paths. Both widgets report
 * edits through callbacks built from onEvent by ArticleHelpers.rememberCallback with different
 * tags. Each callback is cached in its own replace group, while adding an image calls onAddImage
 * directly. The UI state and both functions are fixed at construction, so new state needs a new
 * instance.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.reading.theme.ThemeColors;

import app.reading.article.ArticleHelpers;

public final class ProblemDescriptionContent implements Function3 {
    public final ProblemFeedbackUiState $uiState;
    public final Function1 $onEvent;
    public final Function0 $onAddImage;

    public ProblemDescriptionContent(ProblemFeedbackUiState problemFeedbackUiState, Function1 function1, Function0 function0) {
        this.$uiState = problemFeedbackUiState;
        this.$onEvent = function1;
        this.$onAddImage = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer2 = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$LandscapeFeedbackFormScaffold");
        // Skips when bit 0 is clear, bit 4 is set and the composer allows skipping; for example 16
        // may skip, while 17 or 0 runs the body.
        if ((intValue & 17) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-717209459, intValue, -1, "com.example.module_reading.ui.feedback.LandscapeProblemFeedbackScreen.<anonymous> (LandscapeProblemFeedbackScreen.kt:40)");
            }
            FeedbackComponents.feedbackSectionTitle("问题描述", composer2, 6);
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12)), composer2, 6);
            ProblemFeedbackUiState uiState = this.$uiState;
            String description = uiState.description;
            composer2.startReplaceGroup(1988423146);
            Function1 onEvent = this.$onEvent;
            // Rebuilt when onEvent differs from the last composition or the slot is empty;
            // otherwise the remembered callback is reused, so the field does not receive a new
            // lambda on every pass.
            boolean changed = composer2.changed(onEvent);
            Object rememberedValue = composer2.rememberedValue();
            Function1 descriptionCallback = (Function1) (changed || rememberedValue == Composer.Companion.getEmpty()
                    ? ArticleHelpers.rememberCallback(onEvent, 19, composer2) : rememberedValue);
            composer2.endReplaceGroup();
            FeedbackComponents.feedbackDescriptionField(description, descriptionCallback, "请描述您遇到的问题，便于我们尽快处理", null, Dp.constructor_impl(180), ThemeColors.getOverlayColor(), composer2, 24960, 8);
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24)), composer2, 6);
            FeedbackComponents.feedbackSectionTitle("添加截图（选填）", composer2, 6);
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12)), composer2, 6);
            composer2.startReplaceGroup(1988439363);
            // onEvent is compared again in this second group, which has its own slot, so the image
            // callback is cached independently of the description callback.
            boolean changed2 = composer2.changed(onEvent);
            Object rememberedValue2 = composer2.rememberedValue();
            Function1 imageCallback = (Function1) (changed2 || rememberedValue2 == Composer.Companion.getEmpty()
                    ? ArticleHelpers.rememberCallback(onEvent, 20, composer2) : rememberedValue2);
            composer2.endReplaceGroup();
            // The section shows exactly the paths stored in uiState; onAddImage is passed through
            // unwrapped, because no event is built for it here.
            FeedbackComponents.feedbackImagePickerSection(uiState.imagePaths, this.$onAddImage, imageCallback, composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
