/*
 * Shows the third-party manifest list, with optional header and footer rows from the base adapter.
 * Normal rows are inflated by reflection and filled by the config's bind callbacks. Their click
 * and long-click listeners map the layout position back to an item index through getBindPosition.
 */
package decoration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.DefaultDiffCallback
import com.zaltabex.libbasecoreui.recycler.FooterViewHolder
import com.zaltabex.libbasecoreui.recycler.HeaderViewHolder
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemThirdManifestBinding

/**
 * Config-driven RecyclerView adapter for the third-party manifest list; twin
 * of [SettingAdapter]. Normal rows use [ModulePermissionItemThirdManifestBinding]
 * and forward clicks and long clicks to the config's callbacks.
 */
class ThirdManifestAdapter(
    private val recyclerView: RecyclerView,
    private val config: BindViewAdapterConfig,
    diffCallback: DefaultDiffCallback<Any>,
) : ViewBindAdapter(diffCallback) {

    /** Item position of [holder], skipping the header row when there is one. */
    fun getBindPosition(holder: RecyclerView.ViewHolder): Int {
        // Example: with a header, the first item sits at layout position 1 and maps to index 0;
        // without a header it stays at 0.
        val layoutPosition = holder.layoutPosition
        return if (headerViewBinding != null) layoutPosition - 1 else layoutPosition
    }

    /**
     * Binds normal rows only: runs the config's `bindView` and `bindView2`
     * callbacks, then attaches the click and long-click listeners.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is checked by layout position rather than the position argument, so header and
        // footer holders get no binding and no listeners.
        if (getItemViewType(holder.layoutPosition) == typeNormal) {
            val bindPosition = getBindPosition(holder)
            config.bindView?.invoke(
                (holder as ViewBindViewHolder<*>).bindView,
                getItem(bindPosition),
                bindPosition,
            )
            // Unlike bindView, bindView2 receives the holder and the binding but no position.
            @Suppress("UNCHECKED_CAST")
            config.bindView2?.invoke(
                holder,
                (holder as ViewBindViewHolder<ViewBinding>).bindView,
                getItem(bindPosition),
            )
            // Listeners are replaced on every bind and each is built with false, so a tap never
            // calls notifyDataSetChanged from here.
            holder.itemView.setOnClickListener(
                ThirdItemClickListener(this, holder, config, false),
            )
            holder.itemView.setOnLongClickListener(
                ThirdItemLongClickListener(this, holder, config, false),
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // A header or footer type needs its binding set first; otherwise the !! throws a
            // NullPointerException.
            typeHeader -> HeaderViewHolder(headerViewBinding!!)
            typeFooter -> FooterViewHolder(footerViewBinding!!)
            else -> @Suppress("UNCHECKED_CAST")
            // Calls the generated static inflate with a null receiver; passing false leaves
            // attaching the view to RecyclerView.
            ViewBindViewHolder(
                ModulePermissionItemThirdManifestBinding::class.java
                    .getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType,
                    )
                    .invoke(null, LayoutInflater.from(recyclerView.context), parent, false)
                    as ModulePermissionItemThirdManifestBinding,
            )
        }
}
