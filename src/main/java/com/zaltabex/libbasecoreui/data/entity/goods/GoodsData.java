package com.zaltabex.libbasecoreui.data.entity.goods;

import java.util.List;

/** The goods endpoint's answer: the goods list and the WeChat mini-program ids used to pay. */
public class GoodsData {
    private List<GoodsEntity> list;
    private String sqb_xcx_id;
    private String pay_enabled_app_id;

    public List<GoodsEntity> getList() {
        return list;
    }

    public String getSqb_xcx_id() {
        return sqb_xcx_id;
    }

    public String getPay_enabled_app_id() {
        return pay_enabled_app_id;
    }
}
