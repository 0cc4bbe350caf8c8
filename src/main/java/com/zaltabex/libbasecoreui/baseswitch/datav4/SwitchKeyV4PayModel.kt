/*
 * Holds payment settings: a dialog string plus two integer switches.
 */
package com.zaltabex.libbasecoreui.baseswitch.datav4

data class SwitchKeyV4PayModel(
    val dialog_paper: String,
    val dialog_switch: Int,     //内购弹窗/支付弹窗开关
    val pay_switch: Int,        //支付开关
)
