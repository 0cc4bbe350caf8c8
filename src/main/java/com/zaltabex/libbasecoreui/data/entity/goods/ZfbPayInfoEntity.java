package com.zaltabex.libbasecoreui.data.entity.goods;

/** Alipay order answer of pay/preOrder: the server order number and the SDK order string. */
public class ZfbPayInfoEntity {
    private String order_no;
    private String order_string;

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_string() {
        return order_string;
    }
}
