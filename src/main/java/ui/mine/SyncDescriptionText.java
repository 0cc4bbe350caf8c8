/*
 * Renders the explanatory paragraph of the manual sync confirmation. The constructor flag chooses
 * between two texts: one says local additions, edits and deletions will be uploaded to the cloud,
 * and the other says cloud changes will be merged into this device.
 */
package ui.mine;

import app.bridge.PaddingKt;
import app.bridge.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import app.bridge.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.reading.theme.ThemeColors;

public final class SyncDescriptionText implements Function2 {
    /**
     * True selects the upload wording and false selects the merge-from-cloud wording.
     */
    public final boolean upload;

    public SyncDescriptionText(boolean z) {
        this.upload = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str;
        final boolean z = this.upload;
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // When the low two bits of the change mask are 2 and the composer allows skipping, the
        // whole group is skipped and the text already on screen stays.
        if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(492432413, iIntValue, -1, "com.zaltabex.module_reading.ui.mine.ManualSyncConfirmDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ManualSyncConfirmDialog.kt:64)");
            }
            if (z) {
                str = "将上传当前账号在本机新增、修改和删除的数据，并更新云端记录。其他设备下载后也会应用这些变更。";
            } else {
                str = "将云端新增、修改和删除的记录合并到当前设备，收藏、生词、例句、备注和阅读记录可能随之更新。";
            }
            // The text is padded by 14dp on every side and drawn in the theme highlight colour at
            // 14sp.
            TextKt.Text__4IGK_g(str, PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(14)), ThemeColors.getHighlightColor(), TextUnitKt.getSp(14), null, null, null, 0L, null, null, TextUnitKt.getSp(21), 0, false, 0, 0, null, null, composer, 3120, 6, 130032);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
