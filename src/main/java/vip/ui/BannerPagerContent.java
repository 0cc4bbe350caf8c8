/*
 * Renders one page of an endlessly scrolling horizontal banner pager. The raw pager index is
 * shifted so that the middle index maps to item 0, then wrapped into 0..pageCount-1. The matching
 * banner item is then passed to the supplied page content composable, so bannerItems needs at
 * least pageCount entries.
 */
package vip.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;


public final class BannerPagerContent implements Function4 {
    public final List bannerItems;
    public final int pageCount;
    public final Function4 pageContent;

    public BannerPagerContent(int pageCount2, Function4 content, List bannerItems) {
        super();
        this.pageCount = pageCount2;
        this.pageContent = content;
        this.bannerItems = bannerItems;
    }

    @Override
    public Object invoke(Object scope, Object pageIndex, Object composer, Object changed) {
        PagerScope $this$HorizontalPager = (PagerScope) scope;
        int index = ((Number) pageIndex).intValue();
        Composer composer2 = (Composer) composer;
        int composerChanged = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-945320391, composerChanged, -1, "com.zaltabex.module_user.vip.Banner.<anonymous> (Banner.kt:44)");
        }
        // 从中间页开始的无限轮播，按页数取非负余数
        int page = index - 1073741823;
        if (this.pageCount != 0) {
            page = Math.floorMod(page, this.pageCount);
        }
        if (!bannerItems.isEmpty()) {
            this.pageContent.invoke($this$HorizontalPager, bannerItems.get(page), composer2, composerChanged & 14);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
