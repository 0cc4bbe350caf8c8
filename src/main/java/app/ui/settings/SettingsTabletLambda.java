/*
 * Builds the tablet settings screen in two nested layers selected by switching_field. The outer
 * layer, any value other than 0, wraps everything in UserTabletTheme and passes a remembered
 * composable that is a new instance of this class with selector 0, sharing the same activity and
 * item list. The inner layer, 0, builds a UserSupportScaffold titled with the Settings label,
 * whose back action finishes the activity and whose content slot renders the items through
 * ComposeSlotLambda. Each layer skips when the composer allows it and brackets its work with trace
 * calls while tracing is active.
 */
package app.ui.settings;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import app.reading.article.ComposeSlotLambda;

import app.tablet.widget.UserTabletScaffoldKt;

import kotlin.reflect.KFunction;

/* compiled from UserSettingsTabletUi.kt */
public final class SettingsTabletLambda implements Function2 {

    /**
     * 0 selects the scaffold layer; any other value selects the theme layer, which creates the 0
     * instance.
     */
    final private int switching_field;
    final private ComponentActivity activity;
    final private List items;

    public SettingsTabletLambda(ComponentActivity componentActivity, List list, int i) {
        this.switching_field = i;
        this.activity = componentActivity;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.switching_field) {
            case 0:
                int intValue = ((Number) obj2).intValue();
                // Skip test on the low two bits of the flags: a value of 2 with a skipping
                // composer jumps to the group end, e.g. flags 2 may skip while flags 1 always
                // compose.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean isTraceInProgress = ComposerKt.isTraceInProgress();
                    if (isTraceInProgress) {
                        ComposerKt.traceEventStart(-356138806, intValue, -1, "com.zaltabex.module_user.activity.setting.UserSettingsTabletUi.show.<anonymous>.<anonymous> (UserSettingsTabletUi.kt:37)");
                    }
                    ComponentActivity componentActivity = this.activity;
                    // Remembered reference to the activity's finish() used as the back action
                    composer.startReplaceGroup(-921951094);
                    // changedInstance compares the activity with the one seen on the previous
                    // composition, so a different activity instance forces a fresh back action.
                    boolean changedInstance = composer.changedInstance(componentActivity);
                    Object rememberedValue = composer.rememberedValue();
                    // The back action is rebuilt only on the first composition, when nothing is
                    // remembered yet, or when the activity changed; otherwise the stored reference
                    // is reused, so the callback identity stays stable across recompositions.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new FinishActivityAction(0, componentActivity, ComponentActivity.class, "finish", "finish()V", 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered value comes back as Object, so it is cast to a function
                    // reference here and then to Function0 when handed to the scaffold.
                    KFunction finishActivityAction = (KFunction) rememberedValue;
                    composer.endReplaceGroup();
                    // The content slot is a remembered composable wrapping ComposeSlotLambda with
                    // the item list and selector 3, so the list drawn is the one captured at
                    // construction.
                    UserTabletScaffoldKt.UserSupportScaffold("设置", (Function0) finishActivityAction, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-1551521018, true, new ComposeSlotLambda(this.items, 3), composer, 54), composer, 3462, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            default:
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean isTraceInProgress2 = ComposerKt.isTraceInProgress();
                    if (isTraceInProgress2) {
                        ComposerKt.traceEventStart(1745783799, intValue2, -1, "com.zaltabex.module_user.activity.setting.UserSettingsTabletUi.show.<anonymous> (UserSettingsTabletUi.kt:36)");
                    }
                    // The inner lambda's key matches the trace key used in the 0 branch;
                    // rememberComposableLambda keeps one wrapper for this group and updates its
                    // block with the newly built selector-0 instance on each pass.
                    UserTabletScaffoldKt.UserTabletTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-356138806, true, new SettingsTabletLambda(this.activity, this.items, 0), composer, 54), composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
        }
        // Both branches return Unit.INSTANCE, whether skipped or composed.
        return Unit.INSTANCE;
    }
}
