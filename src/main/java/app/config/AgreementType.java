package app.config;

/**
 * Constant order fixes ordinal(), so reordering shifts every later ordinal.
 */
public enum AgreementType {

    PRIVACY,//隐私政策
    CHILDREN_PRIVACY,//儿童隐私政策
    USER_PROTOCOL,//用户协议
    BUY_PROTOCOL,//买断协议
    SUBSCRIBE_PROTOCOL,//订阅协议
}
