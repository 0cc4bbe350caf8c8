/*
 * Singleton step that passes code 7 to Step. Any RegisterStep equals any other, and hashCode is a
 * single constant so it agrees with equals.
 */
package app.deviceinfo;

/**
 * 註冊
 */
public final class RegisterStep extends Step {

    public static final RegisterStep INSTANCE = new RegisterStep(7);

    public RegisterStep(int stepCode) {
        super(stepCode);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegisterStep)) {
            return false;
        }
        // Returns true for any RegisterStep, since only the type is checked and stepCode is not.
        return true;
    }

    @Override
    public final int hashCode() {
        return 929399649;
    }

    @Override
    public final String toString() {
        return "Register";
    }

}
