/*
 * Mutable holder for three int dimensions, a raw map and flags.
 */
package app.result;

import java.util.Map;

public final class Bounds {
    public int width;
    public int height;
    public int depth;
    public Map extras;
    public int flags;
}
