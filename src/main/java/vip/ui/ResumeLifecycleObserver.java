package vip.ui;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.util.ReadingUtilsKt;

public final class ResumeLifecycleObserver implements DefaultLifecycleObserver {
    public final BaseVipActivity owner;

    public ResumeLifecycleObserver(BaseVipActivity baseVipActivity) {
        this.owner = baseVipActivity;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        ReadingUtilsKt.checkParameterNotNull(owner, "owner");
        this.owner.getVipViewModel().authManager(owner);
    }
}
