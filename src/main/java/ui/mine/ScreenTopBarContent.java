/*
 * Renders one of two composable bodies, chosen by which constructor built the object. One is a
 * text button wired to the click callback. The other is a top app bar whose icon content is built
 * around that callback. invoke unpacks the Composer and flags and hands them to renderContent,
 * which applies the skip check before drawing. The same boolean field means different things per
 * variant: in the button it is the enabled state, and in the bar it chooses between a
 * start-aligned and a center-aligned layout.
 */
package ui.mine;

import app.bridge.AppBarKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.reading.article.ButtonLabelContent;
import app.reading.theme.ThemeColors;
import app.reading.widget.ClickableIconContent;
import app.share.poster.ArticleShareSingletons;
import kotlin.Unit;

public final class ScreenTopBarContent implements Function2 {
    // 0: text button of the word mark colors; otherwise the top bar of the article share screen.
    public final int variant;
    public final Function0 onClick;
    public final boolean flag;

    /**
     * Taking the callback first and then the flag selects variant 0. The other constructor takes
     * them in reverse order and sets variant 1, so swapping the arguments changes which body
     * renders.
     */
    public ScreenTopBarContent(Function0 function0, boolean z) {
        this.variant = 0;
        this.onClick = function0;
        this.flag = z;
    }

    public final void renderContent(Composer composer, int i) {
        switch (this.variant) {
            case 0:
                // Unless the low two flag bits equal 2 while the composer is skipping, the body is
                // drawn. Otherwise skipToGroupEnd reuses the previous output.
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2039244491, i, -1, "com.zaltabex.module_reading.ui.mine.WordMarkColors.<anonymous> (ReadingSettingsScreen.kt:396)");
                    }
                    Function0 function0 = this.onClick;
                    boolean z = this.flag;
                    // The flag is passed both as TextButton's enabled argument and into
                    // ButtonLabelContent, so the label receives the same value as the button.
                    ButtonKt.TextButton(function0, null, z, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1424127352, true, new ButtonLabelContent(z, 2), composer, 54), composer, 805306368, 506);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return;
                }
                composer.skipToGroupEnd();
                return;
            default:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1300122063, i, -1, "com.zaltabex.module_reading.ui.share.ArticleShareScreen.<anonymous>.<anonymous> (ArticleShareScreen.kt:67)");
                    }
                    boolean z = this.flag;
                    Function0 function0 = this.onClick;
                    // True gives a plain TopAppBar and false gives a CenterAlignedTopAppBar. Each
                    // branch sits in its own replace group with a distinct key, so flipping the
                    // flag replaces the bar instead of reusing the other bar's slots.
                    if (z) {
                        composer.startReplaceGroup(67158351);
                        // Both bars use ThemeColors.getBackgroundColor() as the container color.
                        // They differ only in the title lambda and in the int given to
                        // ClickableIconContent.
                        AppBarKt.TopAppBar_GHTll3U((Function2) ArticleShareSingletons.titleLambda, null, (Function2) ComposableLambdaKt.rememberComposableLambda(92077412, true, new ClickableIconContent(function0, 7), composer, 54), null, 0.0f, null, app.bridge.TopAppBarDefaults.topAppBarColors_zjMxDiM(ThemeColors.getBackgroundColor(), 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15, 30), null, composer, 390, 186);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(67172190);
                        AppBarKt.CenterAlignedTopAppBar_GHTll3U((Function2) ArticleShareSingletons.titleLambda2, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-738993062, true, new ClickableIconContent(function0, 8), composer, 54), null, 0.0f, null, app.bridge.TopAppBarDefaults.centerAlignedTopAppBarColors_zjMxDiM(ThemeColors.getBackgroundColor(), 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15, 30), null, composer, 390, 186);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return;
                }
                composer.skipToGroupEnd();
                return;
        }
    }

    /**
     * Both cases make the same call, and renderContent does all the per-variant branching.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public ScreenTopBarContent(boolean z, Function0 function0) {
        this.variant = 1;
        this.flag = z;
        this.onClick = function0;
    }
}
