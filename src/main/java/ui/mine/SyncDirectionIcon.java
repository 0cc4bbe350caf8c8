/*
 * Draws the sync-direction badge of the manual sync confirmation: a 42dp box that centres a 24dp
 * cloud icon, tinted with the theme accent colour. The box is emitted by hand as a layout node.
 * The composer opens a reusable node, creates it on first composition or reuses it afterwards,
 * writes the measure policy, composition locals, key hash and modifier into it, adds the icon as
 * its child and closes it.
 */
package ui.mine;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.bridge.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloudDownloadKt;
import androidx.compose.material.icons.filled.CloudUploadKt;
import app.bridge.IconKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.bridge.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.bridge.Dp;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.theme.ThemeColors;

public final class SyncDirectionIcon implements Function2 {
    /**
     * True selects the CloudUpload icon and false selects CloudDownload.
     */
    public final boolean upload;

    public SyncDirectionIcon(boolean z) {
        this.upload = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final boolean z = this.upload;
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // When the low two bits are 2 and the composer allows skipping, the box emitted earlier is
        // kept unchanged.
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-367670225, iIntValue, -1, "com.zaltabex.module_reading.ui.mine.ManualSyncConfirmDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ManualSyncConfirmDialog.kt:40)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierSize_3ABfNKs = SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(42));
            // Centre alignment, with minimum constraints not passed to children, keeps the 24dp
            // icon in the middle of the 42dp box.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The hash and locals are read before the node opens, so they describe this call site
            // and can be stored on the node below.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierSize_3ABfNKs);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            // invalidApplier is called when the composer's applier is not an Applier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode must be matched by the endNode below. createNode builds a fresh
            // node on first insertion, and useNode reuses the existing one on recomposition.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            Function2 compositeKeyHashSetter = androidx.compose.animation.OooO00o_2.OooOo00(companion2, composerConstructor_impl, measurePolicy, composerConstructor_impl, currentCompositionLocalMap);
            // Re-apply the composite key hash when the node is new or the remembered hash changed.
            if (composerConstructor_impl.getInserting() || !Objects.equals(composerConstructor_impl.rememberedValue(), currentCompositeKeyHash)) {
                android.support.v4.media.OooO00o_2.OooOoOO(currentCompositeKeyHash, composerConstructor_impl, currentCompositeKeyHash, compositeKeyHashSetter);
            }
            // Applies the 42dp size modifier, materialized against this composer, to the box node.
            Updater.set_impl_2(composerConstructor_impl, modifierMaterializeModifier, companion2.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            ImageVector icon = z ? CloudUploadKt.getCloudUpload(Icons.INSTANCE.getDefault()) : CloudDownloadKt.getCloudDownload(Icons.INSTANCE.getDefault());
            final long accentColor = ThemeColors.getAccentColor();
            // The icon is composed while the node is still open, so it becomes the box's only
            // child.
            IconKt.Icon_ww6aTOc(icon, (String) null, SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(24)), accentColor, composer, 432, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
