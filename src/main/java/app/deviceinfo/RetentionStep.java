/*
 * Singleton step that passes code 3 to Step. Any RetentionStep equals any other, and hashCode is
 * one constant so it agrees with equals.
 */
package app.deviceinfo;

/**
 * 留存
 */
public final class RetentionStep extends Step {

    public static final RetentionStep INSTANCE = new RetentionStep(3);

    public RetentionStep(int stepCode) {
        super(stepCode);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RetentionStep)) {
            return false;
        }
        // Returns true for any RetentionStep, since only the type is checked and stepCode is not.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1575100960;
    }

    @Override
    public final String toString() {
        return "Retention";
    }

}
