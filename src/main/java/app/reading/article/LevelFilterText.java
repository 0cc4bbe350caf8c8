/*
 * Renders one filter label whose look depends on whether it is selected. The caller builds a new
 * instance per label with its text and flag, and invoke reads both captured fields to pick the
 * color and the font weight.
 */
package app.reading.article;

import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import app.reading.theme.ThemeColors;

import kotlin.jvm.functions.Function2;

public final class LevelFilterText implements Function2<Composer, Integer, Unit> {
    /**
     * Shown verbatim as the label text; it is not looked up or transformed.
     */
    public final String $item;
    /**
     * Chooses both the color and the weight in invoke, so one flag drives both.
     */
    public final boolean $selected;

    /**
     * Both fields are final and set only here, so one instance always draws the same label state.
     */
    public LevelFilterText(String $item, boolean $selected) {
        this.$item = $item;
        this.$selected = $selected;
    }

    @Override
    public final Unit invoke(Composer $composer, Integer $changed) {
        // Skip recomposition when nothing changed and the composer allows it.
        if ((($changed & 3) == 2 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-5181531, $changed, -1, "com.zaltabex.module_reading.ui.article.LevelFilterAction.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticleListScreen.kt:327)");
            }
            // Example: $selected true gives the accent color and medium weight, and false gives
            // the highlight color and normal weight. The size is 14 sp in both cases.
            TextKt.Text__4IGK_g(this.$item, null, this.$selected ? ThemeColors.getAccentColor() : ThemeColors.getHighlightColor(), TextUnitKt.getSp(14), null, this.$selected ? FontWeight.Companion.getMedium() : FontWeight.Companion.getNormal(), null, 0, null, null, 0, 0, false, 0, 0, null, null, $composer, 3072, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
