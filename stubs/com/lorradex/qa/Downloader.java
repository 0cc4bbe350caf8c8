// Stand-in for the ad SDK's download manager (com.lorradex.qa.Downloader): the stand-in downloads nothing.
package com.lorradex.qa;

import android.content.Context;

public final class Downloader {
    private static final Downloader INSTANCE = new Downloader();

    private Downloader() {
    }

    public static Downloader getInstance(Context context) {
        return INSTANCE;
    }

    public void resume(int id) {
    }
}
