package com.zaltabex.libbasecoreui.recycler

import android.view.View
import com.blankj.utilcode.util.ClickUtils

/**
 * Visibility shorthands the view pages call (e.g. the privacy-setting page's user-info group).
 */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Click listener that drops repeated taps in quick succession (the VIP page's pay buttons), handed
 * to the utility library's single-view debouncing.
 */
fun View.setOnFastClickListener(onClick: (View) -> Unit) {
    ClickUtils.applySingleDebouncing(this) { onClick(it) }
}
