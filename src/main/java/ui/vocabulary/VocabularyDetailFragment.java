/*
 * Fragment whose view is a ComposeView showing StudyCompleteContent2, fed with a learned count, a
 * mastered count and a list of word ids read from the fragment's arguments. The composition is
 * disposed when the view tree's lifecycle is destroyed, which ties it to the fragment's view
 * rather than to the fragment itself.
 */
package ui.vocabulary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class VocabularyDetailFragment extends Fragment {
    public static final int $stable = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context, null, 0);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // requireArguments throws if no arguments bundle was set, and a missing int key reads as
        // 0.
        int learned = requireArguments().getInt("arg_learned");
        int mastered = requireArguments().getInt("arg_mastered");
        List wordIdList = requireArguments().getStringArrayList("arg_word_ids");
        // a missing id list is treated as an empty one
        List wordIds = wordIdList == null ? kotlin.collections.CollectionsKt.emptyList() : wordIdList;
        // The fragment itself is passed in, so the content can reach it.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(2076356330, true,
                new StudyCompleteContent2(learned, mastered, this, wordIds, 1)));
        return composeView;
    }
}
