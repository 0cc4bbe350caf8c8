/*
 * Sets accessibility semantics for one indexed option: a content description made of the label
 * followed by a fixed suffix, and a selected flag.
 */
package app.reading.article;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class HighlightSemantics implements Function1<SemanticsPropertyReceiver, kotlin.Unit> {
    public final String $label;
    public final int $index;
    public final int $selectedIndex;

    public HighlightSemantics(String label, int index, int selectedIndex) {
        this.$label = label;
        this.$index = index;
        this.$selectedIndex = selectedIndex;
    }

    @Override // kotlin.jvm.functions.Function1
    public final kotlin.Unit invoke(SemanticsPropertyReceiver o) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        // Java string concatenation turns a null $label into the text null before the suffix.
        SemanticsPropertiesKt.setContentDescription(semantics, this.$label + "荧光笔");
        // Selected only when the two indices match. For example, index 2 with selectedIndex 2
        // reports selected, while index 1 reports not selected.
        SemanticsPropertiesKt.setSelected(semantics, this.$index == this.$selectedIndex);
        return kotlin.Unit.INSTANCE;
    }
}
