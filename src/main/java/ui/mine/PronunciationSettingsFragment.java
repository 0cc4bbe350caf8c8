/*
 * Fragment whose view is a ComposeView running PronunciationSettingsContent. The composition is
 * disposed when the view tree's lifecycle is destroyed. The shared TextSpeaker is stopped whenever
 * the fragment pauses.
 */
package ui.mine;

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

import com.zaltabex.module_reading.ui.article.reader.TextSpeaker;

@StabilityInferred(parameters = 1)
public final class PronunciationSettingsFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ComposeView view = new ComposeView(requireActivity());
        // Ties the composition's lifetime to the view tree lifecycle rather than to the view's
        // window attachment.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // The key here matches the trace key used inside PronunciationSettingsContent.
        view.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-489685033, true, new PronunciationSettingsContent(this)));
        return view;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the same speaker instance that the content obtains through getInstance, so speech
        // ends when the screen pauses.
        TextSpeaker.getInstance(requireContext()).stop();
    }
}
