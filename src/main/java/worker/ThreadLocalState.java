/*
 * Gives each thread its own ThreadState, created fresh on that thread's first get.
 */
package worker;

public final class ThreadLocalState extends ThreadLocal {
    
    @Override
    public final Object initialValue() {
        return new ThreadState();
    }

}
