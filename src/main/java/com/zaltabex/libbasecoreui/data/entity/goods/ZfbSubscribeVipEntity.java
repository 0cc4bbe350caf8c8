package com.zaltabex.libbasecoreui.data.entity.goods;

/** Alipay subscription answer of pay/preSubscribe: order number, SDK sign string or the page URL to open. */
public class ZfbSubscribeVipEntity {
    private String order_no;
    private String order_string;
    private String page_url;

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_string() {
        return order_string;
    }

    public String getPage_url() {
        return page_url;
    }
}
