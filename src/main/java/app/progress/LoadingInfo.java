/*
 * Holds a loading state: code 1002 and a please-wait message by default.
 */
package app.progress;

public final class LoadingInfo {

    public int code = 1002;
    public String message;

    public LoadingInfo() {
        this.message = "请等待...";
    }
}
