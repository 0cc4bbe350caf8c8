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
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemSettingBinding

/**
 * Config-driven RecyclerView adapter for the settings list. Normal rows use
 * [ModulePermissionItemSettingBinding].
 *
 * Two click listeners ([PermissionItemClickListener] / [SettingItemLongClickListener2])
 * are attached to each row in [onBindViewHolder].
 */
class SettingAdapter(
    private val recyclerView: RecyclerView,
    private val config: BindViewAdapterConfig,
    diffCallback: DefaultDiffCallback<Any>,
) : ViewBindAdapter(diffCallback) {

    /** Item position of [holder], skipping the header row when there is one. */
    fun getBindPosition(holder: RecyclerView.ViewHolder): Int {
        val layoutPosition = holder.layoutPosition
        // With a header, layout position 3 maps to item 2. The header row would give -1, but only
        // normal rows call this.
        return if (headerViewBinding != null) layoutPosition - 1 else layoutPosition
    }

    /**
     * Binds normal rows only: runs the config's `bindView` and `bindView2`
     * callbacks, then attaches the click and long-click listeners.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the holder's layout position rather than the position argument. Header and footer
        // rows get no callbacks or listeners.
        if (getItemViewType(holder.layoutPosition) == typeNormal) {
            val bindPosition = getBindPosition(holder)
            // bindView gets (binding, item, index). bindView2 gets (holder, binding, item). A null
            // callback is skipped.
            config.bindView?.invoke(
                (holder as ViewBindViewHolder<*>).bindView,
                getItem(bindPosition),
                bindPosition,
            )
            @Suppress("UNCHECKED_CAST")
            config.bindView2?.invoke(
                holder,
                (holder as ViewBindViewHolder<ViewBinding>).bindView,
                getItem(bindPosition),
            )
            // Taps go through PermissionItemClickListener and long presses through
            // SettingItemLongClickListener2. Both get false, so no full refresh follows.
            holder.itemView.setOnClickListener(
                PermissionItemClickListener(this, holder, config, false),
            )
            holder.itemView.setOnLongClickListener(
                SettingItemLongClickListener2(this, holder, config, false),
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // The !! requires a header binding whenever a header type is reported, otherwise
            // creation throws.
            typeHeader -> HeaderViewHolder(headerViewBinding!!)
            // Same rule for the footer. Any other view type becomes a normal row.
            typeFooter -> FooterViewHolder(footerViewBinding!!)
            else -> @Suppress("UNCHECKED_CAST")
            // The row binding is inflated through its static inflate(LayoutInflater, ViewGroup, boolean).
            ViewBindViewHolder(
                ModulePermissionItemSettingBinding::class.java
                    .getMethod(
                        "inflate",
                        LayoutInflater::class.java,
                        ViewGroup::class.java,
                        Boolean::class.javaPrimitiveType,
                    )
                    .invoke(null, LayoutInflater.from(recyclerView.context), parent, false)
                    as ModulePermissionItemSettingBinding,
            )
        }
}
