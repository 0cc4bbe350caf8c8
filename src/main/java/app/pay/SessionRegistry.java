/*
 * One static ConcurrentHashMap of sessions that threads can read and write without outside
 * locking.
 */
package app.pay;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SessionRegistry {
    public static final ConcurrentHashMap sessions = new ConcurrentHashMap();
}
