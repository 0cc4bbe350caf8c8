package com.zaltabex.libbasecoreui.data.entity.user;

/**
 * One third-party login bound to the account, as in the server's login_list. third_type 1 is
 * WeChat; third_id is the id that platform gave.
 */
public class ThirdLoginInfoEntity {
    private int third_type;
    private String third_id;

    public int getThird_type() {
        return third_type;
    }

    public String getThird_id() {
        return third_id;
    }
}
