/*
 * Posted work that resizes the tablet profile delete dialog's window through
 * TabletProfileDeleteDialogLayout.sizeDialogWindow. Both selector values do the same thing. A run
 * after the layout has been detached does nothing, so a post that lands after the dialog closes
 * has no effect.
 */
package app.ui.profile;

import com.zaltabex.module_user.activity.userinfo.TabletProfileDeleteDialogLayout;

public final class ProfileDeleteDialogRunnable implements Runnable {

    /**
     * Set by the creator; every value leads to the same attached check and resize.
     */
    final private int switching_field;
    final private TabletProfileDeleteDialogLayout layout;

    public ProfileDeleteDialogRunnable(TabletProfileDeleteDialogLayout tabletProfileDeleteDialogLayout, int i) {
        this.switching_field = i;
        this.layout = tabletProfileDeleteDialogLayout;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0:
                int i = TabletProfileDeleteDialogLayout.stable;
                // Only resize while the layout is still attached
                if (this.layout.isAttachedToWindow()) {
                    this.layout.sizeDialogWindow();
                    return;
                }
                return;
            default:
                int i2 = TabletProfileDeleteDialogLayout.stable;
                if (this.layout.isAttachedToWindow()) {
                    this.layout.sizeDialogWindow();
                    return;
                }
                return;
        }
    }
}
