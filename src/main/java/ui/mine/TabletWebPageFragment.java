/*
 * Hosts a web page in a fragment. It builds an ArticleWebView from the activity intent's extras,
 * then restores its history from saved state or loads the intent URL. It returns a ComposeView
 * whose content draws the page through WebPageContentLambda. The webView field links the
 * callbacks: onCreateView sets it, onSaveInstanceState writes its state into a nested bundle, and
 * onDestroyView detaches and destroys it.
 */
package ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebBackForwardList;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function2;

import app.ui.ArticleWebView;

@StabilityInferred(parameters = 0)
public final class TabletWebPageFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public ArticleWebView webView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        ArticleWebView articleWebView = new ArticleWebView(activity);
        // External links go to a browser unless the intent sets this extra to false.
        articleWebView.setThirdLinkToBrowser(requireActivity().getIntent().getBooleanExtra("web_page_open_links_in_browser", true));
        // -1 for both sizes fills the parent.
        articleWebView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        articleWebView.getSettings().setUseWideViewPort(true);
        articleWebView.getSettings().setLoadWithOverviewMode(true);
        Bundle bundle = savedInstanceState;
        WebBackForwardList webBackForwardList = null;
        if (bundle != null) {
            Bundle savedState = bundle.getBundle("tablet_web_page_state");
            if (savedState != null) {
                // restoreState returns null when nothing could be restored, which falls through to
                // loading the URL.
                webBackForwardList = articleWebView.restoreState(savedState);
            }
        }
        // Only load the URL when no saved state was restored.
        if (webBackForwardList == null) {
            String stringExtra = requireActivity().getIntent().getStringExtra("web_page_url");
            if (stringExtra == null) {
                // Without restored state the URL extra is required, and a missing one makes view
                // creation fail.
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            articleWebView.loadUrl(stringExtra);
        }
        this.webView = articleWebView;
        FragmentActivity contentActivity = requireActivity();
        androidx.compose.ui.platform.ComposeView composeView = new androidx.compose.ui.platform.ComposeView(contentActivity);
        // The composition is disposed when the view tree's lifecycle owner is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // Mode 1 wraps the page screen in the reading theme, and this key equals that lambda's
        // trace key.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1606333815, true, new WebPageContentLambda(this, articleWebView, 1)));
        return composeView;
    }

    @Override
    public final void onDestroyView() {
        ArticleWebView articleWebView = this.webView;
        if (articleWebView != null) {
            ViewParent parent = articleWebView.getParent();
            // The view is detached from any parent before it is destroyed.
            if (!(parent instanceof ViewGroup)) {
                parent = null;
            }
            ViewGroup viewGroup = (ViewGroup) parent;
            if (viewGroup != null) {
                viewGroup.removeView(articleWebView);
            }
            articleWebView.destroy();
        }
        this.webView = null;
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ArticleWebView articleWebView = this.webView;
        if (articleWebView != null) {
            Bundle bundle = new Bundle();
            articleWebView.saveState(bundle);
            // Saved under the same key onCreateView reads, so the page history survives
            // recreation.
            outState.putBundle("tablet_web_page_state", bundle);
        }
    }
}
