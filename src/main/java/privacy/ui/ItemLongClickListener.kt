/*
 * Long-press handler for one RecyclerView row that passes the row's bound view, item and position
 * to the adapter config's long-click callback, then optionally redraws the whole list.
 */
package privacy.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder

class ItemLongClickListener(
    private val adapter: HeaderFooterBindAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val config: BindViewAdapterConfig,
    private val notify: Boolean
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val position = adapter.getBindPosition(holder)
        // The holder must be a ViewBindViewHolder or the cast throws; with no callback set,
        // nothing is invoked but the press is still consumed.
        config.mOnItemLongClick?.invoke((holder as ViewBindViewHolder<*>).bindView, adapter.getItem(position), position)
        if (notify) adapter.notifyDataSetChanged()
        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }
}
