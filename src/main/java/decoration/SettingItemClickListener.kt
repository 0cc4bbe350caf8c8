/*
 * Forwards a tap on a SettingItemAdapter row to the config's mOnItemClick callback with the row
 * binding, the item at the header-adjusted index and that index, then refreshes every row if
 * notifyAfterClick is true.
 */
package decoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder

class SettingItemClickListener(
    val adapter: SettingItemAdapter,
    val holder: RecyclerView.ViewHolder,
    val config: BindViewAdapterConfig,
    val notifyAfterClick: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Read at tap time, so the index matches the row's current layout position.
        val bindPosition = adapter.getBindPosition(holder)
        config.mOnItemClick?.invoke(
            (holder as ViewBindViewHolder<*>).bindView, adapter.getItem(
                bindPosition
            ), bindPosition
        )
        if (notifyAfterClick) adapter.notifyDataSetChanged()
    }
}
