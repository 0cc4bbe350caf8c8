/*
 * Composable content for an icon that switches between a close glyph and a search glyph according
 * to the UI state's search-visible flag, with a matching content description in each case.
 */
package app.reading.article;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.SearchKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import app.reading.viewmodel.ArticleListUiState;

import kotlin.jvm.functions.Function2;

/* compiled from: ArticleListScreen.kt */
public final class SearchIconContent implements Function2 {
    public final ArticleListUiState uiState;

    public SearchIconContent(ArticleListUiState articleListUiState) {
        this.uiState = articleListUiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips recomposition only when no inputs changed and the composer permits skipping;
        // otherwise it draws the icon.
        if ((intValue & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1537906772, intValue, -1, "com.zaltabex.module_reading.ui.article.ArticleListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticleListScreen.kt:115)");
        }
        // The same flag chooses both the glyph and the description, so the two never disagree; the
        // final mask 12 marks the null modifier and the 0 argument as defaulted.
        IconKt.Icon_ww6aTOc(this.uiState.isSearchVisible ? CloseKt.getClose(Icons.INSTANCE.getDefault()) : SearchKt.getSearch(Icons.INSTANCE.getDefault()), this.uiState.isSearchVisible ? "关闭搜索" : "搜索文章", (Modifier) null, 0, composer, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
