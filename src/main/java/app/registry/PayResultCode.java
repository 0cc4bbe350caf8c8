package app.registry;

/** Pay result codes of the wallet cashier; only the one the callers name. */
public enum PayResultCode {
    CANCELED(6001, "用户中途取消");

    private final int code;
    private final String memo;

    PayResultCode(int code, String memo) {
        this.code = code;
        this.memo = memo;
    }

    public int code() {
        return code;
    }

    public String memo() {
        return memo;
    }

    /** The entry with this code, CANCELED when none matches. */
    public static PayResultCode of(int code) {
        for (PayResultCode value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return CANCELED;
    }
}
