/*
 * Builds a lookup table from AppEventType ordinals to small case numbers, so code can switch on an
 * event type by reading $SwitchMap$app$attribution2$AppEventType at its ordinal.
 */
package app.attribution2;

/**
 * AppEventType 的 switch 映射表
 **/
public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$app$attribution2$AppEventType;

    static {
        // Sized to hold every constant. APP_ACTIVE_NEW is never set and stays 0, as does any entry
        // whose constant is missing at runtime and raises NoSuchFieldError.
        int[] map = new int[AppEventType.values().length];
        try {
            map[AppEventType.APP_REGISTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AppEventType.APP_PAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AppEventType.APP_RETENTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AppEventType.APP_ADDICTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$attribution2$AppEventType = map;
    }
}
