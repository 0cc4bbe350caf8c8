/*
 * Three load-error categories passed to AdListener.onAdLoadError. getEntries returns an
 * EnumEntries list built once from values().
 */
package ads;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AdErrorType {
    
    AD_UNDEFINED,
    AD_UNSATISFIED_SHOW,
    AD_ERROR;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
    
}
