/*
 * Holds three objects and, on cancellation, hands them to FragmentTransitionSupport.OooO00o as a
 * Runnable, a Transition and a Runnable.
 */
package androidx.lifecycle.viewmodel.compose;

import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import shared.CancellationListener;

public final class OooO00o_2 implements CancellationListener, CancellationSignal.OnCancelListener {
    public final Object OooO0OO;
    public final Object OooO00o;
    public final Object OooO0O0;

    public OooO00o_2(Object obj, Object obj2, Object obj3) {
        this.OooO00o = obj;
        this.OooO0O0 = obj2;
        this.OooO0OO = obj3;
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        // Fields go out in constructor order, so the first and third constructor arguments must be
        // Runnables and the second a Transition, or the casts throw.
        FragmentTransitionSupport.OooO00o((Runnable) this.OooO00o, (Transition) this.OooO0O0, (Runnable) this.OooO0OO);
    }
}
