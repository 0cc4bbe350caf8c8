/*
 * Plain field holder for an ad unit's id, message, title, loading and display flags, extras and a
 * JSONObject, with no behavior.
 */
package settings;

import java.util.Map;

import org.json.JSONObject;

public final class AdConfig implements ConfigItem {
    public String adUnitId;
    public String message;
    public String title;
    public boolean autoLoad;
    public boolean preload;
    public boolean cacheEnabled;
    public Map extras;
    public boolean skippable;
    public boolean closeable;
    public JSONObject rawJson;
}
