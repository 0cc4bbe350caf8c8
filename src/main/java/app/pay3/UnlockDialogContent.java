/*
 * Builds the article unlock dialog's Compose content in two layers selected by classId. Any id
 * other than 0 wraps the content in ReadingTheme and hands it a remembered composable lambda,
 * which is this class with id 0. Id 0 reads the dialog's result, shown and dismissing states,
 * takes the daily limit from the VIP config, and calls ArticleUnlockDialogContent with three
 * dialog actions. Both layers skip themselves when Compose reports that nothing changed.
 */
package app.pay3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import app.reading.theme.ReadingThemeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import vip.ui.VipConfigs;

public final class UnlockDialogContent implements Function2 {
    public final int classId;
    public final ArticleUnlockDialog dialog;

    public UnlockDialogContent(ArticleUnlockDialog articleUnlockDialog, int i) {
        this.classId = i;
        this.dialog = articleUnlockDialog;
    }

    public final void render(Composer composer, int changed) {
        ArticleUnlockDialog dialog = this.dialog;
        switch (this.classId) {
            case 0:
                // The low two bits of changed equal 2 when the caller reports no change, and then
                // the group is skipped if the composer allows skipping. Example: changed = 2 while
                // skipping leads to skipToGroupEnd; changed = 0 draws the content.
                if ((changed & 3) != 2 || !composer.getSkipping()) {

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1786682712, changed, -1, "com.zaltabex.module_reading.pay.ArticleUnlockDialog.onCreate.<anonymous>.<anonymous>.<anonymous> (ArticleUnlockDialog.kt:85)");
                    }
                    // Reading these State values during composition subscribes this block, so a
                    // change to any of them recomposes the dialog with the new values.
                    Integer currentUnlockedCount = (Integer) dialog.resultState.getValue();
                    int limit = VipConfigs.getVipConfig().articlePerDay;
                    boolean isShown = (Boolean) dialog.isShown.getValue();
                    boolean isDismissing = (Boolean) dialog.isDismissing.getValue();

                    // Each action is remembered in its own replace group and rebuilt only when the
                    // dialog instance changes or nothing is remembered yet. Recompositions
                    // therefore pass the same lambda objects and the content can skip. Every
                    // startReplaceGroup must be paired with endReplaceGroup.
                    composer.startReplaceGroup(786884354);
                    boolean changedInstance = composer.changedInstance(dialog);
                    Object firstAction = composer.rememberedValue();
                    if (changedInstance || firstAction == Composer.Companion.getEmpty()) {
                        firstAction = new DialogActionRef(dialog, 0);
                        composer.updateRememberedValue(firstAction);
                    }
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(786885730);
                    boolean changedInstance1 = composer.changedInstance(dialog);
                    Object secondAction = composer.rememberedValue();
                    if (changedInstance1 || secondAction == Composer.Companion.getEmpty()) {
                        secondAction = new DialogActionRef(dialog, 1);
                        composer.updateRememberedValue(secondAction);
                    }
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(786887201);
                    boolean changedInstance2 = composer.changedInstance(dialog);
                    Object thirdAction = composer.rememberedValue();
                    if (changedInstance2 || thirdAction == Composer.Companion.getEmpty()) {
                        thirdAction = new DialogActionRef(dialog, 2);
                        composer.updateRememberedValue(thirdAction);
                    }
                    composer.endReplaceGroup();

                    // Passing 0 as the changed flags leaves the content to compare every argument
                    // itself.
                    ArticleUnlockDialogContentKt.ArticleUnlockDialogContent(currentUnlockedCount, limit, isShown, isDismissing, (Function0) firstAction, (Function0) secondAction, (Function0) thirdAction, composer, 0);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            default:
                if ((changed & 3) != 2 || !composer.getSkipping()) {

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(417500462, changed, -1, "com.zaltabex.module_reading.pay.ArticleUnlockDialog.onCreate.<anonymous>.<anonymous> (ArticleUnlockDialog.kt:84)");
                    }
                    // The key 1786682712 equals the trace key of the id 0 layer, and
                    // rememberComposableLambda keeps one lambda instance under that key across
                    // recompositions.
                    ReadingThemeKt.ReadingTheme((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1786682712, true, new UnlockDialogContent(dialog, 0), composer, 54), composer, 6);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
