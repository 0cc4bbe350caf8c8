/*
 * No-argument callback whose action code, fixed at construction, picks what happens to the owning
 * BaseVipActivity. Depending on the code it closes the dialog state, optionally restarting polling
 * or resetting the pay state, opens the protocol dialog, or goes back. Code 4 and any unlisted
 * code both end in onBackPressed.
 */
package vip.ui;

import kotlin.jvm.functions.Function0;

import app.account2.QueryState;
import kotlin.Unit;
import app.vip.dialog.ProtocolDialog;

public final class PaymentActionCallback implements Function0 {
    public final int action;
    public final BaseVipActivity owner;

    public PaymentActionCallback(BaseVipActivity baseVipActivity, int i) {
        this.action = i;
        this.owner = baseVipActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        final BaseVipActivity this$0 = this.owner;
        switch (i) {
            case 0:
                // CLOSED is set before startPolling, so the dialog is hidden first. The view model
                // is then asked to query again, with the activity as lifecycle owner.
                this$0.dialogState.setValue(QueryState.CLOSED);
                this$0.getVipViewModel().startPolling(this$0);
                return unit;
            case 1:
                this$0.dialogState.setValue(QueryState.CLOSED);
                return unit;
            case 2:
                this$0.dialogState.setValue(QueryState.CLOSED);
                this$0.getVipViewModel().resetPayState();
                return unit;
            case 3:
                new ProtocolDialog(this$0).show();
                return unit;
            case 4:
                this$0.onBackPressed();
                return unit;
            default:
                this$0.onBackPressed();
                return unit;
        }
    }
}
