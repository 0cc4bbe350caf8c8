/*
 * Turns a tap on a row of a PermissionSettingAdapter into a call of the config's item-click
 * callback, passing the row's binding, the item at the adapter's getBindPosition index, and that
 * index.
 */
package decoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder

class ItemClickListener(
    val adapter: PermissionSettingAdapter,
    val holder: RecyclerView.ViewHolder,
    val config: BindViewAdapterConfig,
    val notifyAfterClick: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val bindPosition = adapter.getBindPosition(holder)
        config.mOnItemClick?.invoke(
            (holder as ViewBindViewHolder<*>).bindView, adapter.getItem(bindPosition), bindPosition
        )
        // When set, redraws every row rather than only the tapped one.
        if (notifyAfterClick) adapter.notifyDataSetChanged()
    }
}
