/*
 * Click handler for the AlertDialog buttons built by PaymentStatusHandler. Code 0 backs the OK
 * button of the querying/success dialog, code 1 the re-query button, and any other code the "not
 * paid" button. The pressed button index is ignored; only the code fixed at construction matters.
 */
package vip.ui;

import android.content.DialogInterface;

import com.zaltabex.libbasecoreui.user.UserManager;

import app.account2.ConfigState;
import app.account2.LoginPayViewModel;
import app.account2.QueryState;

public final class PaymentDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final BaseVipActivity owner;

    public PaymentDialogClickListener(BaseVipActivity baseVipActivity, int i) {
        this.action = i;
        this.owner = baseVipActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        final BaseVipActivity this$0 = this.owner;
        switch (i2) {
            case 0:
                LoginPayViewModel vipViewModel = this$0.getVipViewModel();
                ConfigState config = vipViewModel.configState;
                // The reset runs only while configState.selected is set, so a repeated click after
                // the flags are cleared does nothing. Otherwise it clears the four flags, closes
                // payStatus, resets the request and refreshes the user info.
                if (config.selected) {
                    config.selected = false;
                    config.locked = false;
                    config.visible = false;
                    config.enabled = false;
                    vipViewModel.payStatus.setValue(QueryState.CLOSED);
                    vipViewModel.resetRequest();
                    UserManager.getInstance().refresh();
                    return;
                }
                return;
            case 1:
                this$0.getVipViewModel().startPolling(this$0);
                return;
            default:
                this$0.getVipViewModel().resetPayState();
                return;
        }
    }
}
