package com.zaltabex.libbasecoreui.data.entity.eventbus;

/**
 * Event posted on the EventBus. Codes in use: 1001 login, 1002 account bound, 1003 logout,
 * 1004 pay success, 1005 pay failed, 1006 account gone (deleted or token refused), 1007 user info
 * refreshed.
 */
public class EventEntity {
    private final int code;
    private final Object data;

    public EventEntity(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
