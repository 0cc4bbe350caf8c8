// Java-callable name for androidx.compose.foundation.lazy.LazyListLayoutInfo.getViewportSize-YbymL2g.
@file:JvmName("LazyListLayoutInfo")

package app.bridge

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.ui.unit.IntSize

/**
 * The size of the visible area in pixels, as measured in the list's last layout pass.
 */
@JvmName("getViewportSize_YbymL2g")
fun getViewportSize_YbymL2g(info: LazyListLayoutInfo): IntSize = info.viewportSize
