/*
 * Draws a 28 dp circle with a 1 dp outline in the theme outline color and an 18 dp "add" icon
 * centered inside it. It is the body of a composable lambda that receives a Composer and an int of
 * change flags. When the flags and the composer allow skipping, it only skips the group. Otherwise
 * it builds a Box layout node by hand, setting the node's measure policy, composition locals, key
 * hash and modifier, and then emits the icon as the node's child. HighlightComposables wraps its
 * single instance under the same key it traces with, 1703139913.
 */
package app.reading.article;

import app.reading.theme.ThemeColors;
import kotlin.jvm.internal.Intrinsics;
import app.bridge.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import app.bridge.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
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

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stateless singleton, so the composable lambda that wraps it can share one instance.
 */
public final class HighlightAddIcon implements Function2 {
    public static final HighlightAddIcon instance = new HighlightAddIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Skips only when the low two bits of the flags equal 2 and the composer is skipping; for
        // example flags 6 give 6 & 3 = 2, while flags 0 or 1 always run the body.
        if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1703139913, iIntValue, -1, "com.zaltabex.module_reading.ui.article.ComposableSingletons$ArticleHighlightControlsKt.lambda-1.<anonymous> (ArticleHighlightControls.kt:65)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Circular outlined box holding the "add" icon.
            Modifier modifier = BorderKt.border_xT4_qwU(SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(28)), Dp.constructor_impl(1), ThemeColors.getOutlineColor(), RoundedCornerShapeKt.getCircleShape());
            // Uses center alignment with min-constraint propagation off; a 28 dp box around an 18
            // dp icon leaves (28 - 18) / 2 = 5 dp on each side.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // The key hash, the locals and the materialized modifier are read before the node is
            // started.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and the endNode call below must close what startReusableNode opened.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Function2 setCompositeKeyHash = androidx.compose.animation.OooO00o_2.OooOo00(nodeCompanion, updater, measurePolicy, updater, currentCompositionLocalMap);
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                android.support.v4.media.OooO00o_2.OooOoOO(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
            }
            Updater.set_impl_2(updater, materializedModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            ImageVector add = AddKt.getAdd(Icons.INSTANCE.getDefault());
            long iconColor = ThemeColors.getIconColor();
            // The Chinese text is the icon's content description; the icon is emitted inside the
            // node started above, so it becomes the Box's child.
            IconKt.Icon_ww6aTOc(add, "添加或管理荧光笔颜色", SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(18)), iconColor, composer, 432, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
