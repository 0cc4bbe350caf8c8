package app.info;

import app.intent.BannerState;

/**
 * The pay SDK's dynamic switches, one shared instance. Until a loaded config sets them they keep
 * their defaults: collection on, async stash off, the two bridge keys unset (null counts as off).
 */
public final class ConfigManager {
    private static ConfigManager instance;

    public boolean collectEnabled = true;
    public boolean asyncEnabled;
    public boolean enabled;
    public Boolean isChinaKey;
    public Boolean isChinaMobileBridgeModeKey;

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public boolean isAsyncEnabled() {
        return asyncEnabled;
    }

    /** Records a config value into the state's statistics. */
    public static void reportConfigValue(BannerState state, String key, String value) {
        if (state != null) {
            state.statFormatter.addEntry("biz", key, value);
        }
    }
}
