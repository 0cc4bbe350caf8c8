/*
 * Builds and binds the rows of a list whose normal items use the
 * ModulePermissionItemSettingBinding layout, with the optional header and footer handled by
 * ViewBindAdapter. Normal rows are passed to the config's bindView and bindView2 callbacks. They
 * then receive click and long-click listeners that call back into the same config. getBindPosition
 * removes the header offset from a holder's layout position, giving the item index that binding
 * and both listeners rely on.
 */
package decoration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.DefaultDiffCallback
import com.zaltabex.libbasecoreui.recycler.FooterViewHolder
import com.zaltabex.libbasecoreui.recycler.HeaderViewHolder
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemSettingBinding

class SettingItemAdapter(
    val recyclerView: RecyclerView,
    val config: BindViewAdapterConfig,
    callback: DefaultDiffCallback<Any>
) : ViewBindAdapter(callback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var bindingViewHolder: RecyclerView.ViewHolder
        when (viewType) {
            typeHeader -> {
                // Throws if headerViewBinding is null when a header view type is requested.
                bindingViewHolder = HeaderViewHolder(headerViewBinding!!)
            }

            typeFooter -> {
                bindingViewHolder = FooterViewHolder(footerViewBinding!!)
            }

            else -> {
                // Invokes the binding's static inflate(LayoutInflater, ViewGroup, Boolean) by
                // reflection; false leaves attaching the row to RecyclerView.
                val viewBinding = ModulePermissionItemSettingBinding::class.java.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                ).invoke(null, LayoutInflater.from(recyclerView.context), parent, false)
                    as ModulePermissionItemSettingBinding
                bindingViewHolder = ViewBindViewHolder(viewBinding)
            }
        }
        return bindingViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only normal rows are bound; the type is looked up from layoutPosition rather than the
        // position argument.
        if (getItemViewType(holder.layoutPosition) == typeNormal) {
            val bindPosition = getBindPosition(holder)
            config.bindView?.invoke(
                (holder as ViewBindViewHolder<*>).bindView,
                getItem(bindPosition),
                bindPosition
            )
            config.bindView2?.invoke(
                holder,
                (holder as ViewBindViewHolder<*>).bindView,
                getItem(bindPosition)
            )
            // Listeners are set again on each bind, replacing any from an earlier use of the
            // holder; false means no full refresh after a click.
            holder.itemView.setOnClickListener(
                SettingItemClickListener(
                    this@SettingItemAdapter,
                    holder,
                    config,
                    false
                )
            )
            holder.itemView.setOnLongClickListener(
                SettingItemLongClickListener(
                    this@SettingItemAdapter,
                    holder,
                    config,
                    false
                )
            )
        }
    }

    /**
     * Example: with a header, layout position 1 becomes item index 0; without a header it stays 1.
     */
    fun getBindPosition(holder: RecyclerView.ViewHolder): Int {
        val layoutPosition = holder.layoutPosition
        // 有头部时减去头部占用的位置
        return if (headerViewBinding != null) layoutPosition - 1 else layoutPosition
    }
}
