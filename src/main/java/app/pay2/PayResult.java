package app.pay2;

import java.util.Map;

/**
 * The result map of one Alipay payV2 call, read into its three parts. The payment itself is only
 * trusted once the server's order query confirms it.
 */
public final class PayResult {
    public final Object host;
    public String resultStatus;
    public String result;
    public String memo;

    public PayResult(Object host, Map<String, String> rawResult) {
        this.host = host;
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if ("resultStatus".equals(key)) {
                resultStatus = entry.getValue();
            } else if ("result".equals(key)) {
                result = entry.getValue();
            } else if ("memo".equals(key)) {
                memo = entry.getValue();
            }
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
