/*
 * Exposes one process-wide lazy value that is built at most once, under a lock, by StartupTask
 * with mode 1 on first access.
 */
package app.attribution;

import app.base.StartupTask;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ApiHolder extends ChannelReporter {

    public static final Lazy instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StartupTask(1));
}
