/*
 * Handles taps on MineFragment's clear-cache dialog, with actionId choosing the path. Both paths
 * dismiss host.clearCacheDialog and set it to null. Any non-zero id then calls onClearConfirmed
 * and schedules a TaskDispatcher on the content view.
 */
package app.popup;

import ads.gdt.TaskDispatcher;

import android.app.Dialog;
import android.view.View;

public final class PopupClickListener implements View.OnClickListener {

    public final int actionId;
    public final MineFragment host;

    public PopupClickListener(MineFragment host, int actionId) {
        this.actionId = actionId;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // 0 only closes the dialog; any other action also starts the clearing
        switch (this.actionId) {
            case 0: {
                Dialog dialog = this.host.clearCacheDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    // Setting the field to null records that no dialog is open, so a second tap
                    // skips the dismissal.
                    this.host.clearCacheDialog = null;
                }
                return;
            }
            default: {
                Dialog dialog = this.host.clearCacheDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    this.host.clearCacheDialog = null;
                }
                this.host.onClearConfirmed();
                // Runs 1500 ms later through the content view's message queue, handing
                // TaskDispatcher this listener and the code 21.
                this.host.binding.contentView.postDelayed(new TaskDispatcher(this, 21), 1500L);
                return;
            }
        }
    }
}
