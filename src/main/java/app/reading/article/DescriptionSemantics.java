/*
 * A single Function1 class whose mode field selects the job. Modes 0 and 1, and any value other
 * than 2, set an accessibility content description on the semantics receiver passed in. Mode 2
 * ignores its argument and turns the stored text into a HelpCenterViewModel. Callers therefore get
 * Unit back in every mode except 2, where the result is that view model.
 */
package app.reading.article;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import helpcenter.HelpCenterContent3;
import helpcenter.HelpCenterViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DescriptionSemantics implements Function1 {
    public final int mode;
    public final String text;

    public DescriptionSemantics(String str, int i) {
        this.mode = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.mode;
        String str = this.text;
        switch (i) {
            case 0:
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) obj;
                // Mode 0 wraps the text, so the text "黄色" yields the description "默认黄色荧光笔".
                SemanticsPropertiesKt.setContentDescription($this$semantics, "默认" + str + "荧光笔");
                return unit;
            case 1:
                SemanticsPropertyReceiver $this$semantics2 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription($this$semantics2, str);
                return unit;
            case 2:
                List questionCategories = HelpCenterContent3.functionHelp;
                // Map the help title to its category; unknown titles fall back to 1
                int category = 1;
                // The hashCode switch narrows the candidates and equals confirms them, so a
                // different title that shares one of these hashes still ends at category 1. The
                // text must not be null here, because hashCode is called on it.
                switch (str.hashCode()) {
                    // For example, "会员问题" maps to 2, "广告问题" maps to 3 and "使用教程" maps to 4.
                    case 625246568:
                        if (str.equals("会员问题")) {
                            return new HelpCenterViewModel(2);
                        }
                        return new HelpCenterViewModel(category);
                    case 635934491:
                        if (str.equals("使用教程")) {
                            return new HelpCenterViewModel(4);
                        }
                        return new HelpCenterViewModel(category);
                    case 742639445:
                        if (str.equals("广告问题")) {
                            return new HelpCenterViewModel(3);
                        }
                        return new HelpCenterViewModel(category);
                }
                return new HelpCenterViewModel(category);
            default:
                SemanticsPropertyReceiver $this$semantics3 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription($this$semantics3, str);
                return unit;
        }
    }
}
