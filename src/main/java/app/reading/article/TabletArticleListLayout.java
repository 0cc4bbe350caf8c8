/*
 * Lays out the tablet article list inside a BoxWithConstraints scope: it measures the available
 * space, decides whether the layout counts as wide, and derives a column count and background
 * color from that. It passes those, with the list state and callbacks captured at construction, to
 * a Scaffold through two remembered composable lambdas, ArticleScreenContent and
 * TabletArticleListContent. When hasSelection is true and both selection rectangles are set, it
 * composes an ArticleLevelFilterGuide over their combined bounds after the Scaffold. The whole
 * body is skipped when the scope is unchanged and the composer allows skipping.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import app.bridge.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import app.reading.theme.ReadingPreferences;
import app.reading.theme.ThemeColors;
import app.reading.viewmodel.ArticleListUiState;
import app.util.MiscUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** 平板适配文章列表布局 */
public final class TabletArticleListLayout implements Function3<Object, Object, Object, Object> {
    /**
     * Gates the selection overlay; when false, the two selection rectangles are not read.
     */
    public final boolean hasSelection;
    public final Function0<app.common.Unit> onSelectionClear;
    public final ArticleListUiState listState;
    public final Function0<app.common.Unit> onRefresh;
    public final Function0<app.common.Unit> onLoadMore;
    public final Function1 onItemClick;
    /**
     * Read with getValue during composition, so this body reads the current rectangle each time it
     * runs. The overlay needs both this and selectionEndRect to be non-null.
     */
    public final MutableState<androidx.compose.ui.geometry.Rect> selectionStartRect;
    public final MutableState<androidx.compose.ui.geometry.Rect> selectionEndRect;
    public final Function1<Integer, app.common.Unit> onScrollChanged;
    public final Function1<Integer, app.common.Unit> onPageChange;
    public final Function1<Integer, app.common.Unit> onBookmarkClick;
    public final androidx.compose.foundation.lazy.grid.LazyGridState gridState;
    public final Function1<Float, app.common.Unit> onFontSizeChange;
    public final Function1<String, app.common.Unit> onThemeChange;
    public final Function0<app.common.Unit> onBackClick;
    public final Function0<app.common.Unit> onSettingsClick;

