package decoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder

/**
 * Long-click listener for a third-party manifest row.
 */
class ThirdItemLongClickListener(
    private val adapter: ThirdManifestAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val config: BindViewAdapterConfig,
    private val notifyAfterClick: Boolean,
) : View.OnLongClickListener {

    /**
     * Forwards the row's binding, item and position to the config's long-click
     * callback, optionally refreshes the whole list, and always consumes the
     * long press.
     */
    override fun onLongClick(view: View): Boolean {
        // Taken from the holder's layout position when the press happens, minus one with a header,
        // so it matches the item list.
        val position = adapter.getBindPosition(holder)
        // The cast needs a ViewBindViewHolder. ThirdManifestAdapter attaches this listener only to
        // normal rows, which it creates as that type.
        @Suppress("UNCHECKED_CAST")
        config.mOnItemLongClick?.invoke(
            (holder as ViewBindViewHolder<ViewBinding>).bindView,
            adapter.getItem(position),
            position,
        )
        if (notifyAfterClick) {
            adapter.notifyDataSetChanged()
        }
        // Returning true also keeps the click listener from firing when the press is released.
        return true
    }
}
