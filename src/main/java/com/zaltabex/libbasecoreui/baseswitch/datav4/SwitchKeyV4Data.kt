/*
 * Bundles a list of SwitchKeyV4Ad entries, a SwitchKeyV4Mode value and the pay_switch flag into
 * one immutable record.
 */
package com.zaltabex.libbasecoreui.baseswitch.datav4

data class SwitchKeyV4Data(
    val list: List<SwitchKeyV4Ad>,

    val mode: SwitchKeyV4Mode,
    val pay_switch: Boolean
)
