/*
 * Record whose key is fixed at construction, while label and expiryTime stay mutable.
 */
package app.data.value;

public final class ValueRecord {
    public final String key;
    public String label;
    public long expiryTime;

    public ValueRecord(String cacheKey){
        this.key =cacheKey;
    }
}
