package app.attribution;

import app.base.StartupTask;
import app.common.LazyThreadMode;
import app.common.LazyValue;
import app.util.PlatformUtils;

public final class ApiHolder extends ChannelReporter {

    /**
     * Built once on first access, with initialization under the SYNCHRONIZED thread mode.
     */
    public static final LazyValue instance = PlatformUtils.createLazyByMode(LazyThreadMode.SYNCHRONIZED, new StartupTask(1));
}
