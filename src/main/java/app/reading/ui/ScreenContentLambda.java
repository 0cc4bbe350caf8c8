/*
 * Holds one of two composable bodies chosen by selector, with untyped first, flag and second
 * values whose meaning depends on that choice. Selector 0 draws the action area of the favorite
 * sentence detail screen from a FavoriteSentenceDetailUiState and a Function0 callback. Any other
 * selector draws the account form brand from a View, a flag and a String. invoke casts the Compose
 * arguments and hands them to render.
 */
package app.reading.ui;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.reading.article.ComposableContentLambda;
import app.login.ui.TabletAccountFormUi;
import app.reading.viewmodel.FavoriteSentenceDetailUiState;
import kotlin.Unit;
import reading.ui.components.TabletAuxiliaryLayoutKt;

public final class ScreenContentLambda implements Function2 {
    public final int selector;
    /**
     * For selector 0 this is a FavoriteSentenceDetailUiState, and otherwise a View.
     */
    public final Object first;
    /**
     * For selector 0 it chooses tabletActionArea over the bottom bar, and otherwise it goes to
     * AccountFormBrand unchanged.
     */
    public final boolean flag;
    /**
     * For selector 0 this is the Function0 callback, and otherwise a String.
     */
    public final Object second;

    public ScreenContentLambda(int selector, Object first, boolean flag, Object second) {
        this.selector = selector;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public final void render(Composer composer, int changed) {
        int index = this.selector;
        boolean flagValue = this.flag;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (index) {
            case 0:
                // Low two bits equal to 2 signal unchanged inputs, so a skipping composer can jump
                // past the body.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-509995609, changed, -1, "com.zaltabex.module_reading.ui.favorite.FavoriteSentenceDetailScreen.<anonymous> (FavoriteSentenceDetailScreen.kt:116)");
                    }
                    FavoriteSentenceDetailUiState uiState = (FavoriteSentenceDetailUiState) firstValue;
                    // Without a local item nothing is drawn, and neither replace group is entered.
                    if (uiState.local != null) {
                        if (flagValue) {
                            // Each branch uses its own group key, so switching flag replaces the
                            // previous branch's slots instead of reusing them.
                            composer.startReplaceGroup(-372746736);
                            // The callback is wrapped with uiState in a remembered composable
                            // lambda, so the tablet area receives both.
                            TabletAuxiliaryLayoutKt.tabletActionArea((Function3) ComposableLambdaKt.rememberComposableLambda(1470504619, true, new ComposableContentLambda(uiState, (Function0) secondValue, 1), composer, 54), composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-372742057);
                            Function0 function = (Function0) secondValue;
                            // The bottom bar receives isSaved and the callback directly.
                            SentenceDetailScreenKt.SentenceDetailBottomBar(uiState.isSaved, function, composer, 0);
                            composer.endReplaceGroup();
                        }
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            default:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2003756263, changed, -1, "com.zaltabex.module_user.activity.login.AccountFormScreen.<anonymous>.<anonymous>.<anonymous> (TabletAccountFormUi.kt:98)");
                    }
                    // These casts throw ClassCastException if first is not a View or a non-null
                    // second is not a String.
                    TabletAccountFormUi.AccountFormBrand((View) firstValue, flagValue, (String) secondValue, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        // Both branches call render, so selector only matters inside it.
        switch (this.selector) {
            case 0:
                render((Composer) composer, ((Number) changed).intValue());
                break;
            default:
                render((Composer) composer, ((Number) changed).intValue());
                break;
        }
        return unit;
    }
}
