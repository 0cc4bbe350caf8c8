/*
 * Semantics block for the reading guide overlay that gives accessibility services a content
 * description naming the current guide step. Both branches of the kind switch set the same
 * description, so the kind passed to the constructor does not change the result.
 */
package app.reading.article;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GuideDescriptionSemantics implements Function1 {
    public final int kind;
    public final ReadingGuideStep item;

    public GuideDescriptionSemantics(ReadingGuideStep readingGuideStep, int i) {
        this.kind = i;
        this.item = readingGuideStep;
    }

    @Override
    public final Object invoke(Object invoked) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) invoked;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                // The text is a fixed guide prefix followed directly by the step's title with no
                // separator: a title T yields the prefix then T.
                SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, "阅读页功能引导：" + this.item.title);
                break;
            default:
                Intrinsics.checkNotNullParameter(semanticsPropertyReceiver, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, "阅读页功能引导：" + this.item.title);
                break;
        }
        return Unit.INSTANCE;
    }
}
