package com.zaltabex.libbasecoreui.data.entity.goods;

/** The JSON a WeChat pay mini program hands back in extMsg: code 200 paid, and the order number. */
public class WxMiniPayResult {
    private int code;
    private String order_no;

    public int getCode() {
        return code;
    }

    public String getOrder_no() {
        return order_no;
    }
}
