package com.zaltabex.module_user.network.model.helpcenter;

import kotlinx.serialization.KSerializer;

public final class NetworkHelpCenterCompanion {
    /**
     * Returns the single NetworkHelpCenter serializer instance, the same object on every call.
     */
    public final KSerializer serializer() {
        return NetworkHelpCenter.$serializer.INSTANCE;
    }
}
