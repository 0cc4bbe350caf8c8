/*
 * Posted work that resizes a privacy dialog layout, calling adjustDialogSize only while the layout
 * is still attached to a window.
 */
package app.login.ui;

import com.zaltabex.module_user.activity.login.TabletLoginPrivacyDialogLayout;

public final class LayoutAttachRunnable implements Runnable {
    public final int kind;
    public final TabletLoginPrivacyDialogLayout layout;

    @Override
    public final void run() {
        TabletLoginPrivacyDialogLayout layout = this.layout;
        // Both kind values take the same path; the attach check skips the resize when the runnable
        // runs after the layout was detached.
        switch (this.kind) {
            case 0:
                if (layout.isAttachedToWindow()) {
                    layout.adjustDialogSize();
                }
                return;
            default:
                if (layout.isAttachedToWindow()) {
                    layout.adjustDialogSize();
                }
                return;
        }
    }

    public LayoutAttachRunnable(TabletLoginPrivacyDialogLayout tabletLoginPrivacyDialogLayout, int i) {
        this.kind = i;
        this.layout = tabletLoginPrivacyDialogLayout;
    }
}
