/*
 * Forwards a long press on a SettingItemAdapter row to the config's mOnItemLongClick callback with
 * the row binding, its item and the header-adjusted index.
 */
package decoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder

class SettingItemLongClickListener(
    val adapter: SettingItemAdapter,
    val holder: RecyclerView.ViewHolder,
    val config: BindViewAdapterConfig,
    val notifyAfterLongClick: Boolean
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        val bindPosition = adapter.getBindPosition(holder)
        config.mOnItemLongClick?.invoke(
            (holder as ViewBindViewHolder<*>).bindView,
            adapter.getItem(bindPosition),
            bindPosition
        )
        if (notifyAfterLongClick) adapter.notifyDataSetChanged()
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true
    }
}
