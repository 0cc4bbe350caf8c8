/*
 * Builds the poster share screen from fragment arguments. onCreateView reads a parcelable under
 * "arg_share_poster", copies its fields into an ArticleSharePosterModel and returns a ComposeView
 * whose content is a PosterContentLambda of kind 1, which themes and renders the screen with that
 * model and the host activity.
 */
package app.share.poster;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import com.zaltabex.module_reading.ui.share.ArticleSharePosterParcelable;

import kotlin.jvm.functions.Function2;

@StabilityInferred(parameters = 1)
public final class ArticleShareFragment extends Fragment {
    public static final int stabilityParams;

    static {
        stabilityParams = 0;
    }

    @Override  // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireArguments throws if the fragment has no arguments; a bundle without this key
        // gives null, and the next check throws IllegalStateException.
        ArticleSharePosterParcelable model = this.requireArguments().getParcelable("arg_share_poster");
        if(model == null) {
            throw new IllegalStateException("缺少分享海报数据".toString());
        }

        // The model constructor rejects each null field, so a parcel with any missing value fails
        // here.
        ArticleSharePosterModel posterModel = new ArticleSharePosterModel(model.articleId, model.titleEn, model.titleZh, model.categoryTag, model.levelTag, model.coverUrl, model.excerptEn, model.excerptZh, model.shareUrl);
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ComposeView view = new ComposeView(activity);
        // Disposes the composition when the view tree's lifecycle is destroyed rather than when
        // the view detaches.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // Key 65700387 is the same one the kind 1 branch of PosterContentLambda traces with.
        view.setContent(((Function2)ComposableLambdaKt.composableLambdaInstance(65700387, true, new PosterContentLambda(posterModel, activity, view, 1))));
        return view;
    }
}
