/*
 * Lays out template benefits in a column padded by 20 dp, arranged from the top and aligned to the
 * start, whose only child is VipBenefits for the captured template. invoke emits the column node
 * by hand in a fixed order: start the node, create or reuse it, update the policy, key hash and
 * modifier, call the child, then end the node. All of this is skipped when the flags and composer
 * allow it.
 */
package vip.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.OooO00o_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.bridge.PaddingKt;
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

import com.zaltabex.module_user.network.model.template.NetworkTemplate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlin.Unit;

public final class TemplateColumnContent implements Function2 {
    /**
     * 原始参数 template。
     */
    public final NetworkTemplate template;

    /**
     * The template is held for the lifetime of the lambda and passed unchanged to VipBenefits on
     * each composition.
     */
    public TemplateColumnContent(NetworkTemplate template) {
        this.template = template;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer nativeComposer = (Composer) composer;
        int flags = ((Number) changedFlags).intValue();
        // Only flags whose low two bits equal 2 may skip; for example, 2 & 3 = 2 may skip, while 3
        // gives 3 and always renders.
        if ((flags & 3) == 2 && nativeComposer.getSkipping()) {
            nativeComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1749221753, flags, -1,
                        "com.zaltabex.module_user.vip.TabletVipScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabletVipScreen.kt:131)");
            }
            // The padding is part of the modifier materialized below, so it applies to the column
            // node itself rather than to the child.
            Modifier paddedModifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), nativeComposer, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(nativeComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = nativeComposer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(nativeComposer, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            // An applier that is not an Applier, such as null, is reported through invalidApplier
            // before any node work.
            if (!(nativeComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            nativeComposer.startReusableNode();
            // Inserting means no node exists here yet, so one is built from the companion
            // constructor; otherwise the existing node is reused.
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
            ColumnScopeInstance instance = ColumnScopeInstance.INSTANCE;
            // The child is called between the node updates and endNode so that it becomes the
            // column's content. Its changed flags are 0, so VipBenefits works out skipping for
            // itself.
            TabletVipScreenKt.VipBenefits(template, nativeComposer, 0);
            // Pairs with startReusableNode above and closes the column's node group.
            nativeComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
