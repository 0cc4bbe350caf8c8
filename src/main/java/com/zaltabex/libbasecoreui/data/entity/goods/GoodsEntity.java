/*
 * Read-only Gson model of one goods item; its fields are filled from JSON keys with the same
 * snake_case names and exposed through getters only.
 */
package com.zaltabex.libbasecoreui.data.entity.goods;

/** One VIP goods of the server's goods list: prices in yuan, duration in days, vip_type above 100 a subscription. */
public class GoodsEntity {
    private int id;
    private String goods_name;
    /**
     * Prices are doubles, so yuan amounts are binary approximations; for example 0.29 * 100
     * evaluates to 28.999999999999996, and a plain int cast of that gives 28 fen, not 29.
     */
    private double goods_price;
    private double original_price;
    private double renew_price;
    private int goods_duration;
    private String goods_desc;
    private String goods_badge;
    /**
     * vip_type and sub_type are primitives and read 0 when the key is missing.
     */
    private int vip_type;
    private int sub_type;

    public int getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public double getGoods_price() {
        return goods_price;
    }

    public double getOriginal_price() {
        return original_price;
    }

    public double getRenew_price() {
        return renew_price;
    }

    public int getGoods_duration() {
        return goods_duration;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public String getGoods_badge() {
        return goods_badge;
    }

    public int getVip_type() {
        return vip_type;
    }

    public int getSub_type() {
        return sub_type;
    }
}
