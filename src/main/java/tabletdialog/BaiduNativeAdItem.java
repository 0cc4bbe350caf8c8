package tabletdialog;

import android.view.View;

/**
 * Posted by TabletUserDialogLayout (as GuideBinding by TabletUserDialogScrollLayout) on attach (kind 0)
 * and on each configuration change (kind 1): sizes the
 * dialog window once the layout is attached; a layout that has left its window is skipped.
 */
public class BaiduNativeAdItem implements Runnable {
    public final View layout;
    public final int kind;

    public BaiduNativeAdItem(View layout, int kind) {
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
