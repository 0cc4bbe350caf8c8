/*
 * Forwards a row click to the configured item callback with the holder's bound view, item and
 * current bind position, then optionally refreshes the whole list.
 */
package privacy.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder

class ItemClickListener(
    private val adapter: HeaderFooterBindAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val config: BindViewAdapterConfig,
    private val notifyOnClick: Boolean,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = adapter.getBindPosition(holder)
        // Nothing is invoked when no callback is set, and the cast fails for holders that are not
        // ViewBindViewHolder.
        config.mOnItemClick?.invoke((holder as ViewBindViewHolder<*>).bindView, adapter.getItem(position), position)
        if (notifyOnClick) adapter.notifyDataSetChanged()
    }
}
