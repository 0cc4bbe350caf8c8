/*
 * Forwards a long press on a permission row to the config's long-click callback with the row's
 * binding, item and position, then may refresh the list.
 */
package decoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder

/**
 * Long-click on a permission row of the permissions adapter.
 *
 * Always returns `true`, so the long press is consumed.
 */
class PermissionItemLongClickListener(
    private val adapter: PermissionSettingAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val config: BindViewAdapterConfig,
    private val notifyAfterClick: Boolean,
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        // The position is looked up at press time rather than captured at bind, since the listener
        // keeps only the holder.
        val position = adapter.getBindPosition(holder)
        config.mOnItemLongClick?.invoke(
            (holder as ViewBindViewHolder<ViewBinding>).bindView,
            adapter.getItem(position),
            position,
        )
        // When true, every row is rebound after the callback has run.
        if (notifyAfterClick) adapter.notifyDataSetChanged()
        return true
    }
}
