/*
 * Draws the optional description field and the screenshot picker inside the landscape report
 * scaffold's column. State is read from the stored form each time it runs. The description
 * callback is wrapped twice through ArticleHelpers.rememberCallback, and each wrapper is cached in
 * a composer slot, so it survives recompositions and is rebuilt only when the callback object
 * changes. The screenshot-add callback is passed through unwrapped.
 */
package feedback;

import app.util.ReadingUtilsKt;

import androidx.compose.foundation.layout.ColumnScope;
import app.bridge.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.bridge.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.reading.article.ArticleHelpers;
import app.reading.theme.ThemeColors;

/* Description and screenshot section of the landscape content report screen. */
public final class LandscapeDescriptionLambda implements Function3 {
    /**
     * Report form snapshot: its description fills the text field and its imagePaths feed the
     * picker.
     */
    public final ContentReportUiState form;
    public final Function1 onDescriptionChange;
    public final Function0 onScreenshotAdd;

    public LandscapeDescriptionLambda(ContentReportUiState formState, Function1 function1, Function0 function0) {
        this.form = formState;
        this.onDescriptionChange = function1;
        this.onScreenshotAdd = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope LandscapeFeedbackFormScaffold = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        ReadingUtilsKt.checkNotNullParameter(LandscapeFeedbackFormScaffold, "$this$LandscapeFeedbackFormScaffold");
        // The whole section is skipped only when the force bit (1) is clear, bit 16 is set and the
        // composer allows skipping; a mask of 16 skips, while 17 gives 17 & 17 = 17 and redraws.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1980898030, intValue, -1, "com.example.module_reading.ui.feedback.LandscapeContentReportScreen.<anonymous> (LandscapeContentReportScreen.kt:42)");
            }
            FeedbackComponents.feedbackSectionTitle("补充说明（选填）", composer, 6);
            Modifier.Companion companion = Modifier.Companion;
            ArticleHelpers.addSpacer(12, companion, composer, 6);
            ContentReportUiState feedbackFormState = this.form;
            String description = feedbackFormState.description;
            // Each remembered wrapper sits in its own replace group, so its slot position stays
            // fixed. It is rebuilt when onDescriptionChange differs from the last composition, or
            // when the slot is still empty on the first run.
            composer.startReplaceGroup(803476465);
            boolean changed = composer.changed(this.onDescriptionChange);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = ArticleHelpers.rememberCallback(this.onDescriptionChange, 16, composer);
            }
            composer.endReplaceGroup();
            String placeholder = "请补充说明举报原因，便于审核人员判断";
            // The field gets a 180 dp height and the theme's overlay color; the placeholder asks
            // the user to explain the report reason for the reviewers.
            FeedbackComponents.feedbackDescriptionField(description, (Function1) rememberedValue, placeholder, null, Dp.constructor_impl(180), ThemeColors.getOverlayColor(), composer, 24960, 8);
            ArticleHelpers.addSpacer(24, companion, composer, 6);
            FeedbackComponents.feedbackSectionTitle("添加截图（选填）", composer, 6);
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(12)), composer, 6);
            composer.startReplaceGroup(803492618);
            // A second wrapper is again keyed on onDescriptionChange but built with id 17, and it
            // becomes the picker's third callback.
            boolean changed2 = composer.changed(this.onDescriptionChange);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = ArticleHelpers.rememberCallback(this.onDescriptionChange, 17, composer);
            }
            composer.endReplaceGroup();
            FeedbackComponents.feedbackImagePickerSection(feedbackFormState.imagePaths, this.onScreenshotAdd, (Function1) rememberedValue2, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
