/*
 * Builds the action area of an article header in Compose, choosing the layout from the captured
 * expanded flag. When expanded, it places the captured actions in a FlowRow whose content is a
 * remembered lambda wrapping them. When collapsed, it emits a Row layout node step by step and
 * calls the actions inside it. Each branch runs in its own replace group, so flipping the flag
 * swaps one layout for the other instead of reusing nodes across them.
 */
package app.reading.article;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.bridge.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.bridge.Dp;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ArticleHeaderComposable implements Function2 {
    public final boolean $isExpanded;
    /**
     * Stored as a plain Function2 although the constructor takes a ComposableLambda; it is called
     * with a Composer and an int flag word.
     */
    public final Function2 $actions;

    public ArticleHeaderComposable(boolean isExpanded, ComposableLambda actions) {
        this.$isExpanded = isExpanded;
        this.$actions = actions;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // When the low two bits of the flags equal 2 and the composer is able to skip, the
        // previous output is kept and nothing below runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2101164073, i, -1, "com.zaltabex.module_reading.ui.article.ArticleHeader.<anonymous>.<anonymous> (ArticleReadingScreen.kt:1362)");
            }
            if (this.$isExpanded) {
                // Expanded: actions wrap in a flow row with 4dp spacing in both directions
                composer.startReplaceGroup(303999515);
                Arrangement arrangement = Arrangement.INSTANCE;
                // The same 4dp spacing is passed for both arrangement arguments, and the content
                // lambda is remembered under a fixed key and wraps the actions in
                // FlowRowActionsLambda with variant 1.
                FlowLayoutKt.FlowRow(null, app.bridge.Arrangement.spacedBy_0680j_4(Dp.constructor_impl(4)), app.bridge.Arrangement.spacedBy_0680j_4(Dp.constructor_impl(4)), 0, 0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1601570473, true, new FlowRowActionsLambda(this.$actions, 1), composer, 54), composer, 1573296, 57);
                composer.endReplaceGroup();
            } else {
                // Collapsed: actions in a single vertically centered row
                composer.startReplaceGroup(-960018391);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                // The key hash, the composition locals and the materialized modifier are all
                // gathered before the node starts, because the node update below needs all three.
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> constructor = companion.getConstructor();
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // A new layout node is created only on first insertion; on later passes the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer nodeComposer = Updater.constructor_impl(composer);
                Function2 setCompositeKeyHash = androidx.compose.animation.OooO00o_2.OooOo00(companion, nodeComposer, rowMeasurePolicy, nodeComposer, currentCompositionLocalMap);
                // The key hash is written again only for a new node or when it differs from the
                // remembered value, so an unchanged recomposition does not rewrite it.
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                    android.support.v4.media.OooO00o_2.OooOoOO(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setCompositeKeyHash);
                }
                Updater.set_impl_2(nodeComposer, materializeModifier, companion.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // The actions are invoked with flag 6 between startReusableNode and endNode, so
                // whatever they emit becomes children of this row node.
                this.$actions.invoke(composer, 6);
                composer.endNode();
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
