/*
 * Re-invokes ReadingSettingsSheet with the settings, the change, dismiss and confirm callbacks,
 * and the dialog flag captured at construction, passing along the Composer it receives. The
 * incoming int is unboxed but ignored. The stored changedFlags is forwarded instead, with its
 * lowest bit set and passed through updateChangedFlags, and extraFlags goes through as is.
 */
package app.reading.article;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** 阅读设置面板内容 */
public final class SettingsPanelContent implements Function2<Object, Object, Object> {
    public final com.zaltabex.module_reading.model.ReadingSettings settings;
    public final Function1<com.zaltabex.module_reading.model.ReadingSettings, app.common.Unit> onSettingsChange;
    public final Function0<app.common.Unit> onDismiss;
    public final Function0<app.common.Unit> onConfirm;
    public final boolean showDialog;

    public final int changedFlags;
    public final int extraFlags;

    public SettingsPanelContent(com.zaltabex.module_reading.model.ReadingSettings settings, Function1<com.zaltabex.module_reading.model.ReadingSettings, app.common.Unit> onSettingsChange, Function0<app.common.Unit> onDismiss, Function0<app.common.Unit> onConfirm, boolean showDialog, int changedFlags, int extraFlags) {
        this.settings = settings;
        this.onSettingsChange = onSettingsChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.showDialog = showDialog;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        com.zaltabex.module_reading.model.ReadingSettings settings = this.settings;
        Function1<com.zaltabex.module_reading.model.ReadingSettings, app.common.Unit> onSettingsChange = this.onSettingsChange;
        Function0<app.common.Unit> onDismiss = this.onDismiss;
        Function0<app.common.Unit> onConfirm = this.onConfirm;
        boolean showDialog = this.showDialog;
        int extraFlags = this.extraFlags;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Every invocation passes the settings captured at construction, not any later
        // ReadingSettings sent through onSettingsChange; new settings reach the sheet only through
        // a new instance.
        ReadingSettingsSheetKt.ReadingSettingsSheet(settings, (Function1) onSettingsChange, (Function0) onDismiss, (Function0) onConfirm, showDialog, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
