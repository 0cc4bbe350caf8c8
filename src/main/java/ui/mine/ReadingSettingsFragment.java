/*
 * Hosts a Compose UI inside a fragment. onCreateView builds a ComposeView on the host activity and
 * sets its content to a ReadingSettingsFragmentContent bound to this fragment, which then supplies
 * the whole screen.
 */
package ui.mine;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;


@StabilityInferred(parameters = 1)
public final class ReadingSettingsFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // requireActivity throws if the fragment is not attached, so the view can only be built
        // while attached.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        ComposeView composeView = new ComposeView((Context) requireActivity);
        // The composition is disposed when the view tree's lifecycle is destroyed. It is therefore
        // torn down together with the fragment's view rather than kept alive by the window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(625380983, true, new ReadingSettingsFragmentContent(this)));
        return (View) composeView;
    }
}
