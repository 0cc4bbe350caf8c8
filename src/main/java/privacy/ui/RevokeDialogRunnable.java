/*
 * A Runnable that asks the captured revoke dialog layout to adjust its dialog width when run. It
 * does so only if the layout is still attached to a window at that moment, so running it after
 * detachment does nothing. Both modes behave the same way.
 */
package privacy.ui;

import com.zaltabex.module_user.ui.privacy.TabletPrivacyRevokeDialogLayout;

public final class RevokeDialogRunnable implements Runnable {
    public final TabletPrivacyRevokeDialogLayout layout;
    public final int mode;

    public RevokeDialogRunnable(TabletPrivacyRevokeDialogLayout tabletPrivacyRevokeDialogLayout, int i) {
        this.mode = i;
        this.layout = tabletPrivacyRevokeDialogLayout;
    }

    @Override
    public final void run() {
        int i = this.mode;
        TabletPrivacyRevokeDialogLayout tabletPrivacyRevokeDialogLayout = this.layout;
        switch (i) {
            case 0:
                {
                    int marker = TabletPrivacyRevokeDialogLayout.stable;
                    // Only adjust while the layout is still attached to a window
                    if (tabletPrivacyRevokeDialogLayout.isAttachedToWindow()) {
                        tabletPrivacyRevokeDialogLayout.adjustDialogWidth();
                    }
                    return;
                }
            default:
                {
                    int marker = TabletPrivacyRevokeDialogLayout.stable;
                    // The same attached check as mode 0 guards against a layout removed before the
                    // task ran.
                    if (tabletPrivacyRevokeDialogLayout.isAttachedToWindow()) {
                        tabletPrivacyRevokeDialogLayout.adjustDialogWidth();
                    }
                    return;
                }
        }
    }
}
