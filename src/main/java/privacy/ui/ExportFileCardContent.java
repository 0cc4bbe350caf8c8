/*
 * Draws the content of an export file card: a Box centered on both axes that holds a short bold
 * label in the scheme's primary color. invoke follows the Compose layout-node protocol by hand. It
 * reads the composite key hash, the composition local map and the materialized modifier, then
 * starts a reusable node and creates or reuses the UI node. It then writes the measure policy,
 * locals, key hash and modifier before emitting the text and closing the node. The color scheme
 * given to the constructor is the only state.
 */
package privacy.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.OooO00o_2;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.ColorScheme;
import app.bridge.TextKt;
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
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ExportFileCardContent implements Function2 {
    /**
     * Source of the label color; it is read each time the content composes, so the current scheme
     * applies.
     */
    public final ColorScheme colorScheme;

    public ExportFileCardContent(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Flags whose low two bits equal 2 mean no input changed, so a composer that can skip
        // jumps over this group.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1242407798, intValue, -1, "com.zaltabex.module_user.ui.privacy.ExportFileCard.<anonymous>.<anonymous>.<anonymous> (PersonalInfoExportDialogs.kt:143)");
            }
            Alignment center = Alignment.Companion.getCenter();
            Modifier.Companion companion = Modifier.Companion;
            // Center alignment with propagateMinConstraints set to false; the policy may come from
            // a cache instead of being built anew.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The node must be built by a UI applier; any other applier makes composition fail
            // through invalidApplier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is created from the constructor; on recomposition
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Function2 setCompositeKeyHash = OooO00o_2.OooOo00(ComposeUiNode.Companion, nodeComposer, measurePolicy, nodeComposer, currentCompositionLocalMap);
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so recompositions with an unchanged hash skip the write.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                android.support.v4.media.OooO00o_2.OooOoOO(currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializeModifier, ComposeUiNode.Companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The label is 12 sp bold text in the primary color, emitted before endNode so that it
            // becomes the Box's child.
            TextKt.Text__4IGK_g("TXT", null, app.bridge.ColorScheme.getPrimary_0d7_KjU(this.colorScheme), TextUnitKt.getSp(12), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            // Must pair with startReusableNode; leaving it out would leave the node nesting
            // unbalanced.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
