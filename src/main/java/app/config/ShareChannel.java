/*
 * Share targets, each paired with a fixed display label that getName returns.
 */
package app.config;

public enum ShareChannel {
    GALLERY ("相册"),
    DOUYIN ("抖音"),
    KUAISHOU ("快手"),
    WECHAT ("微信"),
    QQ ("QQ"),
    MORE ("更多");

    private String name;

    ShareChannel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }


}
