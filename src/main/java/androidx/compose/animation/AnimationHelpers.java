/*
 * Static helpers that each bundle a few small steps of Compose-side work: arithmetic for layout
 * offsets, running a composable lambda and closing nodes on a Composer, applying node setters
 * through Updater, folding field hashes, recording inspector properties, building a spaced row
 * measure policy and assembling strings. The methods share no state and each acts only on its
 * arguments. Several return a value the caller needs for its next step, such as the trace flag or
 * the composite-key-hash setter, so the caller keeps the order of steps around each call.
 */
package androidx.compose.animation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.bridge.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.bridge.Color;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.jvm.functions.Function2;

import coroutine.context.CastGuard;

/** Shared static helper functions. */
public abstract class AnimationHelpers {

    /**
     * Computes (value * factor + offset) * scale; for example value 2, factor 3, offset 1 and
     * scale 0.5 give (6 + 1) * 0.5 = 3.5.
     */
    public static float multiplyAddMultiply(float value, float factor, float offset, float scale) {
        return (value * factor + offset) * scale;
    }

    /**
     * Clears the state's cached x position before reading the text length, so the length is always
     * read after the reset.
     */
    public static int resetCachedXAndGetLength(BaseTextPreparedSelection p) {
        p.getState().resetCachedX();
        return p.getText$foundation_release().length();
    }

    /**
     * Integer division of the free horizontal space: total 100, width 40 and divisor 2 give 30,
     * the centring offset. The result is negative when the placeable is wider than the total, and
     * a zero divisor throws ArithmeticException.
     */
    public static int remainingWidthDivided(Placeable p, int totalWidth, int divisor) {
        return (totalWidth - p.getWidth()) / divisor;
    }

    /**
     * Same arithmetic along the height, for example (50 - 20) / 2 = 15.
     */
    public static int verticalRemainder(Placeable p, int totalHeight, int divisor) {
        return (totalHeight - p.getHeight()) / divisor;
    }

    /**
     * Runs the composable lambda with the composer and the int flags i, then reports whether
     * composition tracing is active, which the caller uses to decide whether to close a trace
     * section.
     */
    public static boolean invokeAndCheckTrace(int i, Function2 c, Composer composer) {
        c.invoke(composer, i);
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Like invokeAndCheckTrace, but closes the current node after the content runs, so whatever
     * the lambda emits lands inside that node.
     */
    public static boolean invokeEndNodeAndCheckTrace(int i, Function2 c, Composer composer) {
        c.invoke(composer, i);
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    public static void invokeAndEndNode(int i, Function2 c, Composer composer) {
        c.invoke(composer, i);
        composer.endNode();
    }

    /**
     * Closes two nested nodes, innermost first, then returns the trace flag.
     */
    public static boolean endTwoNodes(Composer composer) {
        composer.endNode();
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Applies the measure policy through composer and the resolved composition locals through
     * composer2, then returns the composite-key-hash setter so the caller can apply it with the
     * key hash it holds.
     */
    public static Function2 setNodeUpdaters(ComposeUiNode.Companion companion, Composer composer,
                                            MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocalMap) {
        Updater.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        Updater.set_impl_2(composer2, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    /**
     * Applies the modifier through Updater and hands i2 back boxed, letting the caller carry that
     * value across the call.
     */
    public static Integer setModifierNode(ComposeUiNode.Companion companion, Composer composer, Modifier modifier, int i2) {
        Updater.set_impl_2(composer, modifier, companion.getSetModifier());
        return i2;
    }

    /**
     * Each hash helper folds one field into a running hash as (acc + hash) * mul; with mul 31 and
     * acc 0, hashInt(5, 0, 31) gives 155, and the next helper starts from 155. A null TextStyle,
     * List or String throws NullPointerException.
     */
    public static int hashTextStyle(TextStyle value, int acc, int mul) {
        return (acc + value.hashCode()) * mul;
    }

    public static int hashList(List value, int acc, int mul) {
        return (acc + value.hashCode()) * mul;
    }

    public static int hashBoolean(boolean value, int acc, int mul) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int hashInt(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }

    public static int hashFloat(float value, int acc, int mul) {
        return (acc + Float.hashCode(value)) * mul;
    }

    public static int hashString(String value, int acc, int mul) {
        return (acc + value.hashCode()) * mul;
    }

    /**
     * Dp and Color are hashed through their inline-class hash functions on the raw float or packed
     * long, not through a boxed object.
     */
    public static int hashDp(float value, int acc, int mul) {
        return (acc + app.bridge.Dp.hashCode_impl(value)) * mul;
    }

    public static int hashColor(long value, int acc, int mul) {
        return (acc + Color.hashCode_impl(value)) * mul;
    }

    /**
     * Records value under name in the given sequence, then returns the properties sequence of
     * propertyKey for the next entry.
     */
    public static ValueElementSequence addBooleanProperty(boolean value, ValueElementSequence inspectorInfo, String name, InspectorInfo propertyKey) {
        inspectorInfo.set(name, value);
        return propertyKey.getProperties();
    }

    /**
     * Boxes the raw float as a Dp so the inspector sees a Dp value rather than a bare float.
     */
    public static ValueElementSequence addDpProperty(float value, ValueElementSequence inspectorInfo, String name, InspectorInfo propertyKey) {
        inspectorInfo.set(name, app.bridge.Dp.box_impl(value));
        return propertyKey.getProperties();
    }

    /**
     * The row's horizontal arrangement is built from spacing, wrapped as a Dp and passed to
     * spacedBy, and is combined with the vertical alignment into the row measure policy.
     */
    public static MeasurePolicy createRowMeasurePolicy(float spacing, Arrangement arrangement, Alignment.Vertical verticalAlignment, Composer composer, int composerIndex) {
        return RowKt.rowMeasurePolicy(app.bridge.Arrangement.spacedBy_0680j_4(app.bridge.Dp.constructor_impl(spacing)), verticalAlignment, composer, composerIndex);
    }

    /**
     * For example, prefix "x=", 5 and ';' give "x=5;".
     */
    public static String appendIntAndChar(String prefix, int value, char suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * For example, "size ", 3, "x" and 4 give "size 3x4".
     */
    public static String appendIntStringInt(String prefix, int first, String separator, int second) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    /**
     * Appends to the caller's builder, so the builder keeps the added text and the returned string
     * also holds everything the builder had before.
     */
    public static String appendStringAndChar(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Pops the canvas back to its last saved state, then sets the draw context size to the given
     * packed size.
     */
    public static void restoreCanvasAndSetSize(DrawContext context, long size) {
        context.getCanvas().restore();
        app.bridge.DrawContext.setSize_uvyYCjk(context, size);
    }

    /**
     * Appends Dp's own text form of the float, then the suffix, to the caller's builder.
     */
    public static void appendDpAndString(float value, StringBuilder builder, String suffix) {
        builder.append(app.bridge.Dp.toString_impl(value));
        builder.append(suffix);
    }

    public static void appendColorAndString(long value, StringBuilder builder, String suffix) {
        builder.append(Color.toString_impl(value));
        builder.append(suffix);
    }

    /** Throws a ClassCastException for any non-null argument. */
    public static void failCastIfNotNull(CastGuard guard) {
        if (guard != null) {
            throw new ClassCastException();
        }
    }
}
