/*
 * Two ad orientations, each tied to an int read by getNum: 1 for VERTICAL and 2 for HORIZONTAL.
 * AdConfig defaults all its orientation fields to VERTICAL.
 */
package ads;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * 广告的方向
 */
public enum Orientation {
    
    VERTICAL(1),
    HORIZONTAL(2);
    
    private final int num;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(Orientation.values());

    Orientation(int num) {
        this.num = num;
    }
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
    
    public final int getNum() {
        return num;
    }
    
}
