package app.account2;

/**
 * Mutable holder with public fields. They start as 0, false and null until assigned.
 */
public final class ConfigState {
    public int count;
    public int level;
    public int index;
    public boolean checked;
    public boolean enabled;
    public boolean locked;
    public boolean selected;
    public boolean visible;
    public String label;
    public String message;
    public String hint;
    /** The order waiting for its pay result. */
    public Object pendingOrder;
}
