package app.reading.article;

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

    /**
     * Built once from values(), so entries follow declaration order. Reordering the constants
     * changes that order.
     */
    private static final o00oOoO0.oo00o_2 $ENTRIES = com.bumptech.glide.OooO_2.OooOo0O(values());

    public static o00oOoO0.oo00o_2 getEntries() {
        return $ENTRIES;
    }
}
