/*
 * Lifecycle observer that stores a back-press dispatcher and an activity. On each state change it
 * passes both, with the owner and event, to ComponentActivity.OooO0o.
 */
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class OooO00o_2 implements LifecycleEventObserver {
    public final OnBackPressedDispatcher OooO0oo;
    public final ComponentActivity OooO;

    public OooO00o_2(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
        this.OooO0oo = dispatcher;
        this.OooO = activity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        ComponentActivity.OooO0o(this.OooO0oo, this.OooO, lifecycleOwner, event);
    }
}
