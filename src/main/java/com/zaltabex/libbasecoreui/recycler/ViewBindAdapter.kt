package com.zaltabex.libbasecoreui.recycler

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base of the ViewBinding list adapters: keeps the item list (diffed with the given callback) and
 * an optional header row before and footer row after the items. Subclasses create and bind the
 * holders; item positions are shifted by one while a header is set.
 */
abstract class ViewBindAdapter(callback: DiffUtil.ItemCallback<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val typeHeader = -1
    val typeFooter = -2
    val typeNormal = 0
    var headerViewBinding: ViewBinding? = null
    var footerViewBinding: ViewBinding? = null

    private val headerCount get() = if (headerViewBinding != null) 1 else 0

    private val differ = AsyncListDiffer(object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + headerCount, count)
        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + headerCount, count)
        override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + headerCount, toPosition + headerCount)
        override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + headerCount, count, payload)
    }, AsyncDifferConfig.Builder(callback).build())

    val currentList: List<Any> get() = differ.currentList

    fun submitList(list: List<Any>?) = differ.submitList(list)

    fun getItem(position: Int): Any = differ.currentList[position]

    fun addHeader(binding: ViewBinding) {
        headerViewBinding = binding
        notifyItemInserted(0)
    }

    fun addFooter(binding: ViewBinding) {
        footerViewBinding = binding
        notifyItemInserted(itemCount - 1)
    }

    override fun getItemCount(): Int = headerCount + differ.currentList.size + (if (footerViewBinding != null) 1 else 0)

    override fun getItemViewType(position: Int): Int = when {
        headerViewBinding != null && position == 0 -> typeHeader
        footerViewBinding != null && position == itemCount - 1 -> typeFooter
        else -> typeNormal
    }
}
