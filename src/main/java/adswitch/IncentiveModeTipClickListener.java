/*
 * Routes a click from the incentive-mode tip dialog to one of three static handlers on that
 * dialog, chosen by the index fixed at construction.
 */
package adswitch;

import android.view.View;

import com.sy.module_ad_switch_manager.dialog.IncentiveModeTipDialog;

public final class IncentiveModeTipClickListener implements View.OnClickListener {
    public final int index;
    public final IncentiveModeTipDialog dialog;

    public IncentiveModeTipClickListener(IncentiveModeTipDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                IncentiveModeTipDialog.handleCloseClick(dialog, view);
                break;
            case 1:
                IncentiveModeTipDialog.handleAdClick(dialog, view);
                break;
            // Every index other than 0 and 1, including negatives, falls through to the VIP
            // handler.
            default:
                IncentiveModeTipDialog.handleVipClick(dialog, view);
                break;
        }
    }
}
