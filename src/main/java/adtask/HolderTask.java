package adtask;

/**
 * The task a GDT ad holder keeps as its action; kind tells the holder type's task apart.
 */
public final class HolderTask {
    public final Object holder;
    public final int kind;

    public HolderTask(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
