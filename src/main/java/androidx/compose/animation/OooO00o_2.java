package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Shared outlines of the app's compiled code: data-class hashCode steps
 * ((acc + hash(value)) * factor), string joins, centring and Compose node setup.
 */
public final class OooO00o_2 {
    private OooO00o_2() {
    }

    public static int OooO(String value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static int OooO0O0(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    public static int OooO0OO(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    public static int OooO0Oo(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int OooOO0(List value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static int OooOO0O(boolean value, int acc, int factor) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static String OooOOo(String a, String b, String c) {
        return a + b + c;
    }

    /** Sets the measure policy and the composition locals on a new node; returns the key hash setter. */
    public static Function2 OooOo00(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy,
            Composer localsComposer, CompositionLocalMap locals) {
        set(composer, measurePolicy, companion.getSetMeasurePolicy());
        set(localsComposer, locals, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    /** Offset that centres the placeable vertically in the given height. */
    public static int OooOoo(Placeable placeable, int height, int divisor) {
        return (height - placeable.getHeight()) / divisor;
    }

    /** Runs the content with the changed flags; tells whether a trace is in progress. */
    public static boolean OooOooO(int changed, Function2 content, Composer composer) {
        content.invoke(composer, Integer.valueOf(changed));
        return ComposerKt.isTraceInProgress();
    }

    // Same steps as Updater.set: write only when inserting or the value changed.
    private static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
