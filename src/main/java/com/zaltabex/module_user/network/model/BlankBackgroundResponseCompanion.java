/*
 * Hands out BlankBackgroundResponse's shared $serializer.INSTANCE for kotlinx.serialization to
 * read and write that type.
 */
package com.zaltabex.module_user.network.model;

import kotlinx.serialization.KSerializer;

public final class BlankBackgroundResponseCompanion {
    public final KSerializer serializer() {
        return BlankBackgroundResponse.$serializer.INSTANCE;
    }
}
