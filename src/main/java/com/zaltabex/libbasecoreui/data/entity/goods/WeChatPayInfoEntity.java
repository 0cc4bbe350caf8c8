/*
 * Read-only Gson model whose getters return the server's values unchanged for building the WeChat
 * pay request.
 */
package com.zaltabex.libbasecoreui.data.entity.goods;

/** WeChat app-pay answer of pay/preOrder: the order number and the parameters of the pay request. */
public class WeChatPayInfoEntity {
    private String order_no;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * timestamp is a primitive long and reads 0 if its key is missing, while the String fields
     * read null.
     */
    private long timestamp;
    private String sign;

    public String getOrder_no() {
        return order_no;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
