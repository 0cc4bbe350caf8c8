package tabletdialog;

import com.zaltabex.module_user.dialog.TabletUserDialogScrollLayout;

/**
 * Posted by TabletUserDialogScrollLayout on attach (kind 0) and on each configuration change (kind 1): sizes the
 * dialog window once the layout is attached; a layout that has left its window is skipped.
 */
public final class GuideBinding implements Runnable {
    public final TabletUserDialogScrollLayout layout;
    public final int kind;

    public GuideBinding(TabletUserDialogScrollLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (layout.isAttachedToWindow()) {
            SettingsSyncEffect.sizeDialogWindow(layout);
        }
    }
}
