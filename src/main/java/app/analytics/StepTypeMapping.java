/*
 * Maps each StepType ordinal to a switch case number: REGISTER to 1, PAY to 2 and RETENTION_1 to
 * 3, with ACTIVATION left at 0.
 */
package app.analytics;

/**
 * StepType 的 switch 對照表
 */
@SuppressWarnings("ALL")
public abstract class StepTypeMapping {

    public static final int[] $SwitchMap$app$analytics$StepType;

    static {
        int[] map = new int[StepType.values().length];
        // Each entry is in its own try, so a constant missing at run time leaves its slot at 0 and
        // class setup still finishes.
        try {
            map[StepType.REGISTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[StepType.PAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[StepType.RETENTION_1.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$analytics$StepType = map;
    }

}
