/*
 * Supplies the Compose content of TabletWebPageFragment in two nested layers. A mode-1 instance,
 * set as the ComposeView content, applies the reading theme and remembers a mode-0 instance inside
 * it. That instance reads the title extra and draws TabletWebPageScreen with the fragment's web
 * view and a back action.
 */
package ui.mine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.reading.theme.ReadingThemeKt;
import app.ui.ArticleWebView;

/** Mode 0 renders the web page screen; any other mode wraps mode 0 in the reading theme. */
public final class WebPageContentLambda implements Function2 {
    public final TabletWebPageFragment fragment;
    public final ArticleWebView webView;
    public final int mode;

    public WebPageContentLambda(TabletWebPageFragment tabletWebPageFragment, ArticleWebView articleWebView, int i) {
        this.mode = i;
        this.fragment = tabletWebPageFragment;
        this.webView = articleWebView;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        // Both branches only forward to renderContent, which switches on mode itself.
        switch (this.mode) {
            case 0:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    public final void renderContent(Composer composer, int changed) {
        TabletWebPageFragment tabletWebPageFragment = this.fragment;
        ArticleWebView articleWebView = this.webView;
        switch (this.mode) {
            case 0:
                // Skips only when the low two change bits equal 2 and the composer can skip.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1843542259, changed, -1,
                                "com.sampleapp.module_reading.ui.mine.TabletWebPageFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (TabletWebPageActivity.kt:86)");
                    }
                    // Read on each composition, so a missing title extra throws during
                    // composition.
                    String title = tabletWebPageFragment.requireActivity().getIntent().getStringExtra("web_page_title");
                    if (title == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    // The back action is cached in the composition and rebuilt only when the
                    // fragment instance changes or nothing was stored yet, so recompositions reuse
                    // one callback object.
                    composer.startReplaceGroup(-289925892);
                    boolean changedInstance = composer.changedInstance(tabletWebPageFragment);
                    Object onBack = composer.rememberedValue();
                    if (changedInstance || onBack == Composer.Companion.getEmpty()) {
                        onBack = new FragmentActionLambda(tabletWebPageFragment, 6);
                        composer.updateRememberedValue(onBack);
                    }
                    composer.endReplaceGroup();
                    TabletWebPageScreenKt.TabletWebPageScreen(title, articleWebView, (Function0) onBack, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            default:
                // Same skip rule as mode 0.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1606333815, changed, -1,
                                "com.sampleapp.module_reading.ui.mine.TabletWebPageFragment.onCreateView.<anonymous>.<anonymous> (TabletWebPageActivity.kt:85)");
                    }
                    // rememberComposableLambda keeps one inner lambda across recompositions. Its
                    // key equals the trace key of mode 0, and the theme receives it as its
                    // content.
                    ReadingThemeKt.ReadingTheme((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1843542259, true,
                            new WebPageContentLambda(tabletWebPageFragment, articleWebView, 0), composer, 54), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
        }
    }
}
