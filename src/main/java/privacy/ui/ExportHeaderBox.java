/*
 * Composable lambda that builds a centered Box layout node by hand and puts a 24dp Canvas inside
 * it, drawn by a StatusIconDrawer made from the captured selected flag and color.
 * startReusableNode opens the node, which is created on insertion and reused otherwise. The node
 * then gets its measure policy, composition locals, composite key hash and modifier, and the
 * Canvas fills it before endNode closes it. The start and end node calls must stay paired around
 * the content, or the composer's group structure no longer matches.
 */
package privacy.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.OooO00o_2;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.bridge.SizeKt;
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/* compiled from: PersonalInfoExportDialogs.kt */
public final class ExportHeaderBox implements Function2 {
    /**
     * This color and the selected flag below are the two keys of the remembered drawer; a change
     * to either one produces a fresh StatusIconDrawer.
     */
    public final long $color;
    public final boolean $selected;

    public ExportHeaderBox(boolean z, long j) {
        this.$selected = z;
        this.$color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1195406989, i, -1, "com.zaltabex.module_user.ui.privacy.ExportDialogHeader.<anonymous>.<anonymous> (PersonalInfoExportDialogs.kt:106)");
        }
        // Centered Box node holding the canvas
        Alignment center = Alignment.Companion.getCenter();
        Modifier.Companion companion = Modifier.Companion;
        // Center alignment with propagateMinConstraints set to false, so the 24dp canvas keeps its
        // own size inside the box.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
        // The key hash, composition locals and materialized modifier come from the enclosing
        // composition before the node is started, and are written into the node below.
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        // The node can only be built through a compatible applier; otherwise invalidApplier is
        // called.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first insertion a new node is made from the constructor; on recomposition the
        // existing node is reused in place.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.constructor_impl(composer);
        Function2 setCompositeKeyHash = OooO00o_2.OooOo00(nodeCompanion, updater, measurePolicy, updater, currentCompositionLocalMap);
        // The key hash is written only when inserting or when the stored value differs, so an
        // unchanged node is not rewritten.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
            android.support.v4.media.OooO00o_2.OooOoOO(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
        }
        Updater.set_impl_2(updater, modifier, nodeCompanion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Modifier sizeModifier = SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(24));
        composer.startReplaceGroup(-843910458);
        boolean z = this.$selected;
        boolean changed = composer.changed(z) | composer.changed(this.$color);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new StatusIconDrawer(z, this.$color);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        CanvasKt.Canvas(sizeModifier, (Function1) rememberedValue, composer, 6);
        // Closes the node opened by startReusableNode; the Canvas above is its only child.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
