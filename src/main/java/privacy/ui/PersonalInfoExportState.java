/*
 * Immutable snapshot of the personal info export flow. It records whether a file is being
 * selected, whether one is being written, the exported result and an error message; result and
 * error may be null. Equality, hashing and text form cover all four fields, so two snapshots with
 * the same values compare equal.
 */
package privacy.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.OooO00o_2;

public final class PersonalInfoExportState {
    public final boolean selecting;
    public final boolean writing;
    public final ExportedPersonalInfo result;
    public final String error;

    public PersonalInfoExportState(boolean selecting, boolean writing, ExportedPersonalInfo result, String error) {
        this.selecting = selecting;
        this.writing = writing;
        this.result = result;
        this.error = error;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public PersonalInfoExportState(boolean selecting, boolean writing, ExportedPersonalInfo result, String error, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? false : selecting, (defaultsMask & 2) != 0 ? false : writing, (defaultsMask & 4) != 0 ? null : result, (defaultsMask & 8) != 0 ? null : error);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The booleans are compared directly and stop at the first mismatch. result and error
            // go through Intrinsics.areEqual, so two nulls match.
            return obj instanceof PersonalInfoExportState personalInfoExportState ? this.selecting != personalInfoExportState.selecting ? false : this.writing == personalInfoExportState.writing && Intrinsics.areEqual(this.result, personalInfoExportState.result) && Intrinsics.areEqual(this.error, personalInfoExportState.error) : false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int selectingHash = Boolean.hashCode(this.selecting) * 31;
        int writingHash = OooO00o_2.OooOO0O(this.writing, selectingHash, 31);
        ExportedPersonalInfo exportedPersonalInfo = this.result;
        // A null result or error adds 0, so hashing never calls hashCode on a null value; each
        // step multiplies the running hash by 31.
        int resultHash = (writingHash + (exportedPersonalInfo == null ? 0 : exportedPersonalInfo.hashCode())) * 31;
        String errorText = this.error;
        return resultHash + (errorText != null ? errorText.hashCode() : 0);
    }

    @Override
    public String toString() {
        boolean selecting = this.selecting;
        boolean writing = this.writing;
        ExportedPersonalInfo exportedPersonalInfo = this.result;
        String errorText = this.error;
        StringBuilder builder = new StringBuilder();
        builder.append("PersonalInfoExportState(selecting=");
        builder.append(selecting);
        builder.append(", writing=");
        builder.append(writing);
        builder.append(", result=");
        builder.append(exportedPersonalInfo);
        builder.append(", error=");
        builder.append(errorText);
        builder.append(")");
        return builder.toString();
    }
}
