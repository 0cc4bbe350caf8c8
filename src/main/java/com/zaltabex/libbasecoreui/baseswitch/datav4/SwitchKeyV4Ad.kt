/*
 * Immutable record of four fields; the backticks let a property be named val, which is a Kotlin
 * keyword.
 */
package com.zaltabex.libbasecoreui.baseswitch.datav4

data class SwitchKeyV4Ad(
    val app_id: String,
    val name: String,
    val platform: Int,
    val `val`: String
)
