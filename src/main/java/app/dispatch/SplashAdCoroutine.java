/*
 * A suspend lambda that reads the V4 ad switch and asks AdShowHelper to show a splash ad inside a
 * container view from the launcher's binding. A FeedbackNetworkCallback with action 1 is passed
 * along for the outcome. It makes one call and finishes without suspending.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.feedback.FeedbackNetworkCallback;
import app.guide.layout.SwitchableRootBinding;

import com.blankj.utilcode.util.OooO0O0_2;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyV4Helper;
import com.zaltabex.module_host.LauncherActivity;
import com.sy.module_ad_switch_manager.AdShowHelper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class SplashAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherActivity activity;

    public SplashAdCoroutine(LauncherActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped because the body never uses it.
        return new SplashAdCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The body runs directly, and invoke returns Unit rather than the body's result.
        SplashAdCoroutine splashAdCoroutine = (SplashAdCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        splashAdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        OooO0O0_2.OooOoOO(obj);
        // The switch is read fresh on each run and passed on unchanged.
        boolean adSwitch = SwitchKeyV4Helper.getAdSwitch();
        LauncherActivity launcherActivity = this.activity;
        SwitchableRootBinding switchableRootBinding = launcherActivity.getBinding();
        // The binding must already exist; a null binding throws here before any ad call is made.
        Intrinsics.checkNotNull(switchableRootBinding);
        // dividerView is cast to FrameLayout, so a view of any other type throws
        // ClassCastException.
        FrameLayout frameLayout = (FrameLayout) switchableRootBinding.dividerView;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "splashAdContainer");
        AdShowHelper.showSplashAd(adSwitch, launcherActivity, frameLayout, new FeedbackNetworkCallback(launcherActivity, 1));
        return Unit.INSTANCE;
    }
}
