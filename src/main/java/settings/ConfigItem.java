package settings;

/**
 * Marker interface for configuration items.
 */
public interface ConfigItem {}
