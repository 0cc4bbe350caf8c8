/*
 * Immutable envelope that pairs a non-null SwitchKeyV4Data payload with the code, msg and
 * request_id values.
 */
package com.zaltabex.libbasecoreui.baseswitch.datav4

data class SwitchKeyV4Entity(
    val code: Int,
    val data: SwitchKeyV4Data,
    val msg: String,
    val request_id: String
)
