/*
 * Reports a long press on a settings row to the config's long-click callback with the row binding,
 * its item and its header-adjusted position, then may rebind every row.
 */
package decoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder

/**
 * Long-click listener for a row of [SettingAdapter].
 */
class SettingItemLongClickListener2(
    private val adapter: SettingAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val config: BindViewAdapterConfig,
    private val notifyAfterClick: Boolean,
) : View.OnLongClickListener {

    /** Same runtime contract as [PermissionItemLongClickListener.onLongClick]. */
    override fun onLongClick(v: View?): Boolean {
        // Computed at press time from layoutPosition, minus one when SettingAdapter has a header.
        val position = adapter.getBindPosition(holder)
        config.mOnItemLongClick?.invoke(
            (holder as ViewBindViewHolder<ViewBinding>).bindView,
            adapter.getItem(position),
            position,
        )
        // SettingAdapter builds this listener with false, so from there the refresh never runs.
        if (notifyAfterClick) adapter.notifyDataSetChanged()
        return true
    }
}
