/*
 * Composes a clickable row holding a round accent-coloured badge with a white play icon inside, a
 * 6 dp gap, and a 13 sp accent-coloured label. The row's modifier chain is built first: a click
 * modifier bound to $onTranslate, then an onGloballyPositioned callback remembered against
 * $this_Surface. Each layout node, first the row and then the badge box inside it, is opened with
 * startReusableNode, configured through Updater, filled with children and closed with endNode.
 * These open and close calls must stay paired and in order. When Compose reports that nothing
 * changed, the body is skipped.
 */
package app.reading.article;

import app.bridge.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.bridge.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import app.bridge.IconKt;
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
import app.bridge.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.bridge.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.reading.theme.ThemeColors;
import app.util.PlatformUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListenFullTextButton implements Function2 {
    public final Function0 $onTranslate;
    /**
     * Serves as the remember key for the positioning callback and is handed to CoordinatesCallback
     * together with the constant 2.
     */
    public final Function2 $this_Surface;

    /**
     * Takes the surface first and the click callback second, the reverse of the field declaration
     * order.
     */
    public ListenFullTextButton(Function2 thisSurface, Function0 onTranslate) {
        this.$onTranslate = onTranslate;
        this.$this_Surface = thisSurface;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-958306427, i, -1, "com.example.module_reading.ui.article.ArticleHeader.<anonymous>.<anonymous> (ArticleReadingScreen.kt:1369)");
            }
            // The click modifier is built first, and the positioning modifier is chained after it
            // on the same Modifier.
            Modifier modifierClickable = PlatformUtils.composedClickable(Modifier.Companion, true, this.$onTranslate);
            // The replace group keeps this remember slot stable. A new CoordinatesCallback is
            // built only when $this_Surface changed or nothing is stored yet; otherwise the stored
            // instance is reused, so onGloballyPositioned gets the same object across
            // recompositions.
            composer.startReplaceGroup(-960008824);
            boolean changed = composer.changed(this.$this_Surface);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CoordinatesCallback(this.$this_Surface, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onPositioned = (Function1) rememberedValue;
            composer.endReplaceGroup();
            Modifier modifierOnGloballyPositioned = OnGloballyPositionedModifierKt.onGloballyPositioned(modifierClickable, onPositioned);
            Alignment.Vertical verticalCenterVertically = Alignment.Companion.getCenterVertically();
            // Row children are placed from the start edge and centred vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalCenterVertically, composer, 48);
            // The key hash and local map are read before the node opens, so they belong to this
            // row's position in the composition.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierOnGloballyPositioned);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            // The instanceof test fails only for a null applier, and then invalidApplier runs
            // before any node work.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A layout node is created on the first insertion and reused on later passes. This
            // open call is matched by the final endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer rowComposer = Updater.constructor_impl(composer);
            // The Function2 returned by OooOo00 is used only when the row is being inserted or its
            // remembered value differs from currentCompositeKeyHash. In either case OooOoOO
            // receives the hash and that function.
            Function2 setCompositeKeyHash = androidx.compose.animation.OooO00o_2.OooOo00(companion, rowComposer, rowMeasurePolicy, rowComposer, currentCompositionLocalMap);
            if (rowComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowComposer.rememberedValue(), currentCompositeKeyHash)) {
                android.support.v4.media.OooO00o_2.OooOoOO(currentCompositeKeyHash, rowComposer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            // The materialized modifier, which carries the click and positioning behaviour, is set
            // on the row node last.
            Updater.set_impl_2(rowComposer, rowModifier, companion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The badge is an 18 dp square with an accent-coloured circular background. The 12 dp
            // icon centred inside leaves (18 - 12) / 2 = 3 dp on each side.
            Modifier modifierBackground = BackgroundKt.background_bw27NRU(SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18)), ThemeColors.getAccentColor(), RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifierBackground);
            Function0<ComposeUiNode> constructor2 = companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the badge box node as a child of the row, following the same create-or-reuse
            // steps as the row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer boxComposer = Updater.constructor_impl(composer);
            Function2 setCompositeKeyHash2 = androidx.compose.animation.OooO00o_2.OooOo00(companion, boxComposer, boxMeasurePolicy, boxComposer, currentCompositionLocalMap2);
            if (boxComposer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxComposer.rememberedValue(), currentCompositeKeyHash2)) {
                android.support.v4.media.OooO00o_2.OooOoOO(currentCompositeKeyHash2, boxComposer, currentCompositeKeyHash2, setCompositeKeyHash2);
            }
            Updater.set_impl_2(boxComposer, boxModifier, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            ImageVector playArrow = PlayArrowKt.getPlayArrow(Icons.INSTANCE.getDefault());
            // The icon's content description is the same literal as the visible label.
            IconKt.Icon_ww6aTOc(playArrow, "听全文", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12)), Color.getWhite_0d7_KjU(), composer, 3504, 0);
            // Closes the box, so the spacer and text below become row children. Without this call
            // they would be nested inside the 18 dp badge.
            composer.endNode();
            SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(6)), composer, 6);
            // The label uses the same accent colour as the badge background.
            TextKt.Text__4IGK_g("听全文", null, ThemeColors.getAccentColor(), TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            // Closes the row node. The two endNode calls must match the two startReusableNode
            // calls.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
