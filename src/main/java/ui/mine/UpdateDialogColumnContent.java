/*
 * Lays out the update dialog body as an inlined Column with 24dp padding, aligned top and start.
 * It holds the header, a 24dp spacer, the details, another spacer and the action buttons, and the
 * five captured values flow straight into those children. Node handling keeps a fixed order:
 * resolve the measure policy, key hash, locals and modifier; open a reusable node; write them
 * through the updater; emit the children; then close the node.
 */
package ui.mine;

import kotlin.jvm.internal.Intrinsics;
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

import app.reading.article.ArticleHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateDialogColumnContent implements Function2 {
    public final boolean showVersion;
    public final String versionText;
    public final boolean dismissable;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public UpdateDialogColumnContent(boolean showVersion, String versionText, boolean dismissable, Function0 onConfirm, Function0 onDismiss) {
        this.showVersion = showVersion;
        this.versionText = versionText;
        this.dismissable = dismissable;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer0 = (Composer) composer;
        int changed1 = ((Number) changed).intValue();
        // Skips the whole column only when the low two bits of changed equal 2 and the composer
        // may skip.
        if ((changed1 & 3) != 2 || !composer0.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-810027831, changed1, -1, "com.example.module_reading.ui.mine.CheckUpdateDialog.<anonymous>.<anonymous> (CheckUpdateDialog.kt:101)");
            }
            Modifier modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(24));
            boolean showVersion = this.showVersion;
            String versionText = this.versionText;
            boolean dismissable = this.dismissable;
            Function0 onConfirm = this.onConfirm;
            Function0 onDismiss = this.onDismiss;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer0, 0);
            // Read before the node opens, so the same hash can be compared with the remembered
            // value and stored on the node below.
            int helper = ComposablesKt.getCurrentCompositeKeyHash(composer0, 0);
            CompositionLocalMap currentCompositionLocalMap = composer0.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer0, modifier);
            ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
            Function0 constructor = Companion.getConstructor();
            // invalidApplier is called when the composer's applier fails the Applier check, before
            // any node is touched.
            if (!(composer0.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Must pair with endNode, and every node emitted in between becomes a child of this
            // column.
            composer0.startReusableNode();
            // Creates the layout node on first composition and reuses the existing one when
            // recomposing.
            if (composer0.getInserting()) {
                composer0.createNode(constructor);
            } else {
                composer0.useNode();
            }
            Composer updater = Updater.constructor_impl(composer0);
            Function2 setCompositeKeyHash = androidx.compose.animation.OooO00o_2.OooOo00(Companion, updater, measurePolicy, updater, currentCompositionLocalMap);
            // Writes the key hash only on insertion or when it differs from the remembered value,
            // so an unchanged hash costs no write.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), helper)) {
                android.support.v4.media.OooO00o_2.OooOoOO(helper, updater, helper, setCompositeKeyHash);
            }
            Updater.set_impl_2(updater, composed, Companion.getSetModifier());
            ColumnScopeInstance instance$iv = ColumnScopeInstance.INSTANCE;
            // Default mask 2 sets bit 1, so CheckUpdateHeader uses its own default for the second
            // argument, the null passed here.
            CheckUpdateDialogKt.CheckUpdateHeader(showVersion, null, composer0, 0, 2);
            ArticleHelpers.addSpacer(24.0f, Modifier.Companion, composer0, 6);
            CheckUpdateDialogKt.CheckUpdateDetails(versionText, dismissable, composer0, 0);
            ArticleHelpers.addSpacer(24.0f, Modifier.Companion, composer0, 6);
            // dismissable is reused as the first argument. Default mask 8 sets bit 3, so the
            // fourth argument, passed as false, takes its default.
            CheckUpdateDialogKt.CheckUpdateActions(dismissable, onConfirm, onDismiss, false, composer0, 0, 8);
            // Closes the node opened by startReusableNode; leaving it out would unbalance the
            // composer's node stack.
            composer0.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
