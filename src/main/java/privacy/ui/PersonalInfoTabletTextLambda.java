/*
 * Composable content lambda that renders the personal-info export section of the tablet screen
 * around a given TextView. The variant fixed at construction decides the boolean passed to
 * PersonalInfoTabletUi.personalInfoExport: 0 passes true and any other value passes false. invoke
 * only unboxes its arguments and delegates to renderContent.
 */
package privacy.ui;

import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PersonalInfoTabletTextLambda implements Function2 {
    /**
     * Only zero and non-zero are distinguished.
     */
    public final int variant;
    public final TextView textView;

    public PersonalInfoTabletTextLambda(TextView textView, int i) {
        this.variant = i;
        this.textView = textView;
    }

    /**
     * Each branch skips its group when the low two bits of the change flags equal 2 and the
     * composer allows skipping. Otherwise it emits one personalInfoExport call, wrapped in
     * optional tracing.
     */
    public final void renderContent(Composer composer, int intValue) {
        int i = this.variant;
        TextView textView = this.textView;
        switch (i) {
            case 0:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(109446374, intValue, -1, "com.zaltabex.module_user.ui.privacy.PersonalInfoTabletScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PersonalInfoTabletUi.kt:94)");
                    }
                    // Apart from the trace key, passing true here instead of false is the only
                    // difference from the other branch.
                    PersonalInfoTabletUi.personalInfoExport(textView, true, composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            default:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1419999701, intValue, -1, "com.zaltabex.module_user.ui.privacy.PersonalInfoTabletScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PersonalInfoTabletUi.kt:103)");
                    }
                    PersonalInfoTabletUi.personalInfoExport(textView, false, composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Both cases make the same call, so the switch has no effect on behaviour.
        switch (this.variant) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
