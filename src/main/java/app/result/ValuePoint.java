/*
 * Immutable holder that pairs an arbitrary payload with x and y offsets.
 */
package app.result;

public final class ValuePoint {
    public final Object payload;
    public final double offsetX;
    public final double offsetY;
    public ValuePoint(Object obj, double d, double d2, int i) {
        this.payload = obj;
        this.offsetX = d;
        this.offsetY = d2;
    }
}
