/*
 * Base result type handed to ResultListener, carrying an integer errorCode, optional server and
 * custom texts, and dialog fields; getMessage turns the code into readable text.
 */
package app.response;

import android.text.TextUtils;
import android.util.SparseArray;

public abstract class BaseResponse {
    public final SparseArray<String> messages = new SparseArray<>();

    public boolean showToast=true;
    public boolean cancelled=false;
    public boolean loggedIn=false;
    public boolean dismissed=false;

    public String title="";
    public String content="";
    public boolean cancelable=true;
    public String buttonText="";
    public String cancelText="";
    /**
     * 0: 请求成功
     * -201: 其他错误
     * -202: 参数错误
     * -203: 网络异常
     * -204 服务返回异常
     * -205: 用户取消
     */
    public int errorCode=-201;
    public int subCode;
    public String serverMessage;
    public String customMessage;

    /**
     * Each instance fills its own code-to-text table, so editing messages on one response leaves
     * others untouched.
     */
    public BaseResponse() {
        messages.put(0, "成功");
        messages.put(-201, "其他错误");
        messages.put(-202, "参数错误");
        messages.put(-203, "网络异常");
        messages.put(-204, "服务返回异常");
        messages.put(-205, "用户取消");
        messages.put(-207, "当前设备未安装百度APP");
        messages.put(-208, "百度APP版本太低，请升级到最新版本");
        messages.put(-209, "用户拒绝打开APP");

    }

    /**
     * Returns customMessage when it is non-empty; otherwise looks errorCode up in messages, so a
     * code with no entry, such as -206, yields the -201 text.
     */
    public String getMessage() {
        // 自定义错误文案
        if (!TextUtils.isEmpty(customMessage)) {
            return customMessage;
        }

        // 默认错误文案
        int key = messages.get(errorCode) != null ? errorCode : -201;
        return messages.get(key);
    }
}
