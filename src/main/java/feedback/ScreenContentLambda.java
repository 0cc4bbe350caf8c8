/*
 * Hosts four Compose bodies behind one Function3, and the classId set at construction chooses
 * between them. Ids 0 and 1 measure the available box and pick a compact or wide variant of the
 * content report or problem feedback screen. Id 2 fills the Mine screen's preferences card with
 * action rows. Id 3 builds the article share scaffold through boxContent's default branch. The
 * four loosely typed fields take a different role for each id, and each constructor fixes which
 * role each field plays.
 */
package feedback;

import kotlin.Function;
import app.util.BaseEncoder;
import app.util.ContentReportScreenKt;
import app.util.ReadingUtilsKt;

import android.support.v4.media.OooO00o_2;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import app.bridge.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import app.bridge.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import ui.mine.LandscapeMineScreenKt;
import ui.mine.ScreenTopBarContent;

import app.share.poster.ArticleShareButtons;
import app.share.poster.ArticleSharePosterModel;
import app.share.poster.ArticleShareScreenContent;

import app.reading.theme.ThemeColors;

import kotlinx.coroutines.CoroutineScope;

/* Composable body shared by the feedback, content report, mine and article share screens; classId selects which one. */
public final class ScreenContentLambda implements Function3 {
    /**
     * Fixed per instance: 2 and 3 come from the dedicated constructors, and any other value from
     * the first one.
     */
    public final int classId;
    /**
     * UI state for ids 0 and 1, the sync-data click for id 2, and the second share callback for id
     * 3.
     */
    public final Object callback;
    /**
     * Event handler for ids 0 and 1, the reading-history click for id 2, and the first share
     * callback for id 3.
     */
    public final Function action;
    /**
     * Primary click for ids 0 and 1, the pronunciation-settings row for id 2, and the top bar
     * callback for id 3.
     */
    public final Function0 onPrimaryClick;
    /**
     * Secondary click for ids 0 and 1, the reading-settings row for id 2, and the poster model for
     * id 3.
     */
    public final Object onSecondaryClick;

    /**
     * Pass only 0 or 1 here. For 0 the state must be a ContentReportUiState and for 1 a
     * ProblemFeedbackUiState, because boxContent casts callback to that type. Any other id routes to
     * a branch that casts these fields to other types.
     */
    public ScreenContentLambda(Object obj, Function1 function1, Function0 function0, Function0 function02, int i) {
        // Arguments are stored in the same order that boxContent later passes them to the chosen
        // screen: state, event handler, primary click, secondary click.
        this.classId = i;
        this.callback = obj;
        this.action = function1;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
    }

    /**
     * Arguments map to the card rows from top to bottom: pronunciation settings, reading settings,
     * sync data, reading history.
     */
    public ScreenContentLambda(Function0 function0, Function0 function02, Function0 function03, Function0 function04) {
        this.classId = 2;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.callback = function03;
        this.action = function04;
    }

    /**
     * Takes the top-bar callback, two share callbacks handed to both the buttons and the content,
     * and the poster model that only the content uses.
     */
    public ScreenContentLambda(Function0 function0, Function1 function1, Function1 function12, ArticleSharePosterModel articleSharePosterModel) {
        this.classId = 3;
        this.onPrimaryClick = function0;
        this.action = function1;
        this.callback = function12;
        this.onSecondaryClick = articleSharePosterModel;
    }

