/*
 * Immutable holder of six text fields describing one collected-information entry. It offers
 * field-by-field equality, a hash built from all six fields, a readable string form, and a List of
 * the fields in declaration order.
 */
package collection;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.OooO00o_2;

import com.bytedance.sdk.openadsdk.o00000O_2;

import java.util.List;

public final class CollectionInfo {
    public final String messageName;
    public final String useDirectory;
    public final String useScenario;
    public final String collectionSubject;
    public final String collectionCondition;
    public final String infoContent;

    /**
     * Only messageName, useDirectory, useScenario and infoContent are null-checked here;
     * collectionSubject and collectionCondition are accepted as null.
     */
    public CollectionInfo(String messageName, String useDirectory, String useScenario, String collectionSubject, String collectionCondition, String infoContent) {
        Intrinsics.checkNotNullParameter(messageName, "messageName");
        Intrinsics.checkNotNullParameter(useDirectory, "useDirectory");
        Intrinsics.checkNotNullParameter(useScenario, "useScenario");
        Intrinsics.checkNotNullParameter(infoContent, "infoContent");
        this.messageName = messageName;
        this.useDirectory = useDirectory;
        this.useScenario = useScenario;
        this.collectionSubject = collectionSubject;
        this.collectionCondition = collectionCondition;
        this.infoContent = infoContent;
    }

    /**
     * Hands the six fields, in declaration order, to a library helper as one array and returns the
     * List it produces.
     */
    public final List toList() {
        return o00000O_2.Oooo0o0(new String[]{this.messageName, this.useDirectory, this.useScenario, this.collectionSubject, this.collectionCondition, this.infoContent});
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CollectionInfo)) {
            return false;
        } else {
            CollectionInfo that = (CollectionInfo) other;
            // Fields are compared in declaration order and the first mismatch returns false.
            // Intrinsics.areEqual treats two nulls as equal, so null subject or condition fields
            // compare without throwing.
            if (!Intrinsics.areEqual(this.messageName, that.messageName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.useDirectory, that.useDirectory)) {
                return false;
            } else if (!Intrinsics.areEqual(this.useScenario, that.useScenario)) {
                return false;
            } else if (!Intrinsics.areEqual(this.collectionSubject, that.collectionSubject)) {
                return false;
            } else if (!Intrinsics.areEqual(this.collectionCondition, that.collectionCondition)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.infoContent, that.infoContent);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the messageName hash times 31 and folds in each of the middle four fields
        // through a helper, passing the running result and 31. It then adds the infoContent hash
        // without a further multiply.
        int result = this.messageName.hashCode() * 31;
        result = OooO00o_2.OooO(this.useDirectory, result, 31);
        result = OooO00o_2.OooO(this.useScenario, result, 31);
        result = OooO00o_2.OooO(this.collectionSubject, result, 31);
        result = OooO00o_2.OooO(this.collectionCondition, result, 31);
        return this.infoContent.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces text such as CollectionInfo(messageName=a, useDirectory=b, ..., infoContent=f),
        // with the last value and the closing parenthesis appended by a helper.
        StringBuilder builder = new StringBuilder();
        builder.append("CollectionInfo(messageName=");
        builder.append(this.messageName);
        builder.append(", useDirectory=");
        builder.append(this.useDirectory);
        builder.append(", useScenario=");
        builder.append(this.useScenario);
        builder.append(", collectionSubject=");
        builder.append(this.collectionSubject);
        builder.append(", collectionCondition=");
        builder.append(this.collectionCondition);
        builder.append(", infoContent=");
        return android.support.v4.media.OooO00o_2.OooOOo(builder, this.infoContent, ")");
    }
}
