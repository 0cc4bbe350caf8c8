package app.reading.article;

/** Switch table mapping ArticleSection constants to case indices. */
public abstract class ReaderStyleMapping {
    public static final int[] $SwitchMap$app$reading$article$ArticleSection;

    static {
        // Indexed by ordinal. Values start at 1, so 0 marks a constant with no case.
        int[] ordinals = new int[GuideStepType.values().length];
        // A constant missing at runtime leaves its slot at 0 instead of failing class
        // initialization.
        try {
            ordinals[GuideStepType.BODY_TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        try {
            ordinals[GuideStepType.ANALYSIS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime
        }
        $SwitchMap$app$reading$article$ArticleSection = ordinals;
    }
}
