/*
 * Draws the top of the landscape report form: a warning banner, an optional card naming the
 * reported article, and the reason list. Every ReportReason entry is listed. The form's
 * selectedReasons mark the chosen entries, and a composer-cached wrapper around onReasonChange
 * handles taps.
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

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.reading.article.ArticleHelpers;

/* Article card and report reason section of the landscape content report screen. */
public final class LandscapeReasonLambda implements Function3 {
    /**
     * Report form snapshot: articleContext decides whether the article card appears, and
     * selectedReasons drives the list.
     */
    public final ContentReportUiState form;
    public final Function1 onReasonChange;

    public LandscapeReasonLambda(ContentReportUiState formState, Function1 function1) {
        this.form = formState;
        this.onReasonChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope LandscapeFeedbackFormScaffold = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        ReadingUtilsKt.checkNotNullParameter(LandscapeFeedbackFormScaffold, "$this$LandscapeFeedbackFormScaffold");
        // Redrawing is skipped only when the force bit 1 is clear, bit 16 is set and the composer
        // permits skipping.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-943887629, intValue, -1, "com.example.module_reading.ui.feedback.LandscapeContentReportScreen.<anonymous> (LandscapeContentReportScreen.kt:26)");
            }
            FeedbackComponents.contentReportWarningBanner(composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            ArticleHelpers.addSpacer(20, companion, composer, 6);
            ContentReportUiState feedbackFormState = this.form;
            FeedbackArticleContext feedbackArticleContext = feedbackFormState.articleContext;
            // The replace group wraps the conditional card, so the slots after it keep the same
            // position whether or not articleContext is null; with null, neither the card nor the
            // 24-unit gap is drawn.
            composer.startReplaceGroup(803452137);
            if (feedbackArticleContext != null) {
                // The card's subtitle tells the user that the article version and the current
                // reading position are attached automatically.
                FeedbackComponents.feedbackArticleCard("举报文章", feedbackArticleContext.articleTitle, "已自动附带文章版本和当前阅读位置", composer, 390);
                ArticleHelpers.addSpacer(24, companion, composer, 6);
            }
            composer.endReplaceGroup();
            FeedbackComponents.feedbackSectionTitle("请选择举报原因", composer, 6);
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(companion, Dp.constructor_impl(12)), composer, 6);
            kotlin.enums.EnumEntries entries = ReportReason.getEntries();
            composer.startReplaceGroup(803466795);
            // The wrapper, built with id 15, is kept in the composer and rebuilt only when
            // onReasonChange changes or the slot is empty.
            boolean changed = composer.changed(this.onReasonChange);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = ArticleHelpers.rememberCallback(this.onReasonChange, 15, composer);
            }
            composer.endReplaceGroup();
            FeedbackComponents.contentReportReasonList(entries, feedbackFormState.selectedReasons, (Function1) rememberedValue, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
