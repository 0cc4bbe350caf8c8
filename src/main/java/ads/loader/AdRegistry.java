package ads.loader;

import java.util.LinkedHashMap;

/*
 * 按 tag 保存 banner 广告观察者
 */
public abstract class AdRegistry {
    /**
     * Keyed by tag. Each observer removes its own entry on ON_DESTROY.
     */
    public static final LinkedHashMap entries = new LinkedHashMap<>();
}
