/*
 * The table is filled once when the class initializes. The array is sized to all GuideStepType
 * constants, and each listed constant gets a case number from 1 to 8, in order from FAVORITE
 * through COMPLETION.
 */
package app.reading.article;

/* Ordinal mapping of GuideStepType used by switch statements. */
public abstract class ViewTypeSwitchMap {
    public static final int[] $SwitchMap$app$reading$article$GuideTarget;

    static {
        // Constants not assigned below, such as AUDIO_CONTROLS, keep the default value 0.
        int[] mapping = new int[GuideStepType.values().length];
        try {
            // Each assignment is guarded on its own. If a constant cannot be resolved at runtime,
            // the NoSuchFieldError is swallowed and its slot stays 0 while the rest are still
            // filled.
            mapping[GuideStepType.FAVORITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GuideStepType.SETTINGS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GuideStepType.MORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GuideStepType.KEY_WORDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GuideStepType.PLAY_AUDIO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GuideStepType.BODY_TEXT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GuideStepType.ANALYSIS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GuideStepType.COMPLETION.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reading$article$GuideTarget = mapping;
    }
}
