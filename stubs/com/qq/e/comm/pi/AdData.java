// Stand-in for the GDT ad SDK (not served by any registry): the data bound to an express ad view.
package com.qq.e.comm.pi;

import java.util.Map;

public interface AdData {
    String getTitle();

    String getDesc();

    int getAdPatternType();

    int getVideoDuration();

    int getECPM();

    String getECPMLevel();

    Map<String, Object> getExtraInfo();

    <T> T getProperty(Class<T> type);

    interface VideoPlayer {
        int getVideoState();

        int getDuration();

        int getCurrentPosition();
    }
}
