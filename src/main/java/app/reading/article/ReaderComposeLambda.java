/*
 * One Function2 class serves three composable bodies, selected by kind: 0 renders a label for an
 * article list state, 1 renders a dark-mode toggle row, and any other value renders the refund
 * screen for an activity. invoke unboxes the Composer and changed bits and passes them to
 * renderContent. Each branch applies the same skip check and trace bracketing. payload's type
 * depends on kind and each branch casts it, so a mismatched pair fails with a ClassCastException.
 */
package app.reading.article;

import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import ui.mine.ReadingSettingsComposables2;
import app.reading.viewmodel.ArticleListUiState;
import app.refund.ui.RefundScreenContent;
import app.refund.ui.RefundViewModel;
import app.refund.ui.SubmitStateObserver;
import app.tablet.widget.UserTabletScaffoldKt;
import ui.theme.ThemeKt;

import com.zaltabex.module_reading.ui.article.reader.ArticleReaderComposeLambda;
import com.zaltabex.module_user.ui.refund.RefundActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReaderComposeLambda implements Function2 {
    /**
     * Branch selector: 0 and 1 have fixed meanings, and every other value takes the refund branch.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * For kind 0 this is an ArticleListUiState, for kind 1 a Function1 callback, and for any other
     * kind a RefundActivity.
     */
    public final Object payload;

    public ReaderComposeLambda(int i, Object obj, boolean z) {
        this.kind = i;
        this.enabled = z;
        this.payload = obj;
    }

    /**
     * Fixes kind to 2, which reaches the default refund branch.
     */
    public ReaderComposeLambda(RefundActivity activity, boolean z) {
        this.kind = 2;
        this.payload = activity;
        this.enabled = z;
    }

    public final void renderContent(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1116410013, changed, -1, "com.zaltabex.module_reading.ui.article.TabletArticleListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabletArticleListScreen.kt:120)");
                }
                // With enabled set, the fixed label is shown as is. Otherwise the text wraps the
                // selected level, and a null selectedLevel falls back to a fixed string.
                String text = "全部搜索";
                if (!this.enabled) {
                    String str = ((ArticleListUiState) this.payload).selectedLevel;
                    if (str == null) {
                        str = "全部";
                    }
                    text = android.support.v4.media.OooO00o_2.OooOO0O("当前等级（", str, "）");
                }
                TextKt.Text__4IGK_g(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            case 1:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(613770256, changed, -1, "com.zaltabex.module_reading.ui.mine.ReadingSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReadingSettingsScreen.kt:134)");
                }
                // enabled is the toggle's current value, and payload is the callback the row
                // receives for changes.
                ReadingSettingsComposables2.readingToggleRow("深色模式", this.enabled, (Function1) this.payload, false, composer, 3078, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            default:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-279253498, changed, -1, "com.zaltabex.module_user.ui.refund.RefundActivity.onCreate.<anonymous> (RefundActivity.kt:78)");
                }
                // The local names do not match the view-model fields they collect: state holds
                // photoListRef, photoList holds reasonTextRef, and reasonText holds canSubmitRef.
                // Both content lambdas receive them in the order photoList, state, reasonText.
                State state = SnapshotStateKt.collectAsState(((RefundActivity) this.payload).getViewModel().photoListRef, null, composer, 0, 1);
                State photoList = SnapshotStateKt.collectAsState(((RefundActivity) this.payload).getViewModel().reasonTextRef, null, composer, 0, 1);
                State reasonText = SnapshotStateKt.collectAsState(((RefundActivity) this.payload).getViewModel().canSubmitRef, null, composer, 0, 1);
                State events = SnapshotStateKt.collectAsState(((RefundActivity) this.payload).getViewModel().events, null, null, composer, 48, 2);
                // The events value is cast to Boolean and later used as the effect key.
                Boolean value = (Boolean) events.getValue();
                // Observer is recreated only when the events state or the activity changes
                composer.startReplaceGroup(1470129129);
                boolean invalid = composer.changed(events) | composer.changedInstance((RefundActivity) this.payload);
                Object observer = composer.rememberedValue();
                // The Empty sentinel means nothing was remembered yet, as on first composition.
                // Either case builds a new observer and stores it.
                if (invalid || observer == Composer.Companion.getEmpty()) {
                    observer = new SubmitStateObserver(events, (RefundActivity) this.payload, null);
                    composer.updateRememberedValue(observer);
                }
                Function2 effect = (Function2) observer;
                composer.endReplaceGroup();
                // Keyed on the current Boolean, so the effect restarts with the remembered
                // observer whenever that value changes.
                EffectsKt.LaunchedEffect(value, effect, composer, 0);
                composer.startReplaceGroup(1470137029);
                // enabled chooses the tablet theme wrapper or the module theme. Both wrap content
                // built from the same three states and the activity.
                if (this.enabled) {
                    UserTabletScaffoldKt.UserTabletTheme((Function2) ComposableLambdaKt.rememberComposableLambda(2125692782, true, (Function2) new ArticleReaderComposeLambda(photoList, state, reasonText, (RefundActivity) this.payload), composer, 54), composer, 6);
                    // This path ends the trace and the replace group before returning early, so
                    // the group opened above is closed on both paths.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceGroup();
                    return;
                }
                composer.endReplaceGroup();
                ThemeKt.ModuleDevTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(413149269, true, (Function2) new RefundScreenContent(photoList, state, reasonText, (RefundActivity) this.payload), composer, 54), composer, 384, 3);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
