/*
 * Precomputes a table indexed by HorizontalDirection ordinal that gives 1 for Left, 2 for Right
 * and 0 for any other constant, for switch statements over that enum.
 */
package reading.ui.components;

import direction.HorizontalDirection;

/**
 * Switch table mapping HorizontalDirection constants to case indices.
 */
public abstract class AlignmentMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[HorizontalDirection.values().length];
        try {
            mapping[HorizontalDirection.Left.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HorizontalDirection.Right.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
