/*
 * Draws a payment status indicator: a centred box holding one of three pieces of content in
 * iconColor. showInfo takes precedence and shows a 24 dp outlined info icon. Otherwise showCheck
 * shows a 32 dp check icon, and with both false a 32 dp circular progress indicator with a 3 dp
 * stroke appears. The box node is emitted by hand: start the node, create or reuse it, update the
 * measure policy, key hash and modifier, emit the child, then end the node.
 */
package vip.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.OooO00o_2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.bridge.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.outlined.InfoKt;
import app.bridge.IconKt;
import app.bridge.ProgressIndicatorKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.bridge.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.bridge.Dp;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PaymentStatusIcon implements Function2 {
    /**
     * 原始布尔参数 showInfo。
     */
    public final boolean showInfo;

    /**
     * 原始布尔参数 showCheck。
     */
    public final boolean showCheck;

    /**
     * 图标与进度条的颜色。
     */
    public final long iconColor;

    /**
     * The parameter order (showInfo, iconColor, showCheck) differs from the field order, so
     * callers must pass the colour second.
     */
    public PaymentStatusIcon(boolean showInfo, long iconColor, boolean showCheck) {
        this.showInfo = showInfo;
        this.iconColor = iconColor;
        this.showCheck = showCheck;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer nativeComposer = (Composer) composer;
        int flags = ((Number) changedFlags).intValue();
        // Flags 2 gives 2 & 3 = 2 and may skip if the composer is skipping, while 0, 1 or 3 always
        // run the body.
        if ((flags & 3) == 2 && nativeComposer.getSkipping()) {
            nativeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(121543723, flags, -1,
                        "com.zaltabex.module_user.vip.PaymentStatusIcon.<anonymous>"
                                + " (TabletPaymentResultDialog.kt:138)");
            }
            Alignment center = Alignment.Companion.getCenter();
            long color = iconColor;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Box measure policy with centre alignment, where the false argument turns off
            // min-constraint propagation.
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            // The hash and locals are read before the node starts, so they describe this call's
            // position, and are then written into the node below.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(nativeComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = nativeComposer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(nativeComposer, modifierCompanion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            // Reported through invalidApplier when the applier is not an Applier, for example
            // null, because only an Applier can receive the new layout node.
            if (!(nativeComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            nativeComposer.startReusableNode();
            // A first composition creates the node from the companion constructor, and later
            // passes reuse the node already at this position.
            if (nativeComposer.getInserting()) {
                nativeComposer.createNode(constructor);
            } else {
                nativeComposer.useNode();
            }
            Composer updaterComposer = Updater.constructor_impl(nativeComposer);
            Function2 setCompositeKeyHash = OooO00o_2.OooOo00(nodeCompanion, updaterComposer, policy,
                    updaterComposer, currentCompositionLocalMap);
            // 首次插入或 key hash 变化时重新写入
            if (updaterComposer.getInserting()
                    || !Intrinsics.areEqual(updaterComposer.rememberedValue(), currentCompositeKeyHash)) {
                android.support.v4.media.OooO00o_2.OooOoOO(currentCompositeKeyHash, updaterComposer,
                        currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(updaterComposer, modifier, nodeCompanion.getSetModifier());
            BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
            // Each branch has its own replace group key, so switching between info, check and
            // progress replaces the previous content instead of reusing its slots. For example,
            // showInfo true with showCheck also true still takes this branch.
            if (showInfo) {
                nativeComposer.startReplaceGroup(-1551992264);
                IconKt.Icon_ww6aTOc(InfoKt.getInfo(Icons.Outlined.INSTANCE), null,
                        SizeKt.size_3ABfNKs(modifierCompanion, Dp.constructor_impl(24)), color, nativeComposer,
                        432, 0);
                nativeComposer.endReplaceGroup();
            } else if (showCheck) {
                nativeComposer.startReplaceGroup(-1551867272);
                IconKt.Icon_ww6aTOc(CheckKt.getCheck(Icons.INSTANCE.getDefault()), null,
                        SizeKt.size_3ABfNKs(modifierCompanion, Dp.constructor_impl(32)), color, nativeComposer,
                        432, 0);
                nativeComposer.endReplaceGroup();
            } else {
                nativeComposer.startReplaceGroup(642680345);
                ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(SizeKt.size_3ABfNKs(modifierCompanion,
                        Dp.constructor_impl(32)), color, Dp.constructor_impl(3), 0L, 0, nativeComposer, 390, 24);
                nativeComposer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode and must follow the branch, so that the
            // chosen content becomes the box's child.
            nativeComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
