/*
 * Lifecycle observer bound to one activity. An integer selector, fixed at construction, chooses
 * which ComponentActivity handler receives each state change along with the owner and event.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class OooO0O0_2 implements LifecycleEventObserver {
    public final int OooO0oo;
    public final ComponentActivity OooO;

    public OooO0O0_2(ComponentActivity activity, int i) {
        this.OooO0oo = i;
        this.OooO = activity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Selector 0 forwards to OooO0o0; any other value, including negatives, goes to OooO0oO.
        switch (this.OooO0oo) {
            case 0:
                ComponentActivity.OooO0o0(this.OooO, lifecycleOwner, event);
                return;
            default:
                ComponentActivity.OooO0oO(this.OooO, lifecycleOwner, event);
                return;
        }
    }
}
