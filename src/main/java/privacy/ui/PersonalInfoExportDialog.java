/*
 * Composes the export dialog. It is a platform Dialog whose dismiss request goes to an
 * ExportDialogCallback tied to the view model. Its body is an ExportDialogSurface built from the
 * colors, result, text and callbacks held here. The callback is remembered and rebuilt only when
 * the view model instance changes. The body is wrapped in a remembered composable lambda under a
 * fixed key. The fields are only passed through and are never read or altered here.
 */
package privacy.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.DialogProperties;

import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PersonalInfoExportDialog implements Function2 {
    public final PersonalInfoExportViewModel viewModel;
    public final long firstColor;
    public final long secondColor;
    public final ExportedPersonalInfo exportedInfo;
    public final Function0 onFirstAction;
    public final Function1 onFirstResult;
    public final String text;
    public final Function1 onSecondResult;
    public final long thirdColor;
    public final Function1 onThirdResult;
    public final Function0 onSecondAction;

    /**
     * The argument order differs from the field order: the three colors come first, then the
     * result, view model and text, then two actions and three result handlers.
     */
    public PersonalInfoExportDialog(long j, long j2, long j3, ExportedPersonalInfo exportedPersonalInfo, PersonalInfoExportViewModel personalInfoExportViewModel, String str, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13) {
        this.viewModel = personalInfoExportViewModel;
        this.firstColor = j;
        this.secondColor = j2;
        this.exportedInfo = exportedPersonalInfo;
        this.onFirstAction = function0;
        this.onFirstResult = function1;
        this.text = str;
        this.onSecondResult = function12;
        this.thirdColor = j3;
        this.onThirdResult = function13;
        this.onSecondAction = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1079940215, intValue, -1, "com.zaltabex.module_user.ui.privacy.PersonalInfoExportDialogs.<anonymous> (PersonalInfoExportDialogs.kt:49)");
            }
            PersonalInfoExportViewModel personalInfoExportViewModel = this.viewModel;
            composer.startReplaceGroup(-1022343725);
            // changedInstance compares by identity, so a new view model object forces a new
            // callback while the same object reuses the cached one.
            boolean changedInstance = composer.changedInstance(personalInfoExportViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ExportDialogCallback(personalInfoExportViewModel, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // DialogProperties(true, true, false) lets back press and outside clicks dismiss the
            // dialog and turns off the platform default width. A fresh ExportDialogSurface is
            // built on each composition, but rememberComposableLambda keeps one lambda object and
            // updates it with the newest content.
            AndroidDialog_androidKt.Dialog((Function0) rememberedValue, new DialogProperties(true, true, false), (Function2) ComposableLambdaKt.rememberComposableLambda(-1139639588, true, new ExportDialogSurface(this.firstColor, this.secondColor, this.thirdColor, this.exportedInfo, this.viewModel, this.text, this.onFirstAction, this.onSecondAction, this.onFirstResult, this.onSecondResult, this.onThirdResult).getContent(), composer, 54), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
