package app.intent;

import app.util.StatisticRecord;

/** State of one pay request: its statistics record and whether its page was created. */
public final class BannerState {
    public final StatisticRecord statFormatter = new StatisticRecord();
    public boolean created;
    public boolean errorSent;
}
