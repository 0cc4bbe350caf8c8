package ads;

import com.bumptech.glide.OooO_2;

import app.enums.EnumEntryList;

public enum AdErrorType {
    
    AD_UNDEFINED,
    AD_UNSATISFIED_SHOW,
    AD_ERROR;
    
    /**
     * Built once from values(), so every getEntries call returns the same list.
     */
    private static final EnumEntryList $ENTRIES = OooO_2.OooOo0O(values());
    
    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
    
}
