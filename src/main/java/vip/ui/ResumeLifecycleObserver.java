/*
 * Lifecycle observer that asks the activity's VIP view model to start polling each time the
 * observed owner resumes. It passes that owner rather than the stored activity.
 */
package vip.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;


public final class ResumeLifecycleObserver implements DefaultLifecycleObserver {
    public final BaseVipActivity owner;

    public ResumeLifecycleObserver(BaseVipActivity baseVipActivity) {
        this.owner = baseVipActivity;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.owner.getVipViewModel().startPolling(owner);
    }
}
