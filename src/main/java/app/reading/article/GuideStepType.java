/*
 * Enumerates the thirteen reader elements a guide step can target, ending with COMPLETION;
 * getEntries returns an entry list built once from values().
 */
package app.reading.article;

import kotlin.enums.EnumEntriesKt;

/**
 * Identifies which UI element the guide step should highlight.
 */
public enum GuideStepType {
    FAVORITE,
    SETTINGS,
    MORE,
    KEY_WORDS,
    PLAY_AUDIO,
    BODY_TEXT,
    HIGHLIGHT_COLORS,
    NOTE_ACTION,
    ANNOTATIONS,
    ANALYSIS,
    AUDIO_CONTROLS,
    AUDIO_VOICES,
    COMPLETION;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
