/*
 * Zero-argument callback that closes the activity it was built with and returns Unit, for places
 * that expect a Kotlin Function0.
 */
package feedback;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0 {
    public final int variant;
    public final FragmentActivity activity;

    /**
     * activity is not checked here; a null activity fails only later, when invoke calls finish.
     */
    public FinishActivityAction(FragmentActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        Activity target = this.activity;
        // Every variant closes the hosting activity.
        switch (i) {
            case 0:
                target.finish();
                return unit;
            case 1:
                target.finish();
                return unit;
            default:
                target.finish();
                return unit;
        }
    }
}
