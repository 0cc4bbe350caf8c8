/*
 * Chooses, from the size limits of a BoxWithConstraints scope, between the wide "mine" screen
 * layout and a fallback content lambda. The constructor stores the view model, theme flag, texts,
 * login and VIP state and every screen callback. invoke checks the maximum width and height on
 * each composition. When the area qualifies, it forwards all stored values to LandscapeMineScreen;
 * otherwise it runs emptyContent. Each branch sits in its own replace group, so a resize that
 * crosses the threshold swaps one subtree for the other.
 */
package ui.mine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import app.bridge.Dp;

import kotlin.Unit;
import app.settings.UserUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Receives the constraints scope, the composer and the changed flags as its three arguments.
 */
public final class MineScreenContent2 implements Function3 {
    public final String $userName;
    public final Function0<Unit> $onAbout;
    public final Function0<Unit> $onBack;
    public final Function0<Unit> $onClearCache;
    public final Function0<Unit> $onExport;
    public final Function0<Unit> $onFeedback;
    public final Function0<Unit> $onImport;
    public final Function0<Unit> $onLoginClick;
    public final Function0<Unit> $onLogout;
    public final Function0<Unit> $onMemberClick;
    public final Function0<Unit> $onPrivacy;
    public final Function0<Unit> $onSync;
    public final Function0<Unit> $onVipClick;
    public final boolean $isDarkTheme;
    public final boolean $isLoggedIn;
    public final boolean $isVip;
    /**
     * Fallback content, run only when the area fails the wide-layout test.
     */
    public final Function2 $emptyContent;
    public final UserUiState $viewModel;
    public final String $subtitle;
    public final String $title;

    public MineScreenContent2(UserUiState viewModel, boolean isDarkTheme, String title, String subtitle, Function0<Unit> onBack, Function0<Unit> onClearCache, Function0<Unit> onExport, Function0<Unit> onImport, Function0<Unit> onSync, Function0<Unit> onLogout, Function0<Unit> onAbout, Function0<Unit> onFeedback, Function0<Unit> onPrivacy, String userName, boolean isVip, Function0<Unit> onVipClick, Function0<Unit> onMemberClick, boolean isLoggedIn, Function0<Unit> onLoginClick, ComposableLambda emptyContent) {
        this.$viewModel = viewModel;
        this.$isDarkTheme = isDarkTheme;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onBack = onBack;
        this.$onClearCache = onClearCache;
        this.$onExport = onExport;
        this.$onImport = onImport;
        this.$onSync = onSync;
        this.$onLogout = onLogout;
        this.$onAbout = onAbout;
        this.$onFeedback = onFeedback;
        this.$onPrivacy = onPrivacy;
        this.$userName = userName;
        this.$isVip = isVip;
        this.$onVipClick = onVipClick;
        this.$onMemberClick = onMemberClick;
        this.$isLoggedIn = isLoggedIn;
        this.$onLoginClick = onLoginClick;
        this.$emptyContent = emptyContent;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the caller gave no stability information for the scope (both bits clear), the
        // composer is asked directly: 4 records a changed scope and 2 an unchanged one.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18 and the composer is skipping.
        // That means the scope is reported unchanged and the force bit (1) is clear. A changed
        // scope (4) always reruns the body.
        if (((changed & 19) == 18 && composer.getSkipping())) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Tracing runs only while a trace is active, and the end call near the return must pair
        // with this start.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1058610430, changed, -1, "com.zaltabex.module_reading.ui.mine.MineScreen.<anonymous> (MineFragment.kt:475)");
        }
        // Wide landscape layout only when the space is at least 860dp wide, wider than tall and at least 500dp high
        if (Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxWidth_D9Ej5fM(scope), Dp.constructor_impl(860)) >= 0 && Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxWidth_D9Ej5fM(scope), app.bridge.BoxWithConstraintsScope.getMaxHeight_D9Ej5fM(scope)) > 0 && Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxHeight_D9Ej5fM(scope), Dp.constructor_impl(500)) >= 0) {
            // Worked example: a 1000x600dp area passes all three tests (1000 >= 860, 1000 > 600,
            // 600 >= 500) and lands here. A 900x900dp area fails "wider than tall" and takes the
            // fallback.
            composer.startReplaceGroup(-1751549618);
            // Passes every stored value in the order LandscapeMineScreen takes them; the two
            // trailing zeros pass no changed or default flags.
            LandscapeMineScreenKt.LandscapeMineScreen(this.$viewModel, this.$isDarkTheme, this.$title, this.$subtitle, this.$onBack, this.$onClearCache, this.$onExport, this.$onImport, this.$onSync, this.$onLogout, this.$onAbout, this.$onFeedback, this.$onPrivacy, this.$userName, this.$isVip, this.$onVipClick, this.$onMemberClick, this.$isLoggedIn, this.$onLoginClick, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            // Uses a different group key from the landscape branch, so the composer treats the two
            // outcomes as separate subtrees rather than reusing slots across them.
            composer.startReplaceGroup(636247352);
            // Flag 6 is passed through unchanged to the fallback content.
            this.$emptyContent.invoke(composer, 6);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
