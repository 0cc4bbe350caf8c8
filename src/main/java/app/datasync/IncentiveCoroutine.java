/*
 * Coroutine body that turns the incentive settings from SwitchKeyUtils into an IncentiveMode and
 * stores it in AdSwitchManger.incentiveMode. invoke builds a fresh instance through create and
 * runs invokeSuspend once. The body has no suspension point, so it finishes within that call and
 * returns Unit. V3SwitchCollector hands a new instance to createLazyFlowScope after each switch
 * result.
 */
package app.datasync;

import kotlin.Unit;

import app.util.ReadingUtilsKt;

import com.blankj.utilcode.util.OooO0O0_2;

import com.blankj.utilcode.util.OooOOO0_2;

import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;

import com.zaltabex.libbasecoreui.baseswitch.data.IncentiveModeConfigEntity;

import com.sy.module_ad_switch_manager.AdSwitchManger;

import ads.IncentiveMode;

import ads.IncentiveModeType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;



import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class IncentiveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherViewModel owner;

    public IncentiveCoroutine(LauncherViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        return new IncentiveCoroutine(this.owner, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        IncentiveCoroutine coroutine = (IncentiveCoroutine) this.create(((CoroutineScope) p1), ((Continuation) p2));
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        OooO0O0_2.OooOoOO(result);
        IncentiveModeConfigEntity incentiveModeConfig = SwitchKeyUtils.getIncentiveModeConfig();
        ReadingUtilsKt.checkNotNullExpressionValue(incentiveModeConfig, "getIncentiveModeConfig(...)");
        // Find the mode whose code matches the configured switch value.
        Iterator iterator = IncentiveModeType.getEntries().iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((IncentiveModeType) candidate).getCode() != incentiveModeConfig.getIncentiveSwitch());
        // The do-while leaves candidate null when no mode's code matches, and such a configured
        // value falls back to NO_INCENTIVE.
        IncentiveModeType incentiveMode = (IncentiveModeType) candidate;
        if (incentiveMode == null) {
            incentiveMode = IncentiveModeType.NO_INCENTIVE;
        }
        int incentiveTimes = incentiveModeConfig.getIncentiveTimes();
        // Negative counts are clamped to 0, which also leaves the mode disabled.
        if (incentiveTimes < 0) {
            incentiveTimes = 0;
        }
        // Enabling needs both a real mode and a positive count; e.g. a matched mode with times -2
        // gives times 0 and enabled false.
        boolean enabled = incentiveMode != IncentiveModeType.NO_INCENTIVE && incentiveTimes > 0;
        // Only the value 1 turns the start switch on.
        boolean startSwitch = incentiveModeConfig.getIncentiveStartSwitch() == 1;
        // The assignment to AdSwitchManger.incentiveMode happens inside the string expression, and
        // the new object's text is what goes to OooOOO0_2.OooO00o.
        OooOOO0_2.OooO00o("激励模式参数优化后: "
                + String.valueOf(AdSwitchManger.incentiveMode = new IncentiveMode(enabled, incentiveMode, incentiveTimes, startSwitch)));
        return Unit.INSTANCE;
    }
}
