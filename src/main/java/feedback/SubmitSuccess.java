/*
 * Stateless singleton exposed as INSTANCE; every SubmitSuccess equals every other, and the fixed
 * hash code keeps hashing consistent with that equality.
 */
package feedback;

public final class SubmitSuccess implements LearningRepository {
    public static final SubmitSuccess INSTANCE = new SubmitSuccess();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SubmitSuccess;
    }

    @Override
    public final int hashCode() {
        return -2079985420;
    }

    @Override
    public final String toString() {
        return "SubmitSuccess";
    }
}
