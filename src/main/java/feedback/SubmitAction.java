/*
 * A stateless FeedbackEvent with one shared INSTANCE. Any two SubmitAction objects are equal,
 * which agrees with the fixed hash code.
 */
package feedback;

public final class SubmitAction implements FeedbackEvent {

    public static final SubmitAction INSTANCE = new SubmitAction();

    @Override
    public final String toString() {
        return "Submit";
    }

    @Override
    public final int hashCode() {
        return 1959130610;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmitAction)) {
            return false;
        }
        return true;
    }
}
