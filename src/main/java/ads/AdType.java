/*
 * Base for ad format markers. Each holds a name string fixed in the constructor.
 */
package ads;

public abstract class AdType {
    public final String name;
    public AdType(String name) {
        this.name = name;
    }
}
