package app.interstitial;

import java.util.LinkedHashMap;

/**
 * Tag to live interstitial observer, kept in insertion order.
 */
public abstract class InterstitialRegistry {

    public static boolean enabled = true;

    /** Whether an interstitial request is on its way; InterstitialLoader clears it when the display check answers. */
    public static boolean loading;

    // 保存正在使用的插屏广告
    public static final LinkedHashMap<String, InterstitialObserver> activeByTag =
            new LinkedHashMap<>();
}
