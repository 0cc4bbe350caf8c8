/*
 * Draws an article header as a composable body that takes a Composer and change flags. It shows a
 * tertiary-coloured line built from the sentence and word counts, then a key-word count text. The
 * key-word text is accent-coloured, underlined and clickable only when visibleKeyWordCount is
 * above zero. It also reports its layout coordinates to onLayout through a remembered callback.
 * Both texts use 13sp when wide and 12sp otherwise.
 */
package app.reading.article;

import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;

import app.reading.model.ArticleDetailUiModel;
import app.bridge.ClickableKt;
import app.reading.theme.ReadingPageColors;
import app.reading.theme.ThemeColors;

import com.zaltabex.module_reading.model.ReadingSettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArticleHeaderContent implements Function2 {
    public final ArticleDetailUiModel $article;
    public final Function0 $onClick;
    public final Function2 $onLayout;
    public final ReadingSettings $readingSettings;
    public final ReadingPageColors $theme;
    public final int $visibleKeyWordCount;
    public final boolean $wide;

    public ArticleHeaderContent(ArticleDetailUiModel articleDetailUiModel, boolean wide, ReadingPageColors readingPageColors, int visibleKeyWordCount, ReadingSettings readingSettings, Function0 onClick, Function2 onLayout) {
        this.$article = articleDetailUiModel;
        this.$wide = wide;
        this.$theme = readingPageColors;
        this.$visibleKeyWordCount = visibleKeyWordCount;
        this.$readingSettings = readingSettings;
        this.$onClick = onClick;
        this.$onLayout = onLayout;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $p1, Object $p2) {
        Composer $composer = (Composer) $p1;
        int $changed = ((Number) $p2).intValue();
        // When the low two bits equal 2, no input changed. If the composer allows skipping, the
        // whole body is skipped and the previous output is kept.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // The trace start here and the traceEventEnd at the bottom use the same guard, so they
        // always stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1068038840, $changed, -1, "com.zaltabex.module_reading.ui.article.ArticleHeader.<anonymous>.<anonymous> (ArticleReadingScreen.kt:1336)");
        }
        TextKt.Text__4IGK_g(android.support.v4.media.OooO00o_2.OooOOOO(new StringBuilder().append(this.$article.sentenceCount).append(" 句 · "), this.$article.wordCount, " 词 · "), null, this.$theme.textTertiary, this.$wide ? TextUnitKt.getSp(13) : TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131058);
        // This flag controls whether the key-word text below is clickable, which colour it uses
        // and whether it is underlined.
        boolean zHasKeyWords = this.$visibleKeyWordCount > 0;
        // With a blank key-word tag and no word hints, the total keyWordCount is shown instead.
        // For example, keyWordCount 8 with visibleKeyWordCount 0 shows 8, but the text stays grey,
        // not underlined and not clickable, because zHasKeyWords is still false.
        int countToShow = kotlin.text.StringsKt.isBlank(this.$readingSettings.keyWordTag.getTag()) && this.$article.wordHints.isEmpty() ? this.$article.keyWordCount : this.$visibleKeyWordCount;
        String keyWordText = androidx.compose.material3.OooO0OO_2.OooOO0(countToShow, " 个重点词");
        // Clicks reach onClick only while zHasKeyWords is true; otherwise the clickable modifier
        // is disabled.
        Modifier modifier = ClickableKt.clickable(Modifier.Companion, zHasKeyWords, this.$onClick);
        // The layout callback is remembered and only rebuilt when onLayout changes.
        $composer.startReplaceGroup(-960035181);
        boolean changed = $composer.changed(this.$onLayout);
        Object rememberedValue = $composer.rememberedValue();
        // The empty sentinel covers the first composition, when no callback has been stored yet.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new CoordinatesCallback(this.$onLayout, 3);
            $composer.updateRememberedValue(rememberedValue);
        }
        Function1 onPositioned = (Function1) rememberedValue;
        $composer.endReplaceGroup();
        // onGloballyPositioned is chained after clickable, so the reported coordinates belong to
        // the same text that takes the click.
        TextKt.Text__4IGK_g(keyWordText, OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned), zHasKeyWords ? ThemeColors.getAccentColor() : this.$theme.textTertiary, this.$wide ? TextUnitKt.getSp(13) : TextUnitKt.getSp(12), null, null, null, 0L, zHasKeyWords ? TextDecoration.Companion.getUnderline() : TextDecoration.Companion.getNone(), null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 130800);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
