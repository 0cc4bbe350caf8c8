/*
 * Immutable holder for two booleans, taken from the multipleWindows and jsBeforeUnload constructor
 * arguments.
 */
package app.feedback.listener;

/**
 * 两个布尔标志的 POJO。
 */
public final class OptionFlags {
    public final boolean flagOne;
    public final boolean flagTwo;

    public OptionFlags(boolean multipleWindows, boolean jsBeforeUnload) {
        flagOne = multipleWindows;
        flagTwo = jsBeforeUnload;
    }
}
