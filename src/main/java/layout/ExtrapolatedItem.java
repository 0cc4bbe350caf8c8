package layout;

/** One laid-out item: its start, size and left, middle and end positions. */
public final class ExtrapolatedItem {
    public float start;
    public float size;
    public float left;
    public float middle;
    public float end;

    /** Distance from this item to the next one; items lie back to back, so it is the size. */
    public float step() {
        return size;
    }
}
