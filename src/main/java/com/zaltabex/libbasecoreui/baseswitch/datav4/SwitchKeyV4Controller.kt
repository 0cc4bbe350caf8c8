/*
 * Immutable pair of integer fields, compared and copied by value as a data class.
 */
package com.zaltabex.libbasecoreui.baseswitch.datav4

data class SwitchKeyV4Controller(
    val switch: Int,
    val time_interval: Int
)
