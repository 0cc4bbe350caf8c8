/*
 * Provides a RecyclerView adapter for third-manifest rows. Row views are created by reflectively
 * calling the row binding's inflate method. Normal rows are bound through the one or two callbacks
 * held in config, while header and footer holders use the base adapter's bindings. Only normal
 * rows get data and click and long-click listeners, and data indices shift by one when a header
 * binding exists.
 */
package collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.DefaultDiffCallback
import com.zaltabex.libbasecoreui.recycler.FooterViewHolder
import com.zaltabex.libbasecoreui.recycler.HeaderViewHolder
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemThirdManifestBinding

class ThirdManifestAdapter (
    val recyclerView: RecyclerView,
    val config: BindViewAdapterConfig,
    callback: DefaultDiffCallback<Any>
) : ViewBindAdapter(callback){
    /**
     * Maps a holder to its data index: with a header, layout position 3 gives item 2, and without
     * one it gives 3. A footer needs no adjustment, since it comes after the data.
     */
    fun getBindPosition(holder: RecyclerView.ViewHolder): Int {
        return if (headerViewBinding != null) holder.layoutPosition - 1 else holder.layoutPosition
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int){
        // The view type is looked up from holder.layoutPosition rather than the position argument;
        // header and footer holders are left unbound here.
        val holderType = getItemViewType(holder.layoutPosition)
        if (holderType == typeNormal) {
            val bindPosition = getBindPosition(holder)
            // If both callbacks are set, both run: bindView gets the binding, the item and the
            // index, while bindView2 also gets the holder.
            if (config.bindView != null){
                config.bindView?.invoke((holder as ViewBindViewHolder<*>).bindView,getItem(bindPosition),bindPosition)
            }
            if (config.bindView2!=null){
                config.bindView2?.invoke(holder,(holder as ViewBindViewHolder<*>).bindView,getItem(bindPosition))
            }
            // Listeners are set again on every bind, replacing those from the item the holder
            // showed before.
            holder.itemView.setOnClickListener(CollectItemClickListener(
                this@ThirdManifestAdapter,holder,config,false))
            holder.itemView.setOnLongClickListener(CollectItemLongClickListener(
                this@ThirdManifestAdapter,holder,config,false))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = when (viewType) {
            // The header or footer binding must be non-null whenever its type is requested, or the
            // !! throws.
            typeHeader -> HeaderViewHolder(headerViewBinding!!)
            typeFooter -> FooterViewHolder(footerViewBinding!!)
            else -> {
                // The binding's static inflate(LayoutInflater, ViewGroup, boolean) is found by
                // reflection and invoked with a null receiver. Passing false leaves adding the
                // view to the RecyclerView.
                val bind = ModulePermissionItemThirdManifestBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                    .invoke(
                        null,
                        LayoutInflater.from(recyclerView.context),
                        parent,
                        false
                    ) as ModulePermissionItemThirdManifestBinding
                ViewBindViewHolder(bind)
            }
        }
        return holder
    }
}
