/*
 * Unrelated one-argument callbacks, picked by the index given to the constructor. They cover
 * view-model creation, clearing a View's minimum size, close labels for accessibility, text
 * formatting of pairs and JSON object entries, scaling an offset, and filling a descriptor with
 * JSON element kinds. Each branch casts the argument to the type that branch expects, so another
 * type throws ClassCastException. Most branches reject null through
 * Intrinsics.checkNotNullParameter before using it.
 */
package helpcenter;

import android.view.View;

import androidx.compose.animation.OooO00o_2;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import app.reading.ui.InitialValueSupplier;

import java.util.Map;

import jsonserializer.ElementDescriptorFunction;
import jsonserializer.JsonSerializersHolder;

import jsonwriter.JsonStringWriter;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;

import kotlin.Unit;

import serialdescriptor.SerialDescriptorBuilder;

/* Several small single-argument lambdas, selected by caseIndex. */
public final class BrowserConfig implements Function1 {
    /**
     * Fixed at construction. Values 0 through 8 pick their own branch, and any other value falls
     * to the map-entry formatter in default.
     */
    public final int caseIndex;

    public BrowserConfig(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        SerialDescriptorBuilder serialDescriptorBuilder;
        Map.Entry entry;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                CreationExtras viewModel = (CreationExtras) p0;
                Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
                // Ignores the extras beyond the null check and always returns a fresh
                // ComposableLambdas built with index 0.
                return new ComposableLambdas(0);
            case 1:
                View it = (View) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // Zeroing both minimums removes any lower bound on the view's measured width and
                // height.
                it.setMinimumWidth(0);
                it.setMinimumHeight(0);
                return unit;
            case 2:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Cases 2, 4 and 5 do the same thing: they give the semantics node the fixed
                // content description "关闭" for accessibility services.
                SemanticsPropertiesKt.setContentDescription(semantics, "关闭");
                return unit;
            case 3:
                Pair colorOption = (Pair) p0;
                Intrinsics.checkNotNullParameter(colorOption, "<destruct>");
                String str = (String) colorOption.getFirst();
                // Takes the pair apart as two strings and hands first, the full-width colon "："
                // and second to OooO00o_2.OooOOo, returning its result. A non-String component
                // throws ClassCastException.
                return OooO00o_2.OooOOo(str, "：", (String) colorOption.getSecond());
            case 4:
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics2, "关闭");
                return unit;
            case 5:
                SemanticsPropertyReceiver semantics3 = (SemanticsPropertyReceiver) p0;
                Intrinsics.checkNotNullParameter(semantics3, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics3, "关闭");
                return unit;
            case 6:
                // Divides the offset's x coordinate by 50 and boxes the result; for example, x =
                // 125f gives 2.5f.
                float scaled = app.bridge.Offset.getX_impl(app.bridge.Offset.unbox_impl((Offset) p0)) / 50;
                return Float.valueOf(scaled);
            case 7:
                SerialDescriptorBuilder serialDescriptorBuilder2 = (SerialDescriptorBuilder) p0;
                Intrinsics.checkNotNullParameter(serialDescriptorBuilder2, "<this>");
                // Only the null check runs; the builder gets no elements.
                return unit;
            case 8:
                SerialDescriptorBuilder buildSerialDescriptor = (SerialDescriptorBuilder) p0;
                JsonSerializersHolder jsonSerializersHolder = JsonSerializersHolder.INSTANCE;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                InitialValueSupplier primitiveSupplier = new InitialValueSupplier(24);
                serialDescriptorBuilder = buildSerialDescriptor;
                // Each of the five JSON element kinds is registered under its name. Each uses an
                // ElementDescriptorFunction wrapping an InitialValueSupplier whose index runs from
                // 24 to 28 in the same order as the names.
                SerialDescriptorBuilder.addElement(serialDescriptorBuilder, "JsonPrimitive", new ElementDescriptorFunction(primitiveSupplier));
                InitialValueSupplier nullSupplier = new InitialValueSupplier(25);
                SerialDescriptorBuilder.addElement(serialDescriptorBuilder, "JsonNull", new ElementDescriptorFunction(nullSupplier));
                InitialValueSupplier literalSupplier = new InitialValueSupplier(26);
                SerialDescriptorBuilder.addElement(serialDescriptorBuilder, "JsonLiteral", new ElementDescriptorFunction(literalSupplier));
                InitialValueSupplier objectSupplier = new InitialValueSupplier(27);
                SerialDescriptorBuilder.addElement(serialDescriptorBuilder, "JsonObject", new ElementDescriptorFunction(objectSupplier));
                InitialValueSupplier arraySupplier = new InitialValueSupplier(28);
                SerialDescriptorBuilder.addElement(serialDescriptorBuilder, "JsonArray", new ElementDescriptorFunction(arraySupplier));
                return unit;
            default:
                // The argument is a map entry with a String key and a JsonElement value. The key
                // is written through JsonStringWriter.printQuoted, followed by ':' and the value's
                // toString, giving one key-value piece of a JSON object.
                entry = (Map.Entry) p0;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String str2 = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                JsonStringWriter.printQuoted(builder, str2);
                return builder.append(':').append(value).toString();
        }
    }
}
