/*
 * Handles a long press on a list row the same way as the tap handler. It looks up the row's
 * position through the adapter, hands the binding, item and position to the configured long-click
 * callback, and can then redraw the list.
 */
package collection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder

internal class CollectItemLongClickListener(private val adapter: ThirdManifestAdapter, private val viewHolder: RecyclerView.ViewHolder, private val config: BindViewAdapterConfig, private val notifyOnClick: Boolean) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val position: Int = adapter.getBindPosition(viewHolder)
        // With no callback set, nothing is invoked, but the press is still reported as consumed
        // below.
        if (null != config.mOnItemLongClick) {
            config.mOnItemLongClick!!.invoke(
                (viewHolder as ViewBindViewHolder<*>).bindView,
                adapter.getItem(position),
                position
            )
        }
        if (notifyOnClick) {
            adapter.notifyDataSetChanged()
        }
        // Returning true consumes the event, so no ordinary click follows the long press.
        return true
    }
}
