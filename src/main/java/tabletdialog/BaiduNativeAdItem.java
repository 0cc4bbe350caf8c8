package tabletdialog;

import com.zaltabex.module_user.dialog.TabletUserDialogLayout;

/**
 * Posted by TabletUserDialogLayout on attach (kind 0) and on each configuration change (kind 1): sizes the
 * dialog window once the layout is attached; a layout that has left its window is skipped.
 */
public final class BaiduNativeAdItem implements Runnable {
    public final TabletUserDialogLayout layout;
    public final int kind;

    public BaiduNativeAdItem(TabletUserDialogLayout layout, int kind) {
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
