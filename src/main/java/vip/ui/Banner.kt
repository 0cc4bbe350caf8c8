/*
 * Shows the list in a horizontal pager with an effectively unbounded page count, mapping each page
 * to an item and running automatic scrolling from a launched effect.
 */
package vip.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

/**
 * 循环轮播 Banner
 *
 * - 支持无限循环
 * - 支持手指拖动
 * - 支持自定义 UI 内容
 * - 默认每 3 秒自动切换
 */
@Composable
fun <T> Banner(
    modifier: Modifier = Modifier,
    data: List<T>,
    intervalMillis: Long = 3000L,
    pageContent: @Composable (item: T, page: Int) -> Unit
) {
    val infinitySize = Int.MAX_VALUE
    // Starting in the middle leaves room to swipe backward about a billion pages before reaching
    // page zero.
    val half = infinitySize / 2

    val listSize = data.size

    val pagerState = rememberPagerState(
        initialPage = half,
        pageCount = { Int.MAX_VALUE }
    )


    //自动滚动
    LaunchedEffect(pagerState) {
        PagerScrollCollector(
            pagerState = pagerState,
            page = listSize,
            durationMillis = intervalMillis
        )()
    }


    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxWidth()
    ) { page ->
        val index = if (listSize == 0) 0 else Math.floorMod(page - half, listSize)
        // The index above counts from the start page and wraps with floorMod, so with three items
        // page half-1 gives 2; an empty list draws nothing.
        if (listSize > 0) pageContent(data[index], index)
    }
}
