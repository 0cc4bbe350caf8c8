/*
 * ListenerSet.Event that carries an EventTime and one boolean, fixed when it is built. For each
 * AnalyticsListener that the set notifies, it passes the same three values to a
 * DefaultAnalyticsCollector static method chosen by the tag.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class oo000o implements ListenerSet.Event {
    public final int OooO0oo;
    public final AnalyticsListener.EventTime OooO;
    public final boolean OooOO0;

    public oo000o(AnalyticsListener.EventTime eventTime, int i, boolean value) {
        this.OooO0oo = i;
        this.OooO = eventTime;
        this.OooOO0 = value;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.OooO0oo;
        AnalyticsListener.EventTime eventTime = this.OooO;
        boolean value = this.OooOO0;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Tags 0, 1 and 2 each have their own branch. Any other tag reaches OooO0OO, so an
        // out-of-range tag still calls something rather than failing.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.OooO0O0(eventTime, value, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.OooOOoo(eventTime, value, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.OooOOo0(eventTime, value, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.OooO0OO(eventTime, value, analyticsListener);
                return;
        }
    }
}
