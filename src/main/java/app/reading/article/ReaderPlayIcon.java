/*
 * Supplies the play button face for a key-word sidebar entry: a speaker icon centred in a 34 dp
 * circle filled with the theme border colour, the icon 22 dp and tinted with the accent colour.
 * The Box layout is emitted step by step: the node is opened, its measure policy, locals, key hash
 * and modifier are applied, the icon is emitted as its child and the node is closed. Work is
 * skipped when the changed mask shows nothing changed and the composer allows it.
 */
package app.reading.article;

import app.bridge.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.bridge.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.VolumeUpKt;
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

import app.reading.model.KeyWordSidebarItem;
import app.reading.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ReaderPlayIcon implements Function2 {
    public final KeyWordSidebarItem readerState;

    public ReaderPlayIcon(KeyWordSidebarItem keyWordSidebarItem) {
        this.readerState = keyWordSidebarItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Number number = (Number) obj2;
        if ((number.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2103978061, number.intValue(), -1, "com.example.module_reading.ui.article.LandscapeReaderKeyWords.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandscapeArticleReadingLayout.kt:157)");
            }
            // Circular box node around the play icon
            Modifier.Companion companion = Modifier.Companion;
            // Size is applied before background so the circle is painted at exactly 34 dp.
            Modifier modifier = BackgroundKt.background_bw27NRU(SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(34)), ThemeColors.getBorderColor(), RoundedCornerShapeKt.getCircleShape());
            // Centre alignment with propagateMinConstraints false, so the 22 dp icon keeps its own
            // size instead of stretching to the circle.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            // Emitting a UI node needs the composer's applier; invalidApplier throws when it is
            // missing.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A reusable node lets Compose recycle an existing layout node: while inserting a new
            // one is built from the constructor, otherwise the node already in the slot table is
            // used.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Function2 setCompositeKeyHash = androidx.compose.animation.OooO00o_2.OooOo00(nodeCompanion, updater, measurePolicy, updater, localMap);
            // The key hash is written only on first insertion or when the remembered value
            // differs, so recomposition with the same hash writes nothing.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                android.support.v4.media.OooO00o_2.OooOoOO(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(updater, materializedModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            ImageVector volumeUp = VolumeUpKt.getVolumeUp(Icons.AutoMirrored.Filled.INSTANCE);
            // The description is built by the helper from the play label and the entry's word.
            String str2 = androidx.compose.material3.OooO0OO_2.OooOoo("播放", this.readerState.word);
            long accentColor = ThemeColors.getAccentColor();
            IconKt.Icon_ww6aTOc(volumeUp, str2, SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(22)), accentColor, composer, 384, 0);
            // Closes the node opened by startReusableNode; the icon emitted in between becomes its
            // only child, and without this later emissions would be nested inside the circle.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
