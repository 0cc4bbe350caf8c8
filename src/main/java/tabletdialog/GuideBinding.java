package tabletdialog;

import com.zaltabex.module_user.dialog.TabletUserDialogScrollLayout;

/**
 * Posted by TabletUserDialogScrollLayout on attach (kind 0) and on each configuration change (kind 1):
 * the same window sizing as BaiduNativeAdItem.
 */
public final class GuideBinding extends BaiduNativeAdItem {
    public GuideBinding(TabletUserDialogScrollLayout layout, int kind) {
        super(layout, kind);
    }
}
