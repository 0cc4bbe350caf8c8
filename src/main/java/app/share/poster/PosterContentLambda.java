/*
 * Supplies the composable content of the poster share screen in two nested layers. The kind 1
 * instance, created by the fragment, wraps a kind 0 instance in ReadingTheme; the kind 0 instance
 * remembers the back, save and share callbacks and passes them with the poster model to
 * ArticleShareScreen. The callbacks are kept across recompositions and rebuilt only when the
 * activity or view instance changes, so the screen keeps seeing the same callback objects. invoke
 * is the Function2 entry point that receives a Composer and a change mask.
 */
package app.share.poster;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import app.reading.theme.ReadingThemeKt;

import feedback.FinishActivityAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PosterContentLambda implements Function2 {
    /**
     * 1 for the outer themed layer, 0 for the inner screen layer; any value other than 0 acts as
     * the outer layer.
     */
    public final int kind;
    public final ArticleSharePosterModel model;
    public final FragmentActivity activity;
    /**
     * Captured so that a new view instance rebuilds the save and share callbacks.
     */
    public final ComposeView view;

    public PosterContentLambda(ArticleSharePosterModel model, FragmentActivity activity, ComposeView view, int kind) {
        this.kind = kind;
        this.model = model;
        this.activity = activity;
        this.view = view;
    }

    public final void render(Composer $composer, int $changed) {
        int kind = this.kind;
        FragmentActivity activity = this.activity;
        ComposeView view = this.view;
        switch(kind){
            case 0:
                // When the low two bits of $changed equal 2 and the composer allows skipping,
                // nothing is emitted and the group is jumped over.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1153964595, $changed, -1, "com.zaltabex.module_reading.ui.share.ArticleShareFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ArticleShareActivity.kt:55)");
                    }

                    ArticleSharePosterModel posterModel = this.model;
                    // Each callback lives in its own replace group with a fixed key, so its
                    // remembered slot stays apart from the others.
                    $composer.startReplaceGroup(-1987630799);
                    boolean activityChanged = $composer.changedInstance(activity);
                    Object backValue = $composer.rememberedValue();
                    // Empty means nothing is remembered yet; a new activity instance also forces a
                    // fresh FinishActivityAction.
                    if (activityChanged || backValue == Composer.Companion.getEmpty()) {
                        backValue = new FinishActivityAction(activity, 2);
                        $composer.updateRememberedValue(backValue);
                    }
                    Function0 onBack = (Function0) backValue;
                    $composer.endReplaceGroup();

                    $composer.startReplaceGroup(-1987628377);
                    // Bitwise | makes both changedInstance calls run every time, keeping the
                    // composer's slot reads in step even when the first already returns true.
                    boolean saveChanged = $composer.changedInstance(view) | $composer.changedInstance(activity);
                    Object saveValue = $composer.rememberedValue();
                    if (saveChanged || saveValue == Composer.Companion.getEmpty()) {
                        // PosterBitmapAction kind 0 saves the bitmap; the kind 1 built below
                        // shares it.
                        saveValue = new PosterBitmapAction(view, activity, 0);
                        $composer.updateRememberedValue(saveValue);
                    }
                    Function1 onSave = (Function1) saveValue;
                    $composer.endReplaceGroup();

                    $composer.startReplaceGroup(-1987615354);
                    boolean shareChanged = $composer.changedInstance(view) | $composer.changedInstance(activity);
                    Object shareValue = $composer.rememberedValue();
                    if (shareChanged || shareValue == Composer.Companion.getEmpty()) {
                        shareValue = new PosterBitmapAction(view, activity, 1);
                        $composer.updateRememberedValue(shareValue);
                    }
                    Function1 onShare = (Function1) shareValue;
                    $composer.endReplaceGroup();

                    // The final 0 passes no change bits down to ArticleShareScreen.
                    ArticleShareScreenKt.ArticleShareScreen(posterModel, onBack, onSave, onShare, $composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return;
            default:
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(65700387, $changed, -1, "com.zaltabex.module_reading.ui.share.ArticleShareFragment.onCreateView.<anonymous>.<anonymous> (ArticleShareActivity.kt:54)");
                    }

                    // Key -1153964595 matches the trace key of the kind 0 branch, so the inner
                    // lambda here is the one that renders the screen.
                    ReadingThemeKt.ReadingTheme((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1153964595, true, new PosterContentLambda(this.model, activity, view, 0), $composer, 54), $composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same; render itself switches on kind.
        switch (this.kind) {
            case 0:
                this.render((Composer) p1, ((Number)p2).intValue());
                return unit;
            default:
                this.render((Composer) p1, ((Number)p2).intValue());
                return unit;
        }
    }
}
