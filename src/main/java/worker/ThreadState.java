/*
 * Mutable per-thread record: two flags, a payload and an item list that starts empty.
 */
package worker;

import java.util.ArrayList;

public final class ThreadState {
    public ThreadState() {super();
        items = new ArrayList();
    }
    public boolean finished;
    public boolean idle;
    public Object payload;
    public final ArrayList items;
    
}
