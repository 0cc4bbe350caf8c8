/*
 * Runnable that re-runs the tablet window adjustment of a TabletVipNoticeLayout, but only while
 * that layout is still attached to a window; it holds the layout and a kind number, both set once
 * in the constructor.
 */
package vip.ui;

import com.zaltabex.module_user.vip.TabletVipNoticeLayout;

public final class CompactFeaturedCard implements Runnable {
    public final /* synthetic */ TabletVipNoticeLayout $tmp0;
    public final /* synthetic */ int $kind;

    public CompactFeaturedCard(TabletVipNoticeLayout tabletVipNoticeLayout,int i) {
        this.$kind = i;
        $tmp0 = tabletVipNoticeLayout;
    }

    @Override
    public final void run() {
        int i = this.$kind;
        TabletVipNoticeLayout tabletVipNoticeLayout = $tmp0;
        // Both kind branches do the same work, so any value of $kind gives the same result.
        switch (i) {
            case 0:
                int curve = TabletVipNoticeLayout.$stable;
                if (tabletVipNoticeLayout.isAttachedToWindow()) {
                    tabletVipNoticeLayout.adjustWindowForTablet();
                    return;
                }
                return;
            default:
                int curve2 = TabletVipNoticeLayout.$stable;
                if (tabletVipNoticeLayout.isAttachedToWindow()) {
                    tabletVipNoticeLayout.adjustWindowForTablet();
                    return;
                }
                return;
        }
    }
}
