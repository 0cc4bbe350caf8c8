package ads;

import com.bumptech.glide.OooO_2;

import app.enums.EnumEntryList;

/**
 * 广告的方向
 */
public enum Orientation {
    
    /**
     * num is 1 or 2, always one more than ordinal().
     */
    VERTICAL(1),
    HORIZONTAL(2);
    
    private final int num;
    private static final EnumEntryList $ENTRIES = OooO_2.OooOo0O(Orientation.values());

    Orientation(int num) {
        this.num = num;
    }
    
    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
    
    public final int getNum() {
        return num;
    }
    
}
