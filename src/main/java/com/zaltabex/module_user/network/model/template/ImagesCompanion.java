/*
 * Returns the shared Images serializer instance, the same object on every call.
 */
package com.zaltabex.module_user.network.model.template;

import kotlinx.serialization.KSerializer;

public final class ImagesCompanion {
    public final KSerializer serializer() {
        return Images.$serializer.INSTANCE;
    }
}
