/*
 * Composable lambda that renders the personal-info list for a captured RecyclerView through
 * PersonalInfoTabletUi.personalInfoList. The generic invoke unboxes the Composer and the flags and
 * forwards them to the typed invoke. Both modes skip when the flags and the composer allow it, and
 * otherwise emit the list between trace markers. The two modes differ only in the trace key and
 * source location they report; the rendered list is the same.
 */
package privacy.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RecyclerViewContent implements Function2 {
    public final int mode;
    /**
     * The same RecyclerView instance goes into every composition of this lambda, always with flags
     * 0.
     */
    public final RecyclerView recyclerView;

    public RecyclerViewContent(RecyclerView recyclerView, int i) {
        this.mode = i;
        this.recyclerView = recyclerView;
    }

    /**
     * Typed body that does the work; callers that go through Function2 reach it through the bridge
     * method below.
     */
    public final void invoke(Composer composer, int i) {
        switch (this.mode) {
            case 0:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(930314493, i, -1, "com.zaltabex.module_user.ui.privacy.PersonalInfoTabletScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PersonalInfoTabletUi.kt:91)");
                }
                PersonalInfoTabletUi.personalInfoList(recyclerView, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return;
            default:
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(28579522, i, -1, "com.zaltabex.module_user.ui.privacy.PersonalInfoTabletScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PersonalInfoTabletUi.kt:100)");
                }
                PersonalInfoTabletUi.personalInfoList(recyclerView, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches unbox the same way; the mode is checked again inside the typed invoke.
        switch (this.mode) {
            case 0:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
