/*
 * Click listener for rows of a SettingAdapter. It resolves the row's data position and passes the
 * binding, item and position to the configured click callback if one is set. It can then redraw
 * the whole list.
 */
package decoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder

internal class PermissionItemClickListener(
    private val adapter: SettingAdapter,
    private val viewHolder: RecyclerView.ViewHolder,
    private val config: BindViewAdapterConfig,
    private val notifyOnClick: Boolean
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = adapter.getBindPosition(viewHolder)
        // The ?. call skips the callback when none is configured, but the notify step below still
        // runs.
        config.mOnItemClick?.invoke(
            (viewHolder as ViewBindViewHolder<*>).bindView,
            adapter.getItem(position),
            position
        )
        if (notifyOnClick) {
            adapter.notifyDataSetChanged()
        }
    }
}
