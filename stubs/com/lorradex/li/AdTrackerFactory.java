// Stand-in for the ad SDK's event tracker factory (com.lorradex.li.AdTrackerFactory): reports go nowhere.
package com.lorradex.li;

public final class AdTrackerFactory {
    private static final AdTrackerFactory INSTANCE = new AdTrackerFactory();

    private AdTrackerFactory() {
    }

    public static AdTrackerFactory get() {
        return INSTANCE;
    }

    public void report(Object ad, String value) {
    }
}
