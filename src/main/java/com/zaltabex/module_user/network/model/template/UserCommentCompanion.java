/*
 * Returns UserComment's shared serializer, the INSTANCE built in its static block.
 */
package com.zaltabex.module_user.network.model.template;

import kotlinx.serialization.KSerializer;

public final class UserCommentCompanion {
    public final KSerializer serializer() {
        return UserComment.$serializer.INSTANCE;
    }
}
