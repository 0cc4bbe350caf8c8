/*
 * Wraps dialog content so that, on tablet layouts, it is placed inside a Box padded by the
 * safe-drawing insets while a side effect adjusts the window for light or dark surfaces; otherwise
 * the content is composed directly. The constructor fixes the layout choice, the Context and the
 * content lambda, and invoke is the composable body called with a Composer and changed flags. In
 * both branches the content lambda is invoked with changed flags 0, inside a replace group whose
 * key differs per branch.
 */
package app.ui.about;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import androidx.compose.animation.AnimationHelpers;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import app.bridge.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.bridge.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.support.v4.media.ComposerHelper;


import kotlin.Unit;
import app.bridge.ColorScheme;

public final class TabletAwareDialogContent implements Function2 {
    public final boolean useTabletLayout;
    public final Context context;
    public final Function2 content;
    public TabletAwareDialogContent(boolean z, Context context, Function2 function2) {
        this.useTabletLayout = z;
        this.context = context;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer;
        block7: {
            block6: {
                composer = (Composer)object;
                int n = ((Number)object2).intValue();
                // Skips the whole body, including the content lambda, when the low two flag bits
                // equal 2 and the composer allows skipping.
                if ((n & 0x3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break block6;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart((int)480514600, (int)n, (int)-1, (String)"com.zaltabex.libbasecoreui.ui.TabletAwareDialog.<anonymous> (TabletAwareDialog.kt:33)");
                }
                // The two branches use different replace-group keys, so toggling useTabletLayout
                // between compositions discards the old group instead of reusing its slots.
                if (this.useTabletLayout) {
                    composer.startReplaceGroup(-1689435504);
                    View view = (View)composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                    long l = ColorScheme.getSurface_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme((Composer)composer, (int)MaterialTheme.$stable));
                    // Dark surface: the side effect below adapts the window to it
                    boolean bl2 = ColorKt.luminance_8_81llA(l) < 0.5f;
                    composer.startReplaceGroup(1608074159);
                    boolean bl3 = composer.changedInstance((Object)view) | composer.changedInstance((Object)this.context);
                    boolean bl4 = composer.changed(bl2);
                    boolean bl5 = bl3 | bl4;
                    Object object6 = composer.rememberedValue();
                    // The WindowLambda is rebuilt only when the view, the context or the dark flag
                    // changed, or nothing is remembered yet; otherwise the stored instance is
                    // reused. For example, a surface luminance moving from 0.8 to 0.3 flips the
                    // dark flag and yields a new lambda.
                    if (bl5 || object6 == Composer.Companion.getEmpty()) {
                        object6 = new WindowLambda(this.context, view, bl2);
                        composer.updateRememberedValue((Object)object6);
                    }
                    Function0 function0 = (Function0)object6;
                    composer.endReplaceGroup();
                    // SideEffect runs the lambda after every successful composition of this group,
                    // so the window is adjusted once changes are applied, not during composition
                    // itself.
                    EffectsKt.SideEffect((Function0)function0, (Composer)composer, (int)0);
                    Modifier modifier = WindowInsetsPaddingKt.windowInsetsPadding((Modifier)Modifier.Companion, (WindowInsets)WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, (Composer)composer, (int)6));
                    // Top-start alignment with propagateMinConstraints true, so the Box passes its
                    // minimum constraints on to its children.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    int n2 = ComposablesKt.getCurrentCompositeKeyHash((Composer)composer, (int)0);
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier((Composer)composer, (Modifier)modifier);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> function02 = companion.getConstructor();
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // The node is created on first insertion and reused on later recompositions;
                    // startReusableNode must pair with the endNode after the content call so the
                    // content's layout children attach to this Box node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function02);
                    } else {
                        composer.useNode();
                    }
                    Composer composer2 = Updater.constructor_impl((Composer)composer);
                    Function2 function2 = AnimationHelpers.setNodeUpdaters(companion, composer2, measurePolicy, composer2, compositionLocalMap);
                    // The composite key hash is written only when the node is new or the
                    // remembered hash differs from the current one, avoiding a rewrite on each
                    // recomposition.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), n2)) {
                        ComposerHelper.setCompositeKeyHash(n2, composer2, n2, function2);
                    }
                    Updater.set_impl_2(composer2, modifier2, companion.getSetModifier());
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    this.content.invoke((Object)composer, (Object)0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Without the tablet layout no Box, insets padding or window side effect is
                    // applied; the content is composed directly at this level.
                    composer.startReplaceGroup(1608088185);
                    this.content.invoke((Object)composer, (Object)0);
                    composer.endReplaceGroup();
                }
                if (!ComposerKt.isTraceInProgress()) break block7;
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
