/*
 * RecyclerView adapter for permission setting rows that may carry one header and one footer.
 * onCreateViewHolder builds a header, footer or normal holder by view type. onBindViewHolder fills
 * only normal rows through the config's two bind callbacks and attaches click and long-click
 * listeners. getBindPosition maps a layout position to an item index by removing the header
 * offset, and both binding and the listeners rely on it.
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

/**
 *  Description: 自定义RecyclerView Adapter
 */
class PermissionSettingAdapter(val recyclerView: RecyclerView, val bindConfig: BindViewAdapterConfig, callback: DefaultDiffCallback<Any>) :
    ViewBindAdapter(callback) {

    // The header occupies the first layout position
    fun getBindPosition(holder: RecyclerView.ViewHolder): Int {
        // Example: with a header present, layout position 3 maps to item 2; without one, it stays
        // 3.
        val layoutPosition = holder.layoutPosition
        return if (headerViewBinding != null) layoutPosition - 1 else layoutPosition
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer holders are skipped, so they receive no data and no listeners.
        if (getItemViewType(holder.layoutPosition) == typeNormal) {
            val bindPosition = getBindPosition(holder)
            // The first callback gets the binding, item and item index; the second, below, gets
            // the holder itself, the binding and the item.
            bindConfig.bindView?.invoke(
                (holder as ViewBindViewHolder<*>).bindView,
                getItem(bindPosition),
                bindPosition
            )

            bindConfig.bindView2?.invoke(
                holder,
                (holder as ViewBindViewHolder<*>).bindView,
                getItem(bindPosition)
            )

            // Listeners are replaced at every bind, so a recycled holder always carries listeners
            // created for its current binding.
            holder.itemView.setOnClickListener(ItemClickListener(this, holder, bindConfig, false))
            holder.itemView.setOnLongClickListener(
                PermissionItemLongClickListener(
                    this,
                    holder,
                    bindConfig,
                    false
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == typeHeader) {
            // The !! requires a header binding whenever the header type is requested; otherwise
            // this throws NullPointerException.
            viewHolder = HeaderViewHolder(headerViewBinding!!)
        } else if (viewType == typeFooter) {
            viewHolder = FooterViewHolder(footerViewBinding!!)
        } else {
            // The binding is inflated by reflection on its static inflate(LayoutInflater,
            // ViewGroup, boolean) method, called with a null receiver. Passing false keeps the
            // view unattached, since RecyclerView attaches it itself.
            val viewBinding: ModulePermissionItemSettingBinding = (ModulePermissionItemSettingBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            ).invoke(
                null,
                LayoutInflater.from(recyclerView.context),
                parent,
                false
            )) as ModulePermissionItemSettingBinding
            // Every type other than header and footer gets a setting-row binding.
            viewHolder = ViewBindViewHolder(viewBinding)
        }
        return viewHolder
    }
}