    public TabletArticleListLayout(boolean hasSelection, Function0<app.common.Unit> onSelectionClear, ArticleListUiState listState, Function0<app.common.Unit> onRefresh, Function0<app.common.Unit> onLoadMore, Function1 onItemClick, MutableState<androidx.compose.ui.geometry.Rect> selectionStartRect, MutableState<androidx.compose.ui.geometry.Rect> selectionEndRect, Function1<Integer, app.common.Unit> onScrollChanged, Function1<Integer, app.common.Unit> onPageChange, Function1<Integer, app.common.Unit> onBookmarkClick, androidx.compose.foundation.lazy.grid.LazyGridState gridState, Function1<Float, app.common.Unit> onFontSizeChange, Function1<String, app.common.Unit> onThemeChange, Function0<app.common.Unit> onBackClick, Function0<app.common.Unit> onSettingsClick) {
        this.hasSelection = hasSelection;
        this.onSelectionClear = onSelectionClear;
        this.listState = listState;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.onItemClick = onItemClick;
        this.selectionStartRect = selectionStartRect;
        this.selectionEndRect = selectionEndRect;
        this.onScrollChanged = onScrollChanged;
        this.onPageChange = onPageChange;
        this.onBookmarkClick = onBookmarkClick;
        this.gridState = gridState;
        this.onFontSizeChange = onFontSizeChange;
        this.onThemeChange = onThemeChange;
        this.onBackClick = onBackClick;
        this.onSettingsClick = onSettingsClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the caller has not already recorded whether scope changed (both bits under mask 6
        // clear), ask the composer and record 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Skips only when the flags show an unchanged scope and the composer permits skipping;
        // then nothing below runs, trace calls included.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1587796386, changed, -1, "com.zaltabex.module_reading.ui.article.TabletArticleListScreen.<anonymous> (TabletArticleListScreen.kt:81)");
            }
            // 宽屏：足够大的横屏，或最短边不小于 600dp
            boolean isWideScreen = app.bridge.Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxWidth_D9Ej5fM(scope), app.bridge.Dp.constructor_impl(860)) >= 0
                    && app.bridge.Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxWidth_D9Ej5fM(scope), app.bridge.BoxWithConstraintsScope.getMaxHeight_D9Ej5fM(scope)) > 0
                    && app.bridge.Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxHeight_D9Ej5fM(scope), app.bridge.Dp.constructor_impl(500)) >= 0
                    || (app.bridge.Dp.compareTo_0680j_4_2(app.bridge.BoxWithConstraintsScope.getMaxWidth_D9Ej5fM(scope), app.bridge.Dp.constructor_impl(680)) >= 0
                        && app.bridge.Dp.compareTo_0680j_4_2(app.bridge.Dp.unbox_impl((Dp) MiscUtils.minDp(app.bridge.Dp.box_impl(app.bridge.BoxWithConstraintsScope.getMaxWidth_D9Ej5fM(scope)), app.bridge.Dp.box_impl(app.bridge.BoxWithConstraintsScope.getMaxHeight_D9Ej5fM(scope)))), app.bridge.Dp.constructor_impl(600)) >= 0);
            // Column width is capped at 1120dp, so a 1280dp-wide box is treated as 1120dp while an
            // 800dp one stays 800dp.
            float maxWidthDp = app.bridge.Dp.unbox_impl((Dp) MiscUtils.minDp(app.bridge.Dp.box_impl(app.bridge.BoxWithConstraintsScope.getMaxWidth_D9Ej5fM(scope)), app.bridge.Dp.box_impl(app.bridge.Dp.constructor_impl(1120))));
            // 按每列 210dp、间距 8dp 计算列数，至少一列
            int columnCount = 1;
            // Because && binds tighter than ||, isWideScreen is (width at least 860, width greater
            // than height, height at least 500) or (width at least 680 and the shorter side at
            // least 600). So 1280x800 qualifies through the first group, 700x900 through the
            // second, and 600x960 through neither, keeping one column.
            if (isWideScreen) {
                // Equals (capped width - 40 + 8) / (210 + 8), truncated. A 1120dp cap gives 1088 /
                // 218 ≈ 4.99, so 4 columns; 700dp gives 668 / 218 ≈ 3.06, so 3.
                columnCount = (int) (app.bridge.Dp.constructor_impl(app.bridge.Dp.constructor_impl(8) + app.bridge.Dp.constructor_impl(maxWidthDp - app.bridge.Dp.constructor_impl(40))) / app.bridge.Dp.constructor_impl(app.bridge.Dp.constructor_impl(8) + app.bridge.Dp.constructor_impl(210)));
                if (columnCount < 1) {
                    columnCount = 1;
                }
            }
            // Only a wide layout in light mode gets the fixed color; dark mode and narrow layouts
            // both use the theme background.
            long scaffoldBackgroundColor = isWideScreen ? (!ReadingPreferences.isDarkMode() ? ColorKt.Color(0xFFF8FBFEL) : ThemeColors.getBackgroundColor()) : ThemeColors.getBackgroundColor();
            // Each lambda is remembered in the composer under its key, so recomposition reuses the
            // lambda object while the newly built block with the current columnCount and
            // isWideScreen replaces the old one.
            ScaffoldKt.Scaffold_TvnljyQ(null,
                    ComposableLambdaKt.rememberComposableLambda(2016837214, true, new ArticleScreenContent(listState, onRefresh, onLoadMore, onItemClick, selectionStartRect, selectionEndRect, 1), composer, 54),
                    null, null, null, 0,
                    scaffoldBackgroundColor,
                    0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-791433293, true, new TabletArticleListContent(listState, onScrollChanged, isWideScreen, onPageChange, onBookmarkClick, columnCount, gridState, onFontSizeChange, onThemeChange, onBackClick, onSettingsClick), composer, 54),
                    composer, 805306416, 445);
            // Composed after the Scaffold, so the guide comes later in the same box as the list.
            if (hasSelection) {
                androidx.compose.ui.geometry.Rect sStart = selectionStartRect.getValue();
                androidx.compose.ui.geometry.Rect sEnd = selectionEndRect.getValue();
                if (sStart != null && sEnd != null) {
                    // Union of the two rectangles: start (10, 20, 110, 60) and end (50, 40, 200,
                    // 90) give (10, 20, 200, 90), whichever one lies higher on screen.
                    float areaLeft = Math.min(sStart.getLeft(), sEnd.getLeft());
                    float areaTop = Math.min(sStart.getTop(), sEnd.getTop());
                    float areaRight = Math.max(sStart.getRight(), sEnd.getRight());
                    float areaBottom = Math.max(sStart.getBottom(), sEnd.getBottom());
                    ArticleLevelFilterGuideKt.ArticleLevelFilterGuide(new androidx.compose.ui.geometry.Rect(areaLeft, areaTop, areaRight, areaBottom), onSelectionClear, true, composer, 384, 0);
                }
            }
            // Closes the trace section opened above; both calls sit inside the non-skipping
            // branch, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
