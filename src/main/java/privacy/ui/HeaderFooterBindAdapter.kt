/*
 * Adapter for a RecyclerView that places an optional header and footer around rows inflated as
 * ModulePermissionItemUserinfoBinding. Normal rows are bound through the two callbacks in config
 * and receive click and long-click listeners. getBindPosition turns an adapter position into an
 * item index by allowing for the header slot. Header and footer holders are built from the
 * bindings the base ViewBindAdapter supplies and are not bound here.
 */
package privacy.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.DefaultDiffCallback
import com.zaltabex.libbasecoreui.recycler.FooterViewHolder
import com.zaltabex.libbasecoreui.recycler.HeaderViewHolder
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemUserinfoBinding

class HeaderFooterBindAdapter(
    val recyclerView: RecyclerView,
    val config: BindViewAdapterConfig,
    callback: DefaultDiffCallback<Any>
) : ViewBindAdapter(callback) {

    /**
     * 获取除开头部布局后的真实下标
     */
    fun getBindPosition(holder: RecyclerView.ViewHolder): Int {
        val position = holder.bindingAdapterPosition
        // Subtracts one only when a header binding exists. With a header, adapter position 3 maps
        // to item 2; without one, positions pass through unchanged.
        return if (getHeaderViewBinding() != null) position - 1 else position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type comes from the holder's current binding position rather than the position
        // argument; header and footer rows skip all binding below.
        val viewType = getItemViewType(holder.bindingAdapterPosition)
        if (viewType == getTypeNormal()) {
            val position = getBindPosition(holder)
            val setting = config.bindView
            if (setting != null)
                // bindView takes (binding, item, item index) and bindView2 takes (holder, binding,
                // item). Either one may be null, and a null callback is skipped.
                setting(
                    (holder as ViewBindViewHolder<*>).bindView,
                    getItem(position), position
                )
            val setting2 = config.bindView2
            if (setting2 != null)
                setting2(
                    holder,
                    (holder as ViewBindViewHolder<*>).bindView, getItem(position)
                )
            // Listeners are rebuilt on every bind, replacing any earlier ones on the recycled item
            // view; each gets the adapter, holder and config.
            holder.itemView.setOnClickListener(
                ItemClickListener(
                    this,
                    holder, config, false
                )
            )
            holder.itemView.setOnLongClickListener(
                ItemLongClickListener(
                    this, holder,
                    config, false
                )
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == getTypeHeader()) {
            // The `!!` means the header and footer view types must only occur when the matching
            // binding exists, otherwise creation throws NullPointerException.
            HeaderViewHolder(getHeaderViewBinding()!!)
        } else if (viewType == getTypeFooter()) {
            FooterViewHolder(getFooterViewBinding()!!)
        } else {
            // 通过反射调用 ViewBinding 的 inflate 方法创建条目布局
            val method = ModulePermissionItemUserinfoBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The inflater comes from the RecyclerView's context. attachToParent is false, so
            // RecyclerView itself attaches the item view.
            val binding = method.invoke(
                null,
                LayoutInflater.from(recyclerView.context), parent, false
            ) as ModulePermissionItemUserinfoBinding
            return ViewBindViewHolder(binding)
        }

    }


}
