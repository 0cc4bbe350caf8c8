/*
 * Success outcome of ResultState that wraps the NetworkTemplate a request returned, with value
 * equality based on that template.
 */
package app.network.result;

import kotlin.jvm.internal.Intrinsics;

import com.zaltabex.module_user.network.model.template.NetworkTemplate;

public final class SuccessResult extends ResultState {

    public final NetworkTemplate data;

    public SuccessResult(NetworkTemplate networktemplate) {
        // A null template is rejected here, so data is never null and equals and hashCode can call
        // it directly.
        Intrinsics.checkNotNullParameter(networktemplate, "data");
        this.data = networktemplate;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SuccessResult)) {
            return false;
        }
        SuccessResult success = (SuccessResult) object;
        // Two successes are equal when their templates are equal by NetworkTemplate.equals,
        // whatever their identity.
        if (!data.equals(success.data)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + data + ")";
    }
}
