package privacy.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

/**
 * Layout listener of a page adapted by TabletAdaptLifecycleCallbacks: on every layout pass it
 * refits the picture grids' column count and the wrapped horizontal list's width.
 */
class TabletLayoutListener(
    private val isPictureSelect: Boolean,
    private val content: View,
    private val horizontalRecycler: RecyclerView?
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (isPictureSelect) {
            TabletAdaptLifecycleCallbacks.adjustGridSpanCount(content)
        }
        horizontalRecycler?.let { TabletAdaptLifecycleCallbacks.adjustHorizontalScrollWidth(it) }
    }
}
