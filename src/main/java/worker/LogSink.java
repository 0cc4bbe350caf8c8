/*
 * Logging target that takes a level, a message and an optional throwable.
 */
package worker;

import java.util.logging.Level;

public interface LogSink {
    public void logWithError(Level level, String msg, Throwable tr);
    public void log(Level level, String msg);
}
