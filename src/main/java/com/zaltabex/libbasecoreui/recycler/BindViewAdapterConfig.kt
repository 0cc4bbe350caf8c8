package com.zaltabex.libbasecoreui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * What a ViewBinding list adapter is set up with: the row binders (binding, item, position) and
 * (holder, binding, item), the click and long-click callbacks, and the optional layout manager,
 * item offsets and header/footer bindings the screen attaches.
 */
@Suppress("UNCHECKED_CAST")
class BindViewAdapterConfig {
    var bindView: ((Any?, Any?, Int) -> Unit)? = null
    var bindView2: ((RecyclerView.ViewHolder, Any?, Any?) -> Unit)? = null
    var mOnItemClick: ((Any?, Any?, Int) -> Unit)? = null
    var mOnItemLongClick: ((Any?, Any?, Int) -> Unit)? = null
    var itemDecoration: ((Rect, View, RecyclerView, RecyclerView.State) -> Unit)? = null
    var layoutManger: RecyclerView.LayoutManager? = null
    var headerViewBinding: ViewBinding? = null
    var footerViewBinding: ViewBinding? = null

    fun <B, T> onBindView(block: (B, T, Int) -> Unit) {
        bindView = block as (Any?, Any?, Int) -> Unit
    }

    fun <B, T> onBindView2(block: (RecyclerView.ViewHolder, B, T) -> Unit) {
        bindView2 = block as (RecyclerView.ViewHolder, Any?, Any?) -> Unit
    }

    fun <B, T> onItemClick(block: (B, T, Int) -> Unit) {
        mOnItemClick = block as (Any?, Any?, Int) -> Unit
    }
}
