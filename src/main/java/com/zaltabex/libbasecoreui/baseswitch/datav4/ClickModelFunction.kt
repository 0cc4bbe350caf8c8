/*
 * Immutable record of four integer fields, compared and copied by value as a data class.
 */
package com.zaltabex.libbasecoreui.baseswitch.datav4

data class ClickModelFunction(
    val ad_type: Int,
    val click_times: Int,
    val first_click: Int,
    val switch: Int
)
