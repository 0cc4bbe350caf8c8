package com.zaltabex.libbasecoreui.data.entity.goods;

/** Order status (200 paid) or subscription status (1 subscribed) from the server. */
public class SignStatusEntity {
    private int status;

    public int getStatus() {
        return status;
    }
}
