package app.reading.article;

/* Ordinal mapping of GuideTarget used by switch statements. */
public abstract class ViewTypeSwitchMap {
    public static final int[] $SwitchMap$app$reading$article$GuideTarget;

    static {
        // The array is sized by the runtime enum, so every ordinal has a slot. Targets not listed
        // here, such as AUDIO_CONTROLS, stay 0 and fall to a switch's default branch.
        int[] mapping = new int[GuideTarget.values().length];
        // Catching NoSuchFieldError lets the map still load if a named constant is absent at
        // runtime.
        try {
            mapping[GuideTarget.FAVORITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GuideTarget.SETTINGS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GuideTarget.MORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GuideTarget.KEY_WORDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GuideTarget.PLAY_AUDIO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GuideTarget.BODY_TEXT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GuideTarget.ANALYSIS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GuideTarget.COMPLETION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reading$article$GuideTarget = mapping;
    }
}
