/*
 * Renders one of two back buttons as composable content, chosen by kind. Both wrap the same
 * onClick in an icon button whose icon is a remembered composable lambda built from the host
 * palette; only the icon type and lambda key differ.
 */
package app.reading.article;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import app.reading.theme.ReadingPageColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {
    /**
     * Fixed at construction; 0 selects the ArticleBackIconContent icon, and every other value
     * selects BackArrowIconLambda.
     */
    public final int kind;
    public final Function0 onClick;
    public final ReadingPageColors host;

    public IconButtonContent(Function0 onClick, ReadingPageColors host, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.host = host;
    }

    public final void render(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                // Skips the whole button when the low two bits of changed are 2 and the composer
                // allows skipping.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1486559014, changed, -1, "com.zaltabex.module_reading.ui.article.ArticleReadingContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ArticleReadingScreen.kt:646)");
                    }
                    // The lambda key -1883963645 is the same one ArticleBackIconContent traces
                    // with; rememberComposableLambda keeps one lambda instance at this call site,
                    // so the icon slot has a stable identity across recompositions.
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1883963645, true, new ArticleBackIconContent(this.host), composer, 54), composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            default:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(374714727, changed, -1, "com.zaltabex.module_reading.ui.article.LandscapeReaderTopBar.<anonymous>.<anonymous> (LandscapeArticleReadingLayout.kt:57)");
                    }
                    // Same structure as kind 0, but with BackArrowIconLambda as the icon under a
                    // separate lambda key.
                    IconButtonKt.IconButton(this.onClick, null, false, null, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-265194966, true, new BackArrowIconLambda(this.host), composer, 54), composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