    /* Wide landscape sizes (at least 860x500 dp and wider than tall) get the landscape layout. */
    public final void boxContent(BoxWithConstraintsScope BoxWithConstraints, Composer composer, int intValue) {
        // Id 2 never reaches this method because invoke handles it itself, so the default branch
        // serves id 3 and any other id outside 0 to 2.
        switch (this.classId) {
            case 0:
                ReadingUtilsKt.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                // When both receiver bits (2 and 4) are clear, the receiver's change state is
                // unknown, so the composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(BoxWithConstraints) ? 4 : 2;
                }
                // The mask 19 keeps the force bit, the receiver bits and bit 16, and skipping
                // needs exactly 18: receiver unchanged and nothing forced. A changed receiver
                // gives 4 | 16 = 20, and 20 & 19 = 16, so the screen redraws.
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(211832392, intValue, -1, "com.example.module_reading.ui.feedback.ContentReportScreen.<anonymous> (FeedbackScreens.kt:97)");
                    }
                    // The compact branch is taken when any test fails. At 800 x 600 the width test
                    // fails and at 900 x 900 the width > height test fails, so both give
                    // OriginalContentReportScreen; 1000 x 600 passes all three tests and gets
                    // ContentReportScreen.
                    if (Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxWidth_D9Ej5fM(BoxWithConstraints), Dp.constructor_impl(860)) < 0 || Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxHeight_D9Ej5fM(BoxWithConstraints), Dp.constructor_impl(500)) < 0 || Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxWidth_D9Ej5fM(BoxWithConstraints), app.bridge.BoxWithConstraintsScope.getMaxHeight_D9Ej5fM(BoxWithConstraints)) <= 0) {
                        // The two variants use different group keys, so the composer drops one
                        // variant's slots when the size crosses the threshold.
                        composer.startReplaceGroup(1917722971);
                        FeedbackScreensKt.OriginalContentReportScreen((ContentReportUiState) this.callback, (Function1) this.action, this.onPrimaryClick, (Function0) this.onSecondaryClick, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1917720412);
                        ContentReportScreenKt.ContentReportScreen((ContentReportUiState) this.callback, (Function1) this.action, this.onPrimaryClick, (Function0) this.onSecondaryClick, composer, 0);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            case 1:
                ReadingUtilsKt.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(BoxWithConstraints) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1983653814, intValue, -1, "com.example.module_reading.ui.feedback.ProblemFeedbackScreen.<anonymous> (FeedbackScreens.kt:26)");
                    }
                    // Same size rule as the content report: for example, 1200 x 800 opens
                    // BaseEncoder.FeedbackScreen, and 860 x 860 opens the original problem
                    // feedback screen.
                    if (Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxWidth_D9Ej5fM(BoxWithConstraints), Dp.constructor_impl(860)) < 0 || Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxHeight_D9Ej5fM(BoxWithConstraints), Dp.constructor_impl(500)) < 0 || Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxWidth_D9Ej5fM(BoxWithConstraints), app.bridge.BoxWithConstraintsScope.getMaxHeight_D9Ej5fM(BoxWithConstraints)) <= 0) {
                        composer.startReplaceGroup(-1019151340);
                        FeedbackScreensKt.OriginalProblemFeedbackScreen((ProblemFeedbackUiState) this.callback, (Function1) this.action, this.onPrimaryClick, (Function0) this.onSecondaryClick, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1019153963);
                        BaseEncoder.FeedbackScreen((ProblemFeedbackUiState) this.callback, (Function1) this.action, this.onPrimaryClick, (Function0) this.onSecondaryClick, composer, 0);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            default:
                ReadingUtilsKt.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(BoxWithConstraints) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1981274357, intValue, -1, "com.example.module_reading.ui.share.ArticleShareScreen.<anonymous> (ArticleShareScreen.kt:60)");
                    }
                    // One remembered graphics layer is handed to both the buttons and the content,
                    // so both work on the same layer.
                    GraphicsLayer graphicsLayer = GraphicsLayerScopeKt.rememberGraphicsLayer(composer, 0);
                    // The value returned by OooO00o_2.OooO0OO for a composition coroutine scope
                    // with an empty context is stored in this slot only while the slot is empty,
                    // so the same scope is reused on every recomposition.
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = OooO00o_2.OooO0OO(EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer), composer);
                    }
                    // The cast relies on that stored value being a
                    // CompositionScopedCoroutineScopeCanceller.
                    CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedValue).getCoroutineScope();
                    // The tablet layout needs this boolean resource to be true as well as the size
                    // rule; with the resource false, z is false even at 1200 x 800.
                    boolean booleanResource = PrimitiveResources_androidKt.booleanResource(com.dorvero.ph.R.bool.reading_share_tablet_layout, composer, 0);
                    boolean z = booleanResource && Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxWidth_D9Ej5fM(BoxWithConstraints), Dp.constructor_impl(860)) >= 0 && Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxHeight_D9Ej5fM(BoxWithConstraints), Dp.constructor_impl(500)) >= 0 && Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxWidth_D9Ej5fM(BoxWithConstraints), app.bridge.BoxWithConstraintsScope.getMaxHeight_D9Ej5fM(BoxWithConstraints)) > 0;
                    long containerColor = ThemeColors.getBackgroundColor();
                    // The two Function2 slots come from ScreenTopBarContent and
                    // ArticleShareButtons, and the Function3 slot from ArticleShareScreenContent.
                    // Each gets z, so all three agree on the layout, and the buttons and content
                    // share the layer, the scope and both callbacks. rememberComposableLambda
                    // caches each lambda under its key across recompositions.
                    ScaffoldKt.Scaffold_TvnljyQ(null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1300122063, true, new ScreenTopBarContent(z, this.onPrimaryClick), composer, 54), (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(299066192, true, new ArticleShareButtons(z, coroutineScope, graphicsLayer, (Function1) this.action, (Function1) this.callback), composer, 54), null, null, 0, containerColor, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1819739930, true, new ArticleShareScreenContent(z, (ArticleSharePosterModel) this.onSecondaryClick, graphicsLayer, coroutineScope, (Function1) this.action, (Function1) this.callback), composer, 54), composer, 805306800, 441);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                // Ids 0 and 1 unbox the mask and delegate to boxContent, whose receiver is a
                // box-with-constraints scope.
                boxContent((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 1:
                boxContent((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 2: {
                ColumnScope LandscapeMineCard = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                ReadingUtilsKt.checkNotNullParameter(LandscapeMineCard, "$this$LandscapeMineCard");
                // Same skip rule as the landscape form sections: a mask of 16 skips, and any mask
                // with bit 1 set redraws.
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(990420147, intValue2, -1, "com.example.module_reading.ui.mine.LandscapeMineScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandscapeMineScreen.kt:77)");
                    }
                    // Under its preferences-and-data heading the card lists pronunciation
                    // settings, reading settings, the theme row, sync data and reading history,
                    // with a divider between each pair of rows.
                    LandscapeMineScreenKt.LandscapeMineHeading("偏好与数据", composer2, 6);
                    LandscapeMineScreenKt.LandscapeMineAction(com.dorvero.ph.R.mipmap.icon_ypbfsz, "发音设置", this.onPrimaryClick, null, false, 0.0f, composer2, 48, 56);
                    LandscapeMineScreenKt.LandscapeMineDivider(composer2, 0);
                    LandscapeMineScreenKt.LandscapeMineAction(com.dorvero.ph.R.drawable.ic_reading_settings, "阅读设置", (Function0) this.onSecondaryClick, null, false, 0.0f, composer2, 48, 56);
                    LandscapeMineScreenKt.LandscapeMineDivider(composer2, 0);
                    LandscapeMineScreenKt.LandscapeMineTheme(composer2, 0);
                    LandscapeMineScreenKt.LandscapeMineDivider(composer2, 0);
                    LandscapeMineScreenKt.LandscapeMineAction(com.dorvero.ph.R.drawable.ic_sync_data, "同步数据", (Function0) this.callback, null, false, 0.0f, composer2, 48, 56);
                    LandscapeMineScreenKt.LandscapeMineDivider(composer2, 0);
                    LandscapeMineScreenKt.LandscapeMineAction(com.dorvero.ph.R.drawable.ic_reading_history, "阅读记录", (Function0) this.action, null, false, 0.0f, composer2, 48, 56);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            }
            default:
                // Id 3 and any other value outside 0 to 2 land here, and boxContent's default
                // branch then builds the share screen.
                boxContent((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }
}
