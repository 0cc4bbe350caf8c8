/*
 * Maps each ReadingAudioPlaybackMode ordinal to a case number: SENTENCE_LOOP gets 1, SENTENCE_PLAY
 * gets 2, and every other mode stays 0.
 */
package com.zaltabex.module_reading.ui.article.reader;

// Switch-case indices for the sentence playback modes.
public abstract class PlaybackModeSwitchMap {
    public static final int[] $SwitchMap$com$zaltabex$module_reading$ui$article$reader$ReadingAudioPlaybackMode;

    static {
        int[] map = new int[ReadingAudioPlaybackMode.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is swallowed and that entry
        // stays 0.
        try {
            map[ReadingAudioPlaybackMode.SENTENCE_LOOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReadingAudioPlaybackMode.SENTENCE_PLAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaltabex$module_reading$ui$article$reader$ReadingAudioPlaybackMode = map;
    }
}
