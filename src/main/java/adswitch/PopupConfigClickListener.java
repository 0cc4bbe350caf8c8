/*
 * Forwards a click from the popup configuration dialog to one of four static handlers on it,
 * picked by the index given when the listener was built.
 */
package adswitch;

import android.view.View;

import com.sy.module_ad_switch_manager.dialog.PopupConfigDialog;

public final class PopupConfigClickListener implements View.OnClickListener {
    public final int index;
    public final PopupConfigDialog dialog;

    public PopupConfigClickListener(PopupConfigDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                PopupConfigDialog.handleVipClick(dialog, view);
                break;
            case 1:
                PopupConfigDialog.handleCancelButtonClick(dialog, view);
                break;
            case 2:
                PopupConfigDialog.handleCloseClick(dialog, view);
                break;
            // Index 3 and any value outside 0 to 2 land here, so the ad handler is the catch-all.
            default:
                PopupConfigDialog.handleAdClick(dialog, view);
                break;
        }
    }
}
