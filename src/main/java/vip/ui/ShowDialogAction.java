/*
 * Click action that opens a ProtocolDialog on the held VipTemplateActivity; every dialogType
 * value, including 0, shows the same dialog.
 */
package vip.ui;

import com.zaltabex.module_user.vip.VipTemplateActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.vip.dialog.ProtocolDialog;

public final class ShowDialogAction implements Function0 {
    public final VipTemplateActivity activity;
    public final int dialogType;

    public ShowDialogAction(VipTemplateActivity context, int dataType) {
        this.dialogType = dataType;
        this.activity = context;
    }

    @Override
    public final Object invoke() {
        switch (dialogType) {
            case 0:
                new ProtocolDialog(activity).show();
                break;
            default:
                new ProtocolDialog(activity).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
