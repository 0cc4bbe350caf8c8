/*
 * Singleton step that passes code 1 to Step. Any two ActivationStep objects are equal, and
 * hashCode returns one constant so equal objects hash alike.
 */
package app.deviceinfo;

/**
 * 激活
 */
public final class ActivationStep extends Step {

    public static final ActivationStep INSTANCE = new ActivationStep(1);

    public ActivationStep(int stepCode) {
        super(stepCode);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivationStep)) {
            return false;
        }
        // Returns true for any ActivationStep whatever its stepCode, since only the type is
        // compared.
        return true;
    }

    @Override
    public final int hashCode() {
        return -583950764;
    }

    @Override
    public final String toString() {
        return "Activation";
    }

}
