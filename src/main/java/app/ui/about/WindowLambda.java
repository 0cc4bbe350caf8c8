/*
 * Runs one of three no-argument actions, chosen by the constructor that built the instance:
 * adapting a view's window, handling a reading-screen UI action, or styling the status bar from a
 * color scheme. Each constructor puts its arguments into the generic first and second slots plus a
 * boolean, and invoke casts them back according to caseIndex. Window work goes through
 * StatusBarManager, whose adaptedWindows map decides which styling path runs.
 */
package app.ui.about;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.compose.material3.ColorScheme;
import app.bridge.ColorKt;
import androidx.core.view.WindowCompat;

import com.zaltabex.module_reading.ui.article.ArticleReadingActivity;

import kotlin.jvm.functions.Function0;

import app.reading.article.ReadingScreenAction;
import app.reading.article.ArticleReadingFragment;

import app.reading.model.UiAction;

import ui.theme.ThemeKt;

import launcher.ArticleShareLauncher;

import kotlin.Unit;

import app.reading.model.RequestArticleUnlock;

// Shared body for several no-argument lambdas; caseIndex selects which one runs.
public final class WindowLambda implements Function0 {
    /**
     * Set to 0, 1 or 2 by the constructor, which also fixes what first and second hold, so the
     * casts in invoke only match the index their own constructor set.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public WindowLambda(Context context, View view, boolean flag) {
        caseIndex = 0;
        this.first = view;
        this.second = context;
        this.flag = flag;
    }

    /**
     * Index 2 is handled by the default branch of invoke.
     */
    public WindowLambda(View view, boolean flag, ColorScheme scheme) {
        caseIndex = 2;
        this.first = view;
        this.flag = flag;
        this.second = scheme;
    }

    public WindowLambda(boolean flag, ArticleReadingFragment fragment, UiAction action) {
        caseIndex = 1;
        this.flag = flag;
        this.first = fragment;
        this.second = action;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = caseIndex;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        switch (index) {
            case 0: {
                View view = (View) first;
                Context context = (Context) second;
                Window window = StatusBarManager.findWindowForView(view);
                // If no window is found for the view, nothing is adapted.
                if (window != null) {
                    StatusBarManager.adaptWindow(context, window, flag);
                }
                return unit;
            }
            case 1: {
                ArticleReadingFragment fragment = (ArticleReadingFragment) first;
                UiAction action = (UiAction) second;
                // When flag is true the article reloads in place; when it is false the action is
                // treated as an unlock request, and any other UiAction type throws
                // ClassCastException at the cast.
                if (flag) {
                    int fragmentFlag = ArticleReadingFragment.$stable;
                    fragment.getViewModel().reloadArticle();
                } else {
                    int stabilityFlag = ArticleReadingActivity.$stable;
                    Context context = fragment.requireContext();
                    ArticleShareLauncher.launch(context, ((RequestArticleUnlock) action).articleId, null, true, new ReadingScreenAction(fragment, 2), 4);
                }
                return unit;
            }
            default: {
                View view = (View) first;
                ColorScheme scheme = (ColorScheme) second;
                ColorScheme darkScheme = ThemeKt.DarkColorScheme;
                Window window = StatusBarManager.findWindowForView(view);
                if (window != null) {
                    // A window StatusBarManager has already adapted keeps transparent bars;
                    // otherwise the bar is painted with the scheme's primary color, and light
                    // status-bar appearance (dark icons) is requested only when flag is false.
                    if (StatusBarManager.adaptedWindows.containsKey(window)) {
                        StatusBarManager.applyTransparentBars(window, flag);
                    } else {
                        window.setStatusBarColor(ColorKt.toArgb_8_81llA(app.bridge.ColorScheme.getPrimary_0d7_KjU(scheme)));
                        WindowCompat.getInsetsController(window, view).setAppearanceLightStatusBars(!flag);
                    }
                }
                return unit;
            }
        }
    }
}
