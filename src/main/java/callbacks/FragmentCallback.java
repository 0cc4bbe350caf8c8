package callbacks;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callback bound to a fragment; kind selects the action. Kind 18 is "back to the
 * vocabulary book" on the study-complete page, which closes the hosting activity.
 */
public final class FragmentCallback implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public FragmentCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind == 18) {
            this.fragment.requireActivity().finish();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("FragmentCallback kind " + this.kind);
    }
}
