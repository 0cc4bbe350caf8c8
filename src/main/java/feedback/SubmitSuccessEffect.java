/*
 * Stateless singleton effect for a successful submit. It has a fixed hash and equals any
 * SubmitSuccessEffect, so comparisons need not rely on identity.
 */
package feedback;

public final class SubmitSuccessEffect implements ReportEffect {
    public static final SubmitSuccessEffect INSTANCE = new SubmitSuccessEffect();

    @Override
    public final String toString() {
        return "SubmitSuccess";
    }

    @Override
    public final int hashCode() {
        return 856809149;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmitSuccessEffect)) {
            return false;
        }
        return true;
    }
}
