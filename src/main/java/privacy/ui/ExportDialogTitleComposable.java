/*
 * Stateless composable body, shared through INSTANCE, that shows one line of guidance text giving
 * the folder path under internal storage and downloads where exported personal information is
 * saved.
 */
package privacy.ui;

import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ExportDialogTitleComposable implements Function2 {

    /**
     * A single instance is enough because the class has no fields.
     */
    public static final ExportDialogTitleComposable INSTANCE = new ExportDialogTitleComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skips the text only when the low two bits of changed equal 2 and the composer allows
        // skipping; otherwise the text is emitted.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-925944752, changed, -1,
                        "com.zaltabex.module_user.ui.privacy.ComposableSingletons$PersonalInfoExportDialogsKt.lambda-1.<anonymous> (PersonalInfoExportDialogs.kt:162)");
            }
            // The text is drawn at 16 sp with medium weight, and the second sp value, 26, sits in
            // Text's line-height position.
            TextKt.Text__4IGK_g("内部存储 → 下载 → 菲尼每日英语外刊 → 个人信息", null, 0L, TextUnitKt.getSp(16), null, FontWeight.Companion.getMedium(), null, 0L, null, null, TextUnitKt.getSp(26), 0, false, 0, 0, null, null, composer, 199686, 6, 130006);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
