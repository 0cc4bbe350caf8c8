/*
 * One lambda type serves four composables that share the shape (title, callback, Composer, mask).
 * A switch value fixed at construction picks which one invoke calls. Values 0, 1 and 2 select the
 * feedback top bar, the daily-reading error box and the landscape vocabulary pane. Any other
 * value, including a negative one, selects the tablet toolbar. Each target receives the stored
 * title and callback, plus the stored mask after its low bit is set and it goes through
 * updateChangedFlags.
 */
package feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.reading.home.DailyReadingScreenKt;

import app.tablet.widget.UserTabletScaffoldKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.vocabulary.LandscapeVocabularyDetailPaneKt;

public final class SwitchComposableLambda implements Function2 {
    public final int $switching_field;
    public final String $title;
    public final Function0 $onBack;
    public final int $$changed;

    /**
     * The third argument becomes the mask and the fourth the switch value. So new
     * SwitchComposableLambda("t", back, 0, 2) draws LandscapeVocabularyDetailPane.
     */
    public SwitchComposableLambda(String str, Function0 function0, int i, int i2) {
        this.$switching_field = i2;
        this.$title = str;
        this.$onBack = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed and ignored, and the stored mask is used instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch ($switching_field) {
            case 0:
                FeedbackComponents.feedbackTopBar(
                        $title,
                        $onBack,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags($$changed | 1)
                );
                break;
            case 1:
                DailyReadingScreenKt.ErrorBox(
                        $title,
                        $onBack,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags($$changed | 1)
                );
                break;
            case 2:
                LandscapeVocabularyDetailPaneKt.LandscapeVocabularyDetailPane(
                        $title,
                        $onBack,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags($$changed | 1)
                );
                break;
            default:
                UserTabletScaffoldKt.UserTabletToolbar(
                        $title,
                        $onBack,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags($$changed | 1)
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
