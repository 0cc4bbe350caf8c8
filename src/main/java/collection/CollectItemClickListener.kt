/*
 * Forwards a tap on a list row to the adapter config's item-click callback, passing the row's
 * binding, its item and its position, and can then redraw the whole list.
 */
package collection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder

internal class CollectItemClickListener(private val adapter: ThirdManifestAdapter, private val viewHolder: RecyclerView.ViewHolder, private val config: BindViewAdapterConfig, private val notifyOnClick: Boolean) : View.OnClickListener {
    override fun onClick(v: View) {
        // The position comes from the adapter, so any header offset it applies is used for both
        // the item lookup and the callback.
        val position: Int = adapter.getBindPosition(viewHolder)
        if (null != config.mOnItemClick) {
            config.mOnItemClick!!.invoke(
                (viewHolder as ViewBindViewHolder<*>).bindView,
                adapter.getItem(position),
                position
            )
        }
        // With notifyOnClick true, every row is rebound, not just the tapped one.
        if (notifyOnClick) {
            adapter.notifyDataSetChanged()
        }
    }
}
