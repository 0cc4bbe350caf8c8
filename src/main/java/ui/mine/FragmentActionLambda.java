package ui.mine;

import app.ui.ArticleWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back action of the tablet web page (mode 6): steps back in the page history while there is one,
 * otherwise closes the page.
 */
public final class FragmentActionLambda implements Function0 {
    public final TabletWebPageFragment fragment;
    public final int mode;

    public FragmentActionLambda(TabletWebPageFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        ArticleWebView webView = this.fragment.webView;
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            this.fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
