/*
 * Groups one configuration snapshot: six SwitchKeyV4Controller entries, five ClickModelFunction
 * entries and one SwitchKeyV4PayModel, under an optional integer type.
 */
package com.zaltabex.libbasecoreui.baseswitch.datav4

/**
 * Only type has a default (null), so every other property, twelve in all, must be passed when the
 * class is built.
 */
data class SwitchKeyV4Mode(
    val type: Int? = null,                          //接口配置类型
    val banner: SwitchKeyV4Controller,              //横幅控制器
    val excitation: SwitchKeyV4Controller,          //激励视频控制器
    val information: SwitchKeyV4Controller,         //信息流控制器
    val insert_screen_full: SwitchKeyV4Controller,  //全屏插屏控制器
    val insert_screen_half: SwitchKeyV4Controller,  //半屏插屏控制器
    val open_screen: SwitchKeyV4Controller,         //开屏控制器
    val click_model_function1: ClickModelFunction,  //点击模式控制器
    val click_model_function2: ClickModelFunction,  //点击模式控制器
    val click_model_function3: ClickModelFunction,  //点击模式控制器
    val click_model_function4: ClickModelFunction,  //点击模式控制器
    val click_model_function5: ClickModelFunction,  //点击模式控制器
    val pay_model: SwitchKeyV4PayModel              //支付模式
)
