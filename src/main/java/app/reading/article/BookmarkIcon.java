/*
 * Supplies the icon for a key-word sidebar entry as a composable lambda: a bookmark whose shape
 * and content description follow the entry's isInVocabulary flag, tinted with the theme accent
 * colour. Compose calls invoke with the composer and a changed mask, and the icon is not emitted
 * again when the mask shows nothing changed.
 */
package app.reading.article;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BookmarkBorderKt;
import androidx.compose.material.icons.filled.BookmarkKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.reading.model.KeyWordSidebarItem;
import app.reading.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookmarkIcon implements Function2 {
    public final KeyWordSidebarItem readerState;

    public BookmarkIcon(KeyWordSidebarItem keyWordSidebarItem) {
        this.readerState = keyWordSidebarItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low two bits equal to 2 mean no argument changed and recomposition is not forced, so
        // when the composer also allows skipping the icon already emitted is kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1673523894, intValue, -1, "com.example.module_reading.ui.article.LandscapeReaderKeyWords.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandscapeArticleReadingLayout.kt:162)");
            }
            KeyWordSidebarItem keyWordSidebarItem = this.readerState;
            // A filled bookmark shows the word is already in the vocabulary book; the outlined one
            // shows it is not.
            ImageVector bookmark = keyWordSidebarItem.isInVocabulary ? BookmarkKt.getBookmark(Icons.INSTANCE.getDefault()) : BookmarkBorderKt.getBookmarkBorder(Icons.INSTANCE.getDefault());
            // The description names the action a tap would take: remove from the vocabulary book
            // when the word is present, add it when absent.
            String str2 = keyWordSidebarItem.isInVocabulary ? "移出生词本" : "加入生词本";
            long accentColor = ThemeColors.getAccentColor();
            IconKt.Icon_ww6aTOc(bookmark, str2, null, accentColor, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
