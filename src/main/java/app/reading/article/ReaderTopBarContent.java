/*
 * Draws the reader top bar's action row: back, settings and more icon buttons, then a 12 dp
 * spacer. invoke gets the RowScope, composer and changed flags, applies the skip test, and for
 * each button remembers a CoordinatesCallback around the shared onPositioned function and attaches
 * it through onGloballyPositioned. Each icon is drawn by a remembered composable lambda built from
 * the page colors, and the back icon also receives showDivider. The buttons' click handlers are
 * the three Function0 fields passed through unchanged.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import app.bridge.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import app.bridge.Dp;

import app.reading.theme.ReadingPageColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Named class for the reader TopAppBar.
 */
public final class ReaderTopBarContent implements Function3 {
    public final Function0 onNavigateBack;
    /**
     * Shared by all three buttons; each wraps it in a CoordinatesCallback with its own integer: 13
     * for back, 14 for settings, 15 for more.
     */
    public final Function2 onPositioned;
    public final Function0 onSettingsClick;
    public final Function0 onMoreClick;
    /**
     * Only the back button's icon lambda reads this.
     */
    public final boolean showDivider;
    /**
     * Page colors handed to all three icon lambdas.
     */
    public final ReadingPageColors uiState;

    public ReaderTopBarContent(Function0 onNavigateBack, Function2 onPositioned, Function0 onSettingsClick, Function0 onMoreClick, boolean showDivider, ReadingPageColors uiState) {
        this.onNavigateBack = onNavigateBack;
        this.onPositioned = onPositioned;
        this.onSettingsClick = onSettingsClick;
        this.onMoreClick = onMoreClick;
        this.showDivider = showDivider;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        RowScope scope = (RowScope) arg1;
        Composer composer = (Composer) arg2;
        int changed = ((Number) arg3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
        // Skipped only when changed & 0x11 equals 16 and the composer can skip; for changed = 16
        // nothing is re-emitted, for changed = 17 all three buttons are drawn again.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(510626078, changed, -1, "com.zaltabex.module_reading.ui.article.LandscapeReaderTopBar.<anonymous>.<anonymous> (LandscapeArticleReadingLayout.kt:62)");
            }
            Modifier modifier = Modifier.Companion;
            composer.startReplaceGroup(575464684);
            Function2 function2 = onPositioned;
            boolean backChanged = composer.changed(function2);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilt only when onPositioned changes or the slot is empty, so onGloballyPositioned
            // sees the same function object across recompositions and the modifier need not be
            // replaced.
            if (backChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new CoordinatesCallback(function2, 13);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            Function0 backAction = onNavigateBack;
            boolean enabled = false;
            // The icon lambda is remembered under a fixed key, so later passes reuse the same
            // lambda object while it draws with the current uiState and showDivider.
            androidx.compose.material3.IconButtonKt.IconButton(backAction, OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) rememberedValue), false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1404892091, true, new BookmarkIcon2(uiState, showDivider), composer, 54), composer, 196608, 28);
            Function0 settingsAction = onSettingsClick;
            Modifier.Companion settingsModifier = Modifier.Companion;
            composer.startReplaceGroup(575478412);
            Function2 settingsPositioned = onPositioned;
            boolean settingsChanged = composer.changed(settingsPositioned);
            Object rememberedSettings = composer.rememberedValue();
            // Same caching rule as the back button, in its own replace group so each button keeps
            // a separate remembered slot.
            if (settingsChanged || rememberedSettings == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedSettings = new CoordinatesCallback(settingsPositioned, 14);
                composer.updateRememberedValue(rememberedSettings);
            }
            composer.endReplaceGroup();
            androidx.compose.material3.IconButtonKt.IconButton(settingsAction, OnGloballyPositionedModifierKt.onGloballyPositioned(settingsModifier, (Function1) rememberedSettings), enabled, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-208626446, true, new ReadingSettingsIcon2(uiState), composer, 54), composer, 196608, 28);
            Function0 moreAction = onMoreClick;
            Modifier.Companion moreModifier = Modifier.Companion;
            composer.startReplaceGroup(575487016);
            Function2 morePositioned = onPositioned;
            boolean moreChanged = composer.changed(morePositioned);
            Object rememberedMore = composer.rememberedValue();
            if (moreChanged || rememberedMore == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedMore = new CoordinatesCallback(morePositioned, 15);
                composer.updateRememberedValue(rememberedMore);
            }
            composer.endReplaceGroup();
            androidx.compose.material3.IconButtonKt.IconButton(moreAction, OnGloballyPositionedModifierKt.onGloballyPositioned(moreModifier, (Function1) rememberedMore), false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1924225037, true, new MoreIcon2(uiState), composer, 54), composer, 196608, 28);
            // A fixed 12 dp spacer ends the row after the three buttons.
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12)), composer, 6);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
