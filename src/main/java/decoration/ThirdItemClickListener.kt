package decoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder

/**
 * Click listener for a third-party manifest row; the single-tap twin of
 * [ThirdItemLongClickListener].
 */
class ThirdItemClickListener(
    private val adapter: ThirdManifestAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val config: BindViewAdapterConfig,
    private val notifyAfterClick: Boolean,
) : View.OnClickListener {

    /**
     * Forwards the row's binding, item and position to the config's click
     * callback and optionally refreshes the whole list.
     */
    override fun onClick(it: View?) {
        // Taken when the tap happens, minus one with a header, so it stays in step with the item
        // list.
        val position = adapter.getBindPosition(holder)
        // The cast needs a ViewBindViewHolder. In ThirdManifestAdapter only normal rows, created
        // as that type, get this listener.
        @Suppress("UNCHECKED_CAST")
        config.mOnItemClick?.invoke(
            (holder as ViewBindViewHolder<ViewBinding>).bindView,
            adapter.getItem(position),
            position,
        )
        // The adapter passes false.
        if (notifyAfterClick) {
            adapter.notifyDataSetChanged()
        }
    }
}
